/*
 * Holds one folder record: its name, image, synopsis, creator and update fields, and separate
 * counts of manga, novel and radio items.
 */
package com.velvador.ui_v2.home.bean

/**
 * Every property defaults to null, so a record can be built with any of them left out.
 */
data class FavoriteFolderRowsBean(
    val createBy: String? = null,
    val createTime: String? = null,
    val folderId: Long? = null,
    val folderName: String? = null,
    val imgUrl: String? = null,
    val isDefault: Int? = null,
    val mangaCount: Int? = null,
    val memberId: Long? = null,
    val novelCount: Int? = null,
    val radioCount: Int? = null,
    val synopsis: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null
)
