/*
 * Service lookup by class that subclasses must also be able to close.
 */
package unnamed;

public abstract class ClosableProvider implements ExtensionProvider, AutoCloseable {

    @Override
    public abstract Object getExtension(Class cls);

    @Override
    public abstract void close();
	
}
