/*
 * ql1 implementation built around flag bit 16. Both a and h walk kh1 nodes depth-first, descending
 * into t90 delegate chains whose V has bit 16 set. Each walk stops at the first
 * PointerInputConsumer that answers true. a starts from a given node and asks J(). h starts from
 * the layout node's head for that flag, scans its child chain, asks s0(), and on success stores an
 * index in hitResult. e forwards hit testing to the layout node's A, and j accepts every layout
 * node.
 */
package unnamed;

public final class LocalNodeVisitor implements ql1 {
    @Override
    public final boolean a(kh1 node) {
        // stack is allocated only when some node has two or more flagged delegates.
        IndexedList stack = null;
        while (true) {
            int count = 0;
            if (node == null) {
                return false;
            }
            if (node instanceof PointerInputConsumer) {
                if (((PointerInputConsumer) node).J()) {
                    return true;
                }
            } else if ((node.V & 16) != 0 && node instanceof t90) {
                // Walk the delegates; a single match is followed directly, more are queued
                for (kh1 child = ((t90) node).i0; child != null; child = child.Y) {
                    // Example: with flagged delegates A, B and C, A first becomes node; at B both
                    // A and B are pushed and node is cleared; C is then pushed. count ends at 3,
                    // so the next node is taken from the stack.
                    if ((child.V & 16) != 0) {
                        if (++count == 1) {
                            node = child;
                        } else {
                            if (stack == null) {
                                stack = new IndexedList(new kh1[16]);
                            }
                            if (node != null) {
                                stack.b(node);
                                node = null;
                            }
                            stack.b(child);
                        }
                    }
                }
                // With exactly one flagged delegate the walk follows it without touching the
                // stack; zero or several fall through to the pop.
                if (count == 1) {
                    continue;
                }
            }
            // The next node comes from f0(stack); a null result ends the walk with false.
            node = DelegatableNodeUtils.f0(stack);
        }
    }

    @Override
    public final int b() {
        // The flag bit that every check in this class tests.
        return 16;
    }

    @Override
    public final void e(MeasuredNode layoutNode, long position, uu0 hitResult, int type, boolean inLayer) {
        layoutNode.A(position, hitResult, type, inLayer);
    }

    @Override
    public final boolean h(uu0 hitResult, MeasuredNode layoutNode) {
        NodeFlags flags = (NodeFlags) layoutNode.x0.e;
        kh1 head = flags.e1(InvalidationUtils.needsRemeasure(16));
        // Nothing is searched unless the head exists and its g0 is set.
        if (head != null && head.g0) {
            // An unattached head.i is only reported through c11.b; the scan still continues.
            if (!head.i.g0) {
                c11.b("visitLocalDescendants called on an unattached node");
            }
            kh1 child = head.i;
            // Bit 16 of the first child's W gates the whole scan; without it no child is visited.
            if ((child.W & 16) != 0) {
                for (; child != null; child = child.Y) {
                    if ((child.V & 16) != 0) {
                        kh1 current = child;
                        IndexedList stack = null;
                        while (current != null) {
                            if (current instanceof PointerInputConsumer) {
                                if (((PointerInputConsumer) current).s0()) {
                                    // On a hit, V becomes one less than hitResult.i.b; for
                                    // example, b of 3 gives V of 2.
                                    hitResult.V = hitResult.i.b - 1;
                                    return true;
                                }
                            } else if ((current.V & 16) != 0 && current instanceof t90) {
                                kh1 delegate = ((t90) current).i0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.Y) {
                                    if ((delegate.V & 16) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new IndexedList(new kh1[16]);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                // Same rule as in a: a single flagged delegate is followed
                                // directly, otherwise the next node is popped.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = DelegatableNodeUtils.f0(stack);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean j(MeasuredNode layoutNode) {
        return true;
    }
}
