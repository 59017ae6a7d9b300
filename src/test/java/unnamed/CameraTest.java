package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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

    @Test
    public void cameraWithoutPermissionAsksForItAndTakesNoPicture() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> asked = new ArrayList<>();
        List<Object> taken = new ArrayList<>();
        // The print panel's Camera button builds this action.
        new mr(context, (ActionHandle) asked::add, new File(context.getCacheDir(), "camera.jpg"), (ActionHandle) taken::add, (byte) 2).invoke();
        assertEquals(List.of("android.permission.CAMERA"), asked);
        assertTrue(taken.isEmpty());
    }

    @Test
    public void cameraWithPermissionHandsTheFileToTheCamera() {
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        List<Object> asked = new ArrayList<>();
        List<Object> taken = new ArrayList<>();
        File file = new File(context.getCacheDir(), "camera.jpg");
        new mr(context, (ActionHandle) asked::add, file, (ActionHandle) taken::add, (byte) 2).invoke();
        assertEquals(List.of(Uri.fromFile(file)), taken);
        assertTrue(asked.isEmpty());
    }
}
