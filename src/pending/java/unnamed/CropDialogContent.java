/*
 * Builds a crop dialog body when invoked with a modifier, a composer and change flags. The body is
 * a "Crop" heading, an image preview box filled by CropPreviewContent, and a divider. Below them
 * is a column holding shape options, a pixel-size label and a row of buttons. All child lambdas
 * and button actions share the states captured by the constructor. Each node opened with startNode
 * is closed by a matching endNode, and the three button actions are cached in composer slots and
 * rebuilt only when their captured inputs change.
 */
package unnamed;

public final class CropDialogContent implements Callable3 {
    public final CropImage cropState;
    public final CropSession shapeState;
    /**
     * The size treated as the whole image; comparisons against it choose the size label and feed
     * the "All of It" button.
     */
    public final CropSize initialCropSize;
    public final double aspectRatio;
    public final GestureCallback sizeState;
    public final GestureCallback shapeSelection;
    public final BitmapWrapper onCropChange;
    public final DismissHandler onDismiss;
    public final PrintViewModel onCancel;

    public CropDialogContent(CropImage cropState, CropSession shapeState, CropSize initialCropSize,
                             double aspectRatio, GestureCallback sizeState,
                             GestureCallback shapeSelection, BitmapWrapper onCropChange,
                             DismissHandler onDismiss, PrintViewModel onCancel) {
        this.cropState = cropState;
        this.shapeState = shapeState;
        this.initialCropSize = initialCropSize;
        this.aspectRatio = aspectRatio;
        this.sizeState = sizeState;
        this.shapeSelection = shapeSelection;
        this.onCropChange = onCropChange;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        CropImage cropState = this.cropState;
        ImageSize imageSize = cropState.image;
        LayoutModifiers modifier = (LayoutModifiers) var1;
        UiComposer composer = (UiComposer) var2;
        int changed = (Integer) var3;

        // The 2 and 4 bits say whether the caller already knows if modifier changed. Only when
        // both are clear is the composer asked, which sets 4 if modifier changed and 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(modifier) ? 4 : 2;
        }

        // With mask 0x13 the body is skipped only when the result is exactly 18, for example
        // modifier reported unchanged (2) plus the 16 bit with the low bit clear. The low bit is
        // also passed to shouldRun separately.
        if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
            ViewHelpers.heading("Crop", null, false, composer, 390, 2);
            EmptyModifier emptyModifier = Modifiers.EMPTY;

            // Image preview area
            MathUtil.container(
                    LayoutHelpers.padding(
                            DelegatableNodeUtils.background(-18932782776451072L, LayoutModifiers.applyModifier(modifier, emptyModifier)),
                            Dimens.spacing(12, composer)),
                    Defaults.centerAlignment,
                    LayoutHelpers.lambda(1936259270, new CropPreviewContent(cropState, shapeState, initialCropSize, aspectRatio,
                            sizeState, shapeSelection, onCropChange, onDismiss), composer),
                    composer, 3120);
            Dimens.divider(null, false, composer, 0, 3);

