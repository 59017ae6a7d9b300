/*
 * Creates two shared defaults once, at class load: a WrappedDefaultLambda wrapping a
 * DefaultValueLambda, and a DefaultRegistry.
 */
package unnamed;

public abstract class Defaults2 {

    public static final WrappedDefaultLambda defaultScheduler;

    public static final DefaultRegistry defaultRegistry;

    static {
        DefaultValueLambda source = new DefaultValueLambda((byte) 22);
        defaultScheduler = new WrappedDefaultLambda(source, (byte) 0);
        defaultRegistry = new DefaultRegistry();
    }
}
