// Stands in for the library scope CommonUtils.selectExtreme asks for the size of each Placeable;
// the first commit shows only that sizeOf gives that size as a float.
package unnamed;

public interface PlaceableSizeScope {
    float sizeOf(Placeable placeable);
}
