/*
 * Renders one of three panels into a UiComposer, chosen by kind. Kind 0 shows the print history:
 * details and Share/Delete buttons for the selected record, a bordered list of previews and a
 * Clear button. Kind 1 shows a confirmation panel with an icon, a title, a message and
 * confirm/Cancel buttons. Any other kind shows a print preview: page images or a capture panel,
 * plus a countdown badge. The five Object fields carry different inputs for each kind and are cast
 * in each branch. Every branch builds nested layout nodes in one fixed sequence and caches actions
 * and derived data in remembered slots.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PrintHistoryComposable implements ComposableFunction3 {
  // 0: print history panel, 1: confirmation panel, otherwise: print preview
  public final byte kind;
  /**
   * These fields are typed Object because each kind stores different inputs in them; invoke casts
   * them per branch, so a value of the wrong type fails with ClassCastException.
   */
  public final Object state;
  public final Object histories;
  public final Object onShare;
  public final Object onDelete;
  public final Object onClear;

  /**
   * Builds the preview variant (kind 2), whatever the field names suggest: state holds the
   * DensityScale, histories the controller, onShare and onDelete the two capture actions, and
   * onClear the list of RowBits.
   */
  public PrintHistoryComposable(
      DensityScale state, List onClear, PhotoBoothController histories, Action onShare, Action onDelete) {
    this.kind = 2;
    this.state = state;
    this.onClear = onClear;
    this.histories = histories;
    this.onShare = onShare;
    this.onDelete = onDelete;
  }

  /**
   * The first argument is stored in state and the fifth in onClear. For kind 0 the arguments are
   * the selected PrintRecord or null, the clear GestureCallback, the Context, the PrintViewModel
   * and the record List. For kind 1 they are the title, the message, the confirm label, the
   * confirm Action and the cancel Action.
   */
  public PrintHistoryComposable(
      Object onClear, Object histories, Object onShare, Object onDelete, Object state, byte type) {
    this.kind = type;
    this.state = onClear;
    this.histories = histories;
    this.onShare = onShare;
    this.onDelete = onDelete;
    this.onClear = state;
  }

  @Override
  public final Object invoke(Object modifier, Object composer, Object changed) {
    byte kind = this.kind;
    // EMPTY is compared by identity with rememberedValue results; a match means the slot holds
    // nothing yet, so the cached object is built even when no input changed.
    PatternRenderer empty = EmptyValues.EMPTY;
    Unit unit = Unit.INSTANCE;
    DefaultProvider nodeFactory = MeasuredNode.FACTORY;
    Object onDeleteArg = this.onDelete;
    Object onShareArg = this.onShare;
    Object historiesArg = this.histories;
    Object onClearArg = this.onClear;
    Object state = this.state;
    DefaultModifier modifierBase = DefaultModifier.INSTANCE;
    // Any kind other than 0 or 1, including the 2 set by the preview constructor, takes the
    // default branch.
    switch (kind) {
      case 0: {
        NodeSetter modifierSetter = Defaults.SET_MODIFIER;
        NodeSetter keyHashSetter = Defaults.SET_KEY_HASH;
        NodeSetter localsSetter = Defaults.SET_LOCALS;
        NodeSetter policySetter = Defaults.SET_MEASURE_POLICY;
        PrintRecord selected = (PrintRecord) state;
        GestureCallback clearCallback = (GestureCallback) historiesArg;
        Context context = (Context) onShareArg;
        PrintViewModel viewModel = (PrintViewModel) onDeleteArg;
        List records = (List) onClearArg;
        LayoutModifiers column = (LayoutModifiers) modifier;
        UiComposer ui = (UiComposer) composer;
        int flags = ((Integer) changed).intValue();
        HorizontalAlignment start = Defaults.START;
        // getClass runs only for its null check: a null modifier throws NullPointerException here.
        column.getClass();
        // Worked example: flags 16 gives 16 & 17 == 16, so the second argument is false, while
        // flags 17 or 0 give true. When shouldExecute returns false, skipToGroupEnd replaces the
        // whole body.
        if (ui.shouldExecute(flags & 1, (flags & 17) != 16)) {
          if (selected != null) {
            // The selected and unselected outcomes open replace groups with different keys, and
            // each group is closed with end(false) before the list is built.
            ui.startReplaceGroup(567915914);
            // Details column with 4dp spacing, aligned to start. Every layout node uses the same
            // sequence: startReusableNode, createNode when inserting or useNode otherwise, then
            // the policy, locals, key hash and modifier setters, then children, then end(true).
            float spacing = UiHelpers.dp(4, ui);
            ColumnPolicy detailsPolicy =
                ColumnLayout.measurePolicy(new SpacedArrangement(spacing, true, new AlignLambda((byte) 6)), start, ui, 0);
            int keyHash = Long.hashCode(ui.compoundKeyHash);
            LocalsMap locals = ui.currentLocals();
            Modifier detailsModifier = HttpClient.materialize(ui, modifierBase);
            NodeHolder.COMPANION.getClass();
            ui.startReusableNode();
            // A new node comes from the factory only while the composer is inserting; otherwise
            // the current node is reused and the setters below update it.
            if (ui.inserting) ui.createNode(nodeFactory);
            else ui.useNode();
            ResultUtils.set(policySetter, ui, detailsPolicy);
            ResultUtils.set(localsSetter, ui, locals);
            StringFormats.setKeyHash(keyHash, ui, keyHashSetter, ui);
            ResultUtils.set(modifierSetter, ui, detailsModifier);
            UiHelpers.TitleText(selected.title, null, 0L, 0, ui, 0, 14);
            // Formats the record's timestamp with localized medium-date and short-time styles in
            // the system default zone, so the text follows the device locale and zone.
            String timestamp =
                DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                    .withZone(ZoneId.systemDefault())
                    .format(selected.timestamp);
            String status = PrintUtilKt.describePrintStatus(selected);
            PrintDetails details = selected.details;
            // The text is the timestamp and the status, plus the details label when details exist,
            // joined by ", ". The third argument is true only for an ErrorStatus.
            UiHelpers.StatusLine(timestamp + ", " + status + (details != null ? StringFormats.concat(", ", details.label) : ""), null, selected.status instanceof ErrorStatus, ui, 0, 2);
            // Closes the details column before the action row opens, so the row is its sibling,
            // not its child.
            ui.end(true);

            // Action row with 10dp spacing, aligned to top, holding Share and Delete.
            float rowSpacing = UiHelpers.dp(10, ui);
            RowPolicy actionsPolicy =
                RowLayout.measurePolicy(new SpacedArrangement(rowSpacing, true, new AlignLambda((byte) 6)), Defaults.TOP, ui, 0);
            int actionsKeyHash = Long.hashCode(ui.compoundKeyHash);
            LocalsMap actionsLocals = ui.currentLocals();
            Modifier actionsModifier = HttpClient.materialize(ui, modifierBase);
            ui.startReusableNode();
            if (ui.inserting) ui.createNode(nodeFactory);
            else ui.useNode();
            ResultUtils.set(policySetter, ui, actionsPolicy);
            ResultUtils.set(localsSetter, ui, actionsLocals);
            StringFormats.setKeyHash(actionsKeyHash, ui, keyHashSetter, ui);
            ResultUtils.set(modifierSetter, ui, actionsModifier);
            // The share action is rebuilt only when the context, view model or selected record
            // differs. The non-short-circuit | makes all three changedInstance checks run on every
            // pass.
            boolean shareChanged = ui.changedInstance(context) | ui.changedInstance(viewModel) | ui.changedInstance(selected);
            Object shareAction = ui.rememberedValue();
            if (shareChanged || shareAction == empty) {
              shareAction = new ContextAction(context, viewModel, selected, (byte) 5);
              ui.updateRememberedValue(shareAction);
            }
            Buttons.ActionButton("Share…", null, false, false, (Action) shareAction, ui, 6, 14);
            // Delete does not use the context, so its cache depends only on the view model and
            // record. It uses RecordAction kind 0, and list rows use kind 1.
            boolean deleteChanged = ui.changedInstance(viewModel) | ui.changedInstance(selected);
            Object deleteAction = ui.rememberedValue();
            if (deleteChanged || deleteAction == empty) {
              deleteAction = new RecordAction(viewModel, selected, (byte) 0);
              ui.updateRememberedValue(deleteAction);
            }
            Buttons.ActionButton("Delete", null, false, false, (Action) deleteAction, ui, 6, 14);
            ui.end(true);

            // Ends the replace group for the selected case; the two end(true) calls above closed
            // the column and the row.
            ui.end(false);
          } else {
            ui.startReplaceGroup(568668377);
            ui.end(false);
          }
          Buttons.SectionHeader("Prints", null, ui, 6);

          // History list: a full-width column with a 1dp border and 1dp padding inside it.
          Modifier listModifier = FloatMath.padding(Delay.border(NodeModifiers.FILL_WIDTH, UiHelpers.dp(1, ui)), UiHelpers.dp(1, ui));
          ColumnPolicy listPolicy = ColumnLayout.measurePolicy(Delay.TOP, start, ui, 0);
          int listKeyHash = Long.hashCode(ui.compoundKeyHash);
          LocalsMap listLocals = ui.currentLocals();
          Modifier listMaterialized = HttpClient.materialize(ui, listModifier);
          NodeHolder.COMPANION.getClass();
          ui.startReusableNode();
          if (ui.inserting) ui.createNode(nodeFactory);
          else ui.useNode();
          ResultUtils.set(policySetter, ui, listPolicy);
          ResultUtils.set(localsSetter, ui, listLocals);
          StringFormats.setKeyHash(listKeyHash, ui, keyHashSetter, ui);
          ResultUtils.set(modifierSetter, ui, listMaterialized);
          ui.startReplaceGroup(116249459);
          // Each record gets its file from the history store, a selection flag and a cached select
          // action; an empty list leaves the bordered column with no children.
          for (PrintRecord entry : (List<PrintRecord>) records) {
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
            PrintUtilKt.PrintPreview(entry, file, isSelected, (Action) selectAction, ui, 0);
          }
          // end(false) closes the loop's replace group and end(true) the list column, so the Clear
          // button comes after the list as its sibling.
          ui.end(false);
          ui.end(true);
          // Uses changed rather than changedInstance for the callback; the CallbackAction is
          // rebuilt only when that reports a change or the slot is empty.
          boolean callbackChanged = ui.changed(clearCallback);
          Object clearAction = ui.rememberedValue();
          if (callbackChanged || clearAction == empty) {
            clearAction = new CallbackAction(clearCallback, (byte) 5);
            ui.updateRememberedValue(clearAction);
          }
          Buttons.ActionButton("Clear History…", null, false, false, (Action) clearAction, ui, 6, 14);
        } else {
          ui.skipToGroupEnd();
        }
        return unit;
      }

      case 1: {
        // Kind 1 remembers nothing, so both buttons take the caller's actions as given.
        String title = (String) state;
        String message = (String) historiesArg;
        String confirmLabel = (String) onShareArg;
        Action onConfirm = (Action) onDeleteArg;
        Action onCancel = (Action) onClearArg;
        LayoutModifiers column = (LayoutModifiers) modifier;
        UiComposer ui = (UiComposer) composer;
        int flags = ((Integer) changed).intValue();
        column.getClass();
        if (ui.shouldExecute(flags & 1, (flags & 17) != 16)) {
          // Outer column: 6dp padding, children spaced 10dp and aligned to start.
          Modifier panelModifier = FloatMath.padding(modifierBase, UiHelpers.dp(6, ui));
          float spacing = UiHelpers.dp(10, ui);
          SpacedArrangement spacedBy = new SpacedArrangement(spacing, true, new AlignLambda((byte) 6));
          HorizontalAlignment start = Defaults.START;
          ColumnPolicy panelPolicy = ColumnLayout.measurePolicy(spacedBy, start, ui, 0);
          int keyHash = Long.hashCode(ui.compoundKeyHash);
          LocalsMap locals = ui.currentLocals();
          Modifier panelMaterialized = HttpClient.materialize(ui, panelModifier);
          NodeHolder.COMPANION.getClass();
          ui.startReusableNode();
          if (ui.inserting) ui.createNode(nodeFactory);
          else ui.useNode();
          NodeSetter policySetter = Defaults.SET_MEASURE_POLICY;
          ResultUtils.set(policySetter, ui, panelPolicy);
          NodeSetter localsSetter = Defaults.SET_LOCALS;
          ResultUtils.set(localsSetter, ui, locals);
          // Unlike the inner nodes, the outer column passes its key hash as a boxed Integer
          // through set and then calls commitKeyHash.
          Integer boxedHash = Integer.valueOf(keyHash);
          NodeSetter keyHashSetter = Defaults.SET_KEY_HASH;
          ResultUtils.set(keyHashSetter, ui, boxedHash);
          ResultUtils.commitKeyHash(ui);
          NodeSetter modifierSetter = Defaults.SET_MODIFIER;
          ResultUtils.set(modifierSetter, ui, panelMaterialized);
          // Header row: the dialog icon beside a column with the title above the message.
          float headerSpacing = UiHelpers.dp(10, ui);
          RowPolicy headerPolicy =
              RowLayout.measurePolicy(new SpacedArrangement(headerSpacing, true, new AlignLambda((byte) 6)), Defaults.TOP, ui, 0);
          int headerKeyHash = Long.hashCode(ui.compoundKeyHash);
          LocalsMap headerLocals = ui.currentLocals();
          Modifier headerModifier = HttpClient.materialize(ui, modifierBase);
          ui.startReusableNode();
          if (ui.inserting) ui.createNode(nodeFactory);
          else ui.useNode();
          ResultUtils.set(policySetter, ui, headerPolicy);
          ResultUtils.set(localsSetter, ui, headerLocals);
          StringFormats.setKeyHash(headerKeyHash, ui, keyHashSetter, ui);
          ResultUtils.set(modifierSetter, ui, headerModifier);
          UiHelpers.IconView(AppIcons.DIALOG, null, 2, 0L, ui, 384, 10);
          float textSpacing = UiHelpers.dp(6, ui);
          ColumnPolicy textPolicy =
              ColumnLayout.measurePolicy(new SpacedArrangement(textSpacing, true, new AlignLambda((byte) 6)), start, ui, 0);
          int textKeyHash = Long.hashCode(ui.compoundKeyHash);
          LocalsMap textLocals = ui.currentLocals();
          Modifier textModifier = HttpClient.materialize(ui, modifierBase);
          ui.startReusableNode();
          if (ui.inserting) ui.createNode(nodeFactory);
          else ui.useNode();
          ResultUtils.set(policySetter, ui, textPolicy);
          ResultUtils.set(localsSetter, ui, textLocals);
          StringFormats.setKeyHash(textKeyHash, ui, keyHashSetter, ui);
          ResultUtils.set(modifierSetter, ui, textModifier);
          UiHelpers.TitleText(title, null, 0L, 0, ui, 0, 14);
          UiHelpers.BodyText(message, null, 0L, 0, ui, 0, 14);
          // The first end(true) closes the text column and the second the header row, so the
          // button row becomes the next child of the outer column.
          ui.end(true);
          ui.end(true);
          FillModifier fillWidth = NodeModifiers.FILL_WIDTH;
          float buttonSpacing = UiHelpers.dp(10, ui);
          // The button row fills the width, spaces its buttons 10dp using AlignLambda kind 4
          // instead of the 6 used elsewhere, and centres them vertically.
          RowPolicy buttonsPolicy =
              RowLayout.measurePolicy(new SpacedArrangement(buttonSpacing, true, new AlignLambda((byte) 4)), Defaults.CENTER_VERTICALLY, ui, 48);
          int buttonsKeyHash = Long.hashCode(ui.compoundKeyHash);
          LocalsMap buttonsLocals = ui.currentLocals();
          Modifier buttonsModifier = HttpClient.materialize(ui, fillWidth);
          ui.startReusableNode();
          if (ui.inserting) ui.createNode(nodeFactory);
          else ui.useNode();
          ResultUtils.set(policySetter, ui, buttonsPolicy);
          ResultUtils.set(localsSetter, ui, buttonsLocals);
          StringFormats.setKeyHash(buttonsKeyHash, ui, keyHashSetter, ui);
          ResultUtils.set(modifierSetter, ui, buttonsModifier);
          Buttons.ActionButton(confirmLabel, null, false, false, onConfirm, ui, 0, 14);
          Buttons.ActionButton("Cancel", null, true, false, onCancel, ui, 390, 10);
          ui.end(true);
          // Closes the button row and then the outer column.
          ui.end(true);
        } else {
          ui.skipToGroupEnd();
        }
        return unit;
      }

      default: {
        NodeSetter modifierSetter = Defaults.SET_MODIFIER;
        NodeSetter keyHashSetter = Defaults.SET_KEY_HASH;
        NodeSetter localsSetter = Defaults.SET_LOCALS;
        NodeSetter policySetter = Defaults.SET_MEASURE_POLICY;
        DensityScale scale = (DensityScale) state;
        List rows = (List) onClearArg;
        PhotoBoothController controller = (PhotoBoothController) historiesArg;
        Action primaryAction = (Action) onShareArg;
        Action secondaryAction = (Action) onDeleteArg;
        BlockModifier box = (BlockModifier) modifier;
        UiComposer ui = (UiComposer) composer;
        int flags = ((Integer) changed).intValue();
        BoxAlignment center = Defaults.CENTER;
        box.getClass();
        // When bits 1 and 2 (mask 6) are both clear, the box's change state is worked out here: 4
        // if ui.changed(box), otherwise 2. Worked example: flags 0 with an unchanged box becomes
        // 2, and 2 & 19 = 2, which is not 18, so the second argument is true. Flags 18 stays 18
        // and gives false.
        if ((flags & 6) == 0) flags |= ui.changed(box) ? 4 : 2;
        if (ui.shouldExecute(flags & 1, (flags & 19) != 18)) {
          // number of 384px-wide pages that fit beside a 16dp margin, at least one
          float columns = Math.max(1, (int) ((ConstraintsUtil.maxWidth(box.constraints) - 16.0F * scale.density) / 384.0F));
          // Worked example: maxWidth 1200 at density 2 gives (1200 - 32) / 384 = 3.04, cut to 3,
          // so pageWidth is toDp(1152). maxWidth 300 gives 0.69, cut to 0 and raised to 1.
          float pageWidth = scale.toDp(384.0F * columns);
          // Frame: the scale's density is applied to the base modifier, then a background, a 1dp
          // border and 1dp padding; the box places its content at top-start.
          Modifier frameModifier =
              FloatMath.padding(Delay.border(DelegatableNodeUtils.background(-4294967296L, UiHelpers.withDensity(modifierBase, scale)), UiHelpers.dp(1, ui)), UiHelpers.dp(1, ui));
          BoxPolicy boxPolicy = BoxLayout.measurePolicy(Defaults.TOP_START, false);
          int keyHash = Long.hashCode(ui.compoundKeyHash);
          LocalsMap locals = ui.currentLocals();
          Modifier frameMaterialized = HttpClient.materialize(ui, frameModifier);
          NodeHolder.COMPANION.getClass();
          ui.startReusableNode();
          if (ui.inserting) ui.createNode(nodeFactory);
          else ui.useNode();
          ResultUtils.set(policySetter, ui, boxPolicy);
          ResultUtils.set(localsSetter, ui, locals);
          StringFormats.setKeyHash(keyHash, ui, keyHashSetter, ui);
          ResultUtils.set(modifierSetter, ui, frameMaterialized);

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
                byte[] bytes = ((RowBits) iterator.next()).bytes;
                copies.add(Arrays.copyOf(bytes, bytes.length));
              }
              remembered = RasterData.toBitmaps(new RasterData(copies));
              ui.updateRememberedValue(remembered);
            }
            List images = (List) remembered;
            ColumnPolicy imagesPolicy = ColumnLayout.measurePolicy(Delay.TOP, Defaults.START, ui, 0);
            int imagesKeyHash = Long.hashCode(ui.compoundKeyHash);
            LocalsMap imagesLocals = ui.currentLocals();
            Modifier imagesModifier = HttpClient.materialize(ui, modifierBase);
            NodeHolder.COMPANION.getClass();
            ui.startReusableNode();
            if (ui.inserting) ui.createNode(nodeFactory);
            else ui.useNode();
            ResultUtils.set(policySetter, ui, imagesPolicy);
            ResultUtils.set(localsSetter, ui, imagesLocals);
            StringFormats.setKeyHash(imagesKeyHash, ui, keyHashSetter, ui);
            ResultUtils.set(modifierSetter, ui, imagesModifier);
            ui.startReplaceGroup(1618765453);
            for (BitmapWrapper image : (List<BitmapWrapper>) images) {
              // Each image is pageWidth wide and as tall as its bitmap height times columns, in
              // dp; with 3 columns, a bitmap 100px high becomes toDp(300) tall.
              ImageViews.Image(image, NodeModifiers.size(modifierBase, pageWidth, scale.toDp(image.bitmap.getHeight() * columns)), null, 0, ui, 24624, 104);
            }
            ui.end(false);
            ui.end(true);
            ui.end(false);
          } else {
            ui.startReplaceGroup(1989474074);
            // The placeholder keeps the page width and is 288px per column tall; for example, 2
            // columns gives toDp(768) by toDp(576), with the capture panel centred inside.
            Modifier placeholderModifier = NodeModifiers.size(modifierBase, pageWidth, scale.toDp(288.0F * columns));
            BoxPolicy placeholderPolicy = BoxLayout.measurePolicy(center, false);
            int placeholderKeyHash = Long.hashCode(ui.compoundKeyHash);
            LocalsMap placeholderLocals = ui.currentLocals();
            Modifier placeholderMaterialized = HttpClient.materialize(ui, placeholderModifier);
            ui.startReusableNode();
            if (ui.inserting) ui.createNode(nodeFactory);
            else ui.useNode();
            ResultUtils.set(policySetter, ui, placeholderPolicy);
            ResultUtils.set(localsSetter, ui, placeholderLocals);
            StringFormats.setKeyHash(placeholderKeyHash, ui, keyHashSetter, ui);
            ResultUtils.set(modifierSetter, ui, placeholderMaterialized);
            MathUtil.CapturePanel(controller, primaryAction, secondaryAction, ui, 8);
            ui.end(true);
            ui.end(false);
          }
          // countdownFlow is read once per pass with getValue; a null value builds only an empty
          // replace group and no badge.
          Number countdown = (Integer) controller.countdownFlow.getValue();
          if (countdown == null) {
            ui.startReplaceGroup(1989724026);
            ui.end(false);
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
                            UiHelpers.withDensity(FloatMath.padding(new BaseModifier(), UiHelpers.dp(8, ui)), scale)),
                        UiHelpers.dp(1, ui)),
                    UiHelpers.dp(40, ui), 0.0F, 2);
            float startPadding = UiHelpers.dp(10, ui);
            float endPadding = UiHelpers.dp(10, ui);
            Modifier paddedBadge = FloatMath.paddingEach(badgeModifier, startPadding, UiHelpers.dp(4, ui), endPadding, 0.0F, 8);
            // CountSemantics is cached per count value through changedInt, so a new semantics
            // object is made only when the number changes.
            boolean countChanged = ui.changedInt(count);
            Object semantics = ui.rememberedValue();
            if (countChanged || semantics == empty) {
              semantics = new CountSemantics(count);
              ui.updateRememberedValue(semantics);
            }
            Modifier describedBadge = Semantics.semantics(paddedBadge, false, (ValueCallback) semantics);
            BoxPolicy badgePolicy = BoxLayout.measurePolicy(center, false);
            int badgeKeyHash = Long.hashCode(ui.compoundKeyHash);
            LocalsMap badgeLocals = ui.currentLocals();
            Modifier badgeMaterialized = HttpClient.materialize(ui, describedBadge);
            NodeHolder.COMPANION.getClass();
            ui.startReusableNode();
            if (ui.inserting) ui.createNode(nodeFactory);
            else ui.useNode();
            ResultUtils.set(policySetter, ui, badgePolicy);
            ResultUtils.set(localsSetter, ui, badgeLocals);
            StringFormats.setKeyHash(badgeKeyHash, ui, keyHashSetter, ui);
            ResultUtils.set(modifierSetter, ui, badgeMaterialized);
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
            ui.end(true);
            ui.end(false);
          }
          // Closes the frame box, whose last child is the badge, after the images or placeholder.
          ui.end(true);
        } else {
          ui.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
