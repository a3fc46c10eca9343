/*
 * Mutable chapter reading state: ids plus text size and colours, defaulting to size 40, black on
 * white.
 */
package com.velvador.ui_v2.novel.bean

import android.graphics.Color

data class NovelChapterBean(
    var businessType: Int = 2,
    var businessId: Long = 0,
    var chapterId: Long = 0,
    var wordSize: Float = 40f,
    var wordColor: Int = Color.BLACK,                           //当前页面字体颜色，默认黑色
    var backgroundColor: Int = Color.WHITE                          //当前页背景颜色，默认白色
)
