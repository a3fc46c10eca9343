/*
 * Danmaku parser whose parse always returns an empty Danmakus, so no comments are loaded.
 */
package com.velvador.ui.drama

import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

/**
 * 弹幕解析器
 */
class NewDramaPlayParser : BaseDanmakuParser()  {
    override fun parse(): IDanmakus {
        return Danmakus()
    }
}
