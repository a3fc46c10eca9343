/*
 * Holds app-wide observable state, the current user info and the current play queue, and both
 * accept null values.
 */
package com.velvador.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.velvador.bean.Music
import com.velvador.bean.UserInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AppViewModel : BaseViewModel(){

    var userInfo = UnPeekLiveData.Builder<UserInfoBean>().setAllowNullValue(true).create()

    //当前播放列表
    var playQueue = UnPeekLiveData.Builder<List<Music>>().setAllowNullValue(true).create()


}
