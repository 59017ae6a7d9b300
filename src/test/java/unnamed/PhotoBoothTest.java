package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.BackgroundElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import au.fabs.tinyrip.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The photo booth: camera frames in, a strip of baked shots out, and the rules it keeps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoBoothTest {
    static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    /** A 640x480 camera picture: grey room, a light face with dark eyes, and a bottom band of the given grey. */
    static void writeFrame(File file, int band) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(128, 128, 128));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(230, 230, 230));
        canvas.drawCircle(320, 280, 90, paint);
        paint.setColor(Color.rgb(20, 20, 20));
        canvas.drawCircle(290, 260, 6, paint);
        canvas.drawCircle(350, 260, 6, paint);
        paint.setColor(Color.rgb(band, band, band));
        canvas.drawRect(0, 440, 640, 480, paint);
        File part = new File(file.getPath() + ".part");
        try (FileOutputStream out = new FileOutputStream(part)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(part.renameTo(file));
    }

    static Context withFrontCamera() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
        return app;
    }

    static double mean(MonoRaster image, int top, int bottom) {
        long sum = 0;
        for (int i = top * image.width; i < bottom * image.width; i++) sum += image.pixels[i] & 0xff;
        return (double) sum / ((bottom - top) * image.width);
    }

    @Test
    public void stripTakesThreeBakedShotsInOrderWithAHatOverTheFace() throws Exception {
        Context context = withFrontCamera();
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        context.getSharedPreferences("tinyrip", Context.MODE_PRIVATE).edit().putString("booth.hat", "crown").commit();
        File file = File.createTempFile("camera", ".png");
        int[] bands = {255, 0, 128};
        writeFrame(file, bands[0]);
        System.setProperty("booth.camera.image", file.getPath());

        PhotoBoothController booth = new PhotoBoothController(context, scope);
        int[] shot = {0};
        // Right after each grab the camera shows the next picture.
        booth.setCountdownEmitter(captured -> {
            if (captured && ++shot[0] < 3) {
                try {
                    writeFrame(file, bands[shot[0]]);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        booth.setRunning(true);
        booth.setCamera(CameraFacing.front);
        booth.refreshCamera(false);
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> booth.waitForLive(c)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> booth.runCapture(true, c));

        List<PhotoResult> results = booth.getResults();
        assertEquals(3, results.size());
        for (int i = 0; i < 3; i++) {
            // The band: 440..480 of 480 is rows 264..288 of the 288-row shot.
            assertEquals(bands[i], mean(results.get(i).getImage(), 268, 286), 3.0);
        }
        assertEquals(3 * 288, booth.getRows().getValue().size());
        assertEquals(CameraState.off, booth.getState());

        // Eyes at y 260 become row 156; the crown sits above them, where the picture has no ink.
        MonoRaster first = results.get(0).getImage();
        int ink = 0;
        for (int y = 60; y < 150; y++) {
            for (int x = 120; x < 264; x++) {
                if ((first.pixels[y * 384 + x] & 0xff) == 0) ink++;
            }
        }
        assertTrue("hat ink " + ink, ink > 100);
    }

    /** The booth's settings panel on the print screen: picking a dither mode sets it on the booth, saves it and shows it. */
    @Test
    public void settingsPanelPicksTheDither() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        PhotoBoothController booth = activity.getViewModel().getPhotoBooth();
        assertTrue(root.click("Photo Booth"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.texts().contains("Behind you:"));
        assertTrue(root.click("Atkinson"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.click("Ordered"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DitherMode.ordered, booth.ditherFlow.getValue());
        assertEquals("ordered", booth.prefs.getString("booth.method", null));
        assertNotNull(root.find("Ordered"));
        assertNull(root.find("Atkinson"));
    }

    /** Opening the booth on the print screen starts the front camera and shows its frames, its shutter counts down, flashes and takes a photo shown as a page; leaving it turns the camera off. */
    @Test
    public void boothTabRunsTheFrontCamera() throws Exception {
        Context context = withFrontCamera();
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        File file = File.createTempFile("camera", ".png");
        writeFrame(file, 255);
        System.setProperty("booth.camera.image", file.getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        PhotoBoothController booth = activity.getViewModel().getPhotoBooth();
        assertTrue(root.click("Photo Booth"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> booth.waitForLive(c)));
        // The shutter button takes a photo: the countdown shows over the camera, then the shot's page.
        for (int i = 0; i < 50 && root.find("Look at the camera.") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // While live, the booth shows the camera's frames as the shot would come out.
        assertEquals(384, ((BitmapWrapper) root.find("Camera").value).bitmap.getWidth());
        assertTrue(root.dump(), root.click("One photo"));
        boolean counted = false;
        boolean flashed = false;
        for (int i = 0; i < 400 && booth.getRows().getValue().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(5);
            counted |= root.find("3") != null;
            // The flash: a plain white box (the countdown badge's white comes with its border).
            flashed |= root.nodes().stream().anyMatch(n -> n.modifier instanceof BackgroundElement && ((BackgroundElement) n.modifier).color == -4294967296L);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(counted);
        assertTrue(flashed);
        assertEquals(288, booth.getRows().getValue().size());
        assertTrue(root.dump(), root.dump().contains("Image"));
        // The status names the background the shot was taken against, and the strip can be printed.
        assertNotNull(root.dump(), root.find("room"));
        assertTrue(root.find("Print").parent.enabled);
        assertTrue(root.click("Text"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CameraState.off, booth.getState());
    }

    /** With the booth open, the camera stops when the app's screen goes away. */
    @Test
    public void cameraStopsWithTheScreen() throws Exception {
        shadowOf((Application) withFrontCamera()).grantPermissions(Manifest.permission.CAMERA);
        File file = File.createTempFile("camera", ".png");
        writeFrame(file, 255);
        System.setProperty("booth.camera.image", file.getPath());
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        PhotoBoothController booth = controller.get().getViewModel().getPhotoBooth();
        assertTrue(((ComposeView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0)).root.click("Photo Booth"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> booth.waitForLive(c)));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CameraState.off, booth.getState());
    }

    @Test
    public void unknownSavedDitherFallsBackToAtkinson() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("tinyrip", Context.MODE_PRIVATE).edit().putString("booth.method", "sepia").commit();
        assertEquals(DitherMode.atkinson, new PhotoBoothController(context, scope).ditherFlow.getValue());
        // Characters are a dither mode, but not one the booth offers.
        context.getSharedPreferences("tinyrip", Context.MODE_PRIVATE).edit().putString("booth.method", "ascii").commit();
        assertEquals(DitherMode.atkinson, new PhotoBoothController(context, scope).ditherFlow.getValue());
    }

    @Test
    public void wordsThatDoNotSplitInTwoFallBackToTheDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("tinyrip", Context.MODE_PRIVATE).edit().putString("booth.words", "ONE\nTWO\nTHREE").commit();
        assertEquals(WordsProvider.defaults, new PhotoBoothController(context, scope).wordsFlow.getValue());
        // A shot all background: words "h~i" ink as the glyphs of "HI" ('~' has none), and that is not blank paper.
        java.util.function.Function<String, byte[]> shot = w -> PacketBatcher.render(List.of(new RenderFrame(new MonoRaster(new byte[384 * 288], 384, 288), new byte[384 * 288], null, 0, null, List.of())),
                new ProcessorConfig(DitherMode.atkinson, 0.0, 0.0, Background.words, PatternOption.all.get(0), PatternStyle.none, List.of(w))).pixels;
        assertTrue(java.util.Arrays.equals(shot.apply("h~i"), shot.apply("HI")) && !java.util.Arrays.equals(shot.apply("HI"), shot.apply("~")));
    }

    @Test
    public void cameraIsNotAllowedWithoutPermission() throws Exception {
        PhotoBoothController booth = new PhotoBoothController(withFrontCamera(), scope);
        booth.setRunning(true);
        booth.setCamera(CameraFacing.front);
        booth.refreshCamera(false);
        assertEquals(CameraState.notAllowed, booth.getState());
    }

    /** Strokes that compare equal hash alike: an end at 0 and one at -0 are not one stroke under two hashes. */
    @Test
    public void strokesThatCompareEqualHashAlike() {
        StrokeStyle zero = new StrokeStyle(1f, 2f, 0f, 3f, "ink", 5L, 2, false);
        StrokeStyle negativeZero = new StrokeStyle(1f, 2f, -0f, 3f, "ink", 5L, 2, false);
        assertTrue(!zero.equals(negativeZero) || zero.hashCode() == negativeZero.hashCode());
    }
}
