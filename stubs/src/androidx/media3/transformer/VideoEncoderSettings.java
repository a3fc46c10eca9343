// Stand-in for AndroidX Media3 (androidx.media3): the video encoder's settings.
package androidx.media3.transformer;

public final class VideoEncoderSettings {
    /**
     * Only bitrate is kept here; Media3's class also holds bitrate mode, profile and level.
     */
    public final int bitrate;

    private VideoEncoderSettings(int bitrate) {
        this.bitrate = bitrate;
    }

    public static final class Builder {
        private int bitrate = -1;

        public Builder setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public VideoEncoderSettings build() {
            return new VideoEncoderSettings(bitrate);
        }
    }
}
