/*
 * Creates two shared defaults once, at class load: a b30 wrapping an s0, and an ol.
 */
package unnamed;

public abstract class Defaults2 {

    public static final b30 defaultScheduler;

    public static final ol defaultRegistry;

    static {
        s0 source = new s0((byte) 22);
        defaultScheduler = new b30(source, (byte) 0);
        defaultRegistry = new ol();
    }
}
