/*
 * Immutable value that pairs a video spec, an audio spec and an output format int, with value
 * equality over all three fields.
 */
package io;

public final class MediaSpec {
    public final androidx.camera.video.VideoSpec videoSpec;
    public final androidx.camera.video.AudioSpec audioSpec;
    public final int outputFormat;

    /**
     * Both specs must be non-null, because equals and hashCode dereference them.
     */
    public MediaSpec(androidx.camera.video.VideoSpec videoSpec, androidx.camera.video.AudioSpec audioSpec, int outputFormat) {
        this.videoSpec = videoSpec;
        this.audioSpec = audioSpec;
        this.outputFormat = outputFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MediaSpec) {
            MediaSpec mediaSpec = (MediaSpec) obj;
            if (this.videoSpec.equals(mediaSpec.videoSpec) && this.audioSpec.equals(mediaSpec.audioSpec) && this.outputFormat == mediaSpec.outputFormat) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order with XOR and the multiplier 1000003, so equal
        // specs produce equal hashes.
        return ((((this.videoSpec.hashCode() ^ 1000003) * 1000003) ^ this.audioSpec.hashCode()) * 1000003) ^ this.outputFormat;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaSpec{videoSpec=");
        sb.append(this.videoSpec);
        sb.append(", audioSpec=");
        sb.append(this.audioSpec);
        sb.append(", outputFormat=");
        return sb.append(this.outputFormat).append("}").toString();
    }
}
