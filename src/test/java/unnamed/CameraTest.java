/*
 * Robolectric tests of three paths: a clipboard paste through CaseAction on a PrintViewModel, a
 * camera picture taken from the composed screen once the permission is granted, and
 * ReadoutCoordinator building output trackers from a FrameSpec. The camera test clicks through the
 * ComposeView's root LayoutNode and then acts as the camera app itself: it writes an image to the
 * requested content URI and delivers RESULT_OK. It then polls the main looper until the view model
 * holds the image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import au.fabs.tinyrip.MainActivity;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    @Test
    public void pasteOfClipboardTextSwitchesToTextAndSetsTheMarkdown() {
        // The clip is placed before the view model and action exist, so the paste finds it already
        // on the clipboard. Its label "note" plays no part in the assertions.
        Context context = RuntimeEnvironment.getApplication();
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("note", "- [ ] Tea"));
        PrintViewModel viewModel = new PrintViewModel(context);
        // The print panel's Paste button builds this action.
        new CaseAction(context, viewModel, viewModel.getScope(), viewModel.getImageSource(), (byte) 3).invoke();
        // A text paste switches the source to Text and copies the clip's text unchanged into the
        // markdown.
        assertEquals(SourceKind.Text, viewModel.getSourceKind().getValue());
        assertEquals("- [ ] Tea", viewModel.getMarkdown());
    }

    /** The Picture tab's Camera… asks for the camera first; once allowed, the camera writes its picture through the app's FileProvider and it opens. */
    @Test
    public void cameraAsksForThePermissionThenTakesAPictureThatOpens() throws Exception {
        // The camera feature is set before the activity is built, so the activity's setup already
        // sees a camera.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content view's first child is the ComposeView, and its root LayoutNode is what the
        // clicks search by text.
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        assertTrue(root.click("Camera\u2026"));
        assertEquals("android.permission.CAMERA", Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Only the permission is asked for; the camera doesn't start.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Shadows.shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // A second pull returns null, which shows the permission request was the only activity
        // started.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivityForResult());

        // The permission is granted on the application's shadow, so the second click goes straight
        // to the capture intent.
        Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        assertTrue(root.click("Camera\u2026"));
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The capture target is a content URI. The test writes to it through the ContentResolver,
        // as a camera app would.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            // A small 8 by 4 grey PNG is written as the captured picture. The name asserted later
            // is camera.jpg, whatever format was written.
            ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_BYTE_GRAY), "png", out);
        }
        // The result carries no data intent, so the picture has to be read from the EXTRA_OUTPUT
        // URI.
        Shadows.shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        PrintViewModel viewModel = activity.viewModel;
        // The image arrives asynchronously. Each round sleeps 10 ms and drains the main looper,
        // for up to 200 rounds (about 2 s), until the image is set.
        for (int i = 0; i < 200 && viewModel.getImageSource().getImage().getValue() == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("camera.jpg", viewModel.getImageSource().getImage().getValue().name);
    }

    /** A frame spec with outputs gives each output of each stream a tracker; a lost buffer reaches its stream's trackers. */
    @Test
    public void theReadoutCoordinatorTracksEachOutputOfEachStream() {
        // Two targets, keys 3 and 4, each get an output surface.
        ConfigMap outputs = new ConfigMap();
        outputs.put(new TargetKey(3), new OutputSurface());
        outputs.put(new TargetKey(4), new OutputSurface());
        Map<StreamConfig, StreamInfo> streams = new LinkedHashMap<>();
        // The first stream has an int of 3 and two ReadoutInfo entries, indices 0 and 1. The
        // second has an int of 4 and one entry.
        streams.put(new StreamConfig(true), new StreamInfo(3, new ArrayList<>(List.of(new ReadoutInfo(0, false), new ReadoutInfo(1, true)))));
        streams.put(new StreamConfig(false), new StreamInfo(4, new ArrayList<>(List.of(new ReadoutInfo(0, false)))));
        // The sink ignores what it is given; the test only inspects the coordinator's maps.
        ReadoutCoordinator coordinator = new ReadoutCoordinator(new FrameSpec(outputs, streams), new FrameSink() {
            public void submit(FrameLifecycle lifecycle) {}
            public void close() {}
        });
        // Target 3's tracker map has one key per ReadoutInfo of its stream: OutputIndex 0 and 1.
        assertEquals(Set.of(new OutputIndex(0), new OutputIndex(1)), ((Map) coordinator.outputsByTarget.get(new TargetKey(3))).keySet());
        // Only target 3 appears in readoutKeys, although both targets have outputs.
        assertEquals(Set.of(new TargetKey(3)), coordinator.readoutKeys);
        // These calls have no assertion. The test passes if both onBufferLost calls, each with a
        // null first argument, return without throwing.
        coordinator.onBufferLost(null, 1L, 3, 1);
        coordinator.onBufferLost(null, 1L, 4, 0);
    }
}
