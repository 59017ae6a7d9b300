// Stand-in for the library holder whose value DefaultProvider's kind 15 returns; the first commit
// shows no members of that value.
package unnamed;

public final class OwnerDefaultValueHolder {
    public static final Object value = new Object();
}
