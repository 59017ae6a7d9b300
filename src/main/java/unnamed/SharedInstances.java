/*
 * Creates one DefaultLogger and one DefaultHandler at class load for shared static use.
 */
package unnamed;

public abstract class SharedInstances {

    public static final DefaultLogger defaultLogger;

    public static final DefaultHandler defaultHandler;

    static {
        defaultLogger = new DefaultLogger();
        defaultHandler = new DefaultHandler();
    }
}
