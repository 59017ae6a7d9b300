// Stand-in for the library object DefaultProvider's kind 11 builds with an int; the first commit
// shows only its constructor.
package unnamed;

public final class q81 {
    public final int value;

    public q81(int value) {
        this.value = value;
    }
}
