// Stand-in for the library object Defaults wraps around a DefaultValueLambda; it keeps what it is
// given.
package unnamed;

public final class WrappedDefaultLambda {
    public final DefaultValueLambda source;
    public final byte kind;

    public WrappedDefaultLambda(DefaultValueLambda source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
