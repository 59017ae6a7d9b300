/*
 * Wraps one CoroutineContextElement, returns it from getSerializer and shows it in toString as
 * CoroutineScope(coroutineContext=...), using the element's own toString.
 */
package unnamed;

public final class CoroutineScopeHolder implements DescriptorProvider
{



    public final CoroutineContextElement coroutineContext;

    public CoroutineScopeHolder(CoroutineContextElement coroutineContext)
    {



        this.coroutineContext = coroutineContext;
    }


    @Override
    public final CoroutineContextElement getSerializer()
    {



        return coroutineContext;
    }

    @Override
    public final String toString()
    {



        return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
    }
}
