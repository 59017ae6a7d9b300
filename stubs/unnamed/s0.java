// Stand-in for the library lambda Defaults2 builds with a one-byte kind; the first commit shows
// only its constructor.
package unnamed;

public final class s0 {
    public final byte kind;

    public s0(byte kind) {
        this.kind = kind;
    }
}
