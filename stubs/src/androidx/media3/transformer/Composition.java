// Stand-in for AndroidX Media3 (androidx.media3): what an export was made from.
package androidx.media3.transformer;

public final class Composition {
    public final EditedMediaItem editedMediaItem;

    Composition(EditedMediaItem editedMediaItem) {
        this.editedMediaItem = editedMediaItem;
    }
}
