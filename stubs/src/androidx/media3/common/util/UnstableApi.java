// Stand-in for AndroidX Media3 (androidx.media3): marks API that may still change.
package androidx.media3.common.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike Media3's annotation, this one lacks RequiresOptIn, so no opt-in is demanded.
 */
@Retention(RetentionPolicy.CLASS)
public @interface UnstableApi {
}
