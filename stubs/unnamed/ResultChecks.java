// Stand-in for kotlin.ResultKt's throwOnFailure (internal to the Kotlin library, so Kotlin code
// can't call it) under the name the first commit gives it: hands on to the real one.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
