/*
 * Composable body whose behaviour depends on the mode byte. Mode 0 draws a "Template:" row
 * containing a nested mode-1 instance, the text template.about, and one PropertyRow per entry of
 * template.fields. It then adds an optional link and either the error text or a summary line. Any other
 * mode draws a selector over the visible templates, with this spec's id as the current choice.
 * Both modes skip their body when the composer is skipping, calling skipToGroupEnd instead. Both cache their
 * callback lambdas in the composer and rebuild them only when the view model changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.random.Random;

public final class TemplateContent implements Function3 {
    public final byte mode;
    public final TemplateSource spec;
    public final TemplateViewModel state;

    public TemplateContent(TemplateSource spec, TemplateViewModel state, byte mode) {
        this.mode = mode;
        this.spec = spec;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Object empty = Composer.Companion.getEmpty();
        TemplateSource template = this.spec;

        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear: 16 & 0x11 gives 16, so false, whereas 17 & 0x11 gives 17, so true.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    TemplateViewModel vm = this.state;
                    // The nested TemplateContent with mode 1 runs the selector branch below,
                    // wrapped by rememberComposableLambda under a fixed key.
                    Widgets.labeledSection("Template:", null, false,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-234355126, true, (Function2) (c, ch) -> new TemplateContent(template, vm, (byte) 1).invoke(Unit.INSTANCE, c, ch), composer, 54), composer, 3078, 6);
                    Widgets.note(template.about, null, false, composer, 0, 6);
                    MutableState revision = vm.getRevision();
                    MutableState selected = vm.getSelectedDrawing();
                    // revision is read once and the same int goes to every row in this pass.
                    int revisionValue = ((Number) revision.getValue()).intValue();
                    // Each composer.startReplaceGroup call here is matched by an endReplaceGroup; the two link
                    // keys share the end that follows the link block.
                    composer.startReplaceGroup(1926236840);
                    ArrayList parameters = template.fields;
                    int size = parameters.size();

                    // Indexed loop over template.fields; an empty list produces no rows.
                    for (int index = 0; index < size; ++index) {
                        TemplateField parameter = (TemplateField) parameters.get(index);
                        PropertyRowKt.PropertyRow(vm, parameter, vm.getStoredValue(parameter),
                                (TemplateInfo) selected.getValue(), revisionValue, composer, 4168);
                    }

                    composer.endReplaceGroup();
                    String link = template.seedOptions;
                    // Separate group keys for a null and a non-null link keep the two shapes
                    // apart.
                    if (link == null) {
                        composer.startReplaceGroup(-416080753);
                    } else {
                        composer.startReplaceGroup(-416080752);
                        boolean changedVm = composer.changedInstance(vm);
                        Object onClick = composer.rememberedValue();
                        // The callback is rebuilt only when vm changed or the slot still holds the
                        // composer's empty marker, so later passes reuse the cached one.
                        if (changedVm || onClick == empty) {
                            // Shuffling gives this template a new seed and draws it again.
                            onClick = (Function0<Unit>) () -> {
                                vm.getTemplateSeeds().put(template.id, Random.Default.nextLong());
                                vm.writeTemplateState();
                                vm.scheduleLoad(0L);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onClick);
                        }

                        Widgets.button(link, null, false, false, (Function0) onClick, composer, 0, 14);
                    }

                    composer.endReplaceGroup();
                    String error = (String) vm.getErrorState().getValue();
                    if (error != null) {
                        composer.startReplaceGroup(-415975042);
                        Widgets.note(error, null, true, composer, 384, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-415908857);
                        // The summary line joins the drawing's length and the selected info's note
                        // with ". ", leaving the note out when nothing is selected.
                        String first = Math.round(((List) vm.getDrawingItems().getValue()).size() / 8.0) + " mm";
                        TemplateInfo info = (TemplateInfo) selected.getValue();
                        Widgets.note(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{first, info != null ? info.note : null}), ". ",
                                "", "", -1, "...", null), null, false, composer, 0, 6);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    String selectedId = template.id;

                    TemplateViewModel vm = this.state;
                    Iterable templates = vm.getVisibleTemplates();
                    ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(templates, 10));

                    // Each visible TemplateSource becomes a Pair of its id and name, in iteration
                    // order.
                    for (TemplateSource item : (Iterable<TemplateSource>) templates) {
                        options.add(new Pair(item.id, item.name));
                    }

                    boolean changedVm = composer.changedInstance(vm);
                    Object onSelect = composer.rememberedValue();
                    // As in mode 0, the select callback is created only on first use or when vm
                    // changes.
                    if (changedVm || onSelect == empty) {
                        onSelect = (Function1<Object, Unit>) id -> { vm.selectTemplate((String) id); return Unit.INSTANCE; };
                        composer.updateRememberedValue(onSelect);
                    }

                    Widgets.dropdown("Template", selectedId, options, null, (Function1) onSelect, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
