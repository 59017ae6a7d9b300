// Stands in for Compose foundation's TextContextMenuComponent as SharedHelpers.buildSegmentList names
// it: an entry of a text context menu; no members are called.
package unnamed;

public abstract class Segment {
}
