/*
 * Clamps raw playback times into values a progress bar can show.
 */
package com.velvador.view;

final class PlaybackProgressDisplay {
    final long duration;
    final long position;
    final int seekMax;

    PlaybackProgressDisplay(long rawPosition, long rawDuration, long rawBufferedPosition, boolean useBufferedWhenDurationUnknown) {
        position = Math.max(0L, rawPosition);
        long bufferedMax = useBufferedWhenDurationUnknown ? Math.max(0L, rawBufferedPosition) : 0L;
        // A duration below the used buffered position counts as unknown: 10000 with buffered 12000
        // and position 5000 gives duration 0 and seekMax 12000.
        duration = rawDuration > 0L && rawDuration >= bufferedMax ? rawDuration : 0L;
        seekMax = (int) Math.min(Integer.MAX_VALUE, duration > 0L ? duration : Math.max(position, bufferedMax));
    }
}
