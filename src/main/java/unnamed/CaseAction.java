/*
 * Packs six unrelated actions into one Function0 whose invoke() picks a case by caseIndex and reads its
 * inputs from four untyped slots; what each slot holds depends on the case. Case 0 builds an app
 * component from camera parts and case 1 creates a camera pipe. Case 2 checks the camera
 * permission before sharing a file, case 3 takes a picture or text from the clipboard, case 4
 * reports a resolved entry, and the default case ends a drag against a timer. A slot holding the
 * wrong type for its case fails with a ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.time.Duration;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.Locale;

public final class CaseAction implements Function0 {
    public final byte caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor always selects case 1 and puts context in first, threadConfig in second,
     * factoryProvider in third and openRetryMaxTimeout in fourth, matching what that case reads.
     */
    public CaseAction(CameraFactoryProvider factoryProvider, Context context, CameraThreadConfig threadConfig, Duration openRetryMaxTimeout) {
        this.caseIndex = (byte) 1;
        this.third = factoryProvider;
        this.first = context;
        this.second = threadConfig;
        this.fourth = openRetryMaxTimeout;
    }

    /**
     * The general constructor takes the case as caseIndex, and the caller must place values of the
     * types that case casts to.
     */
    public CaseAction(Object first, Object second, Object third, Object fourth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Context context = (Context) this.first;
                CameraThreadConfig threadConfig = (CameraThreadConfig) this.second;
                CameraFactoryAdapter factoryAdapter = (CameraFactoryAdapter) this.third;
                CameraInteropStateCallbackRepository interopCallbacks = (CameraInteropStateCallbackRepository) this.fourth;
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long startNanos = SystemClock.elapsedRealtimeNanos();
                CameraPipe cameraPipe = (CameraPipe) factoryAdapter.lazyCameraPipe.getValue();
                CameraCoordinatorAdapter coordinator = factoryAdapter.cameraCoordinator;
                CameraStateProvider stateProvider = factoryAdapter.cameraStateProvider;
                // The getClass calls make any null input fail here with a NullPointerException,
                // before the config is filled.
                context.getClass();
                threadConfig.getClass();
                cameraPipe.getClass();
                coordinator.getClass();
                stateProvider.getClass();
                CameraAppConfig appConfig = new CameraAppConfig();
                appConfig.context = context;
                appConfig.cameraThreadConfig = threadConfig;
                appConfig.cameraPipe = cameraPipe;
                appConfig.camera2InteropCallbacks = interopCallbacks;
                appConfig.cameraCoordinator = coordinator;
                appConfig.cameraStateProvider = stateProvider;
                CameraAppComponent appComponent = new CameraAppComponent(appConfig);
                // The elapsed time is measured and formatted only when CameraLogger.isLoggable allows
                // the DEBUG level for tag "CXCP", matching the Log.d call.
                if (CameraLogger.isLoggable(Log.DEBUG, "CXCP")) {
                    long endNanos = SystemClock.elapsedRealtimeNanos();
                    // The nanosecond difference becomes a duration printed with "%.3f ms"; passing
                    // a null locale to String.format means no localization is applied.
                    Log.d("CXCP",
                            "Created CameraFactoryAdapter in "
                            .concat(String.format((Locale) null, "%.3f ms", (endNanos - startNanos) / 1000000.0)));
                }
                Trace.endSection();
                return appComponent;
            case 1:
                CameraFactoryProvider factoryProvider = (CameraFactoryProvider) this.third;
                Context pipeContext = (Context) this.first;
                CameraThreadConfig pipeThreadConfig = (CameraThreadConfig) this.second;
                Duration openRetryMaxTimeout = (Duration) this.fourth;
                CameraPipe createdPipe;
                // The finally block closes the trace section even when creating the pipe throws.
                try {
                    Trace.beginSection("Create CameraPipe");
                    long pipeStartNanos = SystemClock.elapsedRealtimeNanos();
                    // The pipe receives the context returned by ContextUtil.getPersistentApplicationContext,
                    // not pipeContext itself.
                    Context appContext = ContextUtil.getPersistentApplicationContext(pipeContext);
                    appContext.getClass();
                    SequentialExecutor cameraExecutor = new SequentialExecutor(pipeThreadConfig.cameraExecutor);
                    ThreadConfig pipeThreads = new ThreadConfig(cameraExecutor, 119);
                    CameraInteropStateCallbackRepository sharedCallbacks = factoryProvider.sharedInteropCallbacks;
                    CameraInteropConfig interopConfig = new CameraInteropConfig(sharedCallbacks.deviceStateCallback, sharedCallbacks.sessionStateCallback, openRetryMaxTimeout, 8);
                    createdPipe = CameraPipeKt.CameraPipe(new CameraPipeConfig(appContext, pipeThreads, interopConfig, new CameraMetadataConfig()));
                    if (CameraLogger.isLoggable(Log.DEBUG, "CXCP")) {
                        long pipeEndNanos = SystemClock.elapsedRealtimeNanos();
                        Log.d("CXCP",
                                "Created CameraPipe in "
                                .concat(String.format((Locale) null, "%.3f ms", (pipeEndNanos - pipeStartNanos) / 1000000.0)));
                    }
                } finally {
                    Trace.endSection();
                }
                return createdPipe;
            case 2:
                Context shareContext = (Context) this.first;
                ActionHandle permissionLauncher = (ActionHandle) this.second;
                File file = (File) this.third;
                ActionHandle captureLauncher = (ActionHandle) this.fourth;
                // With camera permission the file is shared through captureLauncher; otherwise
                // permissionLauncher requests the permission and nothing else happens in this call.
                if (ContextCompat.checkSelfPermission(shareContext, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    PrintUtilsKt.shareFile(file, captureLauncher, shareContext);
                } else {
                    permissionLauncher.launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            case 3:
                Context pasteContext = (Context) this.first;
                PrintViewModel viewModel = (PrintViewModel) this.second;
                CoroutineScope taskScope = (CoroutineScope) this.third;
                ImageSource taskOwner = (ImageSource) this.fourth;
                ClipboardManager clipboardManager = pasteContext.getSystemService(ClipboardManager.class);
                // A missing clipboard service and a clip with no items both end as a null item and
                // the "nothing on the clipboard" message.
                ClipData primaryClip = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
                if (primaryClip != null && primaryClip.getItemCount() <= 0) {
                    primaryClip = null;
                }
                ClipData.Item item = primaryClip != null ? primaryClip.getItemAt(0) : null;
                if (item == null) {
                    viewModel.postMessage(new Notice("There's nothing on the clipboard.", true));
                } else {
                    Uri uri = item.getUri();
                    if (uri != null) {
                        String type = pasteContext.getContentResolver().getType(uri);
                        // A null MIME type is replaced with "" so it fails the "image/" check and
                        // the item is tried as text instead.
                        if (StringsKt.startsWith(type == null ? "" : type, "image/", false)) {
                            // A URI that passes the image check is opened as a picture, and the
                            // method returns early, skipping the text path.
                            PrintUtilsKt.openUriInTask(taskScope, taskOwner, viewModel, uri, "Pasted Picture");
                            return Unit.INSTANCE;
                        }
                    }
                    // coerceToText also covers URIs that aren't images; a null or empty result
                    // shows the second error message.
                    CharSequence clipText = item.coerceToText(pasteContext);
                    String pasted = clipText != null ? clipText.toString() : null;
                    if (pasted == null || pasted.length() == 0) {
                        viewModel.postMessage(new Notice("The clipboard has no picture or text TinyRip can use.", true));
                    } else {
                        // Pasted text replaces the markdown setting, clears any shown message and
                        // switches the source kind to Text.
                        viewModel.setMarkdown(pasted);
                        viewModel.postMessage(null);
                        viewModel.getSourceKind().setValue(SourceKind.Text);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Function1 onResult = (Function1) this.first;
                Person group = (Person) this.second;
                HubPrinter entry = (HubPrinter) this.third;
                String suffix = (String) this.fourth;
                // path joins the group's and the entry's ids with a slash, so "a" and "b" give
                // "a/b"; the resolved string comes separately from group.displayName(entry, suffix).
                String path = group.getId() + '/' + entry.getId();
                String resolved = group.displayName(entry, suffix);
                Boolean online = entry.getOnline();
                onResult.invoke(new HubDestination(path, resolved, online));
                return Unit.INSTANCE;
            default:
                Density density = (Density) this.first;
                MutableState visible = (MutableState) this.second;
                MutableState dragDistance = (MutableState) this.third;
                MutableLongState timer = (MutableLongState) this.fourth;
                // visible is cleared first, whichever way the drag ends.
                visible.setValue(Boolean.FALSE);
                long nextTime;
                // A drag longer than 60 times the density sets the next time to 0; with a density
                // of 2.0 the threshold is 120.
                if (((Number) dragDistance.getValue()).floatValue() > 60.0f * density.density) {
                    nextTime = 0L;
                } else {
                    dragDistance.setValue(0.0f);
                    // Otherwise the drag resets, and the next time is the later of the timer's
                    // current value and one second from now.
                    nextTime = Math.max(timer.getLongValue(), System.currentTimeMillis() + 1000L);
                }
                timer.setLongValue(nextTime);
                return Unit.INSTANCE;
        }
    }
}
