/*
 * Maps string keys to ConfigBean; the timestamp defaults to construction time.
 */
package me.hgj.jetpackmvvm

data class SingleConfigBean(
    val id:String? = "",
    val userId:String? = "",
    val createDteTime:Long = System.currentTimeMillis(),
    val config:MutableMap<String, ConfigBean> ?= null
    )
