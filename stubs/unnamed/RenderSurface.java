// Stands in for what ObjectUtils.render shows, as FrameRenderer names it (no file makes one or says
// more): the "Surface" node keeps it as its value. Nothing is called on it.
package unnamed;

public final class RenderSurface {
}
