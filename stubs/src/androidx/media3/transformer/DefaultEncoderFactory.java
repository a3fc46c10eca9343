// Stand-in for AndroidX Media3 (androidx.media3): picks the device's encoders with these settings.
package androidx.media3.transformer;

import android.content.Context;

public final class DefaultEncoderFactory {
    public final VideoEncoderSettings requestedVideoEncoderSettings;

    private DefaultEncoderFactory(VideoEncoderSettings settings) {
        this.requestedVideoEncoderSettings = settings;
    }

    public static final class Builder {
        private VideoEncoderSettings settings;

        /**
         * The context is ignored here, whereas Media3 uses it to find the device's encoders.
         */
        public Builder(Context context) {
        }

        public Builder setRequestedVideoEncoderSettings(VideoEncoderSettings settings) {
            this.settings = settings;
            return this;
        }

        public DefaultEncoderFactory build() {
            return new DefaultEncoderFactory(settings);
        }
    }
}
