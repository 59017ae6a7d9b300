/*
 * A template field whose choices come from the hub's last answer, weeks or months (case 5 of
 * ComposableLambdaGroup): its title over a dropdown of those choices, showing the stored value as
 * given; picking one saves it for the field through the view model. TemplateChoice below is the first
 * commit's name for ChoiceOption.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class PeriodFieldDropdown implements Function3 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public PeriodFieldDropdown(Object field, String currentId, Object choices, Object viewModel) {
        this.arg0 = field;
        this.arg3 = currentId;
        this.arg1 = choices;
        this.arg2 = viewModel;
    }

    @Override
    public final Object invoke(final Object scope, final Object composerObject, final Object flagsObject) {
        final Unit unit = Unit.INSTANCE;
        final Object empty = Composer.Companion.getEmpty();
                final TemplateField templateField = (TemplateField) this.arg0;
                // Unlike case 4, the current id is supplied directly in arg3 with no fallback, and
                // choices is any list of TemplateChoice.
                final String currentId = (String) this.arg3;
                final Iterable choices = (List) this.arg1;
                final TemplateViewModel viewModel = (TemplateViewModel) this.arg2;
                final Composer composer = (Composer) composerObject;
                final int flags = (Integer) flagsObject;
                if (((flags & 0x11) != 16 || !composer.getSkipping())) {
                    final String title = templateField.title;
                    final ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(choices, 10));
                    for (final ChoiceOption templateChoice : (Iterable<ChoiceOption>) choices) {
                        final String id = templateChoice.id;
                        final String label = templateChoice.label;
                        options.add(new ValuePair(id, label));
                    }
                    final boolean chooseChanged = composer.changedInstance(viewModel) | composer.changedInstance(templateField);
                    Object onChoose = composer.rememberedValue();
                    if (chooseChanged || onChoose == empty) {
                        // Same keys as case 4 but built with case byte 3, so choosing goes through
                        // a different TemplateLambdas branch.
                        onChoose = new TemplateLambdas(viewModel, templateField, (byte) 3);
                        composer.updateRememberedValue(onChoose);
                    }
                    Controls.Dropdown(title, currentId, options, null, (OneArgFunction) onChoose, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
    }
}
