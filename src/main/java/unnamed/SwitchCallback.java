/*
 * Multi-purpose callback whose kind byte selects one of several unrelated actions. Each action
 * works on a target and a payload fixed at construction, with the invoke argument as a third
 * input. Each branch casts these three to the types it expects, so they must match the kind they
 * were created with. Every branch returns Unit.INSTANCE except kind 4, which returns an
 * InsetsDetacher.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.os.Looper;
import android.view.View;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCallback implements ValueCallback {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public SwitchCallback(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                Action action = (Action) this.target;
                ConditionalProvider provider = (ConditionalProvider) this.payload;
                CloseableResource closeable = (CloseableResource) argument;
                action.run();
                // The action always runs first. A null provider counts as true, so the resource is
                // closed unless a provider returns false.
                boolean result = provider != null ? ((Boolean) provider.get()).booleanValue() : true;
                if (result) {
                    closeable.close();
                    break;
                }

                break;
            case 1:
                FinalCallback finalCallback = (FinalCallback) this.target;
                CacheKey key = (CacheKey) this.payload;
                CacheValue value = (CacheValue) argument;
                // The cache is changed under a lock on finalCallback.target: a loaded value is
                // stored under the key, and anything else removes the key.
                synchronized ((TaskSource) finalCallback.target) {
                    if (value.isLoaded()) {
                        Cache cache = (Cache) finalCallback.cache;
                        cache.put(key, value);
                        break;
                    } else {
                        Cache cache = (Cache) finalCallback.cache;
                        cache.remove(key);
                        break;
                    }
                }
            case 2:
                AnimateToZero animateToZero = (AnimateToZero) this.target;
                FloatCallback floatCallback = (FloatCallback) this.payload;
                float oldValue = animateToZero.value;
                // The field is zeroed before the callback runs, so the callback receives the old
                // value while the field already reads 0.
                animateToZero.value = 0.0f;
                floatCallback.invoke(oldValue);
                break;
            case 3:
                JobTracker jobTracker = (JobTracker) this.target;
                CancellableJob cancellableJob = (CancellableJob) this.payload;
                // The throwable argument is not used; the job is removed from the tracker while
                // holding the tracker's lock.
                Throwable throwable = (Throwable) argument;
                synchronized (jobTracker.lock) {
                    jobTracker.jobs.remove(cancellableJob);
                }
                break;
            case 4:
                WindowInsetsHolder windowInsetsHolder = (WindowInsetsHolder) this.target;
                View view = (View) this.payload;
                DisposableEffectScope insets = (DisposableEffectScope) argument;
                InsetsListener insetsListener = windowInsetsHolder.listener;
                // Only the first attach resets and installs the listener. Insets are requested at
                // once only if the view is already attached; otherwise the attach-state listener
                // registered next handles that case.
                if (windowInsetsHolder.attachCount == 0) {
                    insetsListener.isDispatching = false;
                    insetsListener.dispatchCount = 0;
                    insetsListener.lastInsets = null;
                    int tagKey = InsetsSupport.flags;
                    ViewInsets.setApplyListener(view, insetsListener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetsListener);
                    ViewCompat.setListener(view, insetsListener);
                }
                // Counting attaches makes later calls skip the setup; the returned InsetsDetacher
                // receives the holder and the view.
                windowInsetsHolder.attachCount++;
                return new InsetsDetacher(windowInsetsHolder, view, (byte) 1);
            default:
                LifecycleViewBinder lifecycleViewBinder = (LifecycleViewBinder) this.target;
                ComposableLambda content = (ComposableLambda) this.payload;
                ViewScope viewScope = (ViewScope) argument;
                // A disposed binder ignores the call entirely.
                if (!lifecycleViewBinder.disposed) {
                    LifecycleOwner lifecycleOwner = viewScope.getLifecycle();
                    View view2 = viewScope.view;
                    LifecycleRegistry lifecycleRegistry = lifecycleOwner.getRegistry();
                    lifecycleViewBinder.pending = content;
                    if (lifecycleViewBinder.listener == null) {
                        // The observer is added on the view's handler thread, so a call from
                        // another looper posts the registration instead of doing it at once.
                        if (!Intrinsics.areEqual(Looper.myLooper(), view2.getHandler().getLooper())) {
                            view2.post(new ListenerRunnable(lifecycleViewBinder, lifecycleRegistry, (byte) 26));
                        } else {
                            lifecycleViewBinder.listener = lifecycleRegistry;
                            lifecycleRegistry.addObserver(lifecycleViewBinder);
                        }
                    } else if (lifecycleRegistry.currentState.compareTo(LifecycleState.CREATED) >= 0) {
                        // With a listener already set, content is posted to the owner only once
                        // the lifecycle has reached at least CREATED.
                        ContentOwner contentOwner = lifecycleViewBinder.owner;
                        ContentAction contentAction = new ContentAction(lifecycleViewBinder, viewScope, content, (byte) 7);
                        contentOwner.post(ComposableLambdaKt.composableLambdaInstance(-1723985096, true, contentAction));
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
