/*
 * Routes a one-argument callback to one of a dozen unrelated handlers, chosen by the kind byte
 * fixed at construction. The object acted on is the receiver field inherited from
 * FunctionReferenceImpl. Each branch casts both the argument and target to the types its handler
 * needs, so a dispatcher built with a kind that does not match its receiver fails with
 * ClassCastException on its first call. The branches handle session teardown, pointer presses and
 * releases, error completion, opening a sign-in page in an Auth Tab or Custom Tab, Bluetooth
 * printer adoption and scan filtering, log forwarding, touchpad drags, callback registration and
 * hardware key input.
 */
package unnamed;

import android.app.ActivityOptions;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import au.fabs.tinyrip.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.collection.MutableScatterSet;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each instance serves exactly one kind, and every branch casts target to the type that kind
 * expects, so the receiver passed to the constructor must match the kind.
 */
public final class CallbackDispatcher extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    /**
     * Passes arity, receiver, owner, name, signature and flags to FunctionReferenceImpl unchanged
     * and keeps only kind here.
     */
    public CallbackDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Kinds 0 to 10 return Unit.INSTANCE.
     * Any other byte value, including negative ones, takes the key-event branch and returns a
     * Boolean.
     */
    @Override
    public final Object invoke(Object value) {
        Object target = this.receiver;
        switch (kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException if value is null.
                    boolean booleanValue = (Boolean) value;
                    Session session = (Session) target;
                    MutableScatterSet itemSet = session.items;
                    if (booleanValue) {
                        session.start();
                    } else {
                        // When pending is null, the items are cleared below without any task being
                        // launched for them.
                        if (session.pending != null) {
                            // Each long in meta holds one control byte for each of eight slots,
                            // and the item for a slot sits at values[group * 8 + slot].
                            Object[] values = itemSet.elements;
                            long[] meta = itemSet.metadata;
                            // Groups run from 0 to meta.length - 2, so the final long in meta is
                            // never read as a group here. With a meta of length 1, lastGroup is -1
                            // and the scan is skipped.
                            int lastGroup = meta.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = meta[group];
                                    // Skip groups whose slots are all empty or deleted
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // For every group before the last, ~(group - lastGroup) is
                                        // non-negative and the shift gives 0, so 8 slots are read.
                                        // At group == lastGroup the expression is ~0 = -1, the
                                        // shift gives 1, and only 7 slots are read. With lastGroup
                                        // 2, groups 0 and 1 read 8 slots each and group 2 reads 7.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A control byte below 128 has its high bit clear, and
                                            // only such slots are treated as holding an item.
                                            if ((0xffL & word) < 128L) {
                                                Item item = (Item) values[(group << 3) + slot];
                                                // Each live item gets its own ItemTask of kind 0 in
                                                // the session scope. This loop starts the tasks and
                                                // does not wait for them.
                                                BuildersKt.launch(session.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemTask(session, item, null, (byte) 0));
                                            }
                                            // Moves the next slot's control byte into the low
                                            // eight bits.
                                            word >>= 8;
                                        }
                                        // Only the last group reads fewer than 8 slots, so this
                                        // ends the scan right after it.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    // This check is reached when a group was skipped by the test
                                    // above or read in full, and it stops the scan after the last
                                    // group.
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // lastItem is handled apart from the set, with an ItemTask of kind 1,
                            // and only while pending is set.
                            Item lastItem = session.lastItem;
                            if (lastItem != null) {
                                BuildersKt.launch(session.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemTask(session, lastItem, null, (byte) 1));
                            }
                        }
                        // Clearing comes after all launches and runs whether or not pending was
                        // set, so the set and lastItem are always empty when this branch returns
                        // false.
                        itemSet.clear();
                        session.lastItem = null;
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) value;
                    // getClass() here only forces a NullPointerException when the list or the
                    // recorder is null.
                    list.getClass();
                    Recorder recorder = (Recorder) target;
                    recorder.getClass();
                    // Events are handled in list order. A release cancels the recorder's work, a
                    // press starts a PressTask, and any other event type is skipped.
                    for (PointerEvent pointerEvent : (List<PointerEvent>) list) {
                        if (pointerEvent instanceof Release) {
                            recorder.cancel(null);
                            continue;
                        }
                        if (pointerEvent instanceof Press) {
                            CoroutineScope scope = recorder.scope;
                            Press press = (Press) pointerEvent;
                            PressTask task = new PressTask(press, null, (byte) 1);
                            // Only this launch passes CoroutineStart.UNDISPATCHED; the other
                            // launches in this class pass CoroutineStart.DEFAULT.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, task);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // No null check is made; the value is cast and handed to complete unchanged.
                    Throwable throwable = (Throwable) value;
                    ((Completer) target).complete(throwable);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Uri uri = (Uri) value;
                    // Null checks on the URI; the mode read below is not used by this branch.
                    uri.getClass();
                    MainActivity activity = (MainActivity) target;
                    int mode = MainActivity.mode;
                    PackageManager packageManager = activity.getPackageManager();
                    ArrayList packages = new ArrayList<>();
                    // Resolving a VIEW intent for a bare http URI finds the activity that would
                    // handle a web link. packages therefore ends up holding at most that one
                    // package.
                    Uri probeUri = Uri.parse("http://");
                    ResolveInfo browserInfo = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", probeUri), 0);
                    if (browserInfo != null) {
                        String packageName = browserInfo.activityInfo.packageName;
                        int capacity = packages.size() + 1;
                        packages = new ArrayList<>(capacity);
                        packages.add(packageName);
                    }
                    Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
                    int size = packages.size();
                    int index = 0;
                    String customTabsPackage;
                    // Picks the first candidate that also exports the Custom Tabs service. With
                    // one candidate whose service resolves, the loop exits with that package. If
                    // the service does not resolve, the next pass finds index 1 >= size, logs the
                    // warning and leaves customTabsPackage null. With no browser found, size is 0
                    // and the warning comes on the first pass.
                    do {
                        if (index >= size) {
                            Log.w("CustomTabsClient",
                                    "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
                            customTabsPackage = null;
                            break;
                        }
                        Object candidate = packages.get(index);
                        index++;
                        customTabsPackage = (String) candidate;
                        serviceIntent.setPackage(customTabsPackage);
                    } while (packageManager.resolveService(serviceIntent, 0) == null);
                    // Without a Custom Tabs package the Auth Tab check is skipped and the page
                    // opens through the plain VIEW intent below.
                    if (customTabsPackage != null) {
                        // 64 is PackageManager.GET_RESOLVED_FILTER, so that each result carries its intent filter
                        for (ResolveInfo serviceResolveInfo : activity.getPackageManager()
                                .queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"),
                                PackageManager.GET_RESOLVED_FILTER)) {
                            ServiceInfo serviceInfo = serviceResolveInfo.serviceInfo;
                            // A service counts only if it comes from the chosen package and its
                            // resolved filter declares the Auth Tab category.
                            if (serviceInfo != null && customTabsPackage.equals(serviceInfo.packageName)) {
                                IntentFilter filter = serviceResolveInfo.filter;
                                if (filter != null && filter.hasCategory("androidx.browser.auth.category.AuthTab")) {
                                    Intent authIntent = new Intent("android.intent.action.VIEW");
                                    authIntent.putExtra("androidx.browser.auth.extra.LAUNCH_AUTH_TAB", true);
                                    // The session extra is added as a null binder only when
                                    // absent, which on this freshly built intent is always the
                                    // case.
                                    if (!authIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                        Bundle sessionExtras = new Bundle();
                                        sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
                                        authIntent.putExtras(sessionExtras);
                                    }
                                    authIntent.putExtras(new Bundle());
                                    // If authTab has not been assigned, throwUninitializedPropertyAccessException is
                                    // called with its name instead of launching.
                                    AuthTabLauncher authTab = activity.authTab;
                                    if (authTab == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("authTab");
                                        throw null;
                                    }
                                    authIntent.setData(uri);
                                    authIntent.putExtra("androidx.browser.auth.extra.REDIRECT_SCHEME", "org.example.hubapp");
                                    // This path returns before customTabOpened is set, so that
                                    // flag is raised only by the Custom Tab fallback.
                                    authTab.launch(authIntent);
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                    // Reached when there is no Custom Tabs package, or when its service lacks the
                    // Auth Tab category.
                    activity.customTabOpened = true;
                    Intent viewIntent = new Intent("android.intent.action.VIEW");
                    if (!viewIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle sessionExtras = new Bundle();
                        sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
                        viewIntent.putExtras(sessionExtras);
                    }
                    viewIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    viewIntent.putExtras(new Bundle());
                    viewIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    // The first locale of the adjusted default list supplies the Accept-Language
                    // header. An empty list leaves languageTag null, and then no header is added.
                    LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
                    String languageTag;
                    if (adjustedDefault.size() > 0) {
                        languageTag = adjustedDefault.get(0).toLanguageTag();
                    } else {
                        languageTag = null;
                    }
                    if (!TextUtils.isEmpty(languageTag)) {
                        Bundle headers;
                        if (viewIntent.hasExtra("com.android.browser.headers")) {
                            headers = viewIntent.getBundleExtra("com.android.browser.headers");
                        } else {
                            headers = new Bundle();
                        }
                        // An Accept-Language value already in the headers bundle is kept rather
                        // than overwritten.
                        if (!headers.containsKey("Accept-Language")) {
                            headers.putString("Accept-Language", languageTag);
                            viewIntent.putExtra("com.android.browser.headers", headers);
                        }
                    }
                    // ActivityOptions are created only on API 34 and above. Below that, bundle
                    // stays null and startActivity gets no options.
                    int sdkInt = Build.VERSION.SDK_INT;
                    ActivityOptions options;
                    if (sdkInt >= 34) {
                        options = ActivityOptions.makeBasic();
                        OptionsApi34.configure(options);
                    } else {
                        options = null;
                    }
                    // On API 36 the options also get the background-interaction setting. The
                    // disable extra is never put on this intent, so false is read and true is
                    // passed.
                    if (sdkInt >= 36) {
                        if (options == null) {
                            options = ActivityOptions.makeBasic();
                        }
                        OptionsApi36.setBackgroundInteraction(options,
                                !viewIntent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION",
                                false));
                    }
                    Bundle bundle = options != null ? options.toBundle() : null;
                    // The URI is set last, after every extra and option, just before the activity
                    // starts.
                    viewIntent.setData(uri);
                    activity.startActivity(viewIntent, bundle);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String message = (String) value;
                    // Both getClass() calls serve only as null checks.
                    message.getClass();
                    PrintController printController = (PrintController) target;
                    printController.getClass();
                    // Forwards the message unchanged to the controller's logger.
                    printController.logger.invoke(message);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    PrintController printController = (PrintController) value;
                    printController.getClass();
                    PrinterManager printerManager = (PrinterManager) target;
                    AddressRegistry printerList = printerManager.printerList;
                    // Only the active printer is adopted. Any other controller skips straight to
                    // the two calls at the end.
                    if (printController == printerManager.activePrinter) {
                        // activePrinter is cleared first, so it is null both when the entry is
                        // kept and when the controller is closed below.
                        printerManager.activePrinter = null;
                        KeptPrinters store = printerManager.kept;
                        String address = printController.address;
                        ArrayList entries = store.printers;
                        // An existing entry for the address is reused as is, keeping its stored
                        // name and level.
                        KeptPrinter entry = store.findByAddress(address);
                        if (entry == null) {
                            // The store holds at most 10 entries. A new address arriving when 10
                            // are already stored gets no entry, and its controller is closed
                            // below.
                            if (store.printers.size() < 10) {
                                String defaultName = "Printer";
                                int number = 1;
                                // Finds the first unused name. If "Printer" is taken, number
                                // becomes 2 and the next try is "Printer 2",
                                // then 3, and so on until findByName returns null.
                                for (; store.findByName(defaultName) != null; defaultName = "Printer " + number) {
                                    number++;
                                }
                                int level = RangesKt.coerceIn(100, 0, 100);
                                entry = new KeptPrinter(address, defaultName, level, PrinterKind.bluetooth);
                                // A new entry goes to the front when there are entries but none is
                                // selected; otherwise it is appended at the end.
                                if (!entries.isEmpty() && store.selected().isEmpty()) {
                                    entries.add(0, entry);
                                } else {
                                    entries.add(entry);
                                }
                            } else {
                                entry = null;
                            }
                        }
                        // A null entry here means the store was full. The controller is closed,
                        // scanning is looked at again, and this return skips the two calls below.
                        if (entry == null) {
                            printController.stopWork();
                            printerManager.updateScan();
                            return Unit.INSTANCE;
                        }
                        // The entry's name and level are copied onto the controller, each followed
                        // by notifyChanged.
                        String name = printController.name = entry.name;
                        printController.publishState();
                        printController.level = entry.intensity;
                        printController.publishState();
                        // Registering the address in both printers and the list's addresses makes
                        // later scan results for it take the Known path in kind 7.
                        printerManager.printers.put(address, printController);
                        printerList.addresses.add(address);
                        // Keeping a printer ends discovery. The heard list is emptied, and the
                        // manager's discovering flag is copied from the list, which is now false.
                        printerList.discovering = false;
                        printerList.heard.clear();
                        printerManager.discovering = printerList.discovering;
                        // savePrinters is called after all of the state above has changed and
                        // before the log line.
                        printerManager.savePrinters();
                        printerManager.appendLog("Keeping " + name + " " + StringsKt.takeLast(address, 8) + ": this phone connects to it from now on");
                    }
                    // These two calls run for every controller that reaches this point, whether or
                    // not it was the active one.
                    printerManager.publishState();
                    printerManager.updateScan();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    BluetoothState bluetoothState = (BluetoothState) value;
                    bluetoothState.getClass();
                    ((PrinterManager) target).setState(bluetoothState);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    HeardPrinter scanResult = (HeardPrinter) value;
                    scanResult.getClass();
                    BluetoothDevice device = scanResult.device;
                    PrinterManager printerManager = (PrinterManager) target;
                    HashMap heardPrinters = printerManager.heardPrinters;
                    // Results that arrive while Bluetooth is anything other than on are
                    // dropped without a log line.
                    if (Intrinsics.areEqual(printerManager.state, BluetoothOn.INSTANCE)) {
                        String deviceName = scanResult.name;
                        int rssi = scanResult.rssi;
                        String address = device.getAddress();
                        address.getClass();
                        PrintController activePrinter = printerManager.activePrinter;
                        // A result from the active printer's own address is ignored. With no
                        // active printer, the comparison is against null, so every address passes.
                        if (!Intrinsics.areEqual(activePrinter != null ? activePrinter.address : null, address)) {
                            AddressRegistry printerList = printerManager.printerList;
                            ArrayList heard = printerList.heard;
                            boolean contains = printerList.addresses.contains(address);
                            Ignore ignore = Ignore.INSTANCE;
                            Listen listen = Listen.INSTANCE;
                            Heard heardAgain = Heard.INSTANCE;
                            Object verdict;
                            // The verdict is Known for a saved address. Otherwise it is Listen or
                            // Heard while discovering, and Ignore when not discovering.
                            if (contains) {
                                verdict = new Known(address);
                            } else if (printerList.discovering) {
                                int strength;
                                // An RSSI of 127 is stored as Integer.MIN_VALUE, so any other
                                // reading for the same address wins the max below.
                                if (rssi == 127) {
                                    strength = Integer.MIN_VALUE;
                                } else {
                                    strength = rssi;
                                }
                                // Linear search of heard for this address; index ends as its
                                // position in the list, or -1 if it is absent.
                                int size = heard.size();
                                int position = 0;
                                int index = 0;
                                while (true) {
                                    if (position >= size) {
                                        index = -1;
                                        break;
                                    }
                                    Object candidate = heard.get(position);
                                    position++;
                                    if (Intrinsics.areEqual(((Pair) candidate).getFirst(), address)) {
                                        break;
                                    }
                                    index++;
                                }
                                // Keeps the strongest reading. If heard holds (A, -70) and A is
                                // heard again at -60, the entry becomes (A, -60) and the verdict
                                // is Heard.
                                if (index >= 0) {
                                    Integer strongest = Math.max(((Number) ((Pair) heard.get(index)).getSecond()).intValue(), strength);
                                    heard.set(index, new Pair(address, strongest));
                                    verdict = heardAgain;
                                } else {
                                    Integer boxedStrength = strength;
                                    heard.add(new Pair(address, boxedStrength));
                                    // Only the first address added to an empty heard list yields
                                    // Listen; each later new address yields Heard. After (A, -70),
                                    // a first result from B at -80 is appended as the second entry
                                    // and gets Heard.
                                    if (heard.size() == 1) {
                                        verdict = listen;
                                    } else {
                                        verdict = heardAgain;
                                    }
                                }
                            } else {
                                verdict = ignore;
                            }
                            // While a printer is active, Listen and Heard verdicts stop here, even
                            // though the heard list was already updated above. Ignore and Known
                            // verdicts always go on.
                            if (printerManager.activePrinter == null || !verdict.equals(listen) && !verdict.equals(heardAgain)) {
                                String shortAddress = StringsKt.takeLast(address, 8);
                                String description = new StringBuilder(deviceName).append(" ").append(shortAddress).append(", RSSI ").append(rssi)
                                        .toString();
                                if (verdict.equals(ignore)) {
                                    // Set.add returns false for an address already present, so
                                    // each ignored address is logged only once.
                                    if (printerManager.ignoredAddresses.add(address)) {
                                        printerManager.appendLog("Heard " + description + ": not one of this phone's printers");
                                    }
                                } else if (verdict instanceof Known) {
                                    PrintController printController = (PrintController) printerManager.printers.get(address);
                                    // A known printer is connected only while its controller is
                                    // still searching; otherwise the result is dropped.
                                    if (printController != null && printController.state == ConnectionState.searching) {
                                        String message = "Found ".concat(description);
                                        printController.logger.invoke(message);
                                        printerManager.connectDevice(device, deviceName, printController);
                                    }
                                } else if (verdict.equals(listen)) {
                                    // Listen stores the result and starts a ManagerTask of kind
                                    // 10, keeping its job in discoveryJob.
                                    heardPrinters.put(address, scanResult);
                                    printerManager.appendLog("Heard " + description + ": listening for others nearby");
                                    printerManager.discoveryJob = BuildersKt.launch(printerManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ManagerTask(printerManager, null, (byte) 10));
                                } else if (verdict.equals(heardAgain)) {
                                    // The Heard line is logged only the first time an address
                                    // enters heardPrinters, while the stored result is replaced
                                    // every time.
                                    if (heardPrinters.get(address) == null) {
                                        printerManager.appendLog("Heard ".concat(description));
                                    }
                                    heardPrinters.put(address, scanResult);
                                } else {
                                    // No other verdict exists.
                                    throw new NoWhenBranchMatchedException();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String message = (String) value;
                    // Null check only; the message is appended to the manager's log unchanged.
                    message.getClass();
                    ((PrinterManager) target).appendLog(message);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    long packedValue = ((Offset) value).packedValue;
                    Touchpad touchpad = (Touchpad) target;
                    touchpad.getClass();
                    // The drag starts only when the touchpad has an ancestor node of kind POINTER.
                    // Otherwise the offset is dropped.
                    PointerActionsNode pointerActionsNode = (PointerActionsNode) touchpad.findAncestor(NodeKind.POINTER);
                    if (pointerActionsNode != null) {
                        // The same packed offset is given to both the callback and the launched
                        // job.
                        DragCallback dragCallback = new DragCallback(touchpad, packedValue);
                        BuildersKt.launch(touchpad.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DragJob(touchpad, packedValue, pointerActionsNode, dragCallback, null));
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Function1 callback = (Function1) value;
                    ((CallbackHolder) target).callbacks.register(callback);
                    return Unit.INSTANCE;
                }
            default:
                {
                    KeyEvent keyEvent = ((KeyWrapper) value).event;
                    KeyHandler keyHandler = (KeyHandler) target;
                    EditState editState = keyHandler.editState;
                    boolean editable = keyHandler.editable;
                    CommitText commitText;
                    // Only action 0 (ACTION_DOWN) with a non-control Unicode character can produce
                    // text. Every other event goes on to the command lookup.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        DeadKey deadKey = keyHandler.deadKey;
                        deadKey.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // The top bit marks a dead key whose accent combines with the next character
                        if ((KeyCharacterMap.COMBINING_ACCENT & unicodeChar) != 0) {
                            // The accent is stored with the top bit masked off, and nothing is
                            // committed for this event.
                            deadKey.accent = unicodeChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
                            codePoint = null;
                        } else {
                            Integer accent = deadKey.accent;
                            if (accent != null) {
                                deadKey.accent = null;
                                // A stored accent is used once and then cleared. getDeadChar
                                // returns 0 when the pair does not combine; in that case the plain
                                // character is committed and the accent is lost.
                                int deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            String text = new StringBuilder().appendCodePoint(intValue).toString();
                            // The text is committed as a single code point, with cursor position
                            // 1.
                            commitText = new CommitText(text, 1);
                        } else {
                            commitText = null;
                        }
                    } else {
                        commitText = null;
                    }
                    boolean handled;
                    if (commitText != null) {
                        // A non-editable handler never commits text, and the event is reported as
                        // not handled.
                        if (editable) {
                            keyHandler.apply(CollectionsKt.listOf(commitText));
                            // After a commit, editState.pending is cleared.
                            editState.pending = null;
                            handled = true;
                        } else {
                            handled = false;
                        }
                    } else if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN ? 2 : keyEvent.getAction() == KeyEvent.ACTION_UP ? 1 : 0) == 2) {
                        KeyCommand command = KeyMaps.DEFAULT.lookup(keyEvent);
                        // A command marked repeatable runs only when the handler is editable;
                        // other commands run either way.
                        if (command != null && (!command.repeatable || editable)) {
                            // result starts true and is shared with KeyActions, which may change
                            // it. Its final value is what this branch returns.
                            BooleanRef result = new BooleanRef();
                            result.element = true;
                            KeyActions keyActions = new KeyActions(command, keyHandler, result, (byte) 18);
                            TextValue current = keyHandler.value;
                            OffsetMapping offsetMapping = keyHandler.offsetMapping;
                            LayoutInfo layout = keyHandler.host.layout();
                            // The edit session starts from the current text, offset mapping,
                            // layout and edit state, and KeyActions changes it in place.
                            EditSession editSession = new EditSession(current, offsetMapping, layout, editState);
                            keyActions.invoke(editSession);
                            boolean sameSelection = Intrinsics.areEqual(editSession.selection, current.selection);
                            AnnotatedText text = editSession.text;
                            // onValueChange fires only if the selection or the text differs from
                            // the current value. A command that changes nothing reports no value.
                            if (!sameSelection || !Intrinsics.areEqual(text, current.text)) {
                                keyHandler.onValueChange.invoke(TextValue.copy(current, text, editSession.selection, 4));
                            }
                            // status.handled is set for every command that runs, independent of
                            // result.
                            keyHandler.status.handled = true;
                            handled = result.element;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    // Returned boxed as a Boolean, the only result of invoke that is not Unit.
                    return handled;
                }
        }
    }
}
