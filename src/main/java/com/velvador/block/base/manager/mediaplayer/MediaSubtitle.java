/*
 * Holds one subtitle cue with its start time, end time and text, read through accessors, with a
 * JSON-like toString such as {start:1000,end:2500,subtitle: "Hi"}.
 */
package com.velvador.block.base.manager.mediaplayer;

public class MediaSubtitle {
    private int sTime;
    private int eTime;
    private String text;

    public MediaSubtitle(int startTime, int endTime, String subtitle) {
        sTime = startTime;
        eTime = endTime;
        text = subtitle;
    }

    public int start() {
        return sTime;
    }

    public int end() {
        return eTime;
    }

    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return "{start:" + sTime + ",end:" + eTime + ",subtitle: \"" + text + "\"}";
    }
}
