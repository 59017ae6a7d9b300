/*
 * Composable body whose behaviour depends on the mode byte. Mode 0 draws a "Template:" row
 * containing a nested mode-1 instance, the text template.c, and one PropertyRow per entry of
 * template.d. It then adds an optional link and either the error text or a summary line. Any other
 * mode draws a selector over the visible templates, with this spec's id as the current choice.
 * Both modes skip their body through composer.P, calling composer.S instead. Both cache their
 * callback lambdas in the composer and rebuild them only when the view model changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TemplateContent implements ComposableFunction3 {
    public final byte mode;
    public final TemplateSpec spec;
    public final TemplateViewModel state;

    public TemplateContent(TemplateSpec spec, TemplateViewModel state, byte mode) {
        this.mode = mode;
        this.spec = spec;
        this.state = state;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        ir2 result = ir2.a;
        PatternRenderer empty = PatternRenderer_android.a;
        TemplateSpec template = this.spec;

        switch (mode) {
            case 0: {
                gp0 composer = (gp0) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear: 16 & 0x11 gives 16, so false, whereas 17 & 0x11 gives 17, so true.
                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    TemplateViewModel vm = this.state;
                    // The nested TemplateContent with mode 1 runs the selector branch below,
                    // wrapped by zp2.n0 under a fixed key.
                    ye1.n("Template:", null, false,
                            zp2.n0(-234355126, new TemplateContent(template, vm, (byte) 1), composer), composer, 3078, 6);
                    q71.f(template.c, null, false, composer, 0, 6);
                    qr1 revision = vm.revision;
                    qr1 selected = vm.selectedDrawing;
                    // revision is read once and the same int goes to every row in this pass.
                    int revisionValue = ((Number) revision.getValue()).intValue();
                    // Each composer.X call here is matched by a composer.q(false); the two link
                    // keys share the q that follows the link block.
                    composer.X(1926236840);
                    ArrayList parameters = template.d;
                    int size = parameters.size();

                    // Indexed loop over template.d; an empty list produces no rows.
                    for (int index = 0; index < size; ++index) {
                        TemplateParameter parameter = (TemplateParameter) parameters.get(index);
                        PrintUtilsKt.PropertyRow(vm, parameter, vm.getStoredValue(parameter),
                                (TemplateInfo) selected.getValue(), revisionValue, composer, 4168);
                    }

                    composer.q(false);
                    String link = template.f;
                    // Separate group keys for a null and a non-null link keep the two shapes
                    // apart.
                    if (link == null) {
                        composer.X(-416080753);
                    } else {
                        composer.X(-416080752);
                        boolean changedVm = composer.i(vm);
                        Object onClick = composer.M();
                        // The pv1 is rebuilt only when vm changed or the slot still holds the
                        // composer's empty marker, so later passes reuse the cached one.
                        if (changedVm || onClick == empty) {
                            onClick = new pv1(vm, (byte) 15);
                            composer.g0(onClick);
                        }

                        ye1.f(link, null, false, false, (qn0) onClick, composer, 0, 14);
                    }

                    composer.q(false);
                    String error = (String) vm.errorState.getValue();
                    if (error != null) {
                        composer.X(-415975042);
                        q71.f(error, null, true, composer, 384, 2);
                        composer.q(false);
                    } else {
                        composer.X(-415908857);
                        // The summary line joins zp2.a0(visible templates).a() and the selected
                        // info's b with ". ", using null for b when nothing is selected.
                        String first = zp2.a0((List) vm.visibleTemplates.getValue()).a();
                        TemplateInfo info = (TemplateInfo) selected.getValue();
                        q71.f(ListUtils.a0(ArrayUtil.a0(new String[]{first, info != null ? info.b : null}), ". ",
                                null, null, null, 62), null, false, composer, 0, 6);
                        composer.q(false);
                    }
                } else {
                    composer.S();
                }

                return result;
            }
            default: {
                gp0 composer = (gp0) composerArg;
                int changed = (Integer) changedArg;
                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    String selectedId = template.a;

                    TemplateViewModel vm = this.state;
                    Iterable templates = vm.getVisibleTemplates();
                    ArrayList options = new ArrayList(CollectionUtils.L(templates, 10));

                    // Each visible TemplateSpec becomes an EyePair of its a and b, in iteration
                    // order.
                    for (TemplateSpec item : (Iterable<TemplateSpec>) templates) {
                        String id = item.a;
                        String name = item.b;
                        options.add(new EyePair(id, name));
                    }

                    boolean changedVm = composer.i(vm);
                    Object onSelect = composer.M();
                    // As in mode 0, the hx0 callback is created only on first use or when vm
                    // changes.
                    if (changedVm || onSelect == empty) {
                        onSelect = new hx0(vm, (byte) 28);
                        composer.g0(onSelect);
                    }

                    ye1.o("Template", selectedId, options, null, (sn0) onSelect, composer, 6);
                } else {
                    composer.S();
                }

                return result;
            }
        }
    }
}
