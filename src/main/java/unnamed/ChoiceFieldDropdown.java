/*
 * A template field that offers a choice (case 4 of ComposableLambdaGroup): its title over a dropdown
 * of the field kind's choices, showing the stored value, else the first choice; picking one saves
 * it for the field through the view model. The lines below call the choice kind LoadedTemplates and
 * its options TemplateChoice, the first commit's names for ChoiceFieldKind and ChoiceOption.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class ChoiceFieldDropdown implements Function3 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ChoiceFieldDropdown(Object field, Object storedValue, Object kind, Object viewModel) {
        this.arg0 = field;
        this.arg1 = storedValue;
        this.arg2 = kind;
        this.arg3 = viewModel;
    }

    @Override
    public final Object invoke(final Object scope, final Object composerObject, final Object flagsObject) {
        final Unit unit = Unit.INSTANCE;
        final Object empty = Composer.Companion.getEmpty();
        String selectedId = null;
        int index = 0;
                final TemplateField templateField = (TemplateField) this.arg0;
                final JsonPrimitive savedSelection = (JsonPrimitive) this.arg1;
                final FieldKind templateSource = (FieldKind) this.arg2;
                final TemplateViewModel viewModel = (TemplateViewModel) this.arg3;
                final Composer composer = (Composer) composerObject;
                final int flags = (Integer) flagsObject;
                if (((flags & 0x11) != 16 || !composer.getSkipping())) {
                    final String title = templateField.title;
                    // A saved selection is used only when it is non-null and set. If none is
                    // found, the first template choice's id is used, and with no choices the id
                    // falls back to an empty string.
                    if (savedSelection != null && !(savedSelection instanceof JsonNull)) {
                        selectedId = JsonElementKt.getContentOrNull(savedSelection);
                    }
                    if (selectedId == null) {
                        // templateSource must be a LoadedTemplates, or this cast throws.
                        final ChoiceOption firstChoice = (ChoiceOption) CollectionsKt.firstOrNull(((ChoiceFieldKind) templateSource).choices);
                        if (firstChoice != null) {
                            selectedId = firstChoice.id;
                        } else {
                            selectedId = "";
                        }
                    }
                    final ArrayList choices = ((ChoiceFieldKind) templateSource).choices;
                    // Presizes the option list from the choices' size, with 10 as the default.
                    final ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(choices, 10));
                    final int size = choices.size();
                    while (index < size) {
                        final Object item = choices.get(index);
                        index++;
                        final ChoiceOption templateChoice = (ChoiceOption) item;
                        final String id = templateChoice.id;
                        final String label = templateChoice.label;
                        options.add(new ValuePair(id, label));
                    }
                    // The choose callback captures the view model and the field, and is rebuilt if
                    // either instance changes.
                    final boolean chooseChanged = composer.changedInstance(viewModel) | composer.changedInstance(templateField);
                    Object onChoose = composer.rememberedValue();
                    if (chooseChanged || onChoose == empty) {
                        onChoose = new TemplateLambdas(viewModel, templateField, (byte) 2);
                        composer.updateRememberedValue(onChoose);
                    }
                    // Shows the field title over a dropdown of id/label pairs, with selectedId
                    // marked as current.
                    Controls.Dropdown(title, selectedId, options, null, (OneArgFunction) onChoose, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
    }
}
