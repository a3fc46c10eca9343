/*
 * Mutable bookmark record: strings default to empty, and both counts default to 1.
 */
package com.velvador.block.novel.baen

data class BookmarkBean(

	var id: String = "",

	var chapterId: String = "",

	var title: String = "",

	var time: String = "",

	var total: Int = 1,      // 拟持有

	var item: Int = 1,       // 已持有

	var old: String = ""     // 旧字段
)
