/*
 * Renders one of three panels into a Composer, chosen by kind. Kind 0 shows the print history:
 * details and Share/Delete buttons for the selected record, a bordered list of previews and a
 * Clear button. Kind 1 shows a confirmation panel with an icon, a title, a message and
 * confirm/Cancel buttons. Any other kind shows a print preview: page images or a capture panel,
 * plus a countdown badge. The five Object fields carry different inputs for each kind and are cast
 * in each branch. Every branch builds nested layout nodes in one fixed sequence and caches actions
 * and derived data in remembered slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.BiasAlignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.collections.CollectionsKt;
import java.io.File;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PrintHistoryComposable implements Function3 {
  // 0: print history panel, 1: confirmation panel, otherwise: print preview
  public final byte kind;
  /**
   * These fields are typed Object because each kind stores different inputs in them; invoke casts
   * them per branch, so a value of the wrong type fails with ClassCastException.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;

  /**
   * Builds the preview variant (kind 2): first holds the DensityScale, second the controller,
   * third and fourth the two capture actions, and fifth the list of RowBits.
   */
  public PrintHistoryComposable(
      Object scale, List rows, PhotoBoothController controller, Function0 primaryAction, Function0 secondaryAction) {
    this.kind = 2;
    this.first = scale;
    this.fifth = rows;
    this.second = controller;
    this.third = primaryAction;
    this.fourth = secondaryAction;
  }

  /**
   * The arguments are stored in first to fifth in their order. For kind 0 the arguments are
   * the selected HistoryEntry or null, the clear dialog's shown state, the Context, the PrintViewModel
   * and the record List. For kind 1 they are the title, the message, the confirm label, the
   * confirm Action and the cancel Action.
   */
  public PrintHistoryComposable(
      Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override
  public final Object invoke(Object modifier, Object composer, Object changed) {
    byte kind = this.kind;
    // EMPTY is compared by identity with rememberedValue results; a match means the slot holds
    // nothing yet, so the cached object is built even when no input changed.
    Object empty = Composer.Companion.getEmpty();
    Unit unit = Unit.INSTANCE;
    Function0 nodeFactory = ComposeUiNode.Constructor;
    DefaultModifier modifierBase = DefaultModifier.INSTANCE;
    // Any kind other than 0 or 1, including the 2 set by the preview constructor, takes the
    // default branch.
    switch (kind) {
      case 0: {
        Function2 modifierSetter = ComposeUiNode.SetModifier;
        Function2 keyHashSetter = ComposeUiNode.SetCompositeKeyHash;
        Function2 localsSetter = ComposeUiNode.SetResolvedCompositionLocals;
        Function2 policySetter = ComposeUiNode.SetMeasurePolicy;
        HistoryEntry selected = (HistoryEntry) first;
        MutableState clearCallback = (MutableState) second;
        Context context = (Context) third;
        PrintViewModel viewModel = (PrintViewModel) fourth;
        List records = (List) fifth;
        LayoutModifiers column = (LayoutModifiers) modifier;
        Composer ui = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        BiasAlignment.Horizontal start = new BiasAlignment.Horizontal(-1.0F);
        // getClass runs only for its null check: a null modifier throws NullPointerException here.
        column.getClass();
        // Worked example: flags 16 gives 16 & 17 == 16, so the second argument is false, while
        // flags 17 or 0 give true. When shouldExecute returns false, skipToGroupEnd replaces the
        // whole body.
        if (((flags & 17) != 16 || !ui.getSkipping())) {
          if (selected != null) {
            // The selected and unselected outcomes open replace groups with different keys, and
            // each group is closed with end(false) before the list is built.
            ui.startReplaceGroup(567915914);
            // Details column with 4dp spacing, aligned to start. Every layout node uses the same
            // sequence: startReusableNode, createNode when inserting or useNode otherwise, then
            // the policy, locals, key hash and modifier setters, then children, then end(true).
            float spacing = Widgets.dp(4, ui, 0);
            MeasurePolicy detailsPolicy =
                ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(spacing, true, null), start, ui, 0);
            int keyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier detailsModifier = ComposedModifierKt.materializeModifier(ui, modifierBase);
            ComposeUiNode.INSTANCE.getClass();
            ui.startReusableNode();
            // A new node comes from the factory only while the composer is inserting; otherwise
            // the current node is reused and the setters below update it.
            if (ui.getInserting()) ui.createNode(nodeFactory);
            else ui.useNode();
            ComposeUiNode.set(policySetter, ui, detailsPolicy);
            ComposeUiNode.set(localsSetter, ui, locals);
            ComposeUiNode.set(keyHashSetter, ui, keyHash);
            ComposeUiNode.set(modifierSetter, ui, detailsModifier);
            Widgets.label(selected.title, null, 0L, 0, ui, 0, 14);
            // Formats the record's timestamp with localized medium-date and short-time styles in
            // the system default zone, so the text follows the device locale and zone.
            String timestamp =
                DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                    .withZone(ZoneId.systemDefault())
                    .format(selected.date);
            String status = PrintUtil.describePrint(selected);
            HistoryTarget details = selected.target;
            // The text is the timestamp and the status, plus the details label when details exist,
            // joined by ", ". The third argument is true only for a failed print.
            Widgets.note(timestamp + ", " + status + (details != null ? ", " + details.label : ""), null, selected.outcome instanceof PrintOutcomeFailed, ui, 0, 2);
            // Closes the details column before the action row opens, so the row is its sibling,
            // not its child.
            ui.endNode();

            // Action row with 10dp spacing, aligned to top, holding Share and Delete.
            float rowSpacing = Widgets.dp(10, ui, 0);
            MeasurePolicy actionsPolicy =
                RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(rowSpacing, true, null), new BiasAlignment.Vertical(-1.0F), ui, 0);
            int actionsKeyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap actionsLocals = ui.getCurrentCompositionLocalMap();
            Modifier actionsModifier = ComposedModifierKt.materializeModifier(ui, modifierBase);
            ui.startReusableNode();
            if (ui.getInserting()) ui.createNode(nodeFactory);
            else ui.useNode();
            ComposeUiNode.set(policySetter, ui, actionsPolicy);
            ComposeUiNode.set(localsSetter, ui, actionsLocals);
            ComposeUiNode.set(keyHashSetter, ui, actionsKeyHash);
            ComposeUiNode.set(modifierSetter, ui, actionsModifier);
            // The share action is rebuilt only when the context, view model or selected record
            // differs. The non-short-circuit | makes all three changedInstance checks run on every
            // pass.
            boolean shareChanged = ui.changedInstance(context) | ui.changedInstance(viewModel) | ui.changedInstance(selected);
            Object shareAction = ui.rememberedValue();
            if (shareChanged || shareAction == empty) {
              shareAction = new ContextAction(context, viewModel, selected, (byte) 5);
              ui.updateRememberedValue(shareAction);
            }
            Widgets.button("Share…", null, false, false, (Function0) shareAction, ui, 6, 14);
            // Delete does not use the context, so its cache depends only on the view model and
            // record. It uses RecordAction kind 0, and list rows use kind 1.
            boolean deleteChanged = ui.changedInstance(viewModel) | ui.changedInstance(selected);
            Object deleteAction = ui.rememberedValue();
            if (deleteChanged || deleteAction == empty) {
              deleteAction = new RecordAction(viewModel, selected, (byte) 0);
              ui.updateRememberedValue(deleteAction);
            }
            Widgets.button("Delete", null, false, false, (Function0) deleteAction, ui, 6, 14);
            ui.endNode();

            // Ends the replace group for the selected case; the two end(true) calls above closed
            // the column and the row.
            ui.endReplaceGroup();
          } else {
            ui.startReplaceGroup(568668377);
            ui.endReplaceGroup();
          }
          Widgets.heading("Prints", null, ui, 6);

          // History list: a full-width column with a 1dp border and 1dp padding inside it.
          Modifier listModifier = PaddingKt.padding(androidx.compose.foundation.BorderKt.border(SizeKt.fillMaxWidth(modifierBase), Widgets.dp(1, ui, 0)), Widgets.dp(1, ui, 0));
          MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(null, start, ui, 0);
          int listKeyHash = Long.hashCode(ui.getCompoundKeyHash());
          CompositionLocalMap listLocals = ui.getCurrentCompositionLocalMap();
          Modifier listMaterialized = ComposedModifierKt.materializeModifier(ui, listModifier);
          ComposeUiNode.INSTANCE.getClass();
          ui.startReusableNode();
          if (ui.getInserting()) ui.createNode(nodeFactory);
          else ui.useNode();
          ComposeUiNode.set(policySetter, ui, listPolicy);
          ComposeUiNode.set(localsSetter, ui, listLocals);
          ComposeUiNode.set(keyHashSetter, ui, listKeyHash);
          ComposeUiNode.set(modifierSetter, ui, listMaterialized);
          ui.startReplaceGroup(116249459);
          // Each record gets its file from the history store, a selection flag and a cached select
          // action; an empty list leaves the bordered column with no children.
          for (HistoryEntry entry : (List<HistoryEntry>) records) {
            File file = viewModel.historyStore.fileFor(entry);
            // Matches by id. With nothing selected the argument is null, and equals(null) is false
            // under the equals contract, so no row is marked selected.
            boolean isSelected =
                entry.id.equals(
                    selected != null ? selected.id : null);
            // The select action is cached per entry and depends on the view model and the entry.
            boolean entryChanged = ui.changedInstance(viewModel) | ui.changedInstance(entry);
            Object selectAction = ui.rememberedValue();
            if (entryChanged || selectAction == empty) {
              selectAction = new RecordAction(viewModel, entry, (byte) 1);
              ui.updateRememberedValue(selectAction);
            }
            PrintUtil.printRow(entry, file, isSelected, (Function0) selectAction, ui, 0);
          }
          // end(false) closes the loop's replace group and end(true) the list column, so the Clear
          // button comes after the list as its sibling.
          ui.endReplaceGroup();
          ui.endNode();
          // Uses changed rather than changedInstance for the callback; the CallbackAction is
          // rebuilt only when that reports a change or the slot is empty.
          boolean callbackChanged = ui.changed(clearCallback);
          Object clearAction = ui.rememberedValue();
          if (callbackChanged || clearAction == empty) {
            clearAction = new CallbackAction(clearCallback, (byte) 5);
            ui.updateRememberedValue(clearAction);
          }
          Widgets.button("Clear History…", null, false, false, (Function0) clearAction, ui, 6, 14);
        } else {
          ui.skipToGroupEnd();
        }
        return unit;
      }

      case 1: {
        // Kind 1 remembers nothing, so both buttons take the caller's actions as given.
        String title = (String) first;
        String message = (String) second;
        String confirmLabel = (String) third;
        Function0 onConfirm = (Function0) fourth;
        Function0 onCancel = (Function0) fifth;
        LayoutModifiers column = (LayoutModifiers) modifier;
        Composer ui = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        column.getClass();
        if (((flags & 17) != 16 || !ui.getSkipping())) {
          // Outer column: 6dp padding, children spaced 10dp and aligned to start.
          Modifier panelModifier = PaddingKt.padding(modifierBase, Widgets.dp(6, ui, 0));
          float spacing = Widgets.dp(10, ui, 0);
          Arrangement.SpacedAligned spacedBy = new Arrangement.SpacedAligned(spacing, true, null);
          BiasAlignment.Horizontal start = new BiasAlignment.Horizontal(-1.0F);
          MeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(spacedBy, start, ui, 0);
          int keyHash = Long.hashCode(ui.getCompoundKeyHash());
          CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
          Modifier panelMaterialized = ComposedModifierKt.materializeModifier(ui, panelModifier);
          ComposeUiNode.INSTANCE.getClass();
          ui.startReusableNode();
          if (ui.getInserting()) ui.createNode(nodeFactory);
          else ui.useNode();
          Function2 policySetter = ComposeUiNode.SetMeasurePolicy;
          ComposeUiNode.set(policySetter, ui, panelPolicy);
          Function2 localsSetter = ComposeUiNode.SetResolvedCompositionLocals;
          ComposeUiNode.set(localsSetter, ui, locals);
          // Unlike the inner nodes, the outer column passes its key hash as a boxed Integer
          // through set.
          Integer boxedHash = Integer.valueOf(keyHash);
          Function2 keyHashSetter = ComposeUiNode.SetCompositeKeyHash;
          ComposeUiNode.set(keyHashSetter, ui, boxedHash);
          Function2 modifierSetter = ComposeUiNode.SetModifier;
          ComposeUiNode.set(modifierSetter, ui, panelMaterialized);
          // Header row: the dialog icon beside a column with the title above the message.
          float headerSpacing = Widgets.dp(10, ui, 0);
          MeasurePolicy headerPolicy =
              RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(headerSpacing, true, null), new BiasAlignment.Vertical(-1.0F), ui, 0);
          int headerKeyHash = Long.hashCode(ui.getCompoundKeyHash());
          CompositionLocalMap headerLocals = ui.getCurrentCompositionLocalMap();
          Modifier headerModifier = ComposedModifierKt.materializeModifier(ui, modifierBase);
          ui.startReusableNode();
          if (ui.getInserting()) ui.createNode(nodeFactory);
          else ui.useNode();
          ComposeUiNode.set(policySetter, ui, headerPolicy);
          ComposeUiNode.set(localsSetter, ui, headerLocals);
          ComposeUiNode.set(keyHashSetter, ui, headerKeyHash);
          ComposeUiNode.set(modifierSetter, ui, headerModifier);
          Widgets.icon(null, null, 2, 0L, ui, 384, 10);
          float textSpacing = Widgets.dp(6, ui, 0);
          MeasurePolicy textPolicy =
              ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(textSpacing, true, null), start, ui, 0);
          int textKeyHash = Long.hashCode(ui.getCompoundKeyHash());
          CompositionLocalMap textLocals = ui.getCurrentCompositionLocalMap();
          Modifier textModifier = ComposedModifierKt.materializeModifier(ui, modifierBase);
          ui.startReusableNode();
          if (ui.getInserting()) ui.createNode(nodeFactory);
          else ui.useNode();
          ComposeUiNode.set(policySetter, ui, textPolicy);
          ComposeUiNode.set(localsSetter, ui, textLocals);
          ComposeUiNode.set(keyHashSetter, ui, textKeyHash);
          ComposeUiNode.set(modifierSetter, ui, textModifier);
          Widgets.label(title, null, 0L, 0, ui, 0, 14);
          Widgets.label(message, null, 0L, 0, ui, 0, 14);
          // The first end(true) closes the text column and the second the header row, so the
          // button row becomes the next child of the outer column.
          ui.endNode();
          ui.endNode();
          Modifier fillWidth = SizeKt.fillMaxWidth(modifierBase);
          float buttonSpacing = Widgets.dp(10, ui, 0);
          // The button row fills the width, spaces its buttons 10dp using AlignLambda kind 4
          // instead of the 6 used elsewhere, and centres them vertically.
          MeasurePolicy buttonsPolicy =
              RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(buttonSpacing, true, null), new BiasAlignment.Vertical(0.0F), ui, 48);
          int buttonsKeyHash = Long.hashCode(ui.getCompoundKeyHash());
          CompositionLocalMap buttonsLocals = ui.getCurrentCompositionLocalMap();
          Modifier buttonsModifier = ComposedModifierKt.materializeModifier(ui, fillWidth);
          ui.startReusableNode();
          if (ui.getInserting()) ui.createNode(nodeFactory);
          else ui.useNode();
          ComposeUiNode.set(policySetter, ui, buttonsPolicy);
          ComposeUiNode.set(localsSetter, ui, buttonsLocals);
          ComposeUiNode.set(keyHashSetter, ui, buttonsKeyHash);
          ComposeUiNode.set(modifierSetter, ui, buttonsModifier);
          Widgets.button(confirmLabel, null, false, false, onConfirm, ui, 0, 14);
          Widgets.button("Cancel", null, true, false, onCancel, ui, 390, 10);
          ui.endNode();
          // Closes the button row and then the outer column.
          ui.endNode();
        } else {
          ui.skipToGroupEnd();
        }
        return unit;
      }

      default: {
        Function2 modifierSetter = ComposeUiNode.SetModifier;
        Function2 keyHashSetter = ComposeUiNode.SetCompositeKeyHash;
        Function2 localsSetter = ComposeUiNode.SetResolvedCompositionLocals;
        Function2 policySetter = ComposeUiNode.SetMeasurePolicy;
        Density scale = (Density) first;
        List rows = (List) fifth;
        PhotoBoothController controller = (PhotoBoothController) second;
        Function0 primaryAction = (Function0) third;
        Function0 secondaryAction = (Function0) fourth;
        BoxWithConstraintsScope box = (BoxWithConstraintsScope) modifier;
        Composer ui = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        BiasAlignment center = new BiasAlignment(0.0F, 0.0F);
        box.getClass();
        // When bits 1 and 2 (mask 6) are both clear, the box's change state is worked out here: 4
        // if ui.changed(box), otherwise 2. Worked example: flags 0 with an unchanged box becomes
        // 2, and 2 & 19 = 2, which is not 18, so the second argument is true. Flags 18 stays 18
        // and gives false.
        if ((flags & 6) == 0) flags |= ui.changed(box) ? 4 : 2;
        if (((flags & 19) != 18 || !ui.getSkipping())) {
          // number of 384px-wide pages that fit beside a 16dp margin, at least one
          float columns = Math.max(1, (int) ((ConstraintsHelper.maxWidth(box.constraints) - 16.0F * scale.density) / 384.0F));
          // Worked example: maxWidth 1200 at density 2 gives (1200 - 32) / 384 = 3.04, cut to 3,
          // so pageWidth is toDp(1152). maxWidth 300 gives 0.69, cut to 0 and raised to 1.
          float pageWidth = scale.toDp(384.0F * columns);
          // Frame: the scale's density is applied to the base modifier, then a background, a 1dp
          // border and 1dp padding; the box places its content at top-start.
          Modifier frameModifier =
              PaddingKt.padding(BorderKt.border(BackgroundKt.background(UiHelpers.withDensity(modifierBase, scale), -4294967296L), Widgets.dp(1, ui, 0)), Widgets.dp(1, ui, 0));
          MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(new BiasAlignment(-1.0F, -1.0F), false, ui, 0);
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

          // With rows, the cached page images are shown; with none, a placeholder box holds the
          // capture panel. Each case opens a replace group with its own key.
          if (!rows.isEmpty()) {
            ui.startReplaceGroup(1989077181);
            // Bitmaps are rebuilt only when the rows list changes or the slot is empty; otherwise
            // the list cached on an earlier pass is reused.
            boolean rowsChanged = ui.changed(rows);
            Object remembered = ui.rememberedValue();
            if (rowsChanged || remembered == empty) {
              ArrayList copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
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
            MeasurePolicy imagesPolicy = ColumnKt.columnMeasurePolicy(null, new BiasAlignment.Horizontal(-1.0F), ui, 0);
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
              ImageKt.Image(image, SizeKt.size(modifierBase, pageWidth, scale.toDp(image.bitmap.getHeight() * columns)), null, 0, ui, 24624, 104);
            }
            ui.endReplaceGroup();
            ui.endNode();
            ui.endReplaceGroup();
          } else {
            ui.startReplaceGroup(1989474074);
            // The placeholder keeps the page width and is 288px per column tall; for example, 2
            // columns gives toDp(768) by toDp(576), with the capture panel centred inside.
            Modifier placeholderModifier = SizeKt.size(modifierBase, pageWidth, scale.toDp(288.0F * columns));
            MeasurePolicy placeholderPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false, ui, 0);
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
            CapturePanelKt.CapturePanel(controller, primaryAction, secondaryAction, ui, 8);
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
                SizeKt.defaultMinSize(
                    BorderKt.border(
                        BackgroundKt.background(
                            UiHelpers.withDensity(PaddingKt.padding(DefaultModifier.INSTANCE, Widgets.dp(8, ui, 0)), scale),
                            -4294967296L),
                        Widgets.dp(1, ui, 0)),
                    Widgets.dp(40, ui, 0), Float.NaN);
            float startPadding = Widgets.dp(10, ui, 0);
            float endPadding = Widgets.dp(10, ui, 0);
            Modifier paddedBadge = PaddingKt.padding(badgeModifier, startPadding, Widgets.dp(4, ui, 0), endPadding, 0.0F);
            // CountSemantics is cached per count value through changedInt, so a new semantics
            // object is made only when the number changes.
            boolean countChanged = ui.changed(count);
            Object semantics = ui.rememberedValue();
            if (countChanged || semantics == empty) {
              semantics = new CountSemantics(count);
              ui.updateRememberedValue(semantics);
            }
            Modifier describedBadge = SemanticsModifierKt.semantics(paddedBadge, false, (ValueCallback) semantics);
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false, ui, 0);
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
            FontFamily font = FontFamily.Default;
            // The font size converts 64 to sp with the DensityScale read from LOCAL_SCALE, not
            // with the state field that sizes the layout.
            long fontSize = ((Density) ui.consume(UiHelpers.LOCAL_SCALE)).toSp(64.0F);
            TextKt.Text(
                label,
                null,
                new TextStyle(-72057594037927936L, fontSize, null, font, 0L, 0, 0L, 16777180),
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
  }
}
