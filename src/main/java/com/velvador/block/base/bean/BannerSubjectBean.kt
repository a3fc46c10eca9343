/*
 * Holds a paged total count and a nullable list of comic details.
 */
package com.velvador.block.base.bean

import com.velvador.block.comic.bean.ComicDetailBean

import java.util.ArrayList

data class BannerSubjectBean(
    var total:Int = 0,
    var rows:ArrayList<ComicDetailBean>?=null
)
