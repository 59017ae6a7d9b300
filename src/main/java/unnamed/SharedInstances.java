/*
 * Creates one m80 and one eq0 at class load for shared static use.
 */
package unnamed;

public abstract class SharedInstances {

    public static final m80 defaultLogger;

    public static final eq0 defaultHandler;

    static {
        defaultLogger = new m80();
        defaultHandler = new eq0();
    }
}
