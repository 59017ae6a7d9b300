// Stand-in for the library object DefaultProvider builds for any kind without its own case; the first
// commit shows only its constructor.
package unnamed;

public final class u62 {
    public final int value;

    public u62(int value) {
        this.value = value;
    }
}
