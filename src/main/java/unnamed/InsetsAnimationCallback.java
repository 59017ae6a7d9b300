/*
 * Tracks window insets for a host view and exposes them through observable cells. insetsState
 * holds the latest insets; for each type mask, one cell holds the running animation and another
 * holds that type's start and end insets. Attaching registers this object as insets listener and
 * animation callback on the parent view, or on the view itself when it has no View parent. While
 * onStart has set animating, applied insets wait in pendingInsets; onProgressStart compares them
 * with the current insets per type, and onProgress and onEnd then update and clear the cells.
 * Every cell write is followed by applying global snapshot changes when the current snapshot
 * reports any.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsetsAnimation;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsAnimationCallback extends InsetsCallbackBase implements Runnable, ApplyInsetsListener, View.OnAttachStateChangeListener {

    public final HostView host;
    /**
     * Set by onStart and cleared by onProgressStart or run.
     */
    public boolean animating;
    /**
     * OR of the type masks that have a recorded transition. While it is nonzero, onApply publishes
     * nothing and insets reach insetsState only through onProgress. onEnd removes bits and run
     * clears them all.
     */
    public int animatingTypes;
    /**
     * Insets that arrived while animating was set; they are consumed by onProgressStart or applied
     * by run.
     */
    public InsetsHolder pendingInsets;
    public final MutableState insetsState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntObjectMap animatedStates = new MutableIntObjectMap(8);
    public final MutableIntObjectMap offsetStates = new MutableIntObjectMap(8);
    /**
     * Type values checked before the first insets are published.
     */
    public static final Integer[] insetTypes = {8, 64, 4, 1, 128, 16, 2, 32};

    public InsetsAnimationCallback(HostView host) {
        super(1);
        this.host = host;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        boolean pending = false;
        this.animating = false;
        int insetsType = animation.typeMask();
        animationState(insetsType).setValue(null);
        offsetState(insetsType).setValue(null);
        // Only the ended animation's bits are removed, so other types that are still animating
        // keep their transitions.
        this.animatingTypes &= ~insetsType;
        this.pendingInsets = null;
        synchronized (GlobalSnapshots.lock) {
            ChangeSet changes = GlobalSnapshots.current.modified;
            if (changes != null && changes.hasChanges()) {
                pending = true;
            }
        }
        if (pending) {
            GlobalSnapshots.applyChanges();
        }
    }

    @Override
    public final void onStart(InsetsAnimation animation) {
        this.animating = true;
    }

    @Override
    public final InsetsHolder onApply(InsetsHolder insets) {
        // Insets that arrive between onStart and onProgressStart are held back, not published.
        // Insets that arrive while a type is animating are dropped here, because onProgress
        // publishes them.
        if(this.animating) {
            this.pendingInsets = insets;
        } else {
            if(this.animatingTypes == 0) {
                this.applyInsets(insets);
            }
        }
        return insets;
    }

    @Override
    public final InsetsHolder onProgress(InsetsHolder insets, List runningAnimations) {
        int size = runningAnimations.size();
        for(int i = 0; i < size; ++i) {
            Object animation = runningAnimations.get(i);
            int type = ((InsetsAnimation)animation).typeMask();
            // Only types with a recorded transition get their animation cell updated. For example,
            // with animatingTypes 8 and running masks 8 and 1, only the cell for 8 changes.
            if((this.animatingTypes & type) != 0) {
                this.animationState(type).setValue(animation);
            }
        }
        this.applyInsets(insets);
        return insets;
    }

    @Override
    public final AnimationBounds onProgressStart(InsetsAnimation animation, AnimationBounds bounds) {
        InsetsHolder animationState = this.pendingInsets;
        boolean pending = false;
        // Clearing animating and pendingInsets before the checks keeps run from applying the same
        // insets again.
        this.animating = false;
        EdgeInsets insets2 = null;
        this.pendingInsets = null;
        // With zero duration or no pending insets, nothing is recorded. The bounds are returned
        // unchanged on every path.
        if(((WindowInsetsAnimation)animation.impl.platformAnimation).getDurationMillis() != 0L && animationState != null) {
            int insetsType = animation.typeMask();
            InsetsHolder currentInsets = this.currentInsets();
            if(currentInsets != null) {
                insets2 = currentInsets.impl.insetsOf(insetsType);
            }
            EdgeInsets insets3 = animationState.impl.insetsOf(insetsType);
            // A transition is recorded only when current insets are known and differ from the
            // pending ones. It is stored as (current, pending) in that order.
            if(!Intrinsics.areEqual(insets3, insets2) && insets2 != null) {
                this.animatingTypes |= insetsType;
                this.animationState(insetsType).setValue(animation);
                this.offsetState(insetsType).setValue(new InsetsTransition(insets2, insets3));
                synchronized (GlobalSnapshots.lock) {
                    ChangeSet changes = GlobalSnapshots.current.modified;
                    if (changes != null && changes.hasChanges()) {
                        pending = true;
                    }
                }
                if (pending) {
                    GlobalSnapshots.applyChanges();
                    return bounds;
                }
            }
        }
        return bounds;
    }

    public final InsetsHolder currentInsets() {
        return (InsetsHolder) this.insetsState.getValue();
    }

    @Override
    public final void run() {
        // Runs only if onProgressStart never cleared animating. It then drops every type's bit and
        // publishes the pending insets directly.
        if(this.animating) {
            this.animatingTypes = 0;
            this.animating = false;
            InsetsHolder insets = this.pendingInsets;
            if(insets != null) {
                this.applyInsets(insets);
                this.pendingInsets = null;
            }
        }
    }

    /**
     * A cell is created on the first request for a mask and reused afterwards. The key is the
     * whole mask, so a combined mask gets its own cell.
     */
    public final MutableState animationState(int type) {
        MutableIntObjectMap states = this.animatedStates;
        MutableState value = (MutableState)states.get(type);
        if(value == null) {
            value = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            states.set(type, value);
        }
        return value;
    }

    public final MutableState offsetState(int type) {
        MutableIntObjectMap states = this.offsetStates;
        MutableState value = (MutableState)states.get(type);
        if(value == null) {
            value = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            states.set(type, value);
        }
        return value;
    }

    public final void applyInsets(InsetsHolder insetCompat) {
        this.host.get_uiMediaScope$androidx_compose_ui_ui();
        InsetsHolder current = this.currentInsets();
        boolean pending = false;
        check: {
            // The first insets are only published when something is actually inset or cut out
            if(current == null) {
                EdgeInsets none = EdgeInsets.NONE;
                Integer[] types = InsetsAnimationCallback.insetTypes;
                for(int idx = 0; idx < 8; ++idx) {
                    int type = types[idx].intValue();
                    // Type 8 is read counting visibility; every other type is read ignoring
                    // visibility.
                    EdgeInsets typeInsets = type == 8 ? insetCompat.impl.insetsOf(type) : insetCompat.impl.insetsIgnoringVisibilityOf(type);
                    if(!Intrinsics.areEqual(typeInsets, none)) {
                        break check;
                    }
                }
                CutoutInfo cutout = insetCompat.impl.cutout();
                // With no cutout, or one with no safe insets and no bounding rects, nothing is
                // published. insetsState stays null, so the next call runs this check again.
                if(cutout == null || cutout.safeInsets().equals(EdgeInsets.NONE) && cutout.cutout.getBoundingRects().isEmpty()) {
                    return;
                }
            }
        }
        // Once any insets have been published, later calls skip the check and always publish, even
        // all-zero insets.
        this.insetsState.setValue(insetCompat);
        synchronized (GlobalSnapshots.lock) {
            ChangeSet changes = GlobalSnapshots.current.modified;
            if (changes != null && changes.hasChanges()) {
                pending = true;
            }
        }
        if (pending) {
            GlobalSnapshots.applyChanges();
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        View parentView;
        // Attach and detach resolve the same target view, so detach removes exactly the listener
        // that attach set.
        ViewParent viewParent = view.getParent();
        if(viewParent instanceof View) {
            parentView = (View)viewParent;
        }
        else {
            parentView = null;
        }
        if(parentView != null) {
            view = parentView;
        }

        int flags = InsetsSupport.flags;
        ViewInsets.setApplyListener(view, this);
        ViewCompat.setListener(view, this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        View parentView;
        ViewParent viewParent = view.getParent();
        if(viewParent instanceof View) {
            parentView = (View)viewParent;
        }
        else {
            parentView = null;
        }
        if(parentView != null) {
            view = parentView;
        }

        int flags = InsetsSupport.flags;
        ViewInsets.setApplyListener(view, null);
        // The animation callback is cleared through the same compatibility helper attach set it with.
        ViewCompat.setListener(view, null);
    }
}
