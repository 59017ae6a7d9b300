/*
 * Computes bit masks that say which capabilities a node has, and pushes invalidation through a
 * node tree according to those masks. getNodeKindSet derives a node's mask from the interfaces it
 * implements and caches the result per class. getAggregateKindSet ORs masks over a delegator and
 * its children. propagateInvalidation walks delegators and their child chains, and
 * applyInvalidation turns each selected bit into an action such as a remeasure, a draw flag or a
 * focus change. Kind 0 only acts on nodes whose isInvalidationEnabled returns true.
 */
package unnamed;

public abstract class InvalidationUtils {
    public static final NodeTypeCache nodeTypeCache;

    static {
        NodeTypeCache empty = NodeTypeCacheDefaults.EMPTY;
        nodeTypeCache = new NodeTypeCache();
    }

    /**
     * A delegator handles the bits in its aggregateMask itself, and every child in the sibling
     * chain receives only the remaining bits. For example, with selector -1 and aggregateMask 2,
     * the delegator handles bit 2 and each child gets every bit except 2. Other nodes are filtered
     * by their own kindSet.
     */
    public static final void propagateInvalidation(DelegatableNode node, int selector, int invalidationKind) {
        int mask = selector;
        if (node instanceof DelegatingNode) {
            DelegatingNode delegator = (DelegatingNode) node;
            int aggregateMask = delegator.aggregateMask;
            applyInvalidation(node, aggregateMask & mask, invalidationKind);
            DelegatableNode childNode = delegator.child;
            for (int childSelector = (~aggregateMask) & mask; childNode != null; childSelector = mask) {
                propagateInvalidation(childNode, childSelector, invalidationKind);
                childNode = childNode.sibling;
                mask = childSelector;
            }
            return;
        }
        applyInvalidation(node, node.kindSet & mask, invalidationKind);
    }

    /**
     * Each bit is tested on its own, so one call may trigger several actions; kinds 1 and 2 run
     * even when isInvalidationEnabled is false.
     */
    public static final void applyInvalidation(DelegatableNode node, int selector, int invalidationKind) {
        if (invalidationKind != 0 || node.isInvalidationEnabled()) {
            if ((selector & 2) != 0 && node instanceof LayoutNode) {
                CommonUtils.requestRemeasure((LayoutNode) node);
                if (invalidationKind == 2) {
                    Flows.requireCoordinator(node, 2).invalidate();
                }
            }
            if ((selector & 128) != 0 && invalidationKind != 2) {
                Flows.requireMeasuredNode(node).markDirty();
            }
            if ((selector & 4194304) != 0 && invalidationKind != 2) {
                Flows.requireMeasuredNode(node).setNeedsRemeasure(false);
            }
            // Bit 256 keeps a counter on the measured node: kind 1 adds one, kind 2 subtracts one,
            // and kind 0 leaves it unchanged.
            if ((selector & 256) != 0 && node instanceof ObserverNode) {
                if (invalidationKind != 1) {
                    if (invalidationKind == 2) {
                        MeasuredNode measuredNode = Flows.requireMeasuredNode(node);
                        measuredNode.setNestingCount(measuredNode.nestingCount - 1);
                    }
                } else {
                    MeasuredNode measuredNode = Flows.requireMeasuredNode(node);
                    measuredNode.setNestingCount(measuredNode.nestingCount + 1);
                }
                if (invalidationKind != 2) {
                    MeasuredNode measuredNode = Flows.requireMeasuredNode(node);
                    // Work is scheduled only when the count is nonzero and nothing is already
                    // pending or registered. The node is queued for positioned callbacks only when
                    // the count is positive, but scheduleLayout runs in both cases.
                    if (measuredNode.nestingCount != 0 && !measuredNode.isUpdatePending()
                            && !measuredNode.isRelayoutPending() && !measuredNode.positionCallbackRegistered) {
                        OwnerView owner = DelegatableNodeUtils.ownerOf(measuredNode);
                        FinalCallback positionedCallbacks = owner.layoutDelegate.positionedCallbacks;
                        if (measuredNode.nestingCount > 0) {
                            ((PositionedNodeQueue) positionedCallbacks.target).add(measuredNode);
                            measuredNode.positionCallbackRegistered = true;
                        }
                        owner.scheduleLayout(null);
                    }
                }
            }
            if ((selector & 4) != 0 && node instanceof PointerModifierNode) {
                DelegatableNodeUtils.invalidatePointer((PointerModifierNode) node);
            }
            if ((selector & 8) != 0 && node instanceof DrawModifierNode) {
                Flows.requireMeasuredNode(node).drawPending = true;
            }
            if ((selector & 64) != 0 && node instanceof ParentDataModifier) {
                MeasureScope measureScope = Flows.requireMeasuredNode((ParentDataModifier) node).measureState;
                measureScope.measurePass.parentDataDirty = true;
                NodeMeasurer nodeMeasurer = measureScope.measurer;
                if (nodeMeasurer != null) {
                    nodeMeasurer.hasChanged = true;
                }
            }
            // This bit on a FocusPropertiesNode is treated as unexpected. After the warning and
            // Failures.unreachable the method returns, so the focus checks below are skipped.
            if ((selector & 2048) != 0 && node instanceof FocusPropertiesNode) {
                DebugLog.warn("applyFocusProperties called on wrong node");
                Failures.unreachable();
                return;
            }
            if ((selector & 4096) != 0 && node instanceof FocusRequesterNode) {
                FocusRequesterNode focusRequesterNode = (FocusRequesterNode) node;
                FocusRequesterStack focusStack = ((FocusOwnerImpl) Flows.requireOwner(focusRequesterNode).getFocusOwner()).focusStack;
                // The whole stack is cleared, not just this requester, and only when the requester
                // is on it.
                if (focusStack.requesters.contains(focusRequesterNode)) {
                    focusStack.clear();
                }
            }
            // Only kind 2 reaches invalidateFocus.
            if ((selector & 2097152) != 0 && node instanceof FocusInvalidationNode && invalidationKind == 2) {
                ((FocusInvalidationNode) node).invalidateFocus();
            }
        }
    }

