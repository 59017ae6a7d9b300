/*
 * PrintHistoryComposable's print preview (any kind but 0 and 1), kept apart until the names it
 * uses build; PrintHistoryComposable calls it once they do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.io.File;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

final class PrintHistoryPanels {
  static Object preview(PrintHistoryComposable panel, Object modifier, Object composer, Object changed) {
    Object empty = Composer.Companion.getEmpty();
    Unit unit = Unit.INSTANCE;
    Function0 nodeFactory = ComposeUiNode.Constructor;
    Object onDeleteArg = panel.onDelete;
    Object onShareArg = panel.onShare;
    Object historiesArg = panel.histories;
    Object onClearArg = panel.onClear;
    Object state = panel.state;
    DefaultModifier modifierBase = DefaultModifier.INSTANCE;
        Function2 modifierSetter = ComposeUiNode.SetModifier;
        Function2 keyHashSetter = ComposeUiNode.SetCompositeKeyHash;
        Function2 localsSetter = ComposeUiNode.SetResolvedCompositionLocals;
        Function2 policySetter = ComposeUiNode.SetMeasurePolicy;
        DensityScale scale = (DensityScale) state;
        List rows = (List) onClearArg;
        PhotoBoothController controller = (PhotoBoothController) historiesArg;
        Function0 primaryAction = (Function0) onShareArg;
        Function0 secondaryAction = (Function0) onDeleteArg;
        BlockModifier box = (BlockModifier) modifier;
        Composer ui = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        BoxAlignment center = Defaults.CENTER;
        box.getClass();
        // When bits 1 and 2 (mask 6) are both clear, the box's change state is worked out here: 4
        // if ui.changed(box), otherwise 2. Worked example: flags 0 with an unchanged box becomes
        // 2, and 2 & 19 = 2, which is not 18, so the second argument is true. Flags 18 stays 18
        // and gives false.
        if ((flags & 6) == 0) flags |= ui.changed(box) ? 4 : 2;
        if (((flags & 19) != 18 || !ui.getSkipping())) {
          // number of 384px-wide pages that fit beside a 16dp margin, at least one
          float columns = Math.max(1, (int) ((ConstraintsUtil.maxWidth(box.constraints) - 16.0F * scale.density) / 384.0F));
          // Worked example: maxWidth 1200 at density 2 gives (1200 - 32) / 384 = 3.04, cut to 3,
          // so pageWidth is toDp(1152). maxWidth 300 gives 0.69, cut to 0 and raised to 1.
          float pageWidth = scale.toDp(384.0F * columns);
          // Frame: the scale's density is applied to the base modifier, then a background, a 1dp
          // border and 1dp padding; the box places its content at top-start.
          Modifier frameModifier =
              FloatMath.padding(Delay.border(DelegatableNodeUtils.background(-4294967296L, UiHelpers.withDensity(modifierBase, scale)), Widgets.dp(1, ui, 0)), Widgets.dp(1, ui, 0));
          MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Defaults.TOP_START, false);
          int keyHash = Long.hashCode(ui.getCompoundKeyHash());
          CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
          Modifier frameMaterialized = ComposedModifierKt.materializeModifier(ui, frameModifier);
          ComposeUiNode.INSTANCE.getClass();
          ui.startReusableNode();
          if (ui.getInserting()) ui.createNode(nodeFactory);
          else ui.useNode();
          ComposeUiNode.set(policySetter, ui, boxPolicy);
          ComposeUiNode.set(localsSetter, ui, locals);
          ComposeUiNode.set(keyHashSetter, ui, keyHash);
          ComposeUiNode.set(modifierSetter, ui, frameMaterialized);

          Defaults defaults = Defaults.INSTANCE;
          // With rows, the cached page images are shown; with none, a placeholder box holds the
          // capture panel. Each case opens a replace group with its own key.
          if (!rows.isEmpty()) {
            ui.startReplaceGroup(1989077181);
            // Bitmaps are rebuilt only when the rows list changes or the slot is empty; otherwise
            // the list cached on an earlier pass is reused.
            boolean rowsChanged = ui.changed(rows);
            Object remembered = ui.rememberedValue();
            if (rowsChanged || remembered == empty) {
              ArrayList copies = new ArrayList<>(CollectionUtils.sizeOrDefault(rows, 10));
              Iterator iterator = rows.iterator();
              while (iterator.hasNext()) {
                // Each row's bytes are copied with Arrays.copyOf, so RasterData gets new arrays
                // and never the RowBits arrays themselves.
                byte[] bytes = ((RowBits) iterator.next()).bits;
                copies.add(Arrays.copyOf(bytes, bytes.length));
              }
              remembered = RasterData.toBitmaps(new RasterData(copies));
              ui.updateRememberedValue(remembered);
            }
            List images = (List) remembered;
            MeasurePolicy imagesPolicy = ColumnKt.columnMeasurePolicy(Delay.TOP, Defaults.START, ui, 0);
            int imagesKeyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap imagesLocals = ui.getCurrentCompositionLocalMap();
            Modifier imagesModifier = ComposedModifierKt.materializeModifier(ui, modifierBase);
            ComposeUiNode.INSTANCE.getClass();
            ui.startReusableNode();
            if (ui.getInserting()) ui.createNode(nodeFactory);
            else ui.useNode();
            ComposeUiNode.set(policySetter, ui, imagesPolicy);
            ComposeUiNode.set(localsSetter, ui, imagesLocals);
            ComposeUiNode.set(keyHashSetter, ui, imagesKeyHash);
            ComposeUiNode.set(modifierSetter, ui, imagesModifier);
            ui.startReplaceGroup(1618765453);
            for (BitmapWrapper image : (List<BitmapWrapper>) images) {
              // Each image is pageWidth wide and as tall as its bitmap height times columns, in
              // dp; with 3 columns, a bitmap 100px high becomes toDp(300) tall.
              ImageViews.Image(image, NodeModifiers.size(modifierBase, pageWidth, scale.toDp(image.bitmap.getHeight() * columns)), null, 0, ui, 24624, 104);
            }
            ui.endReplaceGroup();
            ui.endNode();
            ui.endReplaceGroup();
          } else {
            ui.startReplaceGroup(1989474074);
            // The placeholder keeps the page width and is 288px per column tall; for example, 2
            // columns gives toDp(768) by toDp(576), with the capture panel centred inside.
            Modifier placeholderModifier = NodeModifiers.size(modifierBase, pageWidth, scale.toDp(288.0F * columns));
            MeasurePolicy placeholderPolicy = BoxLayout.measurePolicy(center, false);
            int placeholderKeyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap placeholderLocals = ui.getCurrentCompositionLocalMap();
            Modifier placeholderMaterialized = ComposedModifierKt.materializeModifier(ui, placeholderModifier);
            ui.startReusableNode();
            if (ui.getInserting()) ui.createNode(nodeFactory);
            else ui.useNode();
            ComposeUiNode.set(policySetter, ui, placeholderPolicy);
            ComposeUiNode.set(localsSetter, ui, placeholderLocals);
            ComposeUiNode.set(keyHashSetter, ui, placeholderKeyHash);
            ComposeUiNode.set(modifierSetter, ui, placeholderMaterialized);
            MathUtil.CapturePanel(controller, primaryAction, secondaryAction, ui, 8);
            ui.endNode();
            ui.endReplaceGroup();
          }
          // countdownFlow is read once per pass with getValue; a null value builds only an empty
          // replace group and no badge.
          Number countdown = (Integer) controller.countdownFlow.getValue();
          if (countdown == null) {
            ui.startReplaceGroup(1989724026);
            ui.endReplaceGroup();
          } else {
            ui.startReplaceGroup(1989724027);
            int count = countdown.intValue();
            // Built on a new BaseModifier rather than modifierBase, working outward: 8dp padding,
            // the scale's density, a background, a 1dp border and a 40dp minimum size, then the
            // further padding below.
            Modifier badgeModifier =
                NodeModifiers.minSize(
                    Delay.border(
                        DelegatableNodeUtils.background(
                            -4294967296L,
                            UiHelpers.withDensity(FloatMath.padding(new BaseModifier(), Widgets.dp(8, ui, 0)), scale)),
                        Widgets.dp(1, ui, 0)),
                    Widgets.dp(40, ui, 0), 0.0F, 2);
            float startPadding = Widgets.dp(10, ui, 0);
            float endPadding = Widgets.dp(10, ui, 0);
            Modifier paddedBadge = FloatMath.paddingEach(badgeModifier, startPadding, Widgets.dp(4, ui, 0), endPadding, 0.0F, 8);
            // CountSemantics is cached per count value through changedInt, so a new semantics
            // object is made only when the number changes.
            boolean countChanged = ui.changed(count);
            Object semantics = ui.rememberedValue();
            if (countChanged || semantics == empty) {
              semantics = new CountSemantics(count);
              ui.updateRememberedValue(semantics);
            }
            Modifier describedBadge = Semantics.semantics(paddedBadge, false, (ValueCallback) semantics);
            MeasurePolicy badgePolicy = BoxLayout.measurePolicy(center, false);
            int badgeKeyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap badgeLocals = ui.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(ui, describedBadge);
            ComposeUiNode.INSTANCE.getClass();
            ui.startReusableNode();
            if (ui.getInserting()) ui.createNode(nodeFactory);
            else ui.useNode();
            ComposeUiNode.set(policySetter, ui, badgePolicy);
            ComposeUiNode.set(localsSetter, ui, badgeLocals);
            ComposeUiNode.set(keyHashSetter, ui, badgeKeyHash);
            ComposeUiNode.set(modifierSetter, ui, badgeMaterialized);
            String label = String.valueOf(count);
            FontSpec font = ResourceIdLists.firstGroup;
            // The font size converts 64 to sp with the DensityScale read from LOCAL_SCALE, not
            // with the state field that sizes the layout.
            long fontSize = ((DensityScale) ui.consume(UiHelpers.LOCAL_SCALE)).toSp(64.0F);
            LayoutCoordinatesUtils.Text(
                label,
                null,
                new TextStyleSpec(-72057594037927936L, fontSize, null, font, 0L, 0, 0L, 16777180),
                0,
                false,
                0,
                0,
                ui,
                0,
                1018);
            ui.endNode();
            ui.endReplaceGroup();
          }
          // Closes the frame box, whose last child is the badge, after the images or placeholder.
          ui.endNode();
        } else {
          ui.skipToGroupEnd();
        }
        return unit;
  }
}
