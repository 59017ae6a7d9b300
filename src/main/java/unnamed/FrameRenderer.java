/*
 * Renders through ObjectUtils.render, passing the stored surface, modifier and timestamp, the
 * Composer given as first argument, and flags from TextHelper.interleaveBits(1). It then
 * returns Unit.
 * It is ObjectUtils.render's restart block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FrameRenderer implements Function2
{



    public final RenderSurface surface;
    public final Modifier modifier;
    public final long timestamp;

    public FrameRenderer(RenderSurface surface, Modifier modifier,
                        long timestamp, int changed)
    {



        this.surface   = surface;
        this.modifier  = modifier;
        this.timestamp = timestamp;
    }


    @Override
    public final Object invoke(Object composer, Object changed)
    {



        // The second argument is only unboxed, so it must be a non-null Integer or the cast or
        // unboxing throws.
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();

        ObjectUtils.render(surface, modifier, timestamp, currentComposer, TextHelper.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
