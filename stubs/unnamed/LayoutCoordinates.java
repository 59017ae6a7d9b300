// Stands in for Compose UI's LayoutCoordinates: F converts a position
// (a packed Offset, x in the high 32 bits) out of these coordinates.
package unnamed;

public interface LayoutCoordinates {
    long F(long position);
}
