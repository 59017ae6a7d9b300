/*
 * Wraps MediaPipe face detection and person segmentation for Android bitmaps. The detector and the
 * segmenter are created lazily from model assets in IMAGE running mode. They are cached in static
 * fields of FrameProcessor, and their creation is guarded by this helper's monitor. detectFaces
 * turns each detection's first three normalized keypoints into pixel positions. segmentPerson
 * resamples the first confidence mask to the bitmap's size as one byte per pixel. Every failure,
 * including thrown errors, becomes a null result instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.ByteBufferExtractor;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Detection;
import com.google.mediapipe.tasks.components.containers.NormalizedKeypoint;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.facedetector.FaceDetector;
import com.google.mediapipe.tasks.vision.facedetector.FaceDetectorResult;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult;

import java.nio.ByteBuffer;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

public final class MediaPipeHelper {
  /**
   * Scales the normalized keypoint at index i by the bitmap size, so the list must hold an item at
   * i. Example: x 0.25 and y 0.5 on a 640 by 480 bitmap give 160.0 and 240.0.
   */
  public static final PixelOffset keypointToPixel(List list, Bitmap bitmap, int i) {
    NormalizedKeypoint a = (NormalizedKeypoint) list.get(i);
    NormalizedKeypoint b = (NormalizedKeypoint) list.get(i);
    return new PixelOffset(((double) a.x()) * ((double) bitmap.getWidth()), ((double) b.y()) * bitmap.getHeight());
  }

  /**
   * Returns the shared face detector, creating it on first use.
   * Returns null if it could not be created.
   */
  public final FaceDetector getFaceDetector(Context context) {
    // The field is read once without the lock and again inside it, so a detector built by another
    // caller holding this monitor is reused rather than built twice.
    FaceDetector faceDetector = FrameProcessor.faceDetectorInstance;
    if (faceDetector == null) {
      FaceDetector created;
      synchronized (this) {
        created = FrameProcessor.faceDetectorInstance;
        if (created == null) {
          Object detector;
          try {
            detector = FaceDetector.createFromOptions(context, FaceDetector.FaceDetectorOptions.builder().setBaseOptions(BaseOptions.builder().setModelAssetPath("photobooth/blaze_face_short_range.tflite").build()).setRunningMode(RunningMode.IMAGE).build());
          } catch (Throwable th) {
            detector = new ResultFailure(th);
          }
          // A failed creation stores null, so the next call tries to create the detector again
          // instead of caching the failure.
          if (detector instanceof ResultFailure) {
            detector = null;
          }
          FrameProcessor.faceDetectorInstance = (FaceDetector) detector;
          created = (FaceDetector) detector;
        }
      }
      return created;
    }
    return faceDetector;

  }

  /**
   * Returns one FaceKeypoints per detection that has at least three keypoints, or an empty list
   * when none qualify. Returns null when the detector is unavailable, returns no result or
   * anything throws.
   */
  public final List detectFaces(Context context, Bitmap bitmap) {
    Object result;
      try {

          FaceDetector faceDetectorF = getFaceDetector(context);
          if (faceDetectorF != null) {
              FaceDetectorResult resultDetect = faceDetectorF.detect(new BitmapImageBuilder(bitmap).build());
              if (resultDetect != null) {
                  List<FaceKeypoints> faceList = new ArrayList<FaceKeypoints>();
                  Iterable<Detection> detectionList = resultDetect.detections();
                  for (final Detection detection : detectionList) {
                      // Detections with missing or too few keypoints are skipped rather than
                      // failing the whole call.
                      final List<NormalizedKeypoint> keypoints = detection.keypoints().orElse(null);
                      FaceKeypoints face;
                      if (keypoints == null) {
                          face = null;
                      } else if (keypoints.size() < 3) {
                          face = null;
                      } else {
                          // Keypoints 0, 1 and 2 are taken as left eye, right eye and nose; any
                          // keypoints beyond the third are ignored.
                          PixelOffset leftEye = keypointToPixel(keypoints, bitmap, 0);
                          PixelOffset rightEye = keypointToPixel(keypoints, bitmap, 1);
                          EyePair eyes = new EyePair(leftEye, rightEye);
                          PixelOffset nose = keypointToPixel(keypoints, bitmap, 2);
                          face = new FaceKeypoints(eyes, nose);
                      }
                      if (face != null) {
                          faceList.add(face);
                      }
                  }
                  result = faceList;
              } else {
                  result = null;
              }
          } else {
              result = null;
          }
      } catch (Throwable th) {
          result = new ResultFailure(th);
      }

              return (List) ((result instanceof ResultFailure) ? null : result);

  }

  /**
   * Segments the person in the image using MediaPipe ImageSegmenter.
   * Uses "selfie_segmenter.tflite".
   * Returns the person confidence mask per pixel, scaled to 0..255.
   * Returns null on failure.
   */
  public final byte[] segmentPerson(Context context, Bitmap bitmap) {
    Object mask;
        try {
          ImageSegmenter segmenter = getSegmenter(context);
          if (segmenter != null) {
            ImageSegmenterResult resultSegment = segmenter.segment(new BitmapImageBuilder(bitmap).build());
            if (resultSegment != null) {
              List<MPImage> list = resultSegment.confidenceMasks().orElse(null);
              if (list != null) {
                MPImage mpImage = (MPImage) CollectionsKt.firstOrNull(list);
                if (mpImage != null) {
                  // The mask is read as float confidences in native byte order, one per mask pixel
                  // in row-major order, so mask pixel (row, col) sits at row * maskWidth + col.
                  ByteBuffer byteBuffer = ByteBufferExtractor.extract(mpImage);
                  FloatBuffer floatBuffer = byteBuffer.order(ByteOrder.nativeOrder()).asFloatBuffer();
                  int width = bitmap.getWidth();
                  int height = bitmap.getHeight();
                  int maskWidth = mpImage.getWidth();
                  int maskHeight = mpImage.getHeight();
                  // The output has one byte per bitmap pixel in row-major order, whatever the
                  // mask's own size.
                  byte[] maskBytes = new byte[width * height];
                  for (int row = 0; row < height; row++) {
                    // Nearest-neighbour sampling: each output row and column maps down
                    // proportionally and is clamped to the last mask index. Example: a
                    // 4-pixel-wide bitmap over a 2-wide mask maps column 3 to (3 * 2) / 4 = 1.
                    int maskRow = Math.min(maskHeight - 1, (row * maskHeight) / height);
                    int maskRowStart = maskRow * maskWidth;
                    for (int col = 0; col < width; col++) {
                      float confidence = floatBuffer.get(maskRowStart + Math.min(maskWidth - 1, (col * maskWidth) / width));
                      // A confidence in 0..1 is rounded to 0..255 and clamped; for example, 0.5
                      // gives (int)(127.5 + 0.5) = 128. Because these are stored as signed bytes,
                      // values above 127 read as negative unless masked with 0xFF.
                      maskBytes[(row * width) + col] = (byte) RangesKt.coerceIn((int) ((confidence * 255.0f) + 0.5d), 0, 255);
                    }
                  }
                  mask = maskBytes;
                } else {
                  mask = null;
                }
              } else {
                mask = null;
              }
            } else {
              mask = null;
            }
          } else {
            mask = null;
          }
        } catch (Throwable th) {
          mask = new ResultFailure(th);
        }
      return (byte[]) (mask instanceof ResultFailure ? null : mask);


  }


  /**
   * Returns the shared ImageSegmenter, creating it on first use; null if it could not be created.
   */
  public final ImageSegmenter getSegmenter(Context context) {
    // Same lazy creation as the face detector: a cached instance is returned without locking, and
    // the field is checked again under this helper's monitor.
    ImageSegmenter segmenter = FrameProcessor.segmenterInstance;
    if (segmenter != null) {
      return segmenter;
    }

    synchronized (this) {
      segmenter = FrameProcessor.segmenterInstance;
      if (segmenter != null) {
        return segmenter;
      }

          Object imageSegmenterResult;
          try {
            // Only confidence masks are requested, since those are what segmentPerson reads; the
            // category mask is turned off.
            imageSegmenterResult = (Object) ImageSegmenter.createFromOptions(context, ImageSegmenter.ImageSegmenterOptions.builder()
                    .setBaseOptions(BaseOptions.builder().setModelAssetPath("photobooth/selfie_segmenter.tflite")
                            .build())
                    .setRunningMode(RunningMode.IMAGE).setOutputConfidenceMasks(true)
                    .setOutputCategoryMask(false).build());
          } catch (Throwable th) {
            imageSegmenterResult = new ResultFailure(th);
          }
          if (imageSegmenterResult instanceof ResultFailure) {
            imageSegmenterResult = null;
          }
        segmenter =  (ImageSegmenter) imageSegmenterResult;

      // A failed creation also stores null here, so later calls retry creating the segmenter.
      FrameProcessor.segmenterInstance=segmenter;
      return segmenter;
    }
  }
}
