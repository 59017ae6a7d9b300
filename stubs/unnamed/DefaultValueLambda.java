// Stand-in for the library lambda Defaults2 builds with a one-byte kind; the first commit shows
// only its constructor.
package unnamed;

public final class DefaultValueLambda {
    public final byte kind;

    public DefaultValueLambda(byte kind) {
        this.kind = kind;
    }
}
