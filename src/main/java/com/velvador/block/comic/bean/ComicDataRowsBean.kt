/*
 * Describes one row with nullable descriptive fields and a nested list of ComicDetailBean entries.
 * Every field defaults to null except moreData, which defaults to false.
 */
package com.velvador.block.comic.bean

data class ComicDataRowsBean (
		val columnId: String? = null,
		val columnType: Int? = null,
		val icon: String? = null,
		val iconOssId: String? = null,
		val introduction: String? = null,
		val moduleType: Int? = null,
		val moreData: Boolean = false,
		val orderNum: Int? = null,
		val param: String? = null,
		val title: String? = null,
		val type: Int? = null,
		val data: ArrayList<ComicDetailBean>? = null
	)
