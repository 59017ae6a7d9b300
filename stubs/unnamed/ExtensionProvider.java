// Stand-in for CameraX camera2-pipe's UnsafeWrapper, as CameraOutputHolder names it: hands out the
// wrapped platform object when asked for its class.
package unnamed;

public interface ExtensionProvider {
    Object getExtension(Class cls);
}
