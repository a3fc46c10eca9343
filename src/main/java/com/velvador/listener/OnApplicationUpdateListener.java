/*
 * Four callbacks through which a downloader reports start, progress, end or an error text.
 */
package com.velvador.listener;

/**
 * Progress of an update package download; progress is in percent.
 */
public interface OnApplicationUpdateListener {
    void onDownloadStart();

    void onDownloadProgress(int progress);

    void onDownloadEnd();

    void onDownloadError(String error);
}
