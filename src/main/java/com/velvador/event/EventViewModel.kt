/*
 * Holds app-wide notification channels as LiveData fields: one component posts a value and every
 * observer of the same EventViewModel instance receives it, so senders and listeners must share
 * one instance. There are no methods, and the only shared state is these channels. Fields typed
 * MutableLiveData keep their latest value and hand it to any observer that subscribes later, while
 * the others use the jetpackmvvm EventLiveData type. For MutableLiveData, setValue must run on the
 * main thread, and postValue may be called from other threads.
 */
package com.velvador.event

import androidx.lifecycle.MutableLiveData
import com.velvador.bean.AddressBean
import com.velvador.bean.BottomPositionBean
import com.velvador.bean.DownMusicBean
import com.velvador.bean.DramaCommentBean
import com.velvador.bean.Music
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.bean.StatusChangedBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * 全局消息通知ViewModel
 */
class EventViewModel : BaseViewModel() {
    /**
     * 关闭页面
     */
    val finishActivity = EventLiveData<Boolean>()

    /**
     * 检测勾选框勾选
     */
    val checkPrivacyBoxEvent = EventLiveData<Boolean>()

    /**
     * 刷新会话列表
     */
    val conversationEvent = EventLiveData<Boolean>()

    /**
     * Carries an Int that is passed through exactly as posted, with no range check here.
     */
    val mainPositionEvent = EventLiveData<Int>()

    /**
     * This is the only reassignable channel, so observers registered before a reassignment stay on
     * the old object and get nothing posted to the new one.
     */
    var bottomBarRefreshEvent = EventLiveData<String>()



    /**
     * The Int payload is handed on unchanged, and what each number means is decided by sender and
     * observers.
     */
    val playModeEvent = EventLiveData<Int>()

    //用来处理播放状态的通知（播放，暂停）
    val metaChangedEvent = EventLiveData<Music>()
    //用来处理(声音)类型的播放状态（播放，暂停）【第一步】
    val vipPauseEvent = EventLiveData<Music>()
    //用来处理(声音)类型的播放状态（播放，暂停）【第二步】
    val statusChangedEvent = EventLiveData<StatusChangedBean>()
    //播单更新的event
    val playlistEvent = EventLiveData<String>()

    //清空播单的event
    val cleanPlaylistEvent = EventLiveData<String>()
    /**
     * 用来检测登陆的event
     */
    val loginSuccess = EventLiveData<Boolean>()

    /**
     * 用来检测注册的event
     */
    val registerSuccess = EventLiveData<Boolean>()

    /**
     * 用来退出登陆的event
     */
    val loginOut = EventLiveData<Boolean>()

    /**
     * 用来操作试听时间更新
     */
    val freeDurationChange = EventLiveData<Int>()

    /**
     * A Boolean channel kept apart from freeDurationChange, so observers of the Int updates never
     * receive these posts.
     */
    val freeDurationChangeOnPause = EventLiveData<Boolean>()

    /**
     * 播放记录event
     */
    val recordClean = EventLiveData<Int>()

    /**
     * 支付成功
     */
    val paySuccess = EventLiveData<Boolean>()

    /**
     * 地址选择
     */
    val addressChoose = EventLiveData<AddressBean>()

    /**
     * 积分兑换成功刷新
     */
    val integralExchangeSuccess = EventLiveData<Boolean>()

    /**
     * 首页切换日期刷新
     */
    val homeChangeDateEvent = EventLiveData<Boolean>()

    /**
     * Delivers a whole DramaCommentBean, so observers get the comment object itself.
     */
    val commentChange = EventLiveData<DramaCommentBean>()

    /**
     * collectGo and collectGo1 are distinct objects, so a post on one reaches only its own
     * observers.
     */
    val collectGo = EventLiveData<String>()

    val collectGo1 = EventLiveData<String>()
    /**
     * 拔出耳机
     */
    val earphone = EventLiveData<String>()

    /**
     * Carries a BottomPositionBean and is separate from the Int-only mainPositionEvent, so
     * observers of one never see posts to the other.
     */
    val mainBottomPositionEvent = EventLiveData<BottomPositionBean>()

    /**
     * 举报弹窗添加举报问题
     */
    val addJvSuccessEvent = EventLiveData<Boolean>()

    /**
     * 添加问答成功
     */
    val addQuestionSuccessEvent = EventLiveData<String>()

    /**
     * 剧集下载状态
     */
    val downDramaStatusEvent = EventLiveData<RadioDramaSeriesBean>()

    /**
     * 对话框下载状态
     */
    val popupDownDramaStatusEvent = EventLiveData<RadioDramaSeriesBean>()

    /**
     * 购买成功
     */
    val buyDramaSuccessEvent = MutableLiveData<List<String?>>()

    /**
     * 删除列表文件成功
     */
    val deleteLocalFileSuccessEvent = MutableLiveData<MutableList<DownMusicBean>?>()

    /**
     * 剧集下载成功
     */
    val downDramaSuccessEvent = MutableLiveData<RadioDramaSeriesBean>()

    /**
     * 点击轮播图
     */
    val homeBannerPageEvent = MutableLiveData<String?>()

    /**
     * 视频下载成功
     */
    val downVideoSuccessEvent = MutableLiveData<String?>()

    /**
     * 视频下载进度
     */
    val downVideoProgressEvent = MutableLiveData<Int>()

    /**
     * 刷新我的订阅
     */
    val subscribeListFreshEvent = EventLiveData<Boolean>()

    /**
     * 底部选择
     */
    val bottomChangeEvent = MutableLiveData<Boolean>()

    /**
     * 是否播放中
     */
    val videoIsPlayEvent = MutableLiveData<Boolean>()

    /**
     * 有无网络
     */
    val networkStatusEvent = MutableLiveData<Boolean>()

    /**
     * 通知是否提示
     */
    val socketNotificationEvent = MutableLiveData<Boolean>()

    /**
     * 双击刷新小视频页面
     */
    val freshVideoListEvent = MutableLiveData<Boolean>()

    /**
     * 视频播放状态
     */
    val videoPlayStatusEvent = MutableLiveData<Int>()

    /**
     * 拖动播放进度
     */
    val videoSeekbarProgressEvent = MutableLiveData<Int>()

    /**
     * 拖动剧集播放进度
     */
    val dramaSeekbarProgressEvent = MutableLiveData<Int>()

    /**
     * 是否打开弹幕
     */
    val videoOpenDanmuEvent = MutableLiveData<Int>()

    /**
     * 系列视频播放
     */
    val videoDetailsPlayEvent = MutableLiveData<Boolean>()

}
