/*
 * Service lookup by class that subclasses must also be able to close.
 */
package unnamed;

public abstract class ClosableProvider implements ServiceProvider, AutoCloseable {

    @Override
    public abstract Object getService(Class cls);

    @Override
    public abstract void close();
	
}
