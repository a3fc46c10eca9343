/*
 * Exposes the audio-drama detail screen's server calls as a ViewModel. Nearly every public method
 * builds a string map or a body object for one `v2ApiService` call. It then passes that call, with
 * the LiveData of the same name, to the `request` extension, which delivers the `ResultState` into
 * that LiveData. `refreshChapterPermissions` is the exception: it runs its own coroutine in
 * `viewModelScope` and keeps at most one such job in `permissionJob`. It echoes the caller's
 * `businessId`, `generation` and `requestId` in a `PermissionSnapshot` posted to
 * `chapterPermissions`, so observers can discard results for a session or request that is no
 * longer current.
 */
package com.velvador.ui_v2.drama

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.bean.FilesUpdateBean
import com.velvador.ui_v2.bean.ShareBean
import com.velvador.ui_v2.drama.bean.DetailCountBean
import com.velvador.ui_v2.drama.body.BarrageSendBody
import com.velvador.ui_v2.drama.body.DetailLikeBody
import com.velvador.ui_v2.home.bean.BarrageItemBean
import com.velvador.ui_v2.home.bean.DetailChapterLinkListBean
import com.velvador.ui_v2.home.bean.DetailChapterListBean
import com.velvador.ui_v2.home.bean.FavoriteFolderListBean
import com.velvador.ui_v2.home.bean.HomeInfoBean
import com.velvador.ui_v2.home.body.FavoriteFolderBody
import com.velvador.ui_v2.listen.body.FavoritesAlterBody
import com.velvador.util.FilesUtil
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 有声剧模块ViewModel
 */
class DramaRequest : BaseViewModel() {

    /**
     * 某根有声剧在当前刷新轮次（generation）下最近一次权限刷新请求的完成快照
     * businessId 用于判定所属归属；generation 用于判定已清除/重置的旧会话；requestId 用于同一归属和轮次内排除被新请求覆盖的旧结果
     * response 成功时为章节列表数据，失败时为 null
     */
    data class PermissionSnapshot(
        val businessId: Long,
        val generation: Long,
        val requestId: Long,
        val response: DetailChapterListBean?
    )

    /**
     * Each LiveData below shares its name with the method that fills it, so a Kotlin caller tells
     * them apart only by call syntax. Apart from `v2FolderDefaultAdd`, each method calls the API
     * function of the same name. Observers receive whatever `ResultState` `request` posts for the
     * latest call, with no tag tying it to the arguments used.
     */
    val v2DetailInfo = MutableLiveData<ResultState<HomeInfoBean>>()
    val v2FolderList = MutableLiveData<ResultState<FavoriteFolderListBean>>()
    val v2FolderCreate = MutableLiveData<ResultState<Boolean>>()
    /**
     * Fed by `v2FolderDefaultAdd`, which calls the same `v2FolderAdd` endpoint as `v2FolderAdd`.
     * The separate LiveData lets a default-folder add be observed apart from an add to a chosen
     * folder.
     */
    val v2FolderDefaultAdd = MutableLiveData<ResultState<Boolean>>()
    val v2FolderAdd = MutableLiveData<ResultState<Boolean>>()
    val v2FolderCancel = MutableLiveData<ResultState<Boolean>>()
    val v2DetailChapterLinkList = MutableLiveData<ResultState<DetailChapterLinkListBean>>()
    val v2DetailChapterList = MutableLiveData<ResultState<DetailChapterListBean>>()
    val v2DetailGetCount = MutableLiveData<ResultState<DetailCountBean>>()
    val v2DetailShare = MutableLiveData<ResultState<ShareBean>>()
    val v2DetailBarrageList = MutableLiveData<ResultState<ArrayList<BarrageItemBean>>>()
    val v2UploadFile = MutableLiveData<ResultState<FilesUpdateBean>>()
    val v2DetailLike = MutableLiveData<ResultState<Boolean>>()
    val v2DetailCancelLike = MutableLiveData<ResultState<Boolean>>()
    val v2DetailShareSend = MutableLiveData<ResultState<Boolean>>()
    val v2DetailBarrageSend = MutableLiveData<ResultState<Boolean>>()
    val v2FolderEdit = MutableLiveData<ResultState<Boolean>>()

    /**
     * 章节权限刷新快照
     * 仅携带请求发起时采样的 businessId、generation 与 requestId 以及完成结果；
     * UI 在接收时可基于当前激活上下文判定其是否属于当前播放会话且仍为最新请求
     */
    val chapterPermissions = MutableLiveData<PermissionSnapshot?>()

    /**
     * 最近一次发起的权限刷新任务
     * 每次新请求到来时会取消上一任务，保证同一时刻仅存在一路在途权限刷新
     */
    private var permissionJob: Job? = null

