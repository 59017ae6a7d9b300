package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import au.fabs.tinyrip.MainActivity;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** Printing a picture: a picture in, 384-dot rows out, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesTest {

    /** Rows of 384 dots with dots [from, to) inked in rows [top, bottom) of count rows. */
    static List<RowBits> rows(int count, int top, int bottom, int from, int to) {
        List<RowBits> result = new ArrayList<>();
        for (int row = 0; row < count; row++) {
            byte[] bits = new byte[48];
            for (int dot = from; row >= top && row < bottom && dot < to; dot++) {
                bits[dot / 8] |= 1 << dot % 8;
            }
            result.add(new RowBits(bits));
        }
        return result;
    }

    @Test
    public void aPictureOpensAndPrintsAsRowsThatRoundTripThroughPng() throws Exception {
        // 192 x 96, black in its top-left 96 x 48: wider than tall, so Auto turns it clockwise,
        // giving 96 dots across, centred at 144, black in columns 48 to 95 of the first 96 rows.
        BufferedImage picture = new BufferedImage(192, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 192; x++) {
                picture.setRGB(x, y, x < 96 && y < 48 ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "corner.png");
        ImageIO.write(picture, "png", file);
        ImageSource source = new ImageSource(RuntimeEnvironment.getApplication(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> source.open(Uri.fromFile(file), null, continuation));
        while (!source.getJob().isCompleted()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("corner.png", source.getImage().getValue().name);
        List<RowBits> expected = rows(192, 0, 96, 192, 240);
        assertEquals(expected, source.getRows().getValue());
        assertEquals(Integer.valueOf(96), source.getPictureWidthDots().getValue());
        assertEquals(expected, PngCodec.decode(SharedHelpers.encodeRowsAsPng(1, source.getRows().getValue())));
    }

    @Test
    public void aSimulatedPrintShowsItsDotsOnPaper() {
        // Two rows with dots 0 to 7 inked: 22 rows of paper above them, 16 below and a torn edge
        // of 6, centred in a 400-wide preview.
        Printout printout = new Printout("Corner", SourceKind.Image, rows(2, 0, 2, 0, 8));
        android.graphics.Bitmap paper = (android.graphics.Bitmap) new ScanTask(400, new SimulatedPrint(printout), null).invoke(null, null);
        assertEquals(400, paper.getWidth());
        assertEquals(46, paper.getHeight());
        assertEquals(PrinterRasterConfig.BLACK_PIXEL, paper.getPixel(8 + 7, 23));
        assertEquals(PrinterRasterConfig.WHITE_PIXEL, paper.getPixel(8 + 8, 23));
        assertEquals(0, paper.getPixel(0, 45));
    }

    @Test
    public void aCropKeepsOnlyItsPixels() {
        ImageDitherTask task = new ImageDitherTask();
        task.source = new Picture("p", new ArgbImage(4, 2, new int[]{1, 2, 3, 4, 5, 6, 7, 8}));
        task.crop = new CropSize(0.5, 0.5, 0.5, 0.5);
        ArgbImage cropped = task.cropSource();
        assertEquals(2, cropped.width);
        assertEquals(1, cropped.height);
        assertArrayEquals(new int[]{7, 8}, cropped.pixels);
    }

    @Test
    public void aNarrowPictureSitsWhereAlignmentPutsIt() {
        int[] black = new int[100 * 4];
        java.util.Arrays.fill(black, 0xFF000000);
        ImageDitherTask task = new ImageDitherTask();
        task.source = new Picture("p", new ArgbImage(100, 4, black));
        task.ditherType = DitherType.none;
        task.sizer = Sizer.none;
        task.config = new Config(0.0, 0.0, DitherMode.threshold, new CharSettings(CharStyle.classic, 32));
        task.alignment = Alignment.right;
        task.convert();
        assertEquals(rows(4, 0, 4, 284, 384), task.rows);
        task.alignment = Alignment.center;
        task.convert();
        assertEquals(rows(4, 0, 4, 142, 242), task.rows);
        // Framed, the picture is fitted inside the frame's margins and every row of it is kept.
        task.ditherType = DitherType.cameo;
        task.convert();
        assertNull(task.error);
        assertEquals(132, (int) task.width);
        assertEquals(4 + 32, task.rows.size());
    }

    /** A picture with no image yet equals another with none and hashes, so it can be kept in a set. */
    @Test
    public void aPictureWithNoImageComparesAndHashes() {
        assertEquals(new Picture("p", null), new Picture("p", null));
        assertTrue(new java.util.HashSet<>(List.of(new Picture("p", null))).contains(new Picture("p", null)));
    }

    @Test
    public void aPngNotOneBitOr384WideIsRefused() throws Exception {
        ByteArrayOutputStream grey = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(384, 2, BufferedImage.TYPE_BYTE_GRAY), "png", grey);
        assertRefused(grey.toByteArray(), "Not 1-bit greyscale.");
        assertRefused(SharedHelpers.encodeRowsAsPng(2, rows(2, 0, 2, 0, 8)), "Not 384 wide: 768.");
    }

    static void assertRefused(byte[] png, String message) {
        try {
            PngCodec.decode(png);
            fail("decoded " + message);
        } catch (PngException e) {
            assertEquals(message, e.getMessage());
        }
    }

    /** A picture opened in the app shows the print panel in the Picture tab; the Dither picker (and for Characters its character pickers) dithers it again. */
    @Test
    public void thePictureTabShowsThePanelAndADitherChoiceChangesTheRows() throws Exception {
        BufferedImage picture = new BufferedImage(64, 16, BufferedImage.TYPE_BYTE_GRAY);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 16; y++) {
                picture.getRaster().setSample(x, y, 0, x * 4);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "grey.png");
        ImageIO.write(picture, "png", file);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, send).setup().get();
        ImageSource source = activity.viewModel.getImageSource();
        for (int i = 0; i < 300 && source.getRows().getValue().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        List<String> texts = root.texts();
        for (String text : new String[] {"Photos…", "File…", "Paste", "grey.png, 64 × 16 pixels", "Crop…", "Dither", "Clear Picture"}) {
            assertTrue(text, texts.contains(text));
        }
        List<RowBits> atkinson = source.getRows().getValue();

        // Brightness lightens the picture before it is dithered.
        root.find("Brightness").parent.children.stream().filter(n -> n.onValueChange != null).findFirst().get().onValueChange.invoke(0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.5, source.getConfig().getValue().brightness, 1e-6);
        // The Dither picker's Characters brings the character pickers; Blocks draws the picture in block characters.
        for (String step : new String[] {"Atkinson", "Characters", "Classic", "Blocks"}) {
            assertTrue(step + root.dump(), root.click(step));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(DitherMode.ascii, source.getConfig().getValue().encoding);
        assertEquals(CharStyle.blocks, source.getConfig().getValue().charSettings.style);
        assertNotNull(root.find(source.getConfig().getValue().charSettings.columns + " across"));
        for (int i = 0; i < 300 && source.getRows().getValue() == atkinson; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(!atkinson.equals(source.getRows().getValue()));
        // The characters cover every line of the picture, the last row of them partly.
        assertTrue(source.getRows().getValue().size() >= atkinson.size());
    }

    /** Crop… opens the crop dialog: a drag on its preview and a shape change the crop, Cancel leaves the picture as it was, Crop crops it. */
    @Test
    public void theCropDialogCropsThePictureAndCancelLeavesIt() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
        ImageIO.write(new BufferedImage(64, 16, BufferedImage.TYPE_BYTE_GRAY), "png", file);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, send).setup().get();
        ImageSource source = activity.viewModel.getImageSource();
        for (int i = 0; i < 300 && source.getRows().getValue().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        List<RowBits> whole = source.getRows().getValue();

        assertTrue(root.click("Crop…"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.texts().contains("All of it: 64 × 16 pixels"));
        // The top-left corner dragged from (0, 0) to (16, 4) of the picture's pixels.
        LayoutNode preview = root.nodes().stream().filter(node -> node.value instanceof BitmapWrapper).findFirst().get();
        preview.onValueChange.invoke(java.util.Arrays.asList(new Offset(0L), new Offset((long) Float.floatToRawIntBits(16f) << 32 | Float.floatToRawIntBits(4f))));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.texts().contains("48 × 12 of 64 × 16 pixels"));
        assertTrue(root.click("Square"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.texts().contains("12 × 12 of 64 × 16 pixels"));
        assertTrue(root.click("Cancel"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, source.getCrop().getValue());
        assertTrue(!root.texts().contains("Shape:"));

        // Opened again it starts from the whole picture; Square keeps its middle 16 x 16.
        assertTrue(root.click("Crop…"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.click("Square"));
        shadowOf(Looper.getMainLooper()).idle();
        root.nodes().stream().filter(node -> "Crop".equals(node.text) && node.parent.clickAction() != null).findFirst().get().parent.clickAction().invoke();
        for (int i = 0; i < 300 && source.getRows().getValue() == whole; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(new CropSize(0.375, 0.0, 0.25, 1.0), source.getCrop().getValue());
        assertTrue(root.texts().contains("wide.png, 64 × 16, cropped to 16 × 16 pixels"));
        assertTrue(!root.texts().contains("Shape:"));
        assertTrue(!whole.equals(source.getRows().getValue()));
    }
}
