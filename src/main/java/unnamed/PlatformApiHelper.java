/*
 * Static bridges to Android platform APIs, each working only on its arguments with no shared
 * state. They copy EncoderProfiles into the program's own profile records and perform package and
 * typed-bundle lookups. They also map a camera dynamic-range key, query accessibility nodes,
 * register a back callback, and set editor-bounds and line-break options on platform builders.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.hardware.camera2.CameraCharacteristics;
import android.media.EncoderProfiles;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.List;

public abstract class PlatformApiHelper {

    public static EncoderProfilesInfo toMediaCapabilities(EncoderProfiles profiles) {
        // Audio and video profiles are copied field by field, in the platform's list order, into
        // new lists handed to EncoderProfilesInfo.create. An empty platform list yields an empty
        // list.
        int defaultDurationSeconds = profiles.getDefaultDurationSeconds();
        int recommendedFileFormat = profiles.getRecommendedFileFormat();

        List<EncoderProfiles.AudioProfile> audioProfiles = profiles.getAudioProfiles();
        ArrayList audioList = new ArrayList<>();
        for (EncoderProfiles.AudioProfile profile : audioProfiles) {
            audioList.add(new AudioProfileInfo(profile.getCodec(), profile.getMediaType(), profile.getBitrate(),
                    profile.getSampleRate(), profile.getChannels(), profile.getProfile()));
        }

        List<EncoderProfiles.VideoProfile> videoProfiles = profiles.getVideoProfiles();
        ArrayList videoList = new ArrayList<>();
        for (EncoderProfiles.VideoProfile profile : videoProfiles) {
            videoList.add(new VideoProfileInfo(profile.getCodec(), profile.getMediaType(), profile.getBitrate(),
                    profile.getFrameRate(), profile.getWidth(), profile.getHeight(), profile.getProfile(),
                    profile.getBitDepth(), profile.getChromaSubsampling(), profile.getHdrFormat()));
        }

        return EncoderProfilesInfo.create(defaultDurationSeconds, recommendedFileFormat, audioList, videoList);
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context)
            throws PackageManager.NameNotFoundException {
        // Flags of 0 request no extra package data. NameNotFoundException from the platform
        // propagates to the caller.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelable(Bundle arguments, String key, Class clazz) {
        // Uses the class-checked overload of getParcelable, which returns null when the key is
        // absent.
        return arguments.getParcelable(key, clazz);
    }

    public static DynamicRangeValue getDynamicRangeProfile(CameraSource source) {
        // source must be a CharacteristicsHolder or the cast throws ClassCastException. A missing
        // characteristic returns null; otherwise the Long profile is looked up in BY_PROFILE.
        CameraCharacteristics.Key<Long> key = CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE;
        Long profile = ((CharacteristicsHolder) source).get(key);
        if (profile != null) {
            return DynamicRangeLookup.BY_PROFILE.get(profile);
        }
        return null;
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void registerBackCallback(View view, BackCallbackRegistry owner, BackCallbackTarget callback) {
        // Without a dispatcher, nothing is registered. Otherwise one PriorityBackInvoker is built
        // from the dispatcher and PRIORITY_OVERLAY, registered with owner and attached to callback,
        // so both hold the same invoker.
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }

        PriorityBackInvoker invoker = new PriorityBackInvoker(dispatcher, OnBackInvokedDispatcher.PRIORITY_OVERLAY);
        owner.register(invoker);
        callback.attach(invoker);
    }

    /**
     * The same rectangle becomes both the editor bounds and the handwriting bounds; it is
     * converted to RectF twice, giving two separate objects.
     */
    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, Bounds bounds) {
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectConverters.toRectF(bounds))
                .setHandwritingBounds(RectConverters.toRectF(bounds)).build());
    }

    /**
     * Behaves the same as applyEditorBounds: one rectangle sets both editor and handwriting
     * bounds.
     */
    public static final void applyEditorBoundsAndHandwriting(CursorAnchorInfo.Builder builder, Bounds rect) {
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectConverters.toRectF(rect))
                .setHandwritingBounds(RectConverters.toRectF(rect)).build());
    }

    /**
     * Both style values pass straight to LineBreakConfig.Builder, and the built config is set on
     * the layout builder.
     */
    public static final void applyLineBreakConfig(StaticLayout.Builder layoutBuilder, int lineBreakStyle, int lineBreakWordStyle) {
        layoutBuilder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle).build());
    }
}
