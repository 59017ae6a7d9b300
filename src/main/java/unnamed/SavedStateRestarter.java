/*
 * Connects a SavedStateRegistry to its owner's lifecycle once. attach must run while the owner's
 * lifecycle is still INITIALIZED. It then starts the registry, registers an AttachObserver on the
 * lifecycle and marks itself attached. Any later call reports that the registry was already
 * attached.
 */
package unnamed;

import android.os.Bundle;
import androidx.collection.MutableScatterMap;

public final class SavedStateRestarter
{
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    public final SavedStateOwner owner;
    public final SavedStateRegistry registry;
    public final TemplateFontLoader handlers;
    public final MutableScatterMap listeners;
    public boolean enabled;

    public SavedStateRestarter(SavedStateOwner owner, SavedStateRegistry registry)
    {



        this.owner    = owner;
        this.registry = registry;
        this.handlers = new TemplateFontLoader((byte) 10);
        this.listeners = new MutableScatterMap();
        this.enabled   = true;
    }


    public final void attach()
    {



        if (owner.getLifecycle().currentState != LifecycleState.INITIALIZED)
        {
            ErrorThrower.throwIllegalState(
                "Restarter must be created only during owner's initialization stage");
        }
        else
        {
            if (!attached)
            {
                // The registry is started before the observer is added, and attached is set only
                // after both, so the flag check guards every later call.
                registry.start();
                owner.getLifecycle().addObserver(new AttachObserver(this, (byte) 2));
                attached = true;
                return;
            }
            ErrorThrower.throwIllegalState("SavedStateRegistry was already attached.");
        }
    }
}
