/*
 * Composable body that draws a print panel in one of two layouts, picked by a mode byte that only
 * the constructor sets. The full layout puts an action row at the top whose content is a new
 * instance built with the source-button constructor. It then reads the view model's picture,
 * width, crop and too-tall state cells to draw a caption, crop buttons, dither settings, layout
 * options and a clear button. Each click handler is kept in a remembered slot and rebuilt only
 * when a captured input changes or the slot is still empty, so recompositions reuse the same
 * handler objects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;

import java.io.File;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

// Mode 0 draws the picture source buttons; mode 1 draws the whole print panel.
public final class PrintPanelContent implements Function3<Object, Object, Object, Object> {
    /**
     * Set to 0 by the first constructor and to 1 by the second. Any value other than 0 takes the
     * full-panel branch of invoke.
     */
    public final byte mode;
    public final Context context;
    public final File file;
    /**
     * The four callbacks are never called here; they are only captured by the button actions built
     * in invoke.
     */
    public final ActionHandle cameraCallback;
    public final ActionHandle pickCallback;
    public final ActionHandle photosCallback;
    public final ActionHandle fileCallback;

    /**
     * Like scope and imageSource, this is captured by the Paste action and also passed on to the
     * nested source-button content.
     */
    public final PrintViewModel printViewModel;
    public final CoroutineScope scope;
    public final ImageSource imageSource;

    /**
     * Both constructors take the same types, so only the order of the parameters decides which
     * mode is built. Mode 1 uses this constructor to make the nested button content from its own
     * fields.
     */
    public PrintPanelContent(Context context, File file, ActionHandle cameraCallback, ActionHandle pickCallback,
            ActionHandle photosCallback, ActionHandle fileCallback,

            PrintViewModel printViewModel, CoroutineScope scope, ImageSource imageSource) {
        mode = 0;
        this.context = context;
        this.file = file;
        this.cameraCallback = cameraCallback;
        this.pickCallback = pickCallback;
        this.photosCallback = photosCallback;
        this.fileCallback = fileCallback;

        this.printViewModel = printViewModel;
        this.scope = scope;
        this.imageSource = imageSource;
    }

    /**
     * Builds the full panel. Keep this parameter order distinct from the first constructor, or
     * calls would bind to the wrong mode.
     */
    public PrintPanelContent(ImageSource imageSource, PrintViewModel printViewModel, Context context,
            File file, ActionHandle cameraCallback, ActionHandle pickCallback,
            ActionHandle photosCallback, ActionHandle fileCallback,
            CoroutineScope scope) {
        mode = 1;
        this.imageSource = imageSource;
        this.printViewModel = printViewModel;
        this.context = context;
        this.file = file;
        this.cameraCallback = cameraCallback;
        this.pickCallback = pickCallback;
        this.photosCallback = photosCallback;
        this.fileCallback = fileCallback;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        Unit unit = Unit.INSTANCE;
        // This sentinel marks a remembered slot that has not yet been filled. Comparing against it
        // forces each handler to be built on the first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (this.mode) {
            case 0: {
                ButtonScope scope = (ButtonScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) flagsObj;
                // When the composer may skip, the else branch skips the whole group and keeps what
                // was composed before.
                if (((changedFlags & 17) != 16 || !composer.getSkipping())) {
                    Context context = this.context;
                    // The Camera button appears only when the device reports some camera.
                    boolean hasSystemFeature = context.getPackageManager()
                            .hasSystemFeature("android.hardware.camera.any");
                    if (hasSystemFeature) {
                        // Both branches open a group, each with its own key, so the slots read
                        // after this point line up the same way whether or not the camera button
                        // was drawn.
                        composer.startReplaceGroup(237183689);
                        // The single | makes every changed call run on each pass, where || could
                        // stop early. The action is rebuilt if any of the four captured values
                        // differs.
                        boolean cameraChanged = composer.changed(context) | composer.changed(this.file)
                                | composer.changed(this.cameraCallback)
                                | composer.changed(this.pickCallback);
                        Object cameraAction = composer.rememberedValue();
                        if (cameraChanged || cameraAction == empty) {
                            cameraAction = new CaseAction(context, this.pickCallback, this.file,
                                    this.cameraCallback, (byte) 2);
                            composer.updateRememberedValue(cameraAction);
                        }
                        Widgets.button("Camera…", null, true, false, (Function0) cameraAction, composer, 390, 10);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(237480638);
                        composer.endReplaceGroup();
                    }
                    // Photos gets the third button flag that Camera passes as true, but only on
                    // devices without a camera. Otherwise Photos passes false, as File and Paste
                    // do.
                    boolean photosPrimary = !hasSystemFeature;
                    boolean photosChanged = composer.changed(this.photosCallback);
                    Object photosAction = composer.rememberedValue();
                    if (photosChanged || photosAction == empty) {
                        photosAction = new LauncherAction(this.photosCallback, (byte) 2);
                        composer.updateRememberedValue(photosAction);
                    }
                    Widgets.button("Photos…", null, photosPrimary, false, (Function0) photosAction, composer, 6, 10);
                    boolean fileChanged = composer.changed(this.fileCallback);
                    Object fileAction = composer.rememberedValue();
                    if (fileChanged || fileAction == empty) {
                        fileAction = new LauncherAction(this.fileCallback, (byte) 3);
                        composer.updateRememberedValue(fileAction);
                    }
                    Widgets.button("File…", null, false, false, (Function0) fileAction, composer, 6, 14);
                    // The Paste action captures the same four objects that it is checked against
                    // here. If another value is captured later, add it to this check as well.
                    boolean pasteChanged = composer.changed(this.context) | composer.changed(this.printViewModel)
                            | composer.changed(this.scope) | composer.changed(this.imageSource);
                    Object pasteAction = composer.rememberedValue();
                    if (pasteChanged || pasteAction == empty) {
                        pasteAction = new CaseAction(this.context, this.printViewModel, this.scope,
                                this.imageSource, (byte) 3);
                        composer.updateRememberedValue(pasteAction);
                    }
                    Widgets.button("Paste", null, false, false, (Function0) pasteAction, composer, 6, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LayoutModifiers layoutModifiers = (LayoutModifiers) scopeObj;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) flagsObj;
                if (((changedFlags & 17) != 16 || !composer.getSkipping())) {
                    // The outer spacing is 8 and the inner spacing is 10. Both are given to the
                    // action row below.
                    Arrangement.SpacedAligned outerSpacing = new Arrangement.SpacedAligned(Widgets.dp(8, composer), true,
                            new Check((byte) 6));
                    Arrangement.SpacedAligned innerSpacing = new Arrangement.SpacedAligned(Widgets.dp(10, composer), true,
                            new Check((byte) 6));
                    // The row's content is a fresh mode-0 instance carrying the same fields, so
                    // the source buttons are drawn inside this row.
                    Widgets.actionRow(null, outerSpacing, innerSpacing, null, 0, 0,
                            ComposableLambdaKt.rememberComposableLambda(-2111361116, true,
                                    new PrintPanelContent(this.context, this.file, this.cameraCallback, this.pickCallback,
                                            this.photosCallback, this.fileCallback, this.printViewModel, this.scope,
                                            this.imageSource),
                                    composer, 54),
                            composer, 1572864);
                    MutableState pictureState = imageSource.getImage();
                    MutableState widthState = imageSource.getPictureWidthDots();
                    MutableState cropRectState = imageSource.getCrop();
                    // When there is no picture, only the empty group in the else branch is emitted
                    // and nothing below is drawn.
                    Picture picture = (Picture) pictureState.getValue();
                    if (picture != null) {
                        composer.startReplaceGroup(83117661);
                        String pictureName = picture.name;
                        ArgbImage image = picture.image;
                        int width = image.width;
                        int height = image.height;
                        Pair cropSize = (Pair) imageSource.getCropSize().getValue();
                        String cropNote = "";
                        // The crop note is shown only when both the crop size and the crop
                        // rectangle are set. A size left over without a rectangle is ignored.
                        if (cropSize == null || ((CropSize) cropRectState.getValue()) == null) {
                            cropSize = null;
                        }
                        if (cropSize != null) {
                            Object croppedWidth = cropSize.getFirst();
                            Object croppedHeight = cropSize.getSecond();
                            // For example, for a crop of 300 by 200, cropNote becomes ", cropped
                            // to 300 × 200".
                            StringBuilder sb = new StringBuilder(", cropped to ");
                            sb.append(croppedWidth);
                            sb.append(" ");
                            sb.append("×");
                            sb.append(" ");
                            sb.append(croppedHeight);
                            cropNote = sb.toString();
                        }
                        // For a picture named cat.png that is 640 by 480, this builder holds
                        // "cat.png, 640 × 480". It is then joined with the crop note and
                        // " pixels".
                        StringBuilder caption = new StringBuilder();
                        caption.append(pictureName);
                        caption.append(", ");
                        caption.append(width);
                        caption.append(" ");
                        caption.append("×");
                        caption.append(" ");
                        caption.append(height);
                        Widgets.note(caption + cropNote + " pixels", null, false, composer, 0, 6);
                        // The row that holds Crop… and All of It is measured with a spacing of 10
                        // and the row alignment.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                                new Arrangement.SpacedAligned(Widgets.dp(10, composer), true, new Check((byte) 6)),
                                new BiasAlignment.Vertical(0f), composer, 0);
                        int compoundKey = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, DefaultModifier.INSTANCE);
                        ComposeUiNode.INSTANCE.getClass();
                        // On first insertion a new layout node is created; on later passes the
                        // existing node is reused. The updaters then set its policy, locals, key
                        // hash and modifier before its children are composed.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiNode.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy);
                        ComposeUiNode.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals);
                        ComposeUiNode.set(ComposeUiNode.SetCompositeKeyHash, composer, compoundKey);
                        ComposeUiNode.set(ComposeUiNode.SetModifier, composer, modifier);
                        boolean settingsChanged = composer.changed(this.printViewModel);
                        Object cropAction = composer.rememberedValue();
                        if (settingsChanged || cropAction == empty) {
                            cropAction = new SettingsAction(this.printViewModel, (byte) 4);
                            composer.updateRememberedValue(cropAction);
                        }
                        Widgets.button("Crop…", null, false, false, (Function0) cropAction, composer, 6, 14);
                        // All of It appears only while a crop rectangle is set. Its action is
                        // StateAction kind 0, which is remembered against the view model.
                        if (((CropSize) cropRectState.getValue()) != null) {
                            composer.startReplaceGroup(-1497444132);
                            boolean ownerChanged = composer.changed(imageSource);
                            Object allAction = composer.rememberedValue();
                            if (ownerChanged || allAction == empty) {
                                allAction = new StateAction(imageSource, (byte) 0);
                                composer.updateRememberedValue(allAction);
                            }
                            Widgets.button("All of It", null, false, false, (Function0) allAction, composer, 6, 14);
                        } else {
                            composer.startReplaceGroup(823920216);
                        }
                        // The first call closes the conditional group. The second, with true,
                        // closes the row node opened by startNode.
                        composer.endReplaceGroup();
                        composer.endNode();
                        // This warning is shown only while the view model's tooTall cell holds
                        // true.
                        if (((Boolean) imageSource.getTooTall().getValue()).booleanValue()) {
                            composer.startReplaceGroup(-1936967469);
                            Widgets.note("Too tall to print, even scaled to the paper.", null, true, composer, 390, 2);
                        } else {
                            composer.startReplaceGroup(83621721);
                        }
                        composer.endReplaceGroup();

                        // The dither section is given the print view model and
                        // PrintViewModel.dotsPerMm.
                        PrintPanels.DitherSettings(this.printViewModel, composer, PrintViewModel.dotsPerMm);

                        Widgets.heading("Layout", null, composer, 6);
                        Widgets.optionRow("Turn:", null, false, ComposableLambdaKt.rememberComposableLambda(-2084439025, true,
                                new OptionContent(imageSource, (byte) 0), composer, 54), composer, 3462, 2);
                        Widgets.note("Auto turns pictures wider than they are tall, so their long side runs along the paper and they print as large as they can.",
                                null, false, composer, 6, 6);

                        Integer widthDots = (Integer) widthState.getValue();
                        // When no width is known this falls back to 384, which is full width, so
                        // the Align row stays hidden.
                        int pictureWidth = widthDots != null ? widthDots.intValue() : 384;
                        // The Align option appears only for pictures narrower than 384 dots.
                        if (pictureWidth < 384) {
                            composer.startReplaceGroup(84295847);
                            Widgets.optionRow("Align:", null, false,
                                    ComposableLambdaKt.rememberComposableLambda(711928829, true,
                                            new OptionContent(imageSource, (byte) 1), composer, 54),
                                    composer, 3462, 2);
                            Integer currentWidthDots = (Integer) widthState.getValue();
                            // Dividing the dot width by 8 turns it into millimetres, matching 384
                            // dots to 48 mm. For example, 240 dots reads as 30 of its 48 mm. A
                            // width that has since become null shows 0.
                            Widgets.note("This picture is narrower than the paper, "
                                    + (currentWidthDots != null ? currentWidthDots.intValue() : 0) / 8
                                    + " of its 48 mm: Align puts it to one side or in the middle.",

                                    null, false, composer, 0, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(84774425);
                            composer.endReplaceGroup();
                        }

                        Widgets.optionRow("Frame:", null, false,
                                ComposableLambdaKt.rememberComposableLambda(1257187320, true, new OptionContent(imageSource, (byte) 2), composer, 54),
                                composer, 3078, 6);
                        Widgets.note("The desk's frames, drawn round the picture's dots. The picture shrinks to leave the frame room across the paper.",
                                null, false, composer, 6, 6);
                        // Clear Picture uses StateAction kind 1, which is remembered against the
                        // view model just as All of It is.
                        boolean clearChanged = composer.changed(imageSource);
                        Object clearAction = composer.rememberedValue();
                        if (clearChanged || clearAction == empty) {
                            clearAction = new StateAction(imageSource, (byte) 1);
                            composer.updateRememberedValue(clearAction);
                        }
                        Widgets.button("Clear Picture", null, false, false, (Function0) clearAction, composer, 6, 14);
                        // This closes the picture group that was opened before the caption.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(85112697);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
