/*
 * Keeps one process-wide, non-owning reference to an Activity, which setCurrentActivity replaces
 * and currentActivity reads through the companion-held instance.
 */
package com.velvador.view.natification

import android.app.Activity
import java.lang.ref.WeakReference

public class ForegroundActivityManager {
    /**
     * Weak, so holding it never keeps a finished Activity alive; currentActivity is null before
     * any set or after collection.
     */
    private var currentActivityWeakRef: WeakReference<Activity>? = null
    val currentActivity: Activity?
        get() = currentActivityWeakRef?.get()

    fun setCurrentActivity(activity: Activity) {
        currentActivityWeakRef = WeakReference(activity)
    }

    companion object {
        val TAG: String = ForegroundActivityManager::class.java.simpleName
        private val instance = ForegroundActivityManager()
        @JvmStatic
        fun getInstance(): ForegroundActivityManager {
            return instance
        }
    }
}
