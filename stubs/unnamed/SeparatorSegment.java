// Stands in for Compose foundation's TextContextMenuSeparator (an object) as
// SharedHelpers.buildSegmentList names it.
package unnamed;

public final class SeparatorSegment extends Segment {
    public static final SeparatorSegment INSTANCE = new SeparatorSegment();

    private SeparatorSegment() {
    }
}
