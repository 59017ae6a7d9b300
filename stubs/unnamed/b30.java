// Stand-in for the library object Defaults2 wraps around an s0; it keeps what it is given.
package unnamed;

public final class b30 {
    public final s0 source;
    public final byte kind;

    public b30(s0 source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
