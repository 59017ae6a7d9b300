/*
 * The photo booth's shutter row (case 0 of ContentLambda): what the capture is at ("1 of 3", "Look
 * at the camera", or the last shot's background once there are results), then the two shutter
 * buttons, one photo and a strip of three, and a divider below.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BoothShutterRow implements Function2 {
    public final Object capturedA;
    public final Object capturedB;

    public BoothShutterRow(Object first, Object second) {
        this.capturedA = first;
        this.capturedB = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
                PhotoBoothController photoController = (PhotoBoothController) this.capturedA;
                CoroutineScope provider = (CoroutineScope) this.capturedB;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // The composer decides from the low bits of the change mask whether this block
                // must run again; when it says no, skipToGroupEnd keeps the previous output. The
                // same test guards every content case below that reads the mask.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    Modifier padded = PaddingKt.padding(SizeKt.fillMaxWidth(DefaultModifier.INSTANCE), Widgets.dp(12, composer), Widgets.dp(6, composer));
                    float spacing = Widgets.dp(10, composer);
                    // Lays out the row's children with a 10 dp gap, centered vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(spacing, true, null), new BiasAlignment.Vertical(0.0F), composer, 48);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.INSTANCE.getClass();
                    // Node emission keeps a fixed order: start the node, create it when inserting
                    // or reuse the existing one otherwise, set measure policy, locals and key
                    // hash, finish the update, then apply the modifier; end(true) closes the node
                    // after its children.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiNode.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy);
                    ComposeUiNode.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals);
                    ComposeUiNode.set(ComposeUiNode.SetCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    ComposeUiNode.set(ComposeUiNode.SetModifier, composer, materialized);
                    ProgressState progress = (ProgressState) photoController.progressFlow.getValue();
                    String status;
                    if (progress != null) {
                        int total = progress.total;
                        // During a capture the text counts shots from one, so index 0 of total 3
                        // shows "1 of 3", and a total of 1 or less shows the prompt instead.
                        // Without a capture, the name of the last frame appears once results
                        // exist; otherwise the text is empty.
                        status = total > 1 ? progress.index + 1 + " of " + ((int) total) : "Look at the camera";
                    } else {
                        // The background the last shot was taken against.
                        List results = photoController.getResults();
                        status = results != null ? String.valueOf(((PhotoResult) results.get(results.size() - 1)).getBackground()) : "";
                    }
                    Widgets.note(status, new LayoutWeightElement(1.0f, true), false, composer, 0, 4);
                    // The single | makes both changed checks run every time; the remembered action
                    // is rebuilt only when provider or controller changed or the slot is still
                    // empty.
                    boolean changedFirst = composer.changed(provider) | composer.changed(photoController);
                    Object firstAction = composer.rememberedValue();
                    if (changedFirst || firstAction == Composer.Companion.getEmpty()) {
                        firstAction = new CaptureAction(provider, photoController, (byte) 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    CaptureControls.shutterButton(photoController, false, (Function0) firstAction, composer, 56);
                    boolean changedSecond = composer.changed(provider) | composer.changed(photoController);
                    Object secondAction = composer.rememberedValue();
                    if (changedSecond || secondAction == Composer.Companion.getEmpty()) {
                        // Kind 1 of CaptureAction backs the second shutter button, which is drawn
                        // with its boolean flag set.
                        secondAction = new CaptureAction(provider, photoController, (byte) 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    CaptureControls.shutterButton(photoController, true, (Function0) secondAction, composer, 56);
                    composer.endNode();
                    Widgets.divider(null, false, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }
}
