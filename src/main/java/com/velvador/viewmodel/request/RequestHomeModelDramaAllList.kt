/*
 * Builds a query map from optional drama filters and fetches one page of dramas. Each filter is
 * added only when it is non-empty, so blank defaults send no key. The page number comes from the
 * model's dramaAllListNo counter, and isRecommend picks the recommend endpoint instead of the full
 * list.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.RadioDramaBean
import com.velvador.network.apiService

import java.util.ArrayList

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestHomeModel.dramaAllList(
    subjectId: String = "",
    relatedName: String = "",
    name: String = "",
    state: String = "",
    classId: String = "",
    memberId: String = "",
    orderByColumn: String = "",
    isAsc: String = "",
    listenPermission: String = "",
    firstLetter: String = "",
    isSubtitleFile: String = "",
    labelIds: String = "",
    allMatched: String = "",
    publishDate: String = "",
    dramaId: String = "",
    pageSize: Int,
    isRecommend: Boolean = false,
): BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> {
    val map = hashMapOf<String, String>()
    // A subjectId starting with "-" is also dropped: "-1" sends no subjectId, while "3" sends
    // subjectId=3.
    if (subjectId != "" && !subjectId.startsWith("-")) {
        map["subjectId"] = subjectId
    }
    if (relatedName != "")
        map["relatedName"] = relatedName
    if (name != "")
        map["name"] = name
    if (state != "")
        map["state"] = state
    if (classId != "")
        map["classId"] = classId
    if (memberId != "")
        map["memberId"] = memberId
    if (orderByColumn != "")
        map["orderByColumn"] = orderByColumn
    if (isAsc != "")
        map["isAsc"] = isAsc
    if (listenPermission != "")
        map["listenPermission"] = listenPermission
    if (firstLetter != "")
        map["firstLetter"] = firstLetter
    if (isSubtitleFile != "")
        map["isSubtitleFile"] = isSubtitleFile
    if (labelIds != "")
        map["labelIds"] = labelIds
    if (allMatched != "")
        map["allMatched"] = allMatched
    if (publishDate != "")
        map["publishDate"] = publishDate
    if (dramaId != "")
        map["dramaId"] = dramaId
    // This reads dramaAllListNo but does not advance it, so callers must set that counter before
    // each call.
    map["pageNum"] = dramaAllListNo.toString()
    map["pageSize"] = pageSize.toString()
    // Both branches get the same map and return the same paged type.
    return if (isRecommend) {
        apiService.dramaRecommendList(map = map)
    } else {
        apiService.dramaAllList(map = map)
    }
}
