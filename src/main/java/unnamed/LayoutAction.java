/*
 * Runs one of three layout steps on a LayoutNode2, chosen by the mode byte. Mode 0 requests layout
 * of the node's placeable, mode 1 runs a pass over the measured node's children, and any other
 * value places the placeable. The child pass first stashes each child's pendingDepth into
 * previousDepth and resets it. It then lets the owner's snapshot observer record changes, and
 * finally compares each child's measured depth with the stash to request remeasure where it moved.
 * Mode 1 relies on owner.getOwner().pendingFlag keeping the same value across its two checks, so
 * that pendingUpdate flags forced before observeChanges are restored after it.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutAction implements Action {
  public final LayoutNode2 owner;
  public final byte mode;

  public LayoutAction(LayoutNode2 owner, byte mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    LayoutNode2 owner = this.owner;
    switch (mode) {
      case 0:
        owner.measureState.placeable().requestLayout(owner.pendingLayout);
        return unit;
      case 1:
        NodeMeasureState nodeMeasureState = owner.measureState;
        nodeMeasureState.measurePass = 0;
        MeasuredNode measuredNode = nodeMeasureState.measuredNode;

        IndexedList children = measuredNode.children();
        Object[] items = children.items;
        int resetIndex = 0;
        for (int resetCount = children.size; resetIndex < resetCount; ) {
          MeasuredNode node = (MeasuredNode) items[resetIndex];
          NodeMeasureState nodeMeasureState2 = node.measureState;
          LayoutNode2 layoutNode = nodeMeasureState2.layoutNode;

          // The old depth is kept so the third loop can tell which children ended up at a
          // different depth. Integer.MAX_VALUE is written as the reset value.
          layoutNode.previousDepth = layoutNode.pendingDepth;
          layoutNode.pendingDepth = Integer.MAX_VALUE;
          layoutNode.dirty = false;
          // Only InLayoutBlock usage is cleared here; other usage states carry over into the pass.
          if (layoutNode.usage == UsageState.InLayoutBlock) {
            layoutNode.usage = UsageState.NotUsed;
          }
          resetIndex++;
        }
        IndexedList children2 = measuredNode.children();
        Object[] items2 = children2.items;
        int holderIndex = 0;
        for (int holderCount = children2.size; holderIndex < holderCount; ) {
          NodeHolder2 nodeHolder = ((MeasuredNode) items2[holderIndex]).measureState.layoutNode.nodeHolder;
          nodeHolder.getClass();
          holderIndex++;
        }

        NodeList childList;
        NodeSet nodeSet = null;
        // When pendingFlag is set, every child's pendingUpdate is forced to that value for the
        // observation. nodeSet remembers which children were already true so they can be restored,
        // and it stays null when none were.
        if (owner.getOwner().pendingFlag) {
          childList = (NodeList) measuredNode.childList();
          int childCount = ((IndexedList) childList.nodes).size;
          for (int childIndex = 0; childIndex < childCount; childIndex++) {
            MeasuredNode node2 = (MeasuredNode) childList.get(childIndex);
            if (((NodeFlags) node2.nodeChain.node).pendingUpdate) {
              if (nodeSet == null) {
                nodeSet = new NodeSet();
              }
              nodeSet.add(node2);
            }
            ((NodeFlags) node2.nodeChain.node).pendingUpdate = owner.getOwner().pendingFlag;
          }
        }
        // This runs between the save and the restore of pendingUpdate, so children carry the
        // forced value while changes are observed.
        owner.getOwner().getSnapshotObserver().observeChanges();
        if (owner.getOwner().pendingFlag) {
          childList = (NodeList) measuredNode.childList();
          int size = ((IndexedList) childList.nodes).size;
          // Each flag is restored to true only for children recorded in nodeSet and to false for
          // the rest, which means all of them are false when nodeSet is null.
          for (int restoreIndex = 0; restoreIndex < size; restoreIndex++) {
            MeasuredNode item2 = (MeasuredNode) childList.get(restoreIndex);
            ((NodeFlags) item2.nodeChain.node).pendingUpdate =
                nodeSet == null ? false : nodeSet.contains(item2);
          }
        }
        IndexedList children3 = measuredNode.children();
        Object[] items3 = children3.items;
        int depthIndex = 0;
        for (int depthCount = children3.size; depthIndex < depthCount; ) {
          MeasuredNode node3 = (MeasuredNode) items3[depthIndex];
          NodeMeasureState nodeMeasureState3 = node3.measureState;
          LayoutNode2 layoutNode2 = nodeMeasureState3.layoutNode;
          // Example: a child stashed at depth 2 that now reports 3 makes the parent request
          // remeasure and reset its measure. A child that now reports Integer.MAX_VALUE, the value
          // written in the first loop, also has its layout marked pending.
          if (layoutNode2.previousDepth != node3.measuredDepth()) {
            measuredNode.requestRemeasure();
            measuredNode.resetMeasure();
            if (node3.measuredDepth() == Integer.MAX_VALUE) {
              // The needs-remeasure flag is cleared only when forceMeasure is set or
              // SharedHelpers2.needsSizing returns true for the child.
              if (nodeMeasureState3.forceMeasure || SharedHelpers2.needsSizing(node3)) {
                NodeMeasurer nodeMeasurer = nodeMeasureState3.measurer;
                nodeMeasurer.setNeedsRemeasure(false);
              }
              layoutNode2.markLayoutPending();
            }
          }
          depthIndex++;
        }
        IndexedList children4 = measuredNode.children();
        Object[] objArr = children4.items;

        for (int index = 0; index < children4.size; index++) {
          NodeHolder2 nodeHolder = ((MeasuredNode) objArr[index]).measureState.layoutNode.nodeHolder;
          nodeHolder.getClass();
          nodeHolder.getClass();
        }
        return unit;
      default:
        NodeMeasureState nodeMeasureState5 = owner.measureState;
        NodeLayoutInfo nodeLayoutInfo = nodeMeasureState5.placeable().layoutInfo;
        // Uses the scope held by the placeable's layout info when there is one; otherwise it uses
        // the placement scope of the owner required from the measured node.
        PlacementScope placementScope =
            nodeLayoutInfo != null
                ? nodeLayoutInfo.scope
                : LayoutCoordinatesUtils.requireOwner(nodeMeasureState5.measuredNode).getPlacementScope();
        ValueCallback valueCallback = owner.callback;
        // Both branches place at owner.offset shifted by the placeable's current position, with
        // owner.zIndex. They differ only in the callback passed, which is null when the owner has
        // none.
        if (valueCallback == null) {
          Placeable placeable2 = nodeMeasureState5.placeable();
          long offset = owner.offset;
          float zIndex = owner.zIndex;
          placementScope.enter(placeable2);
          placeable2.placeAt(IntOffsetUtil.offsetBy(offset, placeable2.position), zIndex, null);
        } else {
          Placeable placeable3 = nodeMeasureState5.placeable();
          long offset = owner.offset;
          float zIndex = owner.zIndex;
          placementScope.enter(placeable3);
          placeable3.placeAt(IntOffsetUtil.offsetBy(offset, placeable3.position), zIndex, valueCallback);
        }
        return unit;
    }
  }
}
