// Stand-in for AndroidX Media3 (androidx.media3): the audio and video effects of an edit.
package androidx.media3.transformer;

import java.util.ArrayList;
import java.util.List;

public final class Effects {
    public final List<Object> audioProcessors;
    public final List<Object> videoEffects;

    public Effects(List<?> audioProcessors, List<?> videoEffects) {
        this.audioProcessors = new ArrayList<>(audioProcessors);
        this.videoEffects = new ArrayList<>(videoEffects);
    }
}
