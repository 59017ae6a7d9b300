// Stand-in for CameraX camera2-pipe's CameraDeviceWrapper, as mq names it.
package unnamed;

public interface gr {
}
