/*
 * Holds a total count and an optional list of comic details.
 */
package com.velvador.block.comic.bean

import java.util.ArrayList

/**
 * Rows defaults to null rather than an empty list.
 */
data class ComicGuessLikeBean(
    val total:Int =0,
    val rows:ArrayList<ComicDetailBean>?=null,
)
