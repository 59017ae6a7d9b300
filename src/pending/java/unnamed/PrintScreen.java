/*
 * Draws the "Print on:" card that lets the user choose where a print goes, one row per
 * destination, each passed to f2.b with a remembered y1 callback that wraps onPick. Rows come in
 * sections: direct printer links from the ny1 printer, then notices for ended guest links, then
 * one row per guest of each active guest link, then a "Sign as" block when a guest target is
 * selected. Hub printers and a "Someone Else…" action follow when the HubAccount has an account;
 * otherwise a sign-in hint is shown. Each composer.X(key) opens a group closed by a later
 * composer.q(false), and the pairs must stay balanced on both arms of every if.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PrintScreen implements go0 {
    public final ny1 printer;
    public final PrintViewModel screenState;
    public final va0 selection;
    public final sn0 onPick;
    public final qn0 allowNearbyAction;
    public final HubAccount hubStatus;
    public final qn0 otherPersonAction;
    public final PrintController activeLink;

    /**
     * busy is accepted but not stored; the remaining arguments are kept as-is for the composable
     * body.
     */
    public PrintScreen(ny1 printer, PrintViewModel screenState, va0 selection, PrintController activeLink, sn0 onPick, qn0 allowNearbyAction, HubAccount hubStatus, qn0 otherPersonAction, boolean busy) {
        this.printer = printer;
        this.screenState = screenState;
        this.selection = selection;
        this.activeLink = activeLink;
        this.onPick = onPick;
        this.allowNearbyAction = allowNearbyAction;
        this.hubStatus = hubStatus;
        this.otherPersonAction = otherPersonAction;
    }

    @Override
    public final Object l(Object arg1, Object arg2) {
        gp0 composer = (gp0) arg1;
        int changedFlags = ((Integer) arg2).intValue();
        // When P returns false, the body is skipped and composer.S() runs instead, so nothing
        // below executes on that pass.
        if (composer.P(changedFlags & 1, (changedFlags & 3) != 2)) {
            lh1 modifier = zp2.V(nc2.a, q71.h(12, composer));
            float radius = q71.h(12, composer);
            // The card's shape uses the same 12-unit radius as the modifier's padding argument.
            yz shape = wz.a(new lc(radius, true, new CheckLogger((byte) 6)), Defaults.g0, composer, 0);
            int keyHash = Long.hashCode(composer.U);
            us1 scope = composer.m();
            lh1 composed = dx.O(composer, modifier);
            // The container node is created when composer.T holds and reused through j0 otherwise,
            // then receives shape, scope, key hash and modifier; composer.q(true) at the end
            // closes it.
            composer.Z();
            if (composer.T) {
                composer.l(q81.I0);
            } else {
                composer.j0();
            }
            az0.w(Defaults.s0, composer, shape);
            az0.w(Defaults.r0, composer, scope);
            az0.w(Defaults.t0, composer, Integer.valueOf(keyHash));
            az0.q(composer);
            az0.w(Defaults.q0, composer, composed);
            String text = "Print on:";
            q71.a(text, null, 0L, 0, composer, 6, 14);
            composer.X(348928817);
            ny1 printer = this.printer;
            List<my1> links = CommonUtils.i(printer);
            zg empty = f20.a;
            for (my1 link : links) {
                va0 sel = selection;
                // A direct link can show as picked only when the selection is neither a hub (ua0)
                // nor a guest target (ra0); the active controller's address, or null when there is
                // none, is then compared with link.a through f2.z.
                boolean picked = sel instanceof ua0 || sel instanceof ra0 ? false : f2.z(activeLink != null ? activeLink.address : null, link.a);
                yx1 accent = yx1.c;
                String title = link.b;
                // The first part is omitted (null) when link.a() holds; the second always comes
                // from CommonUtils.g, and ListUtils.a0 joins them with ", ".
                String subtitle = ListUtils.a0(ad.a0(new String[]{link.a() ? null : CommonUtils.j(link), CommonUtils.g(link)}), ", ", null, null, null, 62);
                ly1 status = link.f;
                jy1 statusDetail = status != null ? status.d : null;
                boolean enabled;
                // A row is disabled only when the link has no status detail and link.a() holds;
                // any status detail keeps it enabled.
                if (statusDetail == null && link.a()) {
                    enabled = false;
                } else {
                    enabled = true;
                }
                boolean changedCallback = composer.g(this.onPick) | composer.i(link);
                Object next = composer.M();
                // The callback is rebuilt only when onPick or the link changed, or when the slot
                // still holds the f20.a sentinel; g0 stores it so later passes reuse the same
                // object.
                if (changedCallback || next == empty) {
                    next = new y1(this.onPick, link, (byte) 26);
                    composer.g0(next);
                }
                // Direct-link rows OR 0x180 into the flags, while guest and hub rows pass
                // PrintViewModel.N alone.
                int combined = PrintViewModel.N | 0x180;
                f2.b(this.screenState, picked, accent, title, subtitle, enabled, (qn0) next, composer, combined);
            }
            composer.q(false);
            // With no direct links, a permission hint with its allow action is shown when the
            // access state is an li whose b flag is set; otherwise CommonUtils.h supplies the
            // message.
            if (CommonUtils.i(printer).isEmpty()) {
                composer.X(-2067512429);
                mi access = printer.a;
                if (access instanceof li && ((li) access).b) {
                    composer.X(-2067387561);
                    String nearbyHint = "TinyRip needs Nearby Devices to find the printer beside you.";
                    q71.f(nearbyHint, null, false, composer, 6, 6);
                    String allowLabel = "Allow Nearby Devices\u2026";
                    ye1.f(allowLabel, null, false, false, this.allowNearbyAction, composer, 6, 14);
                    composer.q(false);
                } else {
                    composer.X(-2067188045);
                    String emptyText = CommonUtils.h(printer);
                    String displayText = emptyText;
                    // A null message from CommonUtils.h falls back to the fixed advice about
                    // adding a printer in Settings.
                    if (emptyText == null) {
                        displayText = "No printer on this phone yet. Add one under More \u203a Settings.";
                    }
                    q71.f(displayText, null, false, composer, 0, 6);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.X(-2067042500);
                composer.q(false);
            }
            composer.X(348963726);
            PrintViewModel screen = this.screenState;
            qr1 expired = (qr1) screen.guestLinks.h;
            // Each name in the expired list gets its own notice line, placed before the active
            // guest links.
            Iterator iterator = ((List) expired.getValue()).iterator();
            while (iterator.hasNext()) {
                String linkName = (String) iterator.next();
                String message = StringFormats.n("The guest link ", linkName, " has ended, so it's gone from here.");
                q71.f(message, null, false, composer, 0, 6);
            }
            composer.q(false);
            composer.X(348968103);
            Iterator guestLinkIterator = ((List) screen.guestLinks.c()).iterator();
            while (guestLinkIterator.hasNext()) {
                ks0 guestLink = (ks0) guestLinkIterator.next();
                List guests = guestLink.d;
                String note = guestLink.i;
                // A guest link with no guests still gets exactly one row, through a single null
                // guest whose target carries a null guest id.
                if (guests.isEmpty()) {
                    guests = PrintUtilKt.singletonListOf(null);
                }

                composer.X(348971840);
                Iterator guestIterator = guests.iterator();

                while (guestIterator.hasNext()) {
                    gs0 guest = (gs0) guestIterator.next();
                    // The target pairs the link's c() value with the guest id; the same object
                    // drives both the picked test and the remembered callback.
                    ra0 target = new ra0(guestLink.c(), guest != null ? guest.a : null);
                    boolean picked = f2.z(selection, target);
                    yx1 accent = yx1.c;
                    boolean pending = guest != null ? guest.c : false;
                    // Emphasis depends only on the guest's pending flag here, with false for the
                    // first argument and false when there is no guest.
                    yx1 emphasis = PointerUtils.I(false, pending);
                    String guestId = guest != null ? guest.a : null;
                    String title = guestLink.e(guestId);
                    String subtitle;
                    // A link note replaces the composed subtitle; otherwise the guest's printer
                    // status line (when the guest has state) and the "Guest link …, until …." line
                    // are joined with a newline.
                    if (note == null) {
                        js0 state;
                        String statusText;
                        if (guest != null && (state = guest.d) != null) {
                            // The four state fields are copied into an nv0 only so that its a()
                            // can produce the status text.
                            nv0 printerState = new nv0(state.a, state.b, state.c, state.d);
                            statusText = printerState.a();
                        } else {
                            statusText = null;
                        }

                        String code = guestLink.b;
                        String until = guestLink.d();
                        // The approval sentence is appended only when the link's f flag is set;
                        // otherwise an empty string is added.
                        String approval = guestLink.f ? StringFormats.n(" ", guestLink.b(), " approves each print.") : "";
                        String linkText = StringFormats.r("Guest link ", code, ", until ", until, ".").append(approval).toString();
                        String[] lines = new String[2];
                        lines[0] = statusText;
                        lines[1] = linkText;
                        subtitle = ListUtils.a0(ad.a0(lines), "\n", null, null, null, 62);
                    } else {
                        subtitle = note;
                    }

                    boolean flagged;
                    // With a note, the row is always flagged; without one, it is flagged when the
                    // guest's state reports out of paper (c) or, failing that, low battery (d),
                    // and the warning text is only tested for null.
                    if (note == null) {
                        String warning;
                        label210:
                        {
                            if (guest != null) {
                                js0 state = guest.d;
                                if (state != null) {
                                    if (state.c) {
                                        warning = "Out of paper";
                                        break label210;
                                    }

                                    if (state.d) {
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

                    boolean changed = composer.g(this.onPick) | composer.i(target);
                    Object value = composer.M();
                    if (changed || value == empty) {
                        value = new y1(this.onPick, target, (byte) 27);
                        composer.g0(value);
                    }

                    int changedBits = PrintViewModel.N;
                    f2.b(screen, picked, emphasis, title, subtitle, flagged, (qn0) value, composer, changedBits);
                }

                composer.q(false);
            }

            composer.q(false);
            // The "Sign as" block appears only while a guest target (ra0) is selected.
            if (selection instanceof ra0) {
                composer.X(-2066125489);
                String name = "Sign as";
                ye1.n(name, null, false, zp2.n0(-676352011, new sb2(screen, (byte) 0), composer), composer, 3078, 6);
                composer.q(false);
            } else {
                composer.X(-2065774724);
                composer.q(false);
            }

            // Hub rows and the "Someone Else…" action require a signed-in account; without one,
            // only the sign-in hint is drawn.
            if (hubStatus.getAccount() != null) {
                composer.X(-2065715948);
                List hubs = screen.recentHubsList();
                boolean hubSelected = selection instanceof ua0;
                ua0 selectedHub = hubSelected ? (ua0) selection : null;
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
                            if (f2.z(((ua0) hubIterator.next()).a, selectedHub.a)) {
                                selectedHub = null;
                                break;
                            }
                        }
                    }

                    if (selectedHub != null) {
                        hubs = ListUtils.d0(hubs, PrintUtilKt.singletonListOf(selectedHub));
                    }
                }

                composer.X(349012363);
                for (ua0 hub : (List<ua0>) hubs) {
                    // Status is looked up by the hub's address in the current hubStatuses map and
                    // is null when the hub has no entry.
                    Map hubStatuses = (Map) screen.hubStatuses.getValue();
                    String address = hub.a;
                    nv0 status = (nv0) hubStatuses.get(address);
                    ua0 currentHub = hubSelected ? (ua0) selection : null;
                    boolean picked = f2.z(currentHub != null ? currentHub.a : null, address);

                    yx1 emphasis = yx1.c;
                    vv0 hubAccount = screen.secretStore.f();
                    boolean ownHub;
                    // A hub counts as the user's own when its address equals the account prefix,
                    // or when eg2.O accepts it against the prefix followed by "/"; with no account
                    // entry in the secret store, it is never own.
                    if (hubAccount != null) {
                        String prefix = hubAccount.a;
                        ownHub = eg2.O(address, prefix + "/", false) || address.equals(prefix);
                    } else {
                        ownHub = false;
                    }

                    Boolean online = hub.c;
                    boolean onlineValue;
                    // A hub row without its own online value borrows it from the recent-list entry
                    // with the same address, and is treated as offline when neither has one.
                    if (online == null) {
                        Iterator knownHubs = screen.recentHubsList().iterator();
                        Object match;
                        while (true) {
                            if (!knownHubs.hasNext()) {
                                match = null;
                                break;
                            }

                            Object candidate = knownHubs.next();
                            if (f2.z(((ua0) candidate).a, address)) {
                                match = candidate;
                                break;
                            }
                        }

                        ua0 knownHub = (ua0) match;
                        Boolean knownOnline;
                        if (knownHub != null) {
                            knownOnline = knownHub.c;
                        } else {
                            knownOnline = null;
                        }

                        onlineValue = knownOnline != null ? knownOnline.booleanValue() : false;
                    } else {
                        onlineValue = online;
                    }

                    emphasis = PointerUtils.I(ownHub, onlineValue);
                    String hubName = hub.b;
                    String detail;
                    String warning;
                    // Out of paper wins over low battery when both are set; a hub with no status
                    // shows the fixed footer text and is never flagged.
                    if (status != null) {
                        detail = status.a();
                        if (status.c) {
                            warning = "Out of paper";
                        } else if (status.d) {
                            warning = "Low battery";
                        } else {
                            warning = null;
                        }
                    } else {
                        detail = "Through the hub, signed with its footer";
                        warning = null;
                    }
                    boolean flagged = warning != null;

                    boolean changed = composer.g(this.onPick) | composer.i(hub);
                    Object callback = composer.M();
                    if (changed || callback == empty) {
                        callback = new y1(this.onPick, hub, (byte) 28);
                        composer.g0(callback);
                    }

                    int changedBits = PrintViewModel.N;
                    f2.b(screen, picked, emphasis, hubName, detail, flagged, (qn0) callback, composer, changedBits);
                }

                composer.q(false);
                String otherLabel = "Someone Else\u2026";
                // The "Someone Else…" action always follows the hub rows, even when the list is
                // empty.
                ye1.f(otherLabel, null, false, false, this.otherPersonAction, composer, 6, 14);
                composer.q(false);
            } else {
                composer.X(-2064897052);
                String signInHint = "Signed in to the hub, you can print on your printers on your Macs, PCs and boards, and on your colleagues'. Sign in under More \u203a Settings.";
                q71.f(signInHint, null, false, composer, 6, 6);
                composer.q(false);
            }

            composer.q(true);
        } else {
            composer.S();
        }

        // Every pass returns ir2.a, whether the body was drawn or skipped.
        return ir2.a;
    }
}
