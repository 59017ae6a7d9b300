// Stand-in for the library default-value lambda AnimationSpecHolder and Defaults build
// with a one-byte kind; the first commit shows only its constructor, so its value is none.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueLambda implements Function0<Object> {
    public final byte kind;

    public DefaultValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
