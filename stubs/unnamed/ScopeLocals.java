// Stands in for Compose UI's currentValueOf (CompositionLocalConsumerModifierNode): the value of a
// composition local where the scope's layout node sits, read from that node's local map.
package unnamed;

public final class ScopeLocals {
    public static Object resolve(UsageScope scope, LocalAccessor key) {
        return scope.requireLayoutNode().compositionLocalMap.get(key.local);
    }
}
