/*
 * A print screen action on the view model, by kind: 4 (Crop…) opens the crop dialog; any other
 * kind closes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsAction implements Function0<Object> {
    public final PrintViewModel viewModel;
    public final byte kind;

    public SettingsAction(PrintViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.getCropOpen().setValue(this.kind == 4);
        return Unit.INSTANCE;
    }
}
