// Stand-in for androidx.lifecycle.ViewModel (AndroidX lifecycle, not on Maven Central): the base type view-model factories create.
// clear, which a store calls when the model is replaced or dropped, hands on to onCleared.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    public final void clear() {
        onCleared();
    }
}
