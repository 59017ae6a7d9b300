// Stands in for Kotlin's Function0 as CommonUtils.runSnapshotObserved names it: a thin interface over
// the real one, adding nothing.
package unnamed;

public interface qn0 extends kotlin.jvm.functions.Function0 {
}
