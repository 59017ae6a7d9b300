/*
 * Renders through ObjectUtils.render, passing the stored client, config and timestamp, the
 * RenderScope given as first argument, and flags from TextHelper.interleaveBits(1). It then
 * returns Unit.
 * Waits: ObjectUtils.render, the composable it restarts, and RenderSurface are
 * defined nowhere, and nothing creates a FrameRenderer; RenderScope is the composer, which the
 * runtime hands in as its own Composer.
 */
package unnamed;

public final class FrameRenderer implements Function2
{



    public final RenderSurface client;
    public final Modifier config;
    public final long timestamp;

    public FrameRenderer(RenderSurface client, Modifier config,
                        long timestamp, int bits)
    {



        this.client    = client;
        this.config    = config;
        this.timestamp = timestamp;
    }


    @Override
    public final Object invoke(Object scope, Object index)
    {



        // The second argument is only unboxed, so it must be a non-null Integer or the cast or
        // unboxing throws.
        RenderScope scopeVar = (RenderScope) scope;
        ((Integer) index).intValue();
        int flags = TextHelper.interleaveBits(1);

        ObjectUtils.render(client, config, timestamp, scopeVar, flags);
        return Unit.INSTANCE;
    }
}
