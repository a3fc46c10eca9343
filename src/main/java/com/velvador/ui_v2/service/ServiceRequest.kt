/*
 * A view model that runs the service screen's network calls and publishes each result to its own
 * LiveData as a ResultState. Each public method wraps one v2ApiService call in the library's
 * request helper, and observers read the outcome from the LiveData with the matching name. The
 * message method is the one that changes route: when the message endpoint answers 404 or 405, it
 * resends the same body through the reply or submit endpoint.
 */
package com.velvador.ui_v2.service

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.bean.FilesUpdateBean
import com.velvador.ui_v2.member.bean.MemberInfoBean
import com.velvador.ui_v2.member.entitlement.requestCurrentMemberInfo
import com.velvador.ui_v2.service.bean.DefaultChatBean
import com.velvador.ui_v2.service.bean.FeedbackChatBean
import com.velvador.ui_v2.service.bean.MemberQaVoPublicBean
import com.velvador.ui_v2.service.bean.ProblemClassListBean
import com.velvador.ui_v2.service.bean.ProblemFeedbackBean
import com.velvador.ui_v2.service.bean.TableDataInfoBasicChatBean
import com.velvador.ui_v2.service.body.FeedbackCloseBody
import com.velvador.ui_v2.service.body.FeedbackScoringBody
import com.velvador.ui_v2.service.body.FeedbackSubmitBody
import com.velvador.util.FilesUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import java.io.File

class ServiceRequest : BaseViewModel() {

    /**
     * Filled by requestCurrentMemberInfo, which gets this view model and this LiveData rather than
     * going through request here.
     */
    val v2MemberInfo = MutableLiveData<ResultState<MemberInfoBean>>()
    val v2ChatConfig = MutableLiveData<ResultState<DefaultChatBean>>()
    val v2QaClassList = MutableLiveData<ResultState<List<ProblemClassListBean>>>()
    val v2FeedbackClassList = MutableLiveData<ResultState<List<ProblemClassListBean>>>()

    val v2UploadFile = MutableLiveData<ResultState<FilesUpdateBean>>()
    val v2ChatGuess = MutableLiveData<ResultState<ArrayList<MemberQaVoPublicBean>>>()
    val v2ChatList = MutableLiveData<ResultState<TableDataInfoBasicChatBean>>()
    /**
     * Fed by the same list endpoint as v2ChatList but kept separate, so polling for newer items
     * does not replace what observers of the paged list receive.
     */
    val v2ChatNews = MutableLiveData<ResultState<TableDataInfoBasicChatBean>>()
    val v2ChatDetail = MutableLiveData<ResultState<ProblemFeedbackBean>>()
    val v2FeedbackSubmit = MutableLiveData<ResultState<FeedbackChatBean>>()
    val v2FeedbackMessage = MutableLiveData<ResultState<FeedbackChatBean>>()
    val v2ChatFeedback = MutableLiveData<ResultState<FeedbackChatBean>>()
    val v2FeedbackClose = MutableLiveData<ResultState<Boolean>>()
    val v2FeedbackScoring = MutableLiveData<ResultState<Boolean>>()

    fun v2MemberInfo() {
        requestCurrentMemberInfo(this, v2MemberInfo)
    }

    fun v2ChatConfig() {
        request({
            v2ApiService.v2ChatConfig()
        }, v2ChatConfig)
    }

    fun v2QaClassList() {
        request({
            v2ApiService.v2QaClassList()
        }, v2QaClassList)
    }

    fun v2FeedbackClassList() {
        request({
            v2ApiService.v2FeedbackClassList()
        }, v2FeedbackClassList)
    }

    /**
     * Sends the file as a single multipart part named "file", with the file's own name as the
     * filename.
     */
    fun v2UploadFile(files: File) {
        request({
            // The content type comes from FilesUtil.toFileMediaType for this file, and the request
            // body streams the file from disk.
            val requestBody: RequestBody =
                files.asRequestBody(FilesUtil.toFileMediaType(files).toMediaType())
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    "file",
                    files.name,
                    requestBody
                )
            v2ApiService.v2UploadFile(body)
        }, v2UploadFile)
    }

    fun v2ChatGuess(keyword: String) {
        request({
            v2ApiService.v2ChatGuess(keyword)
        }, v2ChatGuess)
    }

    /**
     * Pages are requested by number only. A call with no argument asks for page 1.
     */
    fun v2ChatList(pageNum: Int = 1) {
        request({
            val map = HashMap<String, String>()
            map["pageNum"] = pageNum.toString()
            v2ApiService.v2ChatList(map)
        }, v2ChatList)
    }

    /**
     * Asks the list endpoint with lastId instead of pageNum, so items are fetched relative to a
     * known id rather than by page position.
     */
    fun v2ChatNews(lastId: Long) {
        request({
            val map = HashMap<String, String>()
            map["lastId"] = lastId.toString()
            v2ApiService.v2ChatList(map)
        }, v2ChatNews)
    }

    fun v2ChatDetail(id: Long) {
        request({
            v2ApiService.v2ChatDetail(id)
        }, v2ChatDetail)
    }

    fun v2FeedbackSubmit(feedbackSubmitBody: FeedbackSubmitBody) {
        request({
            v2ApiService.v2FeedbackSubmit(feedbackSubmitBody)
        }, v2FeedbackSubmit)
    }

    /**
     * Whichever endpoint finally answers, the result always goes to v2FeedbackMessage, never to
     * v2ChatFeedback or v2FeedbackSubmit.
     */
    fun v2FeedbackMessage(feedbackSubmitBody: FeedbackSubmitBody) {
        request({
            try {
                v2ApiService.v2FeedbackMessage(feedbackSubmitBody)
            } catch (e: HttpException) {
                // On 404/405 send through the reply or submit endpoint instead
                if (e.code() == 404 || e.code() == 405) {
                    // A positive parentId counts as a reply: parentId 12 goes to v2ChatFeedback,
                    // while parentId 0 or a negative value starts a new submission.
                    if (feedbackSubmitBody.parentId > 0L) {
                        v2ApiService.v2ChatFeedback(feedbackSubmitBody)
                    } else {
                        v2ApiService.v2FeedbackSubmit(feedbackSubmitBody)
                    }
                } else {
                    // Any other HTTP status is rethrown, so the request helper reports it as a
                    // failure instead of retrying.
                    throw e
                }
            }
        }, v2FeedbackMessage)
    }

    fun v2ChatFeedback(feedbackSubmitBody: FeedbackSubmitBody) {
        request({
            v2ApiService.v2ChatFeedback(feedbackSubmitBody)
        }, v2ChatFeedback)
    }

    fun v2FeedbackClose(id: Long) {
        request({
            v2ApiService.v2FeedbackClose(FeedbackCloseBody(id))
        }, v2FeedbackClose)
    }

    /**
     * When the caller gives no score, the body is sent with score 1.
     */
    fun v2FeedbackScoring(id: Long, score: Int = 1) {
        request({
            v2ApiService.v2FeedbackScoring(FeedbackScoringBody(id, score))
        }, v2FeedbackScoring)
    }


}