    /**
     * 重新拉取章节列表以刷新其中的权限字段，并以快照形式投递完成结果
     * 单次请求链路不展示页面级 Loading；若与前一路在途权限刷新重叠，先取消旧任务再拉取最新章节列表
     * 10s 强制兜底，超时后以 null 响应作为快照完成，避免长尾状态卡死
     *
     * @param businessType 业务类型
     * @param businessId 有声剧ID
     * @param generation 刷新轮次；随快照回显，用于区分已清除/重置的旧会话
     * @param requestId 请求序号；随快照回显，用于区分同一归属和轮次内的最新请求
     */
    fun refreshChapterPermissions(businessType: Int, businessId: Long, generation: Long, requestId: Long) {
        // 串行化：取消上一路在途权限刷新，保证每次最多只有一路在途请求
        permissionJob?.cancel()
        // The launched job is stored so that the next call, or `cancelPermissionRefresh`, can
        // cancel it. Cancelling the previous job first means its response ends in the rethrow in
        // the catch block rather than in a posted snapshot.
        permissionJob = viewModelScope.launch {
            try {
                // The 10 s limit is 10_000 ms. On expiry, `withTimeout` throws
                // `TimeoutCancellationException`, and the catch block turns it into a snapshot
                // with a null response.
                val response = withTimeout(10_000) {
                    // Same parameters as the default call of `v2DetailChapterList`: page 1 with
                    // `pageSize` 5000, so one page holds lists of up to 5000 chapters. The result
                    // goes only into the snapshot and never into `v2DetailChapterList`.
                    v2ApiService.v2DetailChapterList(HashMap<String, String>().apply {
                        put("businessType", businessType.toString())
                        put("businessId", businessId.toString())
                        put("pageNum", "1")
                        put("pageSize", "5000")
                    })
                }
                // 无论成功失败都投递快照，确保 UI 不会卡在等待态；失败载荷为 null
                chapterPermissions.value = PermissionSnapshot(
                    businessId,
                    generation,
                    requestId,
                    response.takeIf { it.isSucces }?.data
                )
            } catch (e: Exception) {
                // 取消不属于失败：被覆盖的旧任务不应以 null 响应误伤当前会话
                if (e is CancellationException && e !is TimeoutCancellationException) {
                    // `TimeoutCancellationException` is a subclass of `CancellationException`,
                    // hence the explicit exclusion. Example: call A is in flight and call B
                    // arrives. A is cancelled, rethrows here and posts nothing, and only B posts.
                    // If A instead times out, it posts its own snapshot with a null response.
                    throw e
                }
                // 超时兜底或网络异常：失败载荷为 null，保证快照必达
                chapterPermissions.value = PermissionSnapshot(businessId, generation, requestId, null)
            }
        }
    }

    /**
     * 取消在途权限刷新任务
     */
    fun cancelPermissionRefresh() {
        // A cancelled refresh posts no snapshot at all, so an observer waiting on that `requestId`
        // receives nothing. The field keeps the cancelled job, and cancelling it again, or with no
        // job yet, does nothing.
        permissionJob?.cancel()
    }

    /**
     * 版权详情
     *
     * @param businessType 业务类型
     * @param businessId 业务id
     */
    fun v2DetailInfo(
        businessType: Int,
        businessId: Long,
    ) {
        // The two ids are sent as strings in a query map. Loading, success and error states all
        // arrive through `v2DetailInfo`.
        request(
            {
                v2ApiService.v2DetailInfo(
                    HashMap<String, String>().apply {
                        put("businessType", businessType.toString())
                        put("businessId", businessId.toString())
                    },
                )
            },
            v2DetailInfo,
        )
    }

    /**
     * 用户收藏夹
     *
     * @param businessType 业务类型
     * @param businessId 业务id
     * @param pageNum 当前页（default=1）
     * @param pageSize 每页个数（default=20）
     */
    fun v2FolderList(
        businessType: Int,
        businessId: Long,
        pageNum: Int = 1,
        pageSize: Int = 20,
    ) {
        // Paging defaults to page 1 with 20 items. The caller picks the page, and each result
        // replaces the previous value in `v2FolderList`.
        request(
            {
                v2ApiService.v2FolderList(
                    HashMap<String, String>().apply {
                        put("businessType", businessType.toString())
                        put("businessId", businessId.toString())
                        put("pageNum", pageNum.toString())
                        put("pageSize", pageSize.toString())
                    },
                )
            },
            v2FolderList,
        )
    }

