/*
 * The Template tab's empty state (case 1 of ContentLambda): an icon, a line while the catalog is
 * asked for, else "No Templates" with the error or the default line and a "Try Again" button.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TemplateEmptyState implements Function2 {
    public final Object capturedA;
    public final Object capturedB;

    public TemplateEmptyState(Object first, Object second) {
        this.capturedA = first;
        this.capturedB = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
                TemplateViewModel templateViewModel = (TemplateViewModel) this.capturedA;
                CoroutineScope provider2 = (CoroutineScope) this.capturedB;
                Composer composer2 = (Composer) arg1;
                int changed2 = (Integer) arg2;
                if (((changed2 & 3) != 2 || !composer2.getSkipping())) {
                    Modifier fillSize = SizeKt.fillMaxSize(DefaultModifier.INSTANCE);
                    float spacing2 = Widgets.dp(12, composer2);
                    // Stacks the empty-state column's children with a 12 dp gap, centered
                    // horizontally, filling the available size.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(spacing2, false, null), null, composer2, 48);
                    int keyHash2 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, fillSize);
                    ComposeUiNode.INSTANCE.getClass();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUiNode.set(ComposeUiNode.SetMeasurePolicy, composer2, columnPolicy);
                    ComposeUiNode.set(ComposeUiNode.SetResolvedCompositionLocals, composer2, locals2);
                    ComposeUiNode.set(ComposeUiNode.SetCompositeKeyHash, composer2, Integer.valueOf(keyHash2));
                    ComposeUiNode.set(ComposeUiNode.SetModifier, composer2, materialized2);
                    Widgets.icon(null, null, 2, 0L, composer2, 384, 10);
                    if (((Boolean) templateViewModel.isRefreshing().getValue()).booleanValue()) {
                        // Each branch sits in its own replace group with a different key, so the
                        // composer can tell the loading content from the empty content when
                        // isRefreshing changes.
                        composer2.startReplaceGroup(-740942490);
                        Widgets.label("Asking the hub for its templates\u2026", null, 0L, 0, composer2, 6, 14);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-740846452);
                        Widgets.label("No Templates", null, 0L, 0, composer2, 6, 14);
                        String str = (String) templateViewModel.getErrorState().getValue();
                        if (str == null) {
                            str = "The TinyRip hub draws the templates, so they need the internet the first time.";
                        }
                        Widgets.note(str, SizeKt.widthIn(DefaultModifier.INSTANCE, 0.0f, Widgets.dp(280, composer2)), false, composer2, 0, 4);
                        boolean changedRetry = composer2.changed(provider2) | composer2.changed(templateViewModel);
                        Object retryAction = composer2.rememberedValue();
                        // The retry action is rebuilt only when provider or view model changed or
                        // the slot is empty, so the button keeps one action object across
                        // unchanged renders.
                        if (changedRetry || retryAction == Composer.Companion.getEmpty()) {
                            retryAction = new RetryAction(provider2, templateViewModel, (byte) 0);
                            composer2.updateRememberedValue(retryAction);
                        }
                        Widgets.button("Try Again", null, false, false, (Function0) retryAction, composer2, 6, 14);
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }
}
