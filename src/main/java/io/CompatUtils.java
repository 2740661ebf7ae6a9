/*
 * Wraps platform calls whose availability differs across Android versions, and converts platform
 * encoder profiles into CameraX immutable proxies. The edge-effect helpers fall back to older
 * behavior when the newer call throws, so callers get a usable value on any platform level.
 */
package io;

import android.app.Notification;
import android.content.Context;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.widget.EdgeEffect;

import java.util.ArrayList;
import java.util.List;
import androidx.camera.core.impl.EncoderProfilesProxy;

public abstract class CompatUtils {
    /**
     * Tries the two-argument constructor with a null attribute set first; if that throws, the
     * context-only constructor is used instead.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Copies every audio and video profile into proxy lists in source order; empty source lists
     * give empty proxy lists.
     */
    public static EncoderProfilesProxy.ImmutableEncoderProfilesProxy toMediaProfiles(EncoderProfiles encoderProfiles) {
        int defaultDurationSeconds = encoderProfiles.getDefaultDurationSeconds();
        int recommendedFileFormat = encoderProfiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = encoderProfiles.getAudioProfiles();
        ArrayList arrayList2 = new ArrayList();
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            arrayList2.add(EncoderProfilesProxy.AudioProfileProxy.create(audioProfile.getCodec(), audioProfile.getMediaType(), audioProfile.getBitrate(), audioProfile.getSampleRate(), audioProfile.getChannels(), audioProfile.getProfile()));
        }
        List<EncoderProfiles.VideoProfile> videoProfiles = encoderProfiles.getVideoProfiles();
        ArrayList arrayList3 = new ArrayList();
        for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
            // Video proxies get the fixed values 8, 0 and 0 for their last three fields rather
            // than values read from the platform profile.
            arrayList3.add(EncoderProfilesProxy.VideoProfileProxy.create(videoProfile.getCodec(), videoProfile.getMediaType(), videoProfile.getBitrate(), videoProfile.getFrameRate(), videoProfile.getWidth(), videoProfile.getHeight(), videoProfile.getProfile(), 8, 0, 0));
        }
        return EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(defaultDurationSeconds, recommendedFileFormat, arrayList2, arrayList3);
    }

    public static EncoderProfiles getEncoderProfiles(int i, String cameraId) {
        return CamcorderProfile.getAll(cameraId, i);
    }

    /**
     * Reports a distance of 0 whenever getDistance throws.
     */
    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    /**
     * If onPullDistance throws, the pull is still applied through onPull and 0 is reported as the
     * consumed distance.
     */
    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    public static void disableAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
