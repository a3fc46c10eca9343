// Stand-in for AndroidX Media3 (androidx.media3): the output frame size of a video effect chain.
package androidx.media3.effect;

public final class Presentation {
    public final int shortSide;

    private Presentation(int shortSide) {
        this.shortSide = shortSide;
    }

    /** Scales so the shorter side has this many px, keeping the aspect ratio. */
    public static Presentation createForShortSide(int shortSide) {
        // Only records the size here; no frame is scaled.
        return new Presentation(shortSide);
    }
}
