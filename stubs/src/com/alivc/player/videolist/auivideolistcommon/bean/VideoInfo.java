// Stands in for com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo (Aliyun AUI video list kit, as
// the app's short-video list fills it from its API): one video of the list.
package com.alivc.player.videolist.auivideolistcommon.bean;

import com.velvador.bean.DramaInfoVo;

public class VideoInfo {
    public long videoId;
    public String title;
    public String videoUrl;
    public String shareLink;
    public String dramaId;
    public DramaInfoVo dramaInfoVo;
    public boolean isLike;
    public int likeNum;
    public int commentNum;
    public int feedNum;
    public int myFeedNum;
    public int shareNum;
}
