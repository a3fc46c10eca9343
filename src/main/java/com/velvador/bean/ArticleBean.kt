/*
 * Mutable article record whose fields, counts included, are all strings defaulting to empty, so it
 * can be built with no arguments.
 */
package com.velvador.bean

data class ArticleBean(
    var articleId: String = "",
    var articleTitle: String = "",
    var articleContent: String = "",
    var viewNum: String = "",
    var coverImg: String = "",
    //不是大头这个，是网络图片地址
    var coverImgUrl: String = "",
    var createTime: String = "",
    var synopsis: String = "",
    var shareNum: String = ""
)
