// Stands in for Compose foundation's default indication (the value LocalIndication gives when none
// is provided), as DefaultProvider's kind 2 returns it: a is the single instance. It is an
// IndicationNodeFactory, as IndicationUpdater requires of what the local gives.
package unnamed;

public final class h80 implements IndicationNodeFactory {
    public static final h80 a = new h80();
}
