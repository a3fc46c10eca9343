// Stand-in for AndroidX Media3 (androidx.media3): what an export produced.
package androidx.media3.transformer;

public final class ExportResult {
    /** Size of the output, or -1 when there is none. */
    public final long fileSizeBytes;

    ExportResult(long fileSizeBytes) {
        this.fileSizeBytes = fileSizeBytes;
    }
}
