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
        Context context = RuntimeEnvironment.getApplication();
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("note", "- [ ] Tea"));
        PrintViewModel viewModel = new PrintViewModel(context);
        // The print panel's Paste button builds this action.
        new mr(context, viewModel, viewModel.getScope(), viewModel.getStripFlow(), (byte) 3).invoke();
        assertEquals(SourceKind.Text, viewModel.getSourceKind().getValue());
        assertEquals("- [ ] Tea", viewModel.getMarkdown());
    }

    /** The Picture tab's Camera… asks for the camera first; once allowed, the camera writes its picture through the app's FileProvider and it opens. */
    @Test
    public void cameraAsksForThePermissionThenTakesAPictureThatOpens() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        assertTrue(root.click("Camera\u2026"));
        assertEquals("android.permission.CAMERA", Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Only the permission is asked for; the camera doesn't start.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Shadows.shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivityForResult());

        Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        assertTrue(root.click("Camera\u2026"));
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_BYTE_GRAY), "png", out);
        }
        Shadows.shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        PrintViewModel viewModel = activity.viewModel;
        for (int i = 0; i < 200 && viewModel.getStripFlow().getImage().getValue() == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("camera.jpg", viewModel.getStripFlow().getImage().getValue().name);
    }
}