    /**
     * 创建用户收藏夹
     *
     * @param businessType 业务类型
     * @param businessId 业务id
     * @param folderName 收藏夹名称
     * @param synopsis 简介
     * @param isDefault 是否默认收藏
     */
    fun v2FolderCreate(
        businessType: Int,
        businessId: Long,
        folderName: String,
        synopsis: String = "",
        isDefault: Int = 1,
    ) {
        // Unlike `v2FolderAdd`, `isDefault` defaults to 1 here, and `synopsis` defaults to an
        // empty string. The body also carries the item's `businessId` and `businessType`.
        request(
            {
                v2ApiService.v2FolderCreate(
                    FavoriteFolderBody(
                        businessId = businessId,
                        businessType = businessType,
                        folderName = folderName,
                        synopsis = synopsis,
                        isDefault = isDefault,
                    ),
                )
            },
            v2FolderCreate,
        )
    }

    /**
     * 添加到默认收藏夹
     *
     * @param businessType 业务类型
     * @param businessId 业务id
     */
    fun v2FolderDefaultAdd(
        businessType: Int,
        businessId: Long,
    ) {
        request(
            {
                // No `folderId` is set, with `isDefault` fixed at 1, so the server picks the
                // target folder from the default flag. Results go to `v2FolderDefaultAdd`, not
                // `v2FolderAdd`.
                v2ApiService.v2FolderAdd(
                    FavoriteFolderBody(
                        businessId = businessId,
                        businessType = businessType,
                        isDefault = 1,
                    ),
                )
            },
            v2FolderDefaultAdd,
        )
    }

    /**
     * 添加收藏夹
     *
     * @param businessType 业务类型
     * @param businessId 业务id
     * @param id 用户收藏夹ID
     * @param isDefault 是否默认收藏
     */
    fun v2FolderAdd(
        businessType: Int,
        businessId: Long,
        id: Long,
        isDefault: Int = 0,
    ) {
        request(
            {
                // `id` is sent as `folderId`. `isDefault` defaults to 0 here, which separates this
                // call from `v2FolderDefaultAdd`, which fixes it at 1.
                v2ApiService.v2FolderAdd(
                    FavoriteFolderBody(
                        businessId = businessId,
                        businessType = businessType,
                        folderId = id,
                        isDefault = isDefault,
                    ),
                )
            },
            v2FolderAdd,
        )
    }

    /**
     * 清除所有收藏夹
     *
     * @param businessType 业务类型
     * @param businessId 业务id
     */
    fun v2FolderCancel(
        businessType: Int,
        businessId: Long,
    ) {
        request(
            {
                // The body carries only the item's `businessId` and `businessType`, with no folder
                // id, so the request is scoped to the item as a whole.
                v2ApiService.v2FolderCancel(
                    FavoriteFolderBody(
                        businessId = businessId,
                        businessType = businessType,
                    ),
                )
            },
            v2FolderCancel,
        )
    }

    /**
     * 版权链接列表
     *
     * @param businessType 业务类型
     * @param businessId 业务id
     * @param pageNum 当前页（default=1）
     * @param pageSize 每页个数（default=20）
     */
    fun v2DetailChapterLinkList(
        businessType: Int,
        businessId: Long,
        pageNum: Int = 1,
        pageSize: Int = 20,
    ) {
        // Defaults to 20 items per page, unlike the chapter list's 5000.
        request(
            {
                v2ApiService.v2DetailChapterLinkList(
                    HashMap<String, String>().apply {
                        put("businessType", businessType.toString())
                        put("businessId", businessId.toString())
                        put("pageNum", pageNum.toString())
                        put("pageSize", pageSize.toString())
                    },
                )
            },
            v2DetailChapterLinkList,
        )
    }

    /**
     * 版权章节列表
     *
     * @param businessType 业务类型
     * @param businessId 业务id
     * @param pageNum 当前页（default=1）
     * @param pageSize 每页个数（default=5000）
     */
    @JvmOverloads
    fun v2DetailChapterList(
        businessType: Int,
        businessId: Long,
        pageNum: Int = 1,
        pageSize: Int = 5000,
    ) {
        // `@JvmOverloads` lets Java callers omit the trailing paging arguments. This call goes
        // through `request` and fills `v2DetailChapterList`, whereas `refreshChapterPermissions`
        // hits the same endpoint but posts only to `chapterPermissions`.
        request(
            {
                v2ApiService.v2DetailChapterList(
                    HashMap<String, String>().apply {
                        put("businessType", businessType.toString())
                        put("businessId", businessId.toString())
                        put("pageNum", pageNum.toString())
                        put("pageSize", pageSize.toString())
                    },
                )
            },
            v2DetailChapterList,
        )
    }

    /**
     * 版权互动统计
     *
     * @param businessType 业务类型
     * @param businessId 业务id
     */
    fun v2DetailGetCount(
        businessType: Int,
        businessId: Long,
    ) {
        request(
            {
                // Same two-field query map as `v2DetailInfo`, sent to the count endpoint.
                v2ApiService.v2DetailGetCount(
                    HashMap<String, String>().apply {
                        put("businessType", businessType.toString())
                        put("businessId", businessId.toString())
                    },
                )
            },
            v2DetailGetCount,
        )
    }

