package com.velvador.ui_v2.service.bean

/**
 * Chat row state with defaults for every field, so an empty instance is valid; role and type are
 * plain ints, so out-of-range codes are not rejected here.
 */
data class ChatItemBean(
    // 0 通知 1 用户 2 机器 3 人工
    var role: Int = 0,
    // 0 默认 1 文本格式 2 通知格式 3 录音 4 图片 5 音频 6 文件
    var type: Int = 0,
    var time: Long = 0,

    var header: String = "", // 头像
    var name: String = "", // 姓名
    var tips: String = "", // 提示
    var narrate: String = "", // 描述

    var content: String = "", // 内容
    var media: MutableList<String>? = null, // 本地沙盒资源文件路径

    // 0 未解决 1 已解决
    var isIssue: Boolean = true,

    var isScore: Boolean = false
)
