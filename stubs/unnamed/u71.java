// Stands in for the NullPointerException Kotlin's !! throws (kotlin.jvm.internal.Intrinsics'
// throwJavaNpe) under the name CommonUtils' awaitFuture gives it.
package unnamed;

public class u71 extends NullPointerException {
}
