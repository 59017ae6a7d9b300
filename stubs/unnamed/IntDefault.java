// Stand-in for the library object DefaultProvider's kind 11 builds with an int; the first commit
// shows only its constructor.
package unnamed;

public final class IntDefault {
    public final int value;

    public IntDefault(int value) {
        this.value = value;
    }
}
