package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.runtime.CompositionLocal;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The toolkit and coroutine pieces the screens rest on: their rules and error paths. */
@RunWith(RobolectricTestRunner.class)
public class InternalsTest {

    /** A value the request channel takes at once lets emit return, so the emitting coroutine goes on. */
    @Test
    public void anEmitTheChannelTakesAtOnceDoesNotSuspend() {
        JobCollector collector = new JobCollector((value, continuation) -> Unit.INSTANCE, null);
        assertSame(Unit.INSTANCE, collector.emit(null, null));
    }

    /** A handler that fails ends the dispatcher's loading, so later events go back to the Main pass. */
    @Test
    public void aFailedScrollHandlerEndsLoading() throws Exception {
        ScrollableTarget target = new ScrollableTarget() {
            public boolean canScrollForward() { return false; }
            public boolean canScrollBackward() { return false; }
            public Object scroll(ScrollPriority priority, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) { return Unit.INSTANCE; }
        };
        ScrollFling store = new ScrollFling(target, null, new FlingDecay() {}, ScrollAxis.Vertical, false, new NodeHolder(null), new ScrollableNode(), new ScrollEffect() {});
        EventDispatcher dispatcher = new EventDispatcher(store, (a, b) -> null, new SuspendingPointerInputModifierNodeImpl(null, null, (scope, c) -> null)) {
            public boolean commit(PointerEventData event) { return true; }
        };
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    dispatcher.collect((a, b) -> { throw new IllegalStateException("handler failed"); }, continuation));
            fail();
        } catch (IllegalStateException e) {
            assertFalse(dispatcher.getLoading());
        }
    }

    /** A plain indication (not a node factory) is reported and leaves the clickable with none. */
    @Test
    public void aPlainIndicationLeavesTheNodeWithNone() {
        NodeDelegate node = new NodeDelegate() {
            public int readIntValue() { return 0; }
            public Object readLocal(CompositionLocal local) { return "plain indication"; }
        };
        assertSame(Unit.INSTANCE, new IndicationUpdater(node, (byte) 0).invoke());
        assertNull(node.indication);
    }

    /** An update keeps the new shape holder even when its outline equals the old one's, without a relayout. */
    @Test
    public void anUpdateKeepsTheNewShapeHolder() {
        ShapeHolder first = new ShapeHolder(() -> new ShapeData("circle"));
        ShapeHolder second = new ShapeHolder(() -> new ShapeData("circle"));
        LayoutNode node = (LayoutNode) new LayoutModifierElement(null, 1, 0, false, true, first).create();
        new LayoutModifierElement(null, 1, 0, false, true, second).update(node);
        assertSame(second, node.shape);
        assertFalse(node.needsRelayout);
    }

    /** An alignment line's position adds the child's y for a horizontal line and its x otherwise; the child's flag comes back. */
    @Test
    public void alignmentLinesAddTheirAxisAndRestoreTheChildsFlag() {
        NodeLayoutInfo child = new NodeLayoutInfo() {
            public CoordinatorNode.ChildPlacement getLayoutResult() { return new CoordinatorNode.ChildPlacement(); }
            public int alignmentLineOf(AlignmentLine line) { return 5; }
            public long getPosition() { return 10L << 32 | 20; }
        };
        NodeLayoutInfo node = new NodeLayoutInfo() {
            public CoordinatorNode.ChildPlacement getLayoutResult() { return new CoordinatorNode.ChildPlacement(); }
            public NodeLayoutInfo getChild() { return child; }
        };
        node.shallowPlacing = true;
        assertEquals(25, SharedHelpers.alignmentLinePosition(node, new HorizontalAlignmentLine()));
        assertEquals(15, SharedHelpers.alignmentLinePosition(node, new AlignmentLine() {}));
        assertFalse(child.shallowPlacing);
        assertTrue(node.shallowPlacing);
    }

    /** Detach takes away the insets animation callback attach set on the parent view. */
    @Test
    public void detachRemovesTheInsetsAnimationCallback() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        parent.addView(view);
        InsetsAnimationCallback callback = new InsetsAnimationCallback(new HostView(RuntimeEnvironment.getApplication()));
        callback.onViewAttachedToWindow(view);
        assertSame(callback, ViewCompat.animationCallbacks.get(parent));
        callback.onViewDetachedFromWindow(view);
        assertFalse(ViewCompat.animationCallbacks.containsKey(parent));
    }
}
