/*
 * Stands in for Compose foundation's TextContextMenuBuilderScope (the renderer) as CallbackDispatcher
 * names it: callbacks are its filters, which its addFilter adds to (register), kept in a GrowableList
 * (androidx.collection's MutableObjectList as SharedHelpers names it). FilterCollector, SharedHelpers'
 * name for the scope, is one.
 */
package unnamed

open class CallbackHolder {
    @JvmField val callbacks = GrowableList()
}
