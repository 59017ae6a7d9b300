/*
 * CameraStatus with no data, shared through INSTANCE, whose toString returns its name.
 */
package unnamed;

public final class CameraPrioritiesChanged extends CameraStatus {
  public static final CameraPrioritiesChanged INSTANCE = new CameraPrioritiesChanged();

  @Override
  public final String toString() {
    return "CameraPrioritiesChanged";
  }
}
