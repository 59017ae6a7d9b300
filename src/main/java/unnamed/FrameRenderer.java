/*
 * Renders through ObjectUtils.render, passing the stored client, config and timestamp, the
 * RenderScope given as first argument, and flags from TextHelper.interleaveBits(1). It then
 * returns Unit.
 * It is ObjectUtils.render's restart block; RenderScope was the runtime's own Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
        Composer scopeVar = (Composer) scope;
        ((Integer) index).intValue();
        int flags = TextHelper.interleaveBits(1);

        ObjectUtils.render(client, config, timestamp, scopeVar, flags);
        return Unit.INSTANCE;
    }
}
