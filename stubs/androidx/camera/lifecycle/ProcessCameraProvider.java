// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX) and the camera device
// behind it. Binding picks the camera whose LENS_FACING matches the selector among the cameras the
// CameraManager lists (Robolectric's ShadowCameraManager holds them), as CameraX does, and fails
// the same way when there is none. The device's frames come from the image file named by the
// system property "booth.camera.image", decoded afresh for each frame, about 30 a second, to each
// bound ImageAnalysis's analyzer on its executor; like CameraX's keep-only-latest, the next frame
// waits until the last one is closed. unbindAll stops them.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import unnamed.CompleterFuture;
import unnamed.PendingResult;

public final class ProcessCameraProvider {
    private final Context context;
    private final List<Thread> running = new ArrayList<>();

    private ProcessCameraProvider(Context context) {
        this.context = context;
    }

    public static PendingResult getInstance(Context context) {
        CompleterFuture future = new CompleterFuture();
        future.complete(new ProcessCameraProvider(context.getApplicationContext()));
        return future;
    }

    public synchronized void bindToLifecycle(Object lifecycleOwner, CameraSelector selector, UseCase... useCases) {
        int facing = selector.getLensFacing() == CameraSelector.LENS_FACING_FRONT
                ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        String found = null;
        try {
            for (String id : manager.getCameraIdList()) {
                Integer lens = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (lens != null && lens == facing) {
                    found = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        if (found == null) throw new IllegalArgumentException("No available camera can be found");
        for (UseCase useCase : useCases) {
            if (!(useCase instanceof ImageAnalysis)) continue;
            ImageAnalysis analysis = (ImageAnalysis) useCase;
            Thread thread = new Thread(() -> feed(analysis), "camera-" + found);
            thread.setDaemon(true);
            running.add(thread);
            thread.start();
        }
    }

    public synchronized void unbindAll() {
        for (Thread thread : running) thread.interrupt();
        running.clear();
    }

    private static Bitmap decode(String path) {
        try {
            byte[] data = Files.readAllBytes(Paths.get(path));
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            return null;
        }
    }

    private void feed(ImageAnalysis analysis) {
        Semaphore free = new Semaphore(1);
        String path = System.getProperty("booth.camera.image");
        try {
            while (!Thread.currentThread().isInterrupted()) {
                free.acquire();
                Bitmap bitmap = path == null ? null : decode(path);
                ImageAnalysis.Analyzer analyzer = analysis.getAnalyzer();
                if (bitmap == null || analyzer == null) {
                    free.release();
                } else {
                    ImageProxy frame = new ImageProxy() {
                        public Bitmap toBitmap() {
                            return bitmap;
                        }

                        public ImageInfo getImageInfo() {
                            return () -> 0;
                        }

                        public void close() {
                            free.release();
                        }
                    };
                    analysis.getExecutor().execute(() -> analyzer.analyze(frame));
                }
                Thread.sleep(33);
            }
        } catch (InterruptedException e) {
            // unbound
        }
    }
}
