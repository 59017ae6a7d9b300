/*
 * Composes a settings area for a print view model in one call of c, which takes a scope, a
 * composer and change flags. When compact, it first emits a container node holding a "Done"
 * button. It then always emits a text field bound to the markdown setting. When not compact it
 * adds a size control, a "Hide Ticked Items" switch, help text and a button whose label follows
 * markdownEnabled. Callbacks are kept in composer slots and rebuilt only when the value they
 * capture changes, so recomposition reuses them.
 */
package unnamed;

public final class SettingsPanel implements ho0 {
    public final boolean compact;
    public final PrintViewModel viewModel;
    public final qj1 markdownEnabled;
    public final zk0 onDone;
    public final qj1 onBack;

    public SettingsPanel(boolean compact, PrintViewModel viewModel, qj1 markdownEnabled, zk0 onDone, qj1 onBack) {
        this.compact = compact;
        this.viewModel = viewModel;
        this.markdownEnabled = markdownEnabled;
        this.onDone = onDone;
        this.onBack = onBack;
    }

    @Override
    public final Object c(Object modifier, Object composer, Object intValue) {
        zz scope = (zz) modifier;
        gp0 composer2 = (gp0) composer;
        int intValue2 = (Integer) intValue;
        scope.getClass();
        boolean isCompact = this.compact;
        PrintViewModel printViewModel = this.viewModel;
        // P decides whether this group runs. With intValue2 = 16, 16 & 17 is 16, so the second
        // argument is false. If P returns false, the else branch skips the whole group.
        if (composer2.P(intValue2 & 1, (intValue2 & 17) != 16)) {
            zg empty = f20.a;
            // Both branches open a group with X and close it with q(false), so the slot layout has
            // the same shape whichever branch runs.
            if (isCompact) {
                composer2.X(-387799260);
                vi0 baseModifier = nc2.a;
                g42 measurePolicy = f42.a(ze1.c, g2.d0, composer2, 6);
                int compositeKey = Long.hashCode(composer2.U);
                us1 containerStack = composer2.m();
                lh1 materialized = dx.O(composer2, baseModifier);
                y10.j.getClass();
                composer2.Z();
                // T is checked to choose between creating the node with l while inserting and
                // reusing the existing node with j0.
                if (composer2.T) {
                    composer2.l(q81.I0);
                } else {
                    composer2.j0();
                }
                az0.w(g2.s0, composer2, measurePolicy);
                az0.w(g2.r0, composer2, containerStack);
                az0.w(g2.t0, composer2, Integer.valueOf(compositeKey));
                az0.q(composer2);
                az0.w(g2.q0, composer2, materialized);
                boolean doneChanged = composer2.i(this.onDone);
                Object doneAction = composer2.M();
                // M returns the slot value, and comparing it to f20.a detects an empty slot, so
                // the pv1 wrapping onDone is built on first composition or after onDone changes.
                if (doneChanged || doneAction == empty) {
                    doneAction = new pv1(this.onDone, (byte) 19);
                    composer2.g0(doneAction);
                }
                ye1.f("Done", null, true, false, (qn0) doneAction, composer2, 390, 10);
                // q(true) ends the node started at Z, and q(false) ends the group opened with X.
                composer2.q(true);
                composer2.q(false);
            } else {
                composer2.X(-387621475);
                composer2.q(false);
            }
            // The field shows the value read from markdownSetting through the third entry of
            // settingProperties.
            String text = (String) printViewModel.markdownSetting.n(PrintViewModel.settingProperties[2]);
            lh1 fieldModifier = zp2.V(ze1.f(nc2.b(nc2.a, q71.h(120, composer2)), q71.h(1, composer2)), q71.h(6, composer2));
            Object remembered = composer2.M();
            // No key is compared here, so the CancelHandler is created once, on first composition,
            // and reused afterwards.
            if (remembered == empty) {
                remembered = new CancelHandler(this.onBack, (byte) 8);
                composer2.g0(remembered);
            }
            lh1 textFieldModifier = ze1.B(fieldModifier, (sn0) remembered);
            wn2 textStyle = q71.g(composer2);
            i71 fieldOptions = new i71(3, 0, 120);
            // The sa2 callbacks capture the view model, so they are rebuilt whenever a different
            // view model instance is passed.
            boolean modelChanged = composer2.i(printViewModel);
            remembered = composer2.M();
            if (modelChanged || remembered == empty) {
                remembered = new sa2(printViewModel, (byte) 7);
                composer2.g0(remembered);
            }
            ry2.a(text, (sn0) remembered, textFieldModifier, false, textStyle, fieldOptions, null, false, 0, 0, null, null, new pd2(-72057594037927936L), null, composer2, 1572864, 0, 49048);
            if (!isCompact) {
                composer2.X(-386812561);
                ye1.n("Size:", null, false, zp2.n0(909155988, new sb2(printViewModel, (byte) 1), composer2), composer2, 3462, 2);
                boolean hideChecked = (Boolean) printViewModel.hideCheckedSetting.n(PrintViewModel.settingProperties[4]);
                boolean modelChanged2 = composer2.i(printViewModel);
                remembered = composer2.M();
                if (modelChanged2 || remembered == empty) {
                    remembered = new sa2(printViewModel, (byte) 8);
                    composer2.g0(remembered);
                }
                ye1.a("Hide Ticked Items", hideChecked, null, (sn0) remembered, composer2, 6);
                q71.f("The size of body text; headings step up from it. Hiding ticked items leaves out - [x], so a shopping list prints only what's left to buy.", null, false, composer2, 6, 6);
                qj1 markdownState = this.markdownEnabled;
                boolean booleanValue = ((Boolean) markdownState.getValue()).booleanValue();
                // The label reads "Hide Markdown" while markdownEnabled is true and "Markdown…"
                // while it is false.
                String label = booleanValue ? "Hide Markdown" : "Markdown…";
                // g is used here rather than i to compare the state object with its previous
                // value.
                boolean changed = composer2.g(markdownState);
                remembered = composer2.M();
                if (changed || remembered == empty) {
                    remembered = new j9(markdownState, (byte) 20);
                    composer2.g0(remembered);
                }
                ye1.f(label, null, false, false, (qn0) remembered, composer2, 0, 14);
                // The extra cg1.H content is composed only while markdownEnabled is true. Either
                // way a group is opened, so the q(false) that follows closes it.
                if ((Boolean) markdownState.getValue()) {
                    composer2.X(-428102285);
                    cg1.H(0, composer2);
                } else {
                    composer2.X(-386255491);
                }
                composer2.q(false);
                composer2.q(false);
            } else {
                composer2.X(-386245571);
                composer2.q(false);
            }
        } else {
            composer2.S();
        }
        return ir2.a;
    }
}
