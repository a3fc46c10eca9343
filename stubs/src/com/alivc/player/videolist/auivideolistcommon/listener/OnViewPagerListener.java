// Stands in for com.alivc.player.videolist.auivideolistcommon.listener.OnViewPagerListener (Aliyun AUI video
// list kit): page events of the vertical video pager.
package com.alivc.player.videolist.auivideolistcommon.listener;

public interface OnViewPagerListener {
    void onInitComplete();

    void onPageShow(int position);

    void onPageSelected(int position);

    void onPageRelease(int position);
}
