// Stand-in for the subtitle library (com.avery.subtitle): the playback clock the player engine
// writes and the subtitle view reads.
package com.avery.subtitle.model;

public class SubtitleEngineConfig {
    /** Position of the media now playing, in ms. */
    public static volatile long mCurrentPosition;
    /** How far the media is buffered, in ms. */
    public static volatile long mBufferedPosition;
}
