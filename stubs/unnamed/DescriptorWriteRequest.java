// Stand-in for the library owner an ActionBinder hands itself to as a ValueCallback; it adds nothing
// to ValueCallback.
package unnamed;

public abstract class DescriptorWriteRequest implements ValueCallback {
}
