/*
 * Helpers for the player's bottom bar and its mode button, each also offered as a plain function
 * for Java. The mode lives in CacheUtil, and changes are broadcast through the app's
 * eventViewModel.
 */
package com.velvador.ext

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.velvador.eventViewModel
import com.velvador.utils.CacheUtil
import com.velvador.view.MusicBottomView

/**
 * Puts the mini player into the page's bottom container, in place of what it held.
 */
fun AppCompatActivity.showMusicBottom(container: ViewGroup) {
    container.removeAllViews()
    container.addView(MusicBottomView(this))
}

@JvmName("showMusicBottomOf")
fun showMusicBottom(activity: AppCompatActivity, container: ViewGroup) = activity.showMusicBottom(container)

/**
 * Shows the saved play mode on the mode button, whose drawable has a level for each mode; isChange
 * first moves to the next of the three modes, saves it and tells the other player views.
 */
fun ImageView.updatePlayMode(isChange: Boolean) {
    if (isChange) {
        // Cycles 0, 1, 2 and back: mode 2 plus one gives 3, and 3 % 3 is 0.
        CacheUtil.savePlayMode((CacheUtil.getPlayMode() + 1) % 3)
        eventViewModel.playModeEvent.postValue(CacheUtil.getPlayMode())
    }
    setImageLevel(CacheUtil.getPlayMode())
}

@JvmName("updatePlayModeOf")
fun updatePlayMode(view: ImageView, isChange: Boolean) = view.updatePlayMode(isChange)