            // Column holding the shape options, the size label and the button row
            UiModifier columnModifier = LayoutHelpers.padding(emptyModifier, Dimens.spacing(12, composer));
            float columnSpacing = Dimens.spacing(10, composer);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(
                    new SpacedArrangement(columnSpacing, true, new CheckLogger((byte) 6)), Defaults.columnAlignment, composer, 0);
            // The compound key is hashed to an int before startNode and is later written onto the
            // column node through setCompoundKey.
            int columnKey = Long.hashCode(composer.compoundKey);
            LocalValues columnLocals = composer.localMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startNode();
            NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
            // While inserting, a fresh node is created from LAYOUT_NODE; otherwise the node
            // already at this position is reused. In both cases the setters below run, so the node
            // always receives the current policy, locals, key and modifier.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.reuseNode();
            }
            NodeSetter setMeasurePolicy = Defaults.setMeasurePolicy;
            // The column's writes follow the order: measure policy, local map, compound key,
            // markInitialized, then modifier.
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = Defaults.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            NodeSetter setCompoundKey = Defaults.setCompoundKey;
            NodeUpdater.set(setCompoundKey, composer, columnKeyValue);
            NodeUpdater.markInitialized(composer);
            NodeSetter setModifier = Defaults.setModifier;
            NodeUpdater.set(setModifier, composer, columnMaterialized);

            // ShapeOptionsContent receives the same sizeState that is read below for the label and
            // the buttons.
            Widgets.labeledGroup("Shape:", null, false,
                    LayoutHelpers.lambda(-261086427, new ShapeOptionsContent(aspectRatio, shapeSelection, sizeState), composer),
                    composer, 3078, 6);

            CropRegion region;
            // region stays null while the current size equals the initial one, which selects the
            // "All of it" label. Otherwise cropRegion computes the covered pixels from the image
            // dimensions.
            if (ViewHelpers.areEqual((CropSize) sizeState.getValue(), initialCropSize)) {
                region = null;
            } else {
                region = LayoutHelpers.cropRegion(imageSize.width, imageSize.height, (CropSize) sizeState.getValue());
            }

            // Example: a 4000 × 3000 image at the initial size shows "All of it: 4000 × 3000
            // pixels". If cropRegion returns 2000 × 1500, the label reads "2000 × 1500 of 4000 ×
            // 3000 pixels".
            Dimens.bodyText(region != null
                    ? region.width + " \u00d7 " + region.height + " of " + imageSize.width + " \u00d7 " + imageSize.height + " pixels"
                    : StringFormats.concat("All of it: ", imageSize.width, " \u00d7 ", imageSize.height, " pixels"),
                    null, false, composer, 0, 6);

            // Button row
            float rowSpacing = Dimens.spacing(12, composer);
            RowMeasurePolicy rowPolicy = RowPolicies.create(
                    new SpacedArrangement(rowSpacing, true, new CheckLogger((byte) 6)), Defaults.rowAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.compoundKey);
            LocalValues rowLocals = composer.localMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            StringFormats.applyCompoundKey(rowKey, composer, setCompoundKey, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);

            // selectionChanged is passed to the "All of It" button, so that button's state follows
            // whether the size has moved away from the initial one.
            boolean selectionChanged = !ViewHelpers.areEqual((CropSize) sizeState.getValue(), initialCropSize);
            boolean sizeChanged = composer.changedInstance(initialCropSize);
            // The cached reset action is reused across runs. It is rebuilt and stored only when
            // initialCropSize changed instance or the slot still holds EMPTY. The three nextSlot
            // calls in this row run in a fixed order, each followed by its own storeSlot when
            // needed.
            Object resetAction = composer.nextSlot();
            EmptySlot empty = Slots.EMPTY;
            if (sizeChanged || resetAction == empty) {
                resetAction = new CropActions(initialCropSize, shapeSelection, sizeState, (byte) 6);
                composer.storeSlot(resetAction);
            }
            Widgets.button("All of It", null, false, selectionChanged, (Action) resetAction, composer, 6, 6);

            // A weighted spacer sits between "All of It" and the Cancel and Crop buttons.
            Spacers.spacer(new WeightModifier(1.0F, true), composer, 0);

            PrintViewModel onCancel = this.onCancel;
            // The Cancel action depends only on onCancel, so only that instance check can force a
            // rebuild.
            boolean cancelChanged = composer.changedInstance(onCancel);
            Object cancelAction = composer.nextSlot();
            if (cancelChanged || cancelAction == empty) {
                cancelAction = new ViewModelActions(onCancel, (byte) 5);
                composer.storeSlot(cancelAction);
            }
            Widgets.button("Cancel", null, false, false, (Action) cancelAction, composer, 6, 14);

            // The Crop action captures both onCancel and initialCropSize. Joining the two checks
            // with | instead of || makes both changedInstance calls run every time.
            boolean cropChanged = composer.changedInstance(onCancel) | composer.changedInstance(initialCropSize);
            Object cropAction = composer.nextSlot();
            if (cropChanged || cropAction == empty) {
                cropAction = new CropActions(onCancel, initialCropSize, sizeState, (byte) 7);
                composer.storeSlot(cropAction);
            }
            Widgets.button("Crop", null, true, false, (Action) cropAction, composer, 390, 10);

            // The first endNode closes the button row and the second closes the column opened
            // before it.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            // When shouldRun is false, the body is not rebuilt and skipRest is called instead.
            composer.skipRest();
        }
        return VoidResult.INSTANCE;
    }
}
