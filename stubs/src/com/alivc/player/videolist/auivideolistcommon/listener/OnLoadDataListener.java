// Stands in for com.alivc.player.videolist.auivideolistcommon.listener.OnLoadDataListener (Aliyun AUI video
// list kit): asks the page for a fresh or a further list.
package com.alivc.player.videolist.auivideolistcommon.listener;

public interface OnLoadDataListener {
    void onRefresh();

    void onLoadMore();
}
