// Stands in for Compose foundation's TextContextMenuBuilderScope as SharedHelpers.buildSegmentList
// names it: a CallbackHolder (CallbackDispatcher's name for the scope), with the components added to
// it (segments) and its filters (the CallbackHolder's callbacks, which addFilter adds to).
package unnamed;

public class FilterCollector extends CallbackHolder {
    public final GrowableList segments = new GrowableList();
    public final GrowableList filters = callbacks;
}
