// Stands in for Compose foundation's IndicationNodeFactory as IndicationUpdater names it: what
// LocalIndication gives to a clickable node; no members are called.
package unnamed;

public interface IndicationNodeFactory {
}
