// Stands in for com.azhon.appupdate.base.bean.DownloadStatus (AppUpdate v4): a step of an APK download.
package com.azhon.appupdate.base.bean

/**
 * This stub declares no statuses, unlike AppUpdate, which defines each download step as a
 * subclass.
 */
sealed class DownloadStatus
