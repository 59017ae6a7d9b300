/*
 * Builds a crop dialog body when invoked with a modifier, a composer and change flags. The body is
 * a "Crop" heading, an image preview box filled by CropPreviewContent, and a divider. Below them
 * is a column holding shape options, a pixel-size label and a row of buttons. All child lambdas
 * and button actions share the states captured by the constructor. Each node opened with startNode
 * is closed by a matching endNode, and the three button actions are cached in composer slots and
 * rebuilt only when their captured inputs change.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CropDialogContent implements Function3<Object, Object, Object, Object> {
    public final Picture picture;
    public final MutableState dragState;
    /**
     * The size treated as the whole image; comparisons against it choose the size label and feed
     * the "All of It" button.
     */
    public final CropSize initialCropSize;
    public final double aspectRatio;
    public final MutableState sizeState;
    public final MutableState shapeSelection;
    public final BitmapWrapper bitmap;
    public final Density density;
    public final PrintViewModel viewModel;

    public CropDialogContent(Picture picture, MutableState dragState, CropSize initialCropSize,
                             double aspectRatio, MutableState sizeState,
                             MutableState shapeSelection, BitmapWrapper bitmap,
                             Density density, PrintViewModel viewModel) {
        this.picture = picture;
        this.dragState = dragState;
        this.initialCropSize = initialCropSize;
        this.aspectRatio = aspectRatio;
        this.sizeState = sizeState;
        this.shapeSelection = shapeSelection;
        this.bitmap = bitmap;
        this.density = density;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        ArgbImage image = picture.image;
        LayoutModifiers modifier = (LayoutModifiers) modifierArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        // The 2 and 4 bits say whether the caller already knows if modifier changed. Only when
        // both are clear is the composer asked, which sets 4 if modifier changed and 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(modifier) ? 4 : 2;
        }

        // With mask 0x13 the body is skipped only when the result is exactly 18, for example
        // modifier reported unchanged (2) plus the 16 bit with the low bit clear.
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            Widgets.heading("Crop", null, composer, 6);
            DefaultModifier emptyModifier = DefaultModifier.INSTANCE;

            // Image preview area
            BoxKt.Box(
                    PaddingKt.padding(
                            BackgroundKt.background(LayoutModifiers.weight(modifier, emptyModifier), -18932782776451072L),
                            Widgets.dp(12, composer)),
                    new BiasAlignment(0f, 0f),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1936259270, true, new CropPreviewContent(picture, dragState, initialCropSize, aspectRatio,
                            sizeState, shapeSelection, bitmap, density), composer, 54),
                    composer, 3120, 0);
            Widgets.divider(null, false, composer, 0, 3);

            // Column holding the shape options, the size label and the button row
            Modifier columnModifier = PaddingKt.padding(emptyModifier, Widgets.dp(12, composer));
            float columnSpacing = Widgets.dp(10, composer);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    new Arrangement.SpacedAligned(columnSpacing, true, new Check((byte) 6)), new BiasAlignment.Horizontal(-1f), composer, 0);
            // The compound key is hashed to an int before startNode and is later written onto the
            // column node through setCompoundKey.
            int columnKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startNode();
            Function0 nodeConstructor = ComposeUiNode.Constructor;
            // While inserting, a fresh node is created from LAYOUT_NODE; otherwise the node
            // already at this position is reused. In both cases the setters below run, so the node
            // always receives the current policy, locals, key and modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            // The column's writes follow the order: measure policy, local map, compound key, then
            // modifier.
            ComposeUiNode.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUiNode.set(setLocalMap, composer, columnLocals);
            Function2 setCompoundKey = ComposeUiNode.SetCompositeKeyHash;
            ComposeUiNode.set(setCompoundKey, composer, columnKey);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUiNode.set(setModifier, composer, columnMaterialized);

            // ShapeOptionsContent receives the same sizeState that is read below for the label and
            // the buttons.
            Widgets.optionRow("Shape:", null, false,
                    ComposableLambdaKt.rememberComposableLambda(-261086427, true, new ShapeOptionsContent(aspectRatio, shapeSelection, sizeState), composer, 54),
                    composer, 3078, 6);

            CropRegion region;
            // region stays null while the current size equals the initial one, which selects the
            // "All of it" label. Otherwise cropRegion computes the covered pixels from the image
            // dimensions.
            if (Intrinsics.areEqual((CropSize) sizeState.getValue(), initialCropSize)) {
                region = null;
            } else {
                region = CropRegion.of(image.width, image.height, (CropSize) sizeState.getValue());
            }

            // Example: a 4000 × 3000 image at the initial size shows "All of it: 4000 × 3000
            // pixels". If cropRegion returns 2000 × 1500, the label reads "2000 × 1500 of 4000 ×
            // 3000 pixels".
            Widgets.note(region != null
                    ? region.width + " \u00d7 " + region.height + " of " + image.width + " \u00d7 " + image.height + " pixels"
                    : "All of it: " + image.width + " \u00d7 " + image.height + " pixels",
                    null, false, composer, 0, 6);

            // Button row
            float rowSpacing = Widgets.dp(12, composer);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    new Arrangement.SpacedAligned(rowSpacing, true, new Check((byte) 6)), new BiasAlignment.Vertical(-1f), composer, 48);
            int rowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUiNode.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUiNode.set(setLocalMap, composer, rowLocals);
            ComposeUiNode.set(setCompoundKey, composer, rowKey);
            ComposeUiNode.set(setModifier, composer, rowMaterialized);

            // selectionChanged is passed to the "All of It" button, so that button's state follows
            // whether the size has moved away from the initial one.
            boolean selectionChanged = !Intrinsics.areEqual((CropSize) sizeState.getValue(), initialCropSize);
            boolean sizeChanged = composer.changedInstance(initialCropSize);
            // The cached reset action is reused across runs. It is rebuilt and stored only when
            // initialCropSize changed instance or the slot still holds EMPTY. The three rememberedValue
            // calls in this row run in a fixed order, each followed by its own updateRememberedValue when
            // needed.
            Object resetAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sizeChanged || resetAction == empty) {
                resetAction = new CropActions(initialCropSize, shapeSelection, sizeState, (byte) 6);
                composer.updateRememberedValue(resetAction);
            }
            Widgets.button("All of It", null, false, selectionChanged, (Function0) resetAction, composer, 6, 6);

            // A weighted spacer sits between "All of It" and the Cancel and Crop buttons.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);

            // The Cancel action depends only on viewModel, so only that instance check can force a
            // rebuild.
            boolean cancelChanged = composer.changedInstance(viewModel);
            Object cancelAction = composer.rememberedValue();
            if (cancelChanged || cancelAction == empty) {
                cancelAction = new SettingsAction(viewModel, (byte) 5);
                composer.updateRememberedValue(cancelAction);
            }
            Widgets.button("Cancel", null, false, false, (Function0) cancelAction, composer, 6, 14);

            // The Crop action captures both viewModel and initialCropSize. Joining the two checks
            // with | instead of || makes both changedInstance calls run every time.
            boolean cropChanged = composer.changedInstance(viewModel) | composer.changedInstance(initialCropSize);
            Object cropAction = composer.rememberedValue();
            if (cropChanged || cropAction == empty) {
                cropAction = new CropActions(viewModel, initialCropSize, sizeState, (byte) 7);
                composer.updateRememberedValue(cropAction);
            }
            Widgets.button("Crop", null, true, false, (Function0) cropAction, composer, 390, 10);

            // The first endNode closes the button row and the second closes the column opened
            // before it.
            composer.endNode();
            composer.endNode();
        } else {
            // When it may skip, the body is not rebuilt and skipToGroupEnd is called instead.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
