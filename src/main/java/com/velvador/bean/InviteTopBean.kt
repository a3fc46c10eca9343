/*
 * Groups a named time span with invite entries.
 */
package com.velvador.bean

import java.util.ArrayList

/**
 * inviteData starts as null rather than as an empty list.
 */
data class InviteTopBean(
    var name: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var inviteData: ArrayList<inviteDataBean>? = null
)
