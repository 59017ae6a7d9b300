/*
 * The choices of one print panel option row, by kind: 0 how the picture turns, 1 where a narrow
 * picture sits across the paper, 2 the frame. Each choice is a radio option; picking one sets it
 * on the picture, which converts again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OptionContent implements Function3<Object, Object, Object, Object> {
    public final ImageSource owner;
    public final byte kind;

    public OptionContent(ImageSource owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) flags;
        // The row is rebuilt unless bits 0 and 4 of the flags read exactly 16 and the composer
        // allows skipping; in that case skipToGroupEnd keeps what was composed before.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ImageSource owner = this.owner;
            // Only kinds 0 and 1 have their own cases, so kind 2, and any other value, shows the
            // dither choices.
            switch (this.kind) {
                case 0:
                    for (Sizer sizer : Sizer.values()) {
                        // The label chain ends in a catch-all, so any Sizer other than none, auto
                        // or clockwise is shown as "Anticlockwise".
                        String label = sizer == Sizer.none ? "Off" : sizer == Sizer.auto ? "Auto"
                                : sizer == Sizer.clockwise ? "Clockwise" : "Anticlockwise";
                        // An option is marked when the picture's current sizer equals it. Each
                        // click lambda captures its own loop value, so clicking sets exactly that
                        // sizer.
                        Widgets.radioOption(label, owner.getSizer().getValue() == sizer, true,
                                () -> { owner.setSizer(sizer); return Unit.INSTANCE; }, composer, 0);
                    }
                    break;
                case 1:
                    for (Alignment alignment : Alignment.values()) {
                        // Any alignment that is not left or center falls through to "Right";
                        // center shows as "Middle".
                        String label = alignment == Alignment.left ? "Left" : alignment == Alignment.center ? "Middle" : "Right";
                        Widgets.radioOption(label, owner.getAlignment().getValue() == alignment, true,
                                () -> { owner.setAlignment(alignment); return Unit.INSTANCE; }, composer, 0);
                    }
                    break;
                default:
                    for (DitherType type : DitherType.values()) {
                        // Dither choices carry their own label field, so no mapping is needed
                        // here.
                        Widgets.radioOption(type.label, owner.getDitherType().getValue() == type, true,
                                () -> { owner.setDitherType(type); return Unit.INSTANCE; }, composer, 0);
                    }
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