    public static final void autoInvalidate(DelegatableNode delegatableNode) {
        // An unattached node only produces a warning; propagation still runs with every bit
        // selected and kind 0.
        if (!delegatableNode.isAttached) {
            DebugLog.warn("autoInvalidateUpdatedNode called on unattached node");
        }
        propagateInvalidation(delegatableNode, -1, 0);
    }

    public static final int getModifierKindSet(Modifier modifier) {
        // Bit 1 is always set. For example, a modifier that is both a LayoutModifier and a
        // DrawModifier gives 1 | 2 | 8 = 11.
        return (modifier instanceof SemanticsModifier ? 524288 : 0) | ((modifier instanceof DrawModifier ? 8 : 0) | (((modifier instanceof LayoutModifier ? 2 : 0) | 1) | (modifier instanceof PointerModifier ? 4 : 0)));
    }

    public static final int getNodeKindSet(DelegatableNode delegatableNode) {
        int kindSet = delegatableNode.kindSet;
        // A nonzero kindSet already stored on the node wins. Zero falls through to the per-class
        // cache, so the computed result depends only on the node's class.
        if (kindSet != 0) {
            return kindSet;
        }
        Class type = delegatableNode.getClass();
        NodeTypeCache cache = nodeTypeCache;
        int indexOf = cache.indexOf(type);
        if (indexOf >= 0) {
            return cache.kinds[indexOf];
        }
        int kinds;
        if (delegatableNode instanceof LayoutNode) {
            // LayoutNode adds bit 2 on top of the base bit 1.
            kinds = 3;
        } else {
            kinds = 1;
        }
        if (delegatableNode instanceof PointerModifierNode) {
            kinds |= 4;
        }
        if (delegatableNode instanceof DrawModifierNode) {
            kinds |= 8;
        }
        if (delegatableNode instanceof PointerInputConsumer) {
            kinds |= 16;
        }
        if (delegatableNode instanceof CompositionLocalNode) {
            kinds |= 32;
        }
        if (delegatableNode instanceof ParentDataModifier) {
            kinds |= 64;
        }
        if (delegatableNode instanceof GraphicsLayerNode) {
            // GraphicsLayerNode sets both 4194304 and 128, so needsRemeasure is true for it;
            // RelayoutNode adds only 128, and only when the node is not a GraphicsLayerNode.
            kinds |= 4194432;
        } else if (delegatableNode instanceof RelayoutNode) {
            kinds |= 128;
        }
        if (delegatableNode instanceof ObserverNode) {
            kinds |= 256;
        }
        // TraversableNode is tested twice and ends up with both 1024 and 1048576.
        if (delegatableNode instanceof TraversableNode) {
            kinds |= 1024;
        }
        if (delegatableNode instanceof FocusPropertiesNode) {
            kinds |= 2048;
        }
        if (delegatableNode instanceof FocusRequesterNode) {
            kinds |= 4096;
        }
        if (delegatableNode instanceof KeyInputNode) {
            kinds |= 8192;
        }
        if (delegatableNode instanceof SemanticsHostNode) {
            kinds |= 16384;
        }
        if (delegatableNode instanceof PointerInputHostNode) {
            kinds |= 32768;
        }
        if (delegatableNode instanceof OverscrollNode) {
            kinds |= 262144;
        }
        if (delegatableNode instanceof SemanticsModifier) {
            kinds |= 524288;
        }
        if (delegatableNode instanceof TraversableNode) {
            kinds |= 1048576;
        }
        if (delegatableNode instanceof FocusInvalidationNode) {
            kinds |= 2097152;
        }
        // Cached per class, so later instances of the same class reuse this mask without going
        // through the instanceof chain.
        cache.put(kinds, type);
        return kinds;
    }

    public static final int getAggregateKindSet(DelegatableNode delegatableNode) {
        // Recurses through the whole child tree, so the mask covers every descendant as well as
        // the delegator's own aggregateMask.
        if (delegatableNode instanceof DelegatingNode) {
            DelegatingNode delegator = (DelegatingNode) delegatableNode;
            int mask = delegator.aggregateMask;
            DelegatableNode childNode = delegator.child;
            while (childNode != null) {
                mask |= getAggregateKindSet(childNode);
                childNode = childNode.sibling;
            }
            return mask;
        }
        return getNodeKindSet(delegatableNode);
    }

    public static final boolean needsRemeasure(int mask) {
        // True when either of the bits that applyInvalidation routes to markDirty or
        // setNeedsRemeasure is set.
        return (mask & 128) != 0 || (mask & 4194304) != 0;
    }
}
