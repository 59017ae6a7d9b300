/*
 * Holds a Boolean state that starts as false and a PatternRenderer built from the context.
 * isEnabled casts and unboxes the state's value, so a null value would throw.
 */
package unnamed;

import android.content.Context;

public final class ServiceHolder implements Connectable
{








    public final StateHolder2 state;

    public final PatternRenderer client;

    public ServiceHolder(Context context)
    {



        this.state = PointerUtils.createState(Boolean.FALSE);
        this.client = new PatternRenderer(context);
    }

    public final boolean isEnabled()
    {



        return (Boolean) state.getValue();
    }
}
