/*
 * Fixed 4 dp corner size. toPx ignores its size argument and converts 4 dp with the given density,
 * and all instances compare equal and share one hash.
 */
package unnamed;

public final class FourDpCornerSize
{
    public final float toPx(final long n, final Density density) {
        return density.toPx(4.0f);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof FourDpCornerSize && Float.compare(4.0f, 4.0f) == 0);
    }

    public final int hashCode() {
        return Float.floatToIntBits(4.0f);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = 4.0.dp)";
    }
}
