/*
 * Holds update details; nullable deviceType and versionCode default to -1, strings default to
 * empty, and isForce defaults to false.
 */
package com.velvador.bean

data class UpdateInfoBean(var id: String = "", var downloadUrl: String = "", var deviceType: Int? = -1,
                          var versionNumber: String = "", var versionCode: Int? = -1,
                          var channelId: String = "", var channelName: String = "",
                          var isForce: Boolean = false, var upgradeText: String = "")
