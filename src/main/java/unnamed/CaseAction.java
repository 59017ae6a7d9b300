/*
 * Packs six unrelated actions into one Function0 whose a() picks a case by caseIndex and reads its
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
import java.util.Arrays;

public final class CaseAction implements Function0 {
    public final byte caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor always selects case 1 and puts context in first, executors in second,
     * cameraConfig in third and timing in fourth, matching what that case reads.
     */
    public CaseAction(CameraFactoryProvider cameraConfig, Context context, CameraThreadConfig executors, Duration timing) {
        this.caseIndex = (byte) 1;
        this.third = cameraConfig;
        this.first = context;
        this.second = executors;
        this.fourth = timing;
    }

    /**
     * The general constructor takes the case as b, and the caller must place values of the types
     * that case casts to.
     */
    public CaseAction(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.caseIndex = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Context context = (Context) this.first;
                CameraThreadConfig executors = (CameraThreadConfig) this.second;
                CameraFactoryAdapter components = (CameraFactoryAdapter) this.third;
                CameraInteropStateCallbackRepository dependencies = (CameraInteropStateCallbackRepository) this.fourth;
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long startNanos = SystemClock.elapsedRealtimeNanos();
                CameraPipe cameraPipe = (CameraPipe) components.lazyCameraPipe.getValue();
                CameraCoordinatorAdapter coordinator = components.cameraCoordinator;
                CameraStateProvider provider = components.cameraStateProvider;
                // The getClass calls make any null input fail here with a NullPointerException,
                // before the builder is filled.
                context.getClass();
                executors.getClass();
                cameraPipe.getClass();
                coordinator.getClass();
                provider.getClass();
                CameraAppConfig builder = new CameraAppConfig();
                builder.context = context;
                builder.cameraThreadConfig = executors;
                builder.cameraPipe = cameraPipe;
                builder.camera2InteropCallbacks = dependencies;
                builder.cameraCoordinator = coordinator;
                builder.cameraStateProvider = provider;
                CameraAppComponent appComponent = new CameraAppComponent(builder);
                // The elapsed time is measured and formatted only when CameraLogger.isLoggable allows level 3 for
                // tag "CXCP"; 3 is Android's DEBUG level, matching the Log.d call.
                if (CameraLogger.isLoggable(3, "CXCP")) {
                    Object[] formatArgs = new Object[1];
                    long endNanos = SystemClock.elapsedRealtimeNanos();
                    // The nanosecond difference becomes a duration printed with "%.3f ms"; passing
                    // a null locale to String.format means no localization is applied.
                    formatArgs[0] = (endNanos - startNanos) / 1000000.0;
                    Log.d("CXCP",
                            "Created CameraFactoryAdapter in "
                            .concat(String.format(null, "%.3f ms", Arrays.copyOf(formatArgs, 1))));
                }
                Trace.endSection();
                return appComponent;
            case 1:
                CameraFactoryProvider cameraConfig = (CameraFactoryProvider) this.third;
                Context context2 = (Context) this.first;
                CameraThreadConfig executors2 = (CameraThreadConfig) this.second;
                Duration timing = (Duration) this.fourth;
                CameraPipe createdPipe;
                // The finally block closes the trace section even when creating the pipe throws.
                try {
                    Trace.beginSection("Create CameraPipe");
                    long pipeStartNanos = SystemClock.elapsedRealtimeNanos();
                    // The pipe receives the context returned by ContextUtil.getPersistentApplicationContext, not context2 itself.
                    Context appContext = ContextUtil.getPersistentApplicationContext(context2);
                    appContext.getClass();
                    SequentialExecutor dispatcher = new SequentialExecutor(executors2.cameraExecutor);
                    ThreadConfig threads = new ThreadConfig(dispatcher, 119);
                    CameraInteropStateCallbackRepository cameraParts = cameraConfig.sharedInteropCallbacks;
                    CameraInteropConfig cameraSettings = new CameraInteropConfig(cameraParts.deviceStateCallback, cameraParts.sessionStateCallback, timing, 8);
                    CameraMetadataConfig cameraOptions = new CameraMetadataConfig();
                    createdPipe = CameraPipeKt.CameraPipe(new CameraPipeConfig(appContext, threads, cameraSettings, cameraOptions));
                    if (CameraLogger.isLoggable(3, "CXCP")) {
                        Object[] pipeFormatArgs = new Object[1];
                        long pipeEndNanos = SystemClock.elapsedRealtimeNanos();
                        pipeFormatArgs[0] = (pipeEndNanos - pipeStartNanos) / 1000000.0;
                        Log.d("CXCP",
                                "Created CameraPipe in "
                                .concat(String.format(null, "%.3f ms", Arrays.copyOf(pipeFormatArgs, 1))));
                    }
                } finally {
                    Trace.endSection();
                }
                return createdPipe;
            case 2:
                Context context3 = (Context) this.first;
                ActionHandle permissionLauncher = (ActionHandle) this.second;
                File file = (File) this.third;
                ActionHandle captureLauncher = (ActionHandle) this.fourth;
                // 0 is Android's PERMISSION_GRANTED. With camera permission the file is shared
                // through captureLauncher; otherwise permissionLauncher requests the permission
                // and nothing else happens in this call.
                if (ContextCompat.checkSelfPermission(context3, "android.permission.CAMERA") == 0) {
                    PrintUtilsKt.shareFile(file, captureLauncher, context3);
                } else {
                    permissionLauncher.launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            case 3:
                Context context4 = (Context) this.first;
                PrintViewModel viewModel = (PrintViewModel) this.second;
                CoroutineScope taskScope = (CoroutineScope) this.third;
                ImageSource taskOwner = (ImageSource) this.fourth;
                ClipboardManager clipboardManager = context4.getSystemService(ClipboardManager.class);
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
                        String type = context4.getContentResolver().getType(uri);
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
                    CharSequence clipText = item.coerceToText(context4);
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
                // path joins group.a and entry.a with a slash, so "a" and "b" give "a/b"; the
                // resolved string comes separately from group.a(entry, suffix).
                String path = group.getId() + '/' + entry.getId();
                String resolved = group.displayName(entry, suffix);
                Boolean flag = entry.getOnline();
                onResult.invoke(new HubDestination(path, resolved, flag));
                return Unit.INSTANCE;
            default:
                Density density = (Density) this.first;
                MutableState visible = (MutableState) this.second;
                MutableState dragDistance = (MutableState) this.third;
                MutableLongState timer = (MutableLongState) this.fourth;
                // visible is cleared first, whichever way the drag ends.
                visible.setValue(Boolean.FALSE);
                long nextTime;
                // A drag longer than 60 times density.a sets the next time to 0; with density.a at
                // 2.0 the threshold is 120.
                if (((Number) dragDistance.getValue()).floatValue() > 60.0f * density.density) {
                    nextTime = 0L;
                } else {
                    dragDistance.setValue(0.0f);
                    // Otherwise the drag resets, and the next time is the later of the timer's
                    // current h() and one second from now.
                    nextTime = Math.max(timer.getLongValue(), System.currentTimeMillis() + 1000L);
                }
                timer.setLongValue(nextTime);
                return Unit.INSTANCE;
        }
    }
}
