// Stand-in for the library object DefaultProvider builds for any kind without its own case; the first
// commit shows only its constructor.
package unnamed;

public final class FallbackDefault {
    public final int value;

    public FallbackDefault(int value) {
        this.value = value;
    }
}
