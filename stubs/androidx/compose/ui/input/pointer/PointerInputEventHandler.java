// Stands in for Compose UI's PointerInputEventHandler (the renderer): the handler a suspending
// pointer-input modifier node runs, compiled as invoke(PointerInputScope, Continuation); the
// scope is the stand-in's PointerEventScope.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.PointerEventScope;

public interface PointerInputEventHandler {
    Object invoke(PointerEventScope scope, Continuation continuation);
}
