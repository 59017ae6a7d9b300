/*
 * Holds a Boolean state that starts as false and a PatternRenderer built from the context.
 * isEnabled casts and unboxes the state's value, so a null value would throw.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ServiceHolder implements Connectable
{








    public final MutableState state;

    public final PatternRenderer renderer;

    public ServiceHolder(Context context)
    {



        this.state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.renderer = new PatternRenderer(context);
    }

    public final boolean isEnabled()
    {



        return (Boolean) state.getValue();
    }
}