    /**
     * 版权对应分享
     *
     * @param businessType 业务类型
     * @param businessId 业务id
     */
    fun v2DetailShare(
        businessType: Int,
        businessId: Long,
    ) {
        request(
            {
                // Fetches share data for the item. Reporting a share that happened goes through
                // `v2DetailShareSend`.
                v2ApiService.v2DetailShare(
                    HashMap<String, String>().apply {
                        put("businessType", businessType.toString())
                        put("businessId", businessId.toString())
                    },
                )
            },
            v2DetailShare,
        )
    }

    /**
     * 章节对应弹幕
     *
     * @param chapterId 章节id
     */
    fun v2DetailBarrageList(chapterId: Long) {
        request(
            {
                // The chapter id is passed directly rather than in a map. Results for different
                // chapters all land in the same `v2DetailBarrageList`.
                v2ApiService.v2DetailBarrageList(chapterId)
            },
            v2DetailBarrageList,
        )
    }

    /**
     * 文件上传V2
     *
     * @param files 待上传文件
     */
    fun v2UploadFile(files: File) {
        request(
            {
                // The media type string comes from `FilesUtil.toFileMediaType` for this file.
                // OkHttp's `toMediaType` throws for a malformed string, and that throw happens
                // inside the `request` block.
                val requestBody: RequestBody =
                    files.asRequestBody(FilesUtil.toFileMediaType(files).toMediaType())
                // The form field name is `"file"`, and the part's filename is the file's own name
                // without its path.
                val part: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", files.name, requestBody)
                v2ApiService.v2UploadFile(part)
            },
            v2UploadFile,
        )
    }

    /**
     * 点赞版权
     *
     * @param businessType 业务类型
     * @param businessId 业务id
     */
    fun v2DetailLike(
        businessType: Int,
        businessId: Long,
    ) {
        request(
            {
                // `DetailLikeBody` is built positionally with `businessId` first and
                // `businessType` second, unlike the named arguments elsewhere. Swapping the two
                // parameters of the method would not change that order.
                v2ApiService.v2DetailLike(
                    DetailLikeBody(
                        businessId,
                        businessType,
                    ),
                )
            },
            v2DetailLike,
        )
    }

    /**
     * 取消点赞版权
     *
     * @param businessType 业务类型
     * @param businessId 业务id
     */
    fun v2DetailCancelLike(
        businessType: Int,
        businessId: Long,
    ) {
        request(
            {
                // Same body as `v2DetailLike`, sent to the cancel endpoint. The result goes to its
                // own LiveData, `v2DetailCancelLike`.
                v2ApiService.v2DetailCancelLike(
                    DetailLikeBody(
                        businessId,
                        businessType,
                    ),
                )
            },
            v2DetailCancelLike,
        )
    }

    /**
     * 用户分享发起
     *
     * @param businessType 业务类型
     * @param businessId 业务id
     * @param shareType 分享类型
     */
    fun v2DetailShareSend(
        businessType: Int,
        businessId: Long,
        shareType: Int,
    ) {
        request(
            {
                // `shareType` is sent as a string next to the two ids.
                v2ApiService.v2DetailShareSend(
                    HashMap<String, String>().apply {
                        put("businessType", businessType.toString())
                        put("businessId", businessId.toString())
                        put("shareType", shareType.toString())
                    },
                )
            },
            v2DetailShareSend,
        )
    }

    /**
     * 章节弹幕发布
     *
     * @param barrageTime 弹幕时间
     * @param chapterId 章节id
     * @param content 弹幕内容
     */
    fun v2DetailBarrageSend(
        chapterId: Long,
        barrageTime: Long,
        content: String,
    ) {
        request(
            {
                // `barrageTime` and `content` are passed unchanged into the body, along with
                // `chapterId`.
                val barrageSendBody =
                    BarrageSendBody(
                        barrageTime = barrageTime,
                        chapterId = chapterId,
                        content = content,
                    )
                v2ApiService.v2DetailBarrageSend(barrageSendBody)
            },
            v2DetailBarrageSend,
        )
    }

    /**
     * 修改收藏夹信息
     *
     * @param folderId 收藏夹id
     * @param folderName 收藏夹名称
     * @param synopsis 收藏夹描述
     */
    fun v2FolderEdit(
        folderId: Long,
        folderName: String,
        synopsis: String,
    ) {
        request(
            {
                val alterBody =
                    FavoritesAlterBody(
                        folderId = folderId,
                        folderName = folderName,
                        synopsis = synopsis,
                    )
                // Only the folder id, name and synopsis are sent. No business ids are included,
                // unlike the other folder calls.
                v2ApiService.v2FolderEdit(alterBody)
            },
            v2FolderEdit,
        )
    }
}
