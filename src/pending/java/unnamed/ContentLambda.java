/*
 * Implements many two-argument callbacks in one class: kind selects the behavior, and capturedA
 * and capturedB hold the two values it closes over, cast back to their real types inside each
 * case. Most cases are UI content blocks that take a Composer and an Integer change mask, then
 * emit nodes or delegate to another content function, and return Unit.INSTANCE. Others insert list
 * entries, draw a border, measure subcomposed content, run a layer draw or build a text context
 * menu. Case 6 builds a kind 7 instance for its inner content, so those two cases work as a pair.
 * Waits: cases 0 and 1 run as BoothShutterRow and TemplateEmptyState; case 12 reads the
 * composer's private state (reader, changeWriter, invalidations), cases 9, 14 and 15 need
 * composables no file defines (Buttons.captionLabel, PrintUtilsKt.ErrorBanner, ObjectUtils.infoRow),
 * case 2 EntryFilter/EntryAdapter/ListEntry, case 8 ComposableList, the default case the context
 * menu's MenuItemsBuilder; composer fields such as compoundKeyHash and inserting are read as fields
 * of an interface the runtime's own composer would have to implement.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda implements Function2 {
    public final Object capturedA;
    public final Object capturedB;
    public final byte kind;

    /**
     * Always builds the border-drawing kind 5; the owner argument is not stored.
     */
    public ContentLambda(BorderNode owner, BoundsRect bounds, BrushPaint brush) {
        this.kind = (byte) 5;
        this.capturedA = bounds;
        this.capturedB = brush;
    }

    public ContentLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.capturedA = first;
        this.capturedB = second;
    }

    /**
     * The int argument is ignored; only kind and the two captured values are kept.
     */
    public ContentLambda(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.capturedA = first;
        this.capturedB = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Any kind above 16 falls to the default branch, which builds a text context menu.
        switch (this.kind) {
            case 0:
                return new BoothShutterRow(this.capturedA, this.capturedB).invoke(arg1, arg2);
            case 1:
                return new TemplateEmptyState(this.capturedA, this.capturedB).invoke(arg1, arg2);
            case 2:
                EntryFilter entryFilter = (EntryFilter) this.capturedA;
                EntryAdapter entryAdapter = (EntryAdapter) this.capturedB;
                // Receives a position and an entry. An entry whose key is already in the filter's
                // seen set is dropped; otherwise it is inserted at that position and an update
                // signal is emitted. This branch only reads seen and never adds to it.
                int position = (Integer) arg1;
                ListEntry entry = (ListEntry) arg2;
                if (!entryFilter.seen.contains(entry.key)) {
                    entryAdapter.insert(position, entry);
                    entryAdapter.updates.tryEmit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                Modifier boxModifier = (Modifier) this.capturedA;
                Function2 boxContent = (Function2) this.capturedB;
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                BoxLayouts.contentBox(boxModifier, boxContent, composer3, DescriptorFactory.interleaveBits(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) arg1;
                int changed4 = (Integer) arg2;
                if (composer4.shouldRender(changed4 & 1, (changed4 & 3) != 2)) {
                    float spacing4 = Widgets.dp(10, composer4);
                    // A top-aligned row with a 10 dp gap holds two text buttons: capturedA is the
                    // action of the first and capturedB the action of the second.
                    RowPolicy rowPolicy4 = RowPolicies.rowMeasurePolicy(new SpacedArrangement(spacing4, true, new CheckLogger((byte) 6)), Defaults.ALIGN_TOP, composer4, 0);
                    int keyHash4 = Long.hashCode(composer4.compoundKeyHash);
                    LocalsMap locals4 = composer4.currentLocals();
                    Modifier materialized4 = HttpClient.materialize(composer4, DefaultModifier.INSTANCE);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(MeasuredNode.CONSTRUCTOR);
                    } else {
                        composer4.useNode();
                    }
                    ResultUtils.set(Defaults.SET_MEASURE_POLICY, composer4, rowPolicy4);
                    ResultUtils.set(Defaults.SET_LOCALS, composer4, locals4);
                    ResultUtils.set(Defaults.SET_KEY_HASH, composer4, Integer.valueOf(keyHash4));
                    ResultUtils.finishUpdate(composer4);
                    ResultUtils.set(Defaults.SET_MODIFIER, composer4, materialized4);
                    Buttons.textButton("Allow\u2026", null, false, false, (Action) this.capturedA, composer4, 6, 14);
                    Buttons.textButton("Photo\u2026", null, false, false, (Action) this.capturedB, composer4, 6, 14);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                BoundsRect bounds = (BoundsRect) this.capturedA;
                BrushPaint brush = (BrushPaint) this.capturedB;
                DrawingScope drawScope = (DrawingScope) arg1;
                // arg2 is the border width, and empty bounds draw nothing.
                float floatValue = (Float) arg2;
                boolean empty = bounds.isEmpty();
                float top = bounds.top;
                float left = bounds.left;
                if (!empty) {
                    // The width is clamped to zero when negative, rounded up, and capped at half
                    // the shorter side rounded up. For bounds 0,0 to 100,40 and width 3.2 the
                    // inset is min(4, 20) = 4.
                    float inset = Math.min((float) Math.ceil(floatValue < 0.0f ? 0.0f : floatValue), (float) Math.ceil(bounds.minDimension() / 2.0f));
                    if (inset < 0.0f) {
                        inset = 0.0f;
                    }
                    // Moving the corner in by half the inset and shrinking the size by the whole
                    // inset puts the stroke's centre line half a stroke inside the edges. A 4 px
                    // stroke on the 100x40 bounds is drawn on a 96x36 rect at 2,2, so its outer
                    // edge meets the bounds.
                    float half = inset / 2.0f;
                    float insetTop = half + top;
                    long leftBits = Float.floatToRawIntBits(left + half);
                    // x goes into the high 32 bits and y into the low 32 as raw float bits; the
                    // mask stops a negative y from sign-extending over x.
                    long topLeft = Float.floatToRawIntBits(insetTop) & 4294967295L | leftBits << 32;
                    float width = bounds.right - left - inset;
                    float height = bounds.bottom - top - inset;
                    long widthBits = Float.floatToRawIntBits(width);
                    long rectSize = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
                    PaintStyle style;
                    // A border at least half as thick as the shorter side fills the whole rect.
                    if (2.0f * inset > bounds.minDimension()) {
                        topLeft = bounds.topLeft();
                        rectSize = bounds.size();
                        style = FillStyle.INSTANCE;
                    } else {
                        style = new StrokeStyle(inset, 0.0f, 0, 0, null, 30);
                    }
                    DrawingScope.drawRect(drawScope, brush, topLeft, rectSize, 0.0f, style, 104);
                }
                return Unit.INSTANCE;
            case 6:
                MeasureBlock measureBlock = (MeasureBlock) this.capturedA;
                ComposableLambda content = (ComposableLambda) this.capturedB;
                SubcomposeContext subcomposeContext = (SubcomposeContext) arg1;
                ConstraintsBox constraints = (ConstraintsBox) arg2;
                // Measures content that is composed during measurement. The constraints are
                // wrapped with the subcompose context, the content is wrapped in a kind 7 instance
                // that receives them, and the subcomposed result goes to measureBlock together
                // with the raw constraints. Unlike the other cases it returns measureBlock's
                // result rather than Unit.
                ScopedConstraints scopedConstraints = new ScopedConstraints(subcomposeContext, constraints.value);
                ContentLambda inner = new ContentLambda(content, scopedConstraints, (byte) 7);
                return measureBlock.measure(subcomposeContext, subcomposeContext.subcompose(new ComposableLambda(-431986394, true, inner)), constraints.value);
            case 7:
                ComposableLambda content7 = (ComposableLambda) this.capturedA;
                ScopedConstraints scoped7 = (ScopedConstraints) this.capturedB;
                Composer composer7 = (Composer) arg1;
                int changed7 = (Integer) arg2;
                if (composer7.shouldRender(changed7 & 1, (changed7 & 3) != 2)) {
                    // Calls the content with the scoped constraints built in case 6 as its first
                    // argument and a zero change mask.
                    content7.invokeWith(scoped7, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ComposableList composableList = (ComposableList) this.capturedA;
                ItemContext itemContext = (ItemContext) this.capturedB;
                Composer composer8 = (Composer) arg1;
                ((Integer) arg2).getClass();
                composableList.render(itemContext, composer8, DescriptorFactory.interleaveBits(1));
                return Unit.INSTANCE;
            case 9:
                String caption = (String) this.capturedA;
                Modifier captionModifier = (Modifier) this.capturedB;
                Composer composer9 = (Composer) arg1;
                ((Integer) arg2).getClass();
                Buttons.captionLabel(caption, captionModifier, composer9, DescriptorFactory.interleaveBits(7));
                return Unit.INSTANCE;
            case 10:
                MenuDataSource menuDataSource = (MenuDataSource) this.capturedA;
                MenuScope menuScope = (MenuScope) this.capturedB;
                Composer composer10 = (Composer) arg1;
                int changed10 = (Integer) arg2;
                if (composer10.shouldRender(changed10 & 1, (changed10 & 3) != 2)) {
                    // A new data source, or an empty slot, rebuilds the derived value around a
                    // reference to the source's data() function and remembers it for later
                    // renders.
                    boolean sourceChanged = composer10.changedInstance(menuDataSource);
                    Object derived = composer10.rememberedValue();
                    if (sourceChanged || derived == SlotMarkers.EMPTY) {
                        FunctionRef dataRef = new FunctionRef(0, menuDataSource, MenuDataSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 2);
                        StatePolicy policy = StatePolicies.DEFAULT;
                        derived = new DerivedValue(dataRef);
                        composer10.updateRememberedValue(derived);
                    }
                    // Reading the derived value here yields the current menu data passed to
                    // menuContent.
                    MenuData menuData = (MenuData) ((StateValue) derived).getValue();
                    MenuData emptyData = MenuData.EMPTY;
                    ContextMenuUi.menuContent(menuScope, menuData, composer10, 64);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                // Renders a menu from the captured scope and data directly; arg2 is never read.
                ContextMenuUi.menuContent((MenuScope) this.capturedA, (MenuData) this.capturedB, (Composer) arg1, DescriptorFactory.interleaveBits(65));
                return Unit.INSTANCE;
            case 12:
                VisibilityState visibilityState = (VisibilityState) this.capturedA;
                ComposableLambda content12 = (ComposableLambda) this.capturedB;
                Composer composer12 = (Composer) arg1;
                int changed12 = (Integer) arg2;
                if (composer12.shouldRender(changed12 & 1, (changed12 & 3) != 2)) {
                    // Shows content only while visible is true, inside a group with key 207 whose
                    // object key is the current visibility value.
                    Boolean visible = (Boolean) visibilityState.visible.getValue();
                    boolean isVisible = visible;
                    // When recomposing over an existing 207 group whose object key differs from
                    // the new value, with no reuse in progress, the composer enters reuse mode
                    // from that group. The check after the branch leaves reuse mode once the
                    // reader's parent is back at that group.
                    if (!composer12.inserting && composer12.reader.getGroupKey() == 207 && !Intrinsics.areEqual(composer12.reader.getGroupObjectKey(), visible) && composer12.reusingGroup < 0) {
                        composer12.reusingGroup = composer12.reader.currentGroup;
                        composer12.reusing = true;
                    }
                    composer12.startGroup(null, 207, 0, visible);
                    boolean visibilityChanged = composer12.changedFlag(isVisible);
                    if (isVisible) {
                        content12.invokeContent(composer12, 0);
                    } else {
                        // Hiding must happen before any child node is emitted; otherwise
                        // composition fails with the given message.
                        if (composer12.childrenComposing != 0) {
                            ComposeErrors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer12.inserting) {
                            // On a switch to hidden, the existing group is removed from the
                            // output, its invalidations in the reader's current group range are
                            // dropped, and the reader skips it. If the content was already hidden,
                            // the reader only moves to the group end. While inserting there is no
                            // old group, so nothing is done.
                            if (visibilityChanged) {
                                GroupReader reader = composer12.reader;
                                int group = reader.currentGroup;
                                int groupEnd = reader.currentEnd;
                                ChangeWriter changeWriter = composer12.changeWriter;
                                changeWriter.getClass();
                                changeWriter.realizeLocation(false);
                                changeWriter.changes.ops.push(OperationKinds.REMOVE_CURRENT_GROUP);
                                Coroutines.removeRange(composer12.invalidations, group, groupEnd);
                                composer12.reader.skipGroup();
                            } else {
                                composer12.skipReaderToGroupEnd();
                            }
                        }
                    }
                    if (composer12.reusing && composer12.reader.parent == composer12.reusingGroup) {
                        composer12.reusingGroup = -1;
                        composer12.reusing = false;
                    }
                    composer12.end(false);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                NodeFlags nodeFlags = (NodeFlags) this.capturedA;
                DrawBlock drawBlock = (DrawBlock) this.capturedB;
                DrawCanvas drawCanvas = (DrawCanvas) arg1;
                LayerRef layerRef = (LayerRef) arg2;
                MeasuredNode measuredNode = nodeFlags.layoutNode;
                // Draws only for a placed layout node. The canvas and layer are stored on
                // nodeFlags before drawBlock runs through the owner's snapshot observer, with
                // nodeFlags as scope and ON_COMMIT as callback. An unplaced node sets drawSkipped
                // instead of drawing.
                if (measuredNode.isPlaced()) {
                    nodeFlags.drawCanvas = drawCanvas;
                    nodeFlags.drawLayer = layerRef;
                    OwnerSnapshotObserver snapshotObserver = LayoutCoordinatesUtils.requireOwner(measuredNode).getSnapshotObserver();
                    CharValidator charValidator = NodeFlags.ON_COMMIT;
                    snapshotObserver.observer.observeReads(nodeFlags, charValidator, drawBlock);
                    nodeFlags.drawSkipped = false;
                } else {
                    nodeFlags.drawSkipped = true;
                }
                return Unit.INSTANCE;
            case 14:
                BannerInfo bannerInfo = (BannerInfo) this.capturedA;
                Action bannerAction = (Action) this.capturedB;
                Composer composer14 = (Composer) arg1;
                ((Integer) arg2).getClass();
                PrintUtilsKt.ErrorBanner(bannerInfo, bannerAction, composer14, DescriptorFactory.interleaveBits(49));
                return Unit.INSTANCE;
            case 15:
                RowInfo rowInfo = (RowInfo) this.capturedA;
                Action rowAction = (Action) this.capturedB;
                Composer composer15 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ObjectUtils.infoRow(rowInfo, rowAction, composer15, DescriptorFactory.interleaveBits(9));
                return Unit.INSTANCE;
            case 16:
                IconHost iconHost = (IconHost) this.capturedA;
                Drawable drawable = (Drawable) this.capturedB;
                Composer composer16 = (Composer) arg1;
                ((Integer) arg2).getClass();
                iconHost.drawIcon(drawable, composer16, DescriptorFactory.interleaveBits(49));
                return Unit.INSTANCE;
            default:
                SelectionController selectionController = (SelectionController) this.capturedA;
                DescriptorProvider provider17 = (DescriptorProvider) this.capturedB;
                MenuBuilder menuBuilder = (MenuBuilder) arg1;
                Context context = (Context) arg2;
                boolean editable = selectionController.isEditable();
                StyledText styledText = selectionController.getStyledText();
                String text = styledText != null ? styledText.text : null;
                TextSpan selection = selectionController.selection;
                TextSpan span;
                if (selection != null) {
                    // The selection packs start in the high 32 bits and end in the low 32; a fresh
                    // span is built from those same two offsets.
                    long packed = selection.packed;
                    OffsetMapping offsetMapping = selectionController.offsetMapping;
                    int start = (int) (packed >> 32);
                    offsetMapping.mapOffset(start);
                    int end = (int) (packed & 4294967295L);
                    offsetMapping.mapOffset(end);
                    span = new TextSpan(RangePacking.packRange(start, end));
                } else {
                    span = null;
                }
                ClassifierCache classifierCache = selectionController.classifier;
                MenuItemsBuilder itemsBuilder = new MenuItemsBuilder(selectionController, provider17, context, (byte) 19);
                MenuKey menuKey = MenuKeys.DEFAULT;
                // Classification items are considered only when text, span and classifier all
                // exist. Otherwise the default items are added, and the extra items follow
                // whenever text and span exist.
                if (text != null && span != null && classifierCache != null) {
                    long range = span.packed;
                    Object tag = classifierCache.tag;
                    PendingSlot pendingSlot = classifierCache.pending;
                    Classification classification = null;
                    // A pending cached classification is used only when both its range and its
                    // text match the current selection, and the pending slot is cleared in both
                    // cases.
                    if (pendingSlot.isSet()) {
                        Classification cached = (Classification) classifierCache.result.getValue();
                        classification = cached == null || !TextSpan.rangeEquals(range, cached.range) || !Intrinsics.areEqual(text, cached.text) ? null : cached;
                        pendingSlot.set(null);
                    }
                    // Without a usable classification, only the default items are added before the
                    // extras.
                    if (classification == null) {
                        itemsBuilder.apply(menuBuilder);
                    } else {
                        ArrayList icons = classification.icons;
                        TextClassification textClassification = classification.textClassification;
                        // The first action becomes an item at index 0 with icons[0]. With no
                        // actions, an item at index -1 using the classification's own icon is
                        // added only when it has an icon or label and also an intent or click
                        // listener.
                        if (!textClassification.getActions().isEmpty()) {
                            menuBuilder.items.add(new ClassificationItem(tag, textClassification, 0, (Drawable) icons.get(0)));
                        } else if ((textClassification.getIcon() != null || !TextUtils.isEmpty(textClassification.getLabel())) && (textClassification.getIntent() != null || textClassification.getOnClickListener() != null)) {
                            menuBuilder.items.add(new ClassificationItem(tag, textClassification, -1, textClassification.getIcon()));
                        }
                        // Default items go after that first item and the remaining actions after
                        // the defaults, so for three actions the order is action 0, defaults,
                        // action 1, action 2. icons is indexed by action position, so it must have
                        // at least as many entries as there are actions.
                        itemsBuilder.apply(menuBuilder);
                        List<RemoteAction> actions = textClassification.getActions();
                        int size = actions.size();
                        for (int index = 0; index < size; index++) {
                            RemoteAction remoteAction = actions.get(index);
                            if (index > 0) {
                                menuBuilder.items.add(new ClassificationItem(tag, textClassification, index, (Drawable) icons.get(index)));
                            }
                        }
                    }
                    // Extras are appended last in every classification path.
                    MenuExtras.appendItems(menuBuilder, context, editable, text, span.packed);
                } else {
                    itemsBuilder.apply(menuBuilder);
                    if (text != null && span != null) {
                        MenuExtras.appendItems(menuBuilder, context, editable, text, span.packed);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
