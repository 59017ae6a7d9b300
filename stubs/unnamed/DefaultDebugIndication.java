// Stands in for Compose foundation's default indication (the value LocalIndication gives when none
// is provided), as DefaultProvider's kind 2 returns it: INSTANCE is the single instance. It is an
// IndicationNodeFactory, as IndicationUpdater requires of what the local gives.
package unnamed;

public final class DefaultDebugIndication implements IndicationNodeFactory {
    public static final DefaultDebugIndication INSTANCE = new DefaultDebugIndication();
}
