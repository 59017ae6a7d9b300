/*
 * Draws the "Print on:" card that lets the user choose where a print goes, one row per
 * destination, each passed to DestinationRow with a remembered callback that wraps onPick. Rows come in
 * sections: direct printer links from the printer list, then notices for ended guest links, then
 * one row per guest of each active guest link, then a "Sign as" block when a guest target is
 * selected. Hub printers and a "Someone Else…" action follow when the HubAccount has an account;
 * otherwise a sign-in hint is shown. Each startReplaceGroup(key) opens a group closed by a later
 * endReplaceGroup(), and the pairs must stay balanced on both arms of every if.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrintScreen implements Function2 {
    public final ManagerState managerState;
    public final PrintViewModel viewModel;
    public final Destination selection;
    public final Function1 onPick;
    public final Function0 allowNearbyAction;
    public final HubAccount hubAccount;
    public final Function0 otherPersonAction;
    public final PrintController activeController;

    /**
     * busy is accepted but not stored; the remaining arguments are kept as-is for the composable
     * body.
     */
    public PrintScreen(ManagerState managerState, PrintViewModel viewModel, Destination selection, PrintController activeController, Function1 onPick, Function0 allowNearbyAction, HubAccount hubAccount, Function0 otherPersonAction, boolean busy) {
        this.managerState = managerState;
        this.viewModel = viewModel;
        this.selection = selection;
        this.activeController = activeController;
        this.onPick = onPick;
        this.allowNearbyAction = allowNearbyAction;
        this.hubAccount = hubAccount;
        this.otherPersonAction = otherPersonAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        // When nothing changed and the composer is skipping, the body is skipped and
        // skipToGroupEnd() runs instead, so nothing below executes on that pass.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = PaddingKt.padding(DefaultModifier.INSTANCE, Widgets.dp(12, composer));
            float spacing = Widgets.dp(12, composer);
            // The column spaces its rows by the same 12 dp as the modifier's padding.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(spacing, true, null), new BiasAlignment.Horizontal(-1f), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, modifier);
            // The container node is created while inserting and reused through useNode otherwise,
            // then receives measure policy, composition locals, key hash and modifier; endNode() at the end closes it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            ComposeUiNode.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy);
            ComposeUiNode.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap);
            ComposeUiNode.set(ComposeUiNode.SetCompositeKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUiNode.set(ComposeUiNode.SetModifier, composer, composed);
            String text = "Print on:";
            Widgets.label(text, null, 0L, 0, composer, 6, 14);
            composer.startReplaceGroup(348928817);
            List<PrinterStatus> links = CommonUtils.getPrinterList(managerState);
            Object empty = Composer.Companion.getEmpty();
            for (PrinterStatus link : links) {
                // A direct link can show as picked only when the selection is neither a hub nor a
                // guest target; the active controller's address, or null when there is none, is
                // then compared with link.address.
                boolean picked = selection instanceof HubDestination || selection instanceof GuestDestination ? false : Intrinsics.areEqual(activeController != null ? activeController.address : null, link.address);
                RowAccent accent = RowAccent.Plain;
                String title = link.name;
                // The first part is omitted (null) when the link is connected; the second always
                // comes from describeBattery, and the present ones are joined with ", ".
                String subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{link.isConnected() ? null : CommonUtils.getStateMessage(link), CommonUtils.describeBattery(link)}), ", ", "", "", -1, "...", null);
                PrinterStatus status = link.status;
                PrintFailure statusDetail = status != null ? status.problem : null;
                boolean attention;
                // A row asks for attention unless the link is connected with no problem.
                if (statusDetail == null && link.isConnected()) {
                    attention = false;
                } else {
                    attention = true;
                }
                boolean changedCallback = composer.changed(this.onPick) | composer.changedInstance(link);
                Object next = composer.rememberedValue();
                // The callback is rebuilt only when onPick or the link changed, or when the slot
                // still holds the empty sentinel; it is remembered so later passes reuse the same
                // object.
                if (changedCallback || next == empty) {
                    next = (Function0) () -> { onPick.invoke(link); return Unit.INSTANCE; };
                    composer.updateRememberedValue(next);
                }
                // Direct-link rows pass 0x180 as the flags, while guest and hub rows pass 0.
                DestinationRowKt.DestinationRow(this.viewModel, picked, accent, title, subtitle, attention, (Function0) next, composer, 0x180);
            }
            composer.endReplaceGroup();
            // With no direct links, a permission hint with its allow action is shown when the
            // Bluetooth state is an error that needs the permission; otherwise getStatusMessage
            // supplies the message.
            if (CommonUtils.getPrinterList(managerState).isEmpty()) {
                composer.startReplaceGroup(-2067512429);
                BluetoothState access = managerState.bluetoothState;
                if (access instanceof BluetoothFailure && ((BluetoothFailure) access).needsPermission) {
                    composer.startReplaceGroup(-2067387561);
                    String nearbyHint = "TinyRip needs Nearby Devices to find the printer beside you.";
                    Widgets.note(nearbyHint, null, false, composer, 6, 6);
                    String allowLabel = "Allow Nearby Devices\u2026";
                    Widgets.button(allowLabel, null, false, false, this.allowNearbyAction, composer, 6, 14);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2067188045);
                    String emptyText = CommonUtils.getStatusMessage(managerState);
                    String displayText = emptyText;
                    // A null message from getStatusMessage falls back to the fixed advice about
                    // adding a printer in Settings.
                    if (emptyText == null) {
                        displayText = "No printer on this phone yet. Add one under More \u203a Settings.";
                    }
                    Widgets.note(displayText, null, false, composer, 0, 6);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2067042500);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(348963726);
            MutableState expired = viewModel.guestRepository.getEnded();
            // Each name in the expired list gets its own notice line, placed before the active
            // guest links.
            Iterator iterator = ((List) expired.getValue()).iterator();
            while (iterator.hasNext()) {
                String linkName = (String) iterator.next();
                String message = "The guest link " + linkName + " has ended, so it's gone from here.";
                Widgets.note(message, null, false, composer, 0, 6);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(348968103);
            Iterator guestLinkIterator = ((List) viewModel.guestLinks.getValue()).iterator();
            while (guestLinkIterator.hasNext()) {
                GuestLink guestLink = (GuestLink) guestLinkIterator.next();
                List guests = guestLink.getPrinters();
                String note = guestLink.getNote();
                // A guest link with no guests still gets exactly one row, through a single null
                // guest whose target carries a null guest id.
                if (guests.isEmpty()) {
                    guests = CollectionsKt.listOf((Object) null);
                }

                composer.startReplaceGroup(348971840);
                Iterator guestIterator = guests.iterator();

                while (guestIterator.hasNext()) {
                    GuestPrinter guest = (GuestPrinter) guestIterator.next();
                    // The target pairs the link's code with the guest id; the same object
                    // drives both the picked test and the remembered callback.
                    GuestDestination target = new GuestDestination(guestLink.getCode(), guest != null ? guest.getId() : null);
                    boolean picked = Intrinsics.areEqual(selection, target);
                    RowAccent accent = RowAccent.Plain;
                    boolean online = guest != null ? guest.getOnline() : false;
                    // Emphasis depends only on the guest's online flag here, with false for the
                    // first argument and false when there is no guest.
                    RowAccent emphasis = RowAccent.of(false, online);
                    String guestId = guest != null ? guest.getId() : null;
                    String title = guestLink.title(guestId);
                    String subtitle;
                    // A link note replaces the composed subtitle; otherwise the guest's printer
                    // status line (when the guest has state) and the "Guest link …, until …." line
                    // are joined with a newline.
                    if (note == null) {
                        HubPrinterStatus state;
                        String statusText;
                        if (guest != null && (state = guest.getStatus()) != null) {
                            // The four state fields are copied into a HubPrinterStatus only so that
                            // its text() can produce the status text.
                            HubPrinterStatus printerState = new HubPrinterStatus(state.getSeen(), state.getHeat(), state.getOutOfPaper(), state.getLowBattery());
                            statusText = printerState.text();
                        } else {
                            statusText = null;
                        }

                        String code = guestLink.getCode();
                        String until = guestLink.untilText();
                        // The approval sentence is appended only when the link asks for approval;
                        // otherwise an empty string is added.
                        String approval = guestLink.getApproval() ? " " + guestLink.getOwner() + " approves each print." : "";
                        String linkText = new StringBuilder("Guest link ").append(code).append(", until ").append(until).append(".").append(approval).toString();
                        String[] lines = new String[2];
                        lines[0] = statusText;
                        lines[1] = linkText;
                        subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(lines), "\n", "", "", -1, "...", null);
                    } else {
                        subtitle = note;
                    }

                    boolean flagged;
                    // With a note, the row is always flagged; without one, it is flagged when the
                    // guest's state reports out of paper or, failing that, low battery,
                    // and the warning text is only tested for null.
                    if (note == null) {
                        String warning;
                        label210:
                        {
                            if (guest != null) {
                                HubPrinterStatus state = guest.getStatus();
                                if (state != null) {
                                    if (state.getOutOfPaper()) {
                                        warning = "Out of paper";
                                        break label210;
                                    }

                                    if (state.getLowBattery()) {
                                        warning = "Low battery";
                                        break label210;
                                    }
                                }
                            }

                            warning = null;
                        }

                        flagged = warning != null;
                    } else {
                        flagged = true;
                    }

                    boolean changed = composer.changed(this.onPick) | composer.changedInstance(target);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = (Function0) () -> { onPick.invoke(target); return Unit.INSTANCE; };
                        composer.updateRememberedValue(value);
                    }

                    DestinationRowKt.DestinationRow(viewModel, picked, emphasis, title, subtitle, flagged, (Function0) value, composer, 0);
                }

                composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
            // The "Sign as" block appears only while a guest target is selected.
            if (selection instanceof GuestDestination) {
                composer.startReplaceGroup(-2066125489);
                String name = "Sign as";
                Widgets.labeledSection(name, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-676352011, true, new SettingSectionBody(viewModel, (byte) 0), composer, 54), composer, 3078, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2065774724);
                composer.endReplaceGroup();
            }

            // Hub rows and the "Someone Else…" action require a signed-in account; without one,
            // only the sign-in hint is drawn.
            if (hubAccount.getAccount() != null) {
                composer.startReplaceGroup(-2065715948);
                List hubs = viewModel.recentHubsList();
                boolean hubSelected = selection instanceof HubDestination;
                HubDestination selectedHub = hubSelected ? (HubDestination) selection : null;
                // A selected hub missing from the recent list is appended so the picked row still
                // shows: with recent hubs [A, B] and C selected, the rows are A, B, C. If it is
                // already listed, selectedHub is cleared and nothing is added.
                if (selectedHub != null) {
                    boolean noHubs = false;
                    if (hubs != null && hubs.isEmpty()) {
                        noHubs = true;
                    }

                    if (!noHubs) {
                        Iterator hubIterator = hubs.iterator();
                        while (hubIterator.hasNext()) {
                            if (Intrinsics.areEqual(((HubDestination) hubIterator.next()).getId(), selectedHub.getId())) {
                                selectedHub = null;
                                break;
                            }
                        }
                    }

                    if (selectedHub != null) {
                        hubs = CollectionsKt.plus((java.util.Collection) hubs, (Iterable) CollectionsKt.listOf(selectedHub));
                    }
                }

                composer.startReplaceGroup(349012363);
                for (HubDestination hub : (List<HubDestination>) hubs) {
                    // Status is looked up by the hub's address in the current hubStatuses map and
                    // is null when the hub has no entry.
                    Map hubStatuses = (Map) viewModel.hubStatuses.getValue();
                    String address = hub.getId();
                    HubPrinterStatus status = (HubPrinterStatus) hubStatuses.get(address);
                    HubDestination currentHub = hubSelected ? (HubDestination) selection : null;
                    boolean picked = Intrinsics.areEqual(currentHub != null ? currentHub.getId() : null, address);

                    RowAccent emphasis = RowAccent.Plain;
                    Account account = viewModel.hubAccount.getAccount();
                    boolean ownHub;
                    // A hub counts as the user's own when its address equals the account prefix,
                    // or when it starts with the prefix followed by "/"; with no account
                    // entry in the secret store, it is never own.
                    if (account != null) {
                        String prefix = account.getId();
                        ownHub = StringsKt.startsWith(address, prefix + "/", false) || address.equals(prefix);
                    } else {
                        ownHub = false;
                    }

                    Boolean online = hub.getOnline();
                    boolean onlineValue;
                    // A hub row without its own online value borrows it from the recent-list entry
                    // with the same address, and is treated as offline when neither has one.
                    if (online == null) {
                        Iterator knownHubs = viewModel.recentHubsList().iterator();
                        Object match;
                        while (true) {
                            if (!knownHubs.hasNext()) {
                                match = null;
                                break;
                            }

                            Object candidate = knownHubs.next();
                            if (Intrinsics.areEqual(((HubDestination) candidate).getId(), address)) {
                                match = candidate;
                                break;
                            }
                        }

                        HubDestination knownHub = (HubDestination) match;
                        Boolean knownOnline;
                        if (knownHub != null) {
                            knownOnline = knownHub.getOnline();
                        } else {
                            knownOnline = null;
                        }

                        onlineValue = knownOnline != null ? knownOnline.booleanValue() : false;
                    } else {
                        onlineValue = online;
                    }

                    emphasis = RowAccent.of(ownHub, onlineValue);
                    String hubName = hub.getName();
                    String detail;
                    String warning;
                    // Out of paper wins over low battery when both are set; a hub with no status
                    // shows the fixed footer text and is never flagged.
                    if (status != null) {
                        detail = status.text();
                        if (status.getOutOfPaper()) {
                            warning = "Out of paper";
                        } else if (status.getLowBattery()) {
                            warning = "Low battery";
                        } else {
                            warning = null;
                        }
                    } else {
                        detail = "Through the hub, signed with its footer";
                        warning = null;
                    }
                    boolean flagged = warning != null;

                    boolean changed = composer.changed(this.onPick) | composer.changedInstance(hub);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == empty) {
                        callback = (Function0) () -> { onPick.invoke(hub); return Unit.INSTANCE; };
                        composer.updateRememberedValue(callback);
                    }

                    DestinationRowKt.DestinationRow(viewModel, picked, emphasis, hubName, detail, flagged, (Function0) callback, composer, 0);
                }

                composer.endReplaceGroup();
                String otherLabel = "Someone Else\u2026";
                // The "Someone Else…" action always follows the hub rows, even when the list is
                // empty.
                Widgets.button(otherLabel, null, false, false, this.otherPersonAction, composer, 6, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2064897052);
                String signInHint = "Signed in to the hub, you can print on your printers on your Macs, PCs and boards, and on your colleagues'. Sign in under More \u203a Settings.";
                Widgets.note(signInHint, null, false, composer, 6, 6);
                composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // Every pass returns Unit, whether the body was drawn or skipped.
        return Unit.INSTANCE;
    }
}
