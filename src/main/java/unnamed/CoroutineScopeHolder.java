/*
 * Wraps one CoroutineContext, returns it from getCoroutineContext and shows it in toString as
 * CoroutineScope(coroutineContext=...), using the element's own toString.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder implements DescriptorProvider
{



    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(CoroutineContext coroutineContext)
    {



        this.coroutineContext = coroutineContext;
    }


    @Override
    public final CoroutineContext getCoroutineContext()
    {



        return coroutineContext;
    }

    @Override
    public final String toString()
    {



        return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
    }
}
