/*
 * Holds one book's details as an immutable record: identity, category, author, price, description,
 * counters, latest chapter, permissions, keywords and timestamps. Every field has a default, so an
 * instance can be built from any subset of named arguments.
 */
package com.velvador.block.novel.baen

import java.util.ArrayList

/**
 * Most ids and counters default to null, but bookStatus, virtualVisitCount, readPermission and
 * status default to zero and batchSetPermission to false, so a missing value there looks the same
 * as a real zero or false. Times stay as strings, and the keyword list is a mutable ArrayList.
 */
data class BookQueryByAlbumBean(
	val bookId: Long? = null,
	val picUrl: String? = null,             // 图书头像url
	val categoryId: Long? = null,           // 图书类别ID
	val categoryName: String? = null,       // 图书类别名称
	val bookName: String? = null,           // 图书名称
	val authorName: String? = null,         // 作者
	val price: Long? = null,                // 图书金额
	val bookDesc: String? = null,           // 图书详情描述
	val batchSetPermission: Boolean = false,// 是否允许批量设置
	val bookStatus: Int = 0,
	val virtualVisitCount: Int = 0,
	val visitCount: Long? = null,
	val wordCount: Long? = null,
	val readCount: Int? = null,
	val collectCount: Long? = null,
	val commentCount: Int? = null,
	val buyCount: Int? = null,
	val lastIndexId: Long? = null,              // 最新章节索引
	val lastIndexName: String? = null,          // 最新章节名称
	val lastIndexUpdateTime: String? = null,    // 最新章节修改时间
	val readPermission: Int = 0,                // 读者权限
	val status: Int = 0,        // 图书状态
	val indexTotal: Long? = null,
	val bookKeyword: String? = null,                // 图书关键字
	val bookKeywordList: ArrayList<String>? = null, // 图书关键字列表
	val posterImage: String? = null,
	val updateTime: String? = null,
	val releaseTime: String? = null
)
