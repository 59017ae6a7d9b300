// Stands in for Compose UI's LayoutCoordinates as CommonUtils names it: F converts a position
// (a packed Offset, x in the high 32 bits) out of these coordinates.
package unnamed;

public interface c81 {
    long F(long position);
}
