/*
 * The print preview (case 1 of ComposableLambdaGroup): the request's pages on paper, as wide as whole
 * 384-dot multiples fit the box, or the empty text when there is nothing to print.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PrintPreviewPanel implements Function3 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public PrintPreviewPanel(Object preview, Object emptyText, Object scale, Object pages) {
        this.arg0 = preview;
        this.arg3 = emptyText;
        this.arg1 = scale;
        this.arg2 = pages;
    }

    @Override
    public final Object invoke(final Object scope, final Object composerObject, final Object flagsObject) {
        final Function0 nodeFactory = ComposeUiNode.Constructor;
        Modifier modifier = DefaultModifier.INSTANCE;
        final Unit unit = Unit.INSTANCE;
        final Object empty = Composer.Companion.getEmpty();
                final PrintRequest preview = (PrintRequest) this.arg0;
                final String emptyText = (String) this.arg3;
                final Density scale = (Density) this.arg1;
                final List pages = (List) this.arg2;
                // The scope provides the constraints whose max width drives the page sizing below.
                final BoxWithConstraintsScope box = (BoxWithConstraintsScope) scope;
                final Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // When bits 1 and 2 are both clear, the scope's change state is unknown. It is
                // then computed and recorded as 4 (changed) or 2 (unchanged).
                if ((flags & 6) == 0) {
                    flags |= composer.changed(box) ? 4 : 2;
                }
                // Skips only when the masked bits are exactly 18, that is bit 4 and the unchanged
                // bit 2 set with bit 0 clear.
                if (((flags & 0x13) != 18 || !composer.getSkipping())) {
                    // With no preview items, only the emptyText label is shown, sized and padded
                    // from dimen values.
                    if (preview == null || preview.rows.size() == 0) {
                        composer.startReplaceGroup(1894707490);
                        Widgets.label(emptyText, PaddingKt.padding(SizeKt.width(SizeKt.fillMaxWidth(modifier), Widgets.dp(120, composer)), 0.0F, Widgets.dp(50, composer), 0.0F, 0.0F), -72057594037927936L, 0, composer, 0, 8);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group with its own key keeps this branch distinct from the
                        // empty-state branch.
                        composer.startReplaceGroup(1894865094);
                        composer.endReplaceGroup();
                        // Example with factor 2: maxWidth 1000 and inset 50 give pageWidth 950.
                        // That is 2 whole units, so pageWidth becomes 768 and unitScale 2.
                        final float maxWidth = ConstraintsHelper.maxWidth(box.constraints);
                        final float inset = scale.toPx(14);
                        final int factor = (int) scale.density;
                        float pageWidth = maxWidth - inset;
                        // snap the page width to whole multiples of 384 when at least one fits
                        final int wholeUnits = (int) (pageWidth / 384.0F);
                        // When less than one unit fits, pageWidth keeps its unsnapped value and
                        // unitScale falls below 1.
                        if (wholeUnits >= 1) {
                            pageWidth = wholeUnits * 384.0F;
                        }
                        final float unitScale = pageWidth / 384.0F;
                        final float factorValue = factor;
                        final float maxMargin = 10.0F * factorValue;
                        // Half the leftover width minus 7 per factor, clamped to 0 to 10×factor.
                        // With the numbers above, (1000−768)/2−14 = 102, which clamps to 20.
                        final float margin = Math.min(Math.max((maxWidth - pageWidth) / 2.0F - 7.0F * factorValue, 0.0F), maxMargin);
                        final Modifier topPadded = PaddingKt.padding(modifier, 0.0F, Widgets.dp(10, composer));
                        final boolean previewChanged = composer.changedInstance(preview);
                        Object semanticsBlock = composer.rememberedValue();
                        // The semantics block captures preview and is rebuilt only when the
                        // preview instance changes.
                        if (previewChanged || semanticsBlock == empty) {
                            semanticsBlock = new MeasureLambdas(preview, (byte) 6);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        final Modifier columnModifier = SemanticsModifierKt.semantics(topPadded, false, (Function1) semanticsBlock);
                        final BiasAlignment.Horizontal centered = new BiasAlignment.Horizontal(0.0F);
                        final Object top = null;
                        // Column of pages and spacer: top-arranged and centered horizontally.
                        final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centered, composer, 48);
                        final int columnKey = Long.hashCode(composer.getCompoundKeyHash());
                        final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        final Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        final Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                        ComposeUiNode.set(setMeasurePolicy, composer, columnPolicy);
                        final Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                        ComposeUiNode.set(setLocals, composer, columnLocals);
                        final Integer columnKeyValue = columnKey;
                        final Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        ComposeUiNode.set(setKeyHash, composer, columnKeyValue);
                        final Function2 setModifier = ComposeUiNode.SetModifier;
                        ComposeUiNode.set(setModifier, composer, columnMaterialized);
                        final Modifier paperBackground = BackgroundKt.background(UiHelpers.withDensity(modifier, scale), -4294967296L);
                        final boolean scaleChanged = composer.changed(scale);
                        Object layerBlock = composer.rememberedValue();
                        // Uses changed rather than changedInstance for scale. The layer block
                        // captures scale and is rebuilt when that check reports a change.
                        if (scaleChanged || layerBlock == empty) {
                            layerBlock = new ScaleLambdas(scale, (byte) 3);
                            composer.updateRememberedValue(layerBlock);
                        }
                        final Modifier layered = GraphicsLayerKt.graphicsLayer(paperBackground, (Function1) layerBlock);
                        // Side padding of the paper. With factor 2 and margin 20, this gives 22.
                        final float sideMargin = 1.0F * factorValue + margin;
                        final Modifier paperModifier = PaddingKt.padding(layered, scale.toDp(sideMargin), Widgets.dp(10, composer));
                        // Box aligned top-start that holds the paper and its pages column.
                        final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(new BiasAlignment(-1.0F, -1.0F), false, composer, 0);
                        final int boxKey = Long.hashCode(composer.getCompoundKeyHash());
                        final CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        final Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, paperModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiNode.set(setMeasurePolicy, composer, boxPolicy);
                        ComposeUiNode.set(setLocals, composer, boxLocals);
                        ComposeUiNode.set(setKeyHash, composer, boxKey);
                        ComposeUiNode.set(setModifier, composer, boxMaterialized);
                        final MeasurePolicy pagesPolicy = ColumnKt.columnMeasurePolicy(top, new BiasAlignment.Horizontal(-1.0F), composer, 0);
                        final int pagesKey = Long.hashCode(composer.getCompoundKeyHash());
                        final CompositionLocalMap pagesLocals = composer.getCurrentCompositionLocalMap();
                        final Modifier pagesMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiNode.set(setMeasurePolicy, composer, pagesPolicy);
                        ComposeUiNode.set(setLocals, composer, pagesLocals);
                        ComposeUiNode.set(setKeyHash, composer, pagesKey);
                        ComposeUiNode.set(setModifier, composer, pagesMaterialized);
                        // A group wraps the page loop, so a different number of pages changes only
                        // the content inside this group.
                        composer.startReplaceGroup(1508183947);
                        for (final BitmapWrapper bitmapWrapper : (List<BitmapWrapper>) pages) {
                            // Each bitmap is drawn pageWidth wide and bitmap height × unitScale
                            // tall, both converted with scale.toDp. The fourth argument is 0 when
                            // the width was snapped and 1 when it was not.
                            ImageKt.Image(bitmapWrapper, SizeKt.size(modifier, scale.toDp(pageWidth), scale.toDp(bitmapWrapper.bitmap.getHeight() * unitScale)), null, wholeUnits >= 1 ? 0 : 1, composer, 24624, 104);
                        }
                        composer.endReplaceGroup();
                        // Closes the pages column, then the paper box.
                        composer.endNode();
                        composer.endNode();
                        // The spacer is as wide as the paper including both side margins: 22×2 +
                        // 768 = 812 in the example. Its height is dimen(6).
                        SpacerKt.Spacer(SizeKt.height(SizeKt.width(modifier, scale.toDp(sideMargin * 2.0F + pageWidth)), Widgets.dp(6, composer)), composer, 0);
                        // Closes the outer column.
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
    }
}
