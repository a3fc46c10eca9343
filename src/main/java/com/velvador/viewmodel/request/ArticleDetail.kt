/*
 * Requests one article by id from apiService.articleDetail; its wrapped ArticleBean may be null.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ArticleBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun articleDetail(articleId: String): BaseResponse<ArticleBean?> =
    apiService.articleDetail(articleId)
