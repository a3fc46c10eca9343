/*
 * Holds one radio subject's text fields and its nested RadioDramaBean list in a mutable data
 * class.
 */
package com.velvador.bean

/**
 * Every parameter has a default, so a no-arg constructor exists; strings start empty, only
 * objectId is non-null, and dramaInfoVoList starts null.
 */
data class RadioSubjectBean(
    var subjectId: String? = "",
    var subjectName: String? = "",
    var synopsis: String? = "",
    var subjectType: String? = "",
    var avatar: String? = "",
    var label: String? = "",
    var firstCoverImgUrl: String? = "",
    var coverImgUrl: String? = "",
    var subjectClass: String? = "",
    var bannerId: String? = "",
    var dramaId: String? = "",
    var objectId: String = "",
    var redirectUrl: String? = "",
    var redirectClassId: String? = "",
    var noticeId: String? = "",
    var collectNum: String? = "",
    var memberId: String? = "",
    var listenPermission: String? = "",
    var dramaInfoVoList: ArrayList<RadioDramaBean>? = null
)
