package com.velvador.ui_v2.home.body

/**
 * @description: 收藏
 */
data class FavoriteFolderBody(
    var businessId: Long? = null,
    var businessIds: MutableList<Long>? = null,
    var businessType: Int? = null,
    var folderName: String? = null,
    var synopsis: String? = null,
    var folderId: Long? = null,
    var isDefault: Int = 1,//是否将该商品设置为默认收藏夹
)
