// Stands in for Compose UI's Shadow as CommonUtils uses it: its None.
package unnamed;

public final class Shadow {
    public static final Shadow None = new Shadow();
}
