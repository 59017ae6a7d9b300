// Stand-in for the library default-value lambda AnimationSpecHolder (and Defaults) builds with a
// one-byte kind; the first commit shows only its constructor, so its value is none.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RandomSource implements Function0<Object> {
    public final byte kind;

    public RandomSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
