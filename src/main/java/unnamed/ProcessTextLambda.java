/*
 * Five-argument callback whose mode byte picks the behaviour. Modes 0 and 1 run the same code:
 * they compute change flags for a menu item, its state and its click action, then either render
 * through MenuItems.render or skip. Any other mode builds a PROCESS_TEXT intent for the selected
 * span of a text and starts the exact activity described by a ResolveInfo.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ProcessTextLambda implements Function5 {
    public final byte mode;

    public ProcessTextLambda(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3, Object var4, Object var5) {
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                MenuItemScope item = (MenuItemScope) var1;
                MenuItemState state = (MenuItemState) var2;
                Function0 onClick = (Function0) var3;
                Composer composer = (Composer) var4;
                int changed = (Integer) var5;
                int flags;
                // The 2 and 4 bits for item are computed only when the caller left both clear, and
                // bit 8 chooses changedInstance over changed. For example, changed = 0 with a
                // changed item gives flags 4.
                if ((changed & 6) == 0) {
                    flags = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                // The state argument uses the 16 and 32 bits in the same way, with bit 64 choosing
                // the check. onClick uses the 128 and 256 bits and is always compared by instance.
                if ((changed & 0x30) == 0) {
                    flags |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    flags |= composer.changedInstance(onClick) ? 256 : 128;
                }
                // 0x493 keeps bits 1, 2, 16, 128 and 1024. Rendering is skipped when these equal
                // 1170, for example all three arguments unchanged (2+16+128) plus 1024, with the
                // low bit clear.
                if (((flags & 0x493) != 1170 || !composer.getSkipping())) {
                    // flags & 0x3fe drops the low bit and every bit above 512 before the flags are
                    // passed on.
                    MenuItems.render((MenuItemImpl) item, state, onClick, composer, flags & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                MenuItemScope item = (MenuItemScope) var1;
                MenuItemState state = (MenuItemState) var2;
                Function0 onClick = (Function0) var3;
                Composer composer = (Composer) var4;
                int changed = (Integer) var5;
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    flags |= composer.changedInstance(onClick) ? 256 : 128;
                }
                if (((flags & 0x493) != 1170 || !composer.getSkipping())) {
                    MenuItems.render((MenuItemImpl) item, state, onClick, composer, flags & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Context context = (Context) var1;
                ResolveInfo info = (ResolveInfo) var2;
                boolean readOnly = (Boolean) var3;
                CharSequence text = (CharSequence) var4;
                long range = ((PackedRange) var5).packed;
                // PackedRange.start and end decode the packed long. subSequence throws
                // IndexOutOfBoundsException if they fall outside text or if start exceeds end.
                String selected = text.subSequence(PackedRange.start(range), PackedRange.end(range)).toString();
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain")
                        .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = info.activityInfo;
                // setClassName targets the activity named in the ResolveInfo, so the intent is
                // explicit and goes to that one component.
                Intent target = intent.setClassName(activityInfo.packageName, activityInfo.name);
                // Only the selected span is sent, converted to a String, alongside the readOnly
                // flag added above.
                target.putExtra("android.intent.extra.PROCESS_TEXT", selected);
                context.startActivity(target);
                return result;
            }
        }
    }
}
