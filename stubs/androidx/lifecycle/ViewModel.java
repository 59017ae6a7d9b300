// Stand-in for androidx.lifecycle.ViewModel (AndroidX lifecycle, not on Maven Central): the base type view-model factories create.
package androidx.lifecycle;

public abstract class ViewModel {
}
