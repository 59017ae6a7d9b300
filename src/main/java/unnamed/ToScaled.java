/*
 * Scales a picture to the paper: turns it, greys it over white, shrinks it to a width and places
 * it across the line.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class ToScaled {
	
	/**
	 * Turns an ARGB image into one gray byte per pixel, targetWidth bytes per row. It rotates by
	 * whole quarter turns, converts to gray over white, shrinks with separable resampling when the
	 * image is wider than targetWidth, and places each row in a white-filled line according to
	 * align. Throws DitherException when the scaled height exceeds 65535.
	 */
	public static final MonoRaster toScaledMask(ArgbImage image, int targetWidth, Alignment align, Sizer rotation) throws DitherException {
		ArgbImage rotated = image;
		int width = image.width;
		int height = image.height;
		// Normalises any turn count into 0..3, so -1 becomes 3 and 5 becomes 1.
		int turns = (rotation.quarterTurns(width, height) % 4 + 4) % 4;
		if (turns != 0) {
			int rotatedHeight;
			int rotatedWidth;
			// Odd turn counts swap width and height.
			if (turns % 2 == 1) {
				rotatedHeight = width;
				rotatedWidth = height;
			} else {
				rotatedWidth = width;
				rotatedHeight = height;
			}
			int[] pixels = image.pixels;
			int[] rotatedPixels = new int[pixels.length];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					int target;
					// One turn sends source (x, y) to row x, column rotatedWidth-1-y, which is a
					// clockwise quarter turn. Three turns send it to row rotatedHeight-1-x, column
					// y.
					if (turns == 1) {
						target = x * rotatedWidth + (rotatedWidth - 1 - y);
					} else if (turns == 2) {
						// Two turns mirror both axes and keep the dimensions.
						target = (rotatedHeight - 1 - y) * rotatedWidth + (rotatedWidth - 1 - x);
					} else {
						target = (rotatedHeight - 1 - x) * rotatedWidth + y;
					}
					rotatedPixels[target] = pixels[y * width + x];
				}
			}
			rotated = new ArgbImage(rotatedWidth, rotatedHeight, rotatedPixels);
		}
		int srcHeight = rotated.height;
		int srcWidth = rotated.width;
		double scale;
		// Only shrinks: an image narrower than targetWidth keeps scale 1 and is padded instead.
		if (srcWidth > targetWidth) {
			scale = (double) targetWidth / srcWidth;
		} else {
			scale = 1.0;
		}
		// Rounding can overshoot, so width is capped at targetWidth and height is kept at least 1.
		// For example, 1000x500 into 384 gives scale 0.384 and a 384 by 192 result.
		int scaledWidth = Math.min(MathKt.roundToInt(srcWidth * scale), targetWidth);
		int scaledHeight = Math.max(MathKt.roundToInt(srcHeight * scale), 1);
		if (scaledHeight > 65535) {
			throw new DitherException(scaledHeight);
		}
		int ordinal = align.ordinal();
		int offset;
		// Ordinal 0 puts the image at the row start, 1 centres it with any odd pixel left after
		// it, and 2 puts it at the row end. For example, 300 wide in 384 gives offset 0, 42 or 84.
		if (ordinal == 0) {
			offset = 0;
		} else if (ordinal == 1) {
			offset = (targetWidth - scaledWidth) / 2;
		} else if (ordinal == 2) {
			offset = targetWidth - scaledWidth;
		} else {
			throw new NoWhenBranchMatchedException();
		}
		double[] table = GrayscaleTables.srgbToLinear;
		int[] pixels = rotated.pixels;
		int count = pixels.length;
		byte[] gray = new byte[count];
		for (int p = 0; p < count; p++) {
			int argb = pixels[p];
			int alpha = argb >>> 24;
			int red = argb >> 16 & 0xff;
			int green = argb >> 8 & 0xff;
			int blue = argb & 0xff;
			int level = red;
			// When all three channels are equal, the value already is a gray level and the
			// luminance math is skipped.
			if (red != green || green != blue) {
				double[] linear = GrayscaleTables.srgbToLinear;
				// Weights the linearised channels into a single luminance value.
				double luminance = linear[red] * 0.2225;
				luminance = linear[green] * 0.7169 + luminance;
				luminance = linear[blue] * 0.0606 + luminance;
				// binary search for the gray level with this luminance
				int high = 255;
				level = 0;
				// Finds the lowest level in 0..255 whose luminanceSteps entry is above the
				// luminance, stopping at 255. The search treats the table as ascending.
				while (level < high) {
					int mid = level + high >>> 1;
					if (GrayscaleTables.luminanceSteps[mid] <= luminance) {
						level = mid + 1;
						continue;
					}
					high = mid;
				}
			}
			// Rounds level*alpha/255 and adds the white share 255-alpha. Alpha 0 gives 255, and
			// level 0 at alpha 128 gives 127.
			if (alpha != 255) {
				// blend over a white background
				level = ((level * alpha << 1) + 255) / 510 + 255 - alpha;
			}
			gray[p] = (byte) level;
		}
		// Runs only when shrinking. It first resamples each row to scaledWidth as floats, then
		// each column to scaledHeight, so weights are computed once per axis.
		if (scale < 1.0) {
			double[] linear = GrayscaleTables.srgbToLinear;
			float[] rows = new float[scaledWidth * srcHeight];
			ArrayList columnWeights = GrayscaleTables.resampleWeights(srcWidth, scaledWidth);
			for (int y = 0; y < srcHeight; y++) {
				int rowStart = y * srcWidth;
				for (int x = 0; x < scaledWidth; x++) {
					ResampleWeights weights = (ResampleWeights) columnWeights.get(x);
					int taps = weights.indices.length;
					float sum = 0.0F;
					for (int k = 0; k < taps; k++) {
						sum = weights.weights[k] * (gray[weights.indices[k] + rowStart] & 0xff) + sum;
					}
					rows[y * scaledWidth + x] = sum;
				}
			}
			ArrayList rowWeights = GrayscaleTables.resampleWeights(srcHeight, scaledHeight);
			gray = new byte[scaledWidth * scaledHeight];
			for (int y = 0; y < scaledHeight; y++) {
				ResampleWeights weights = (ResampleWeights) rowWeights.get(y);
				for (int x = 0; x < scaledWidth; x++) {
					int taps = weights.indices.length;
					float sum = 0.0F;
					for (int k = 0; k < taps; k++) {
						sum += weights.weights[k] * rows[weights.indices[k] * scaledWidth + x];
					}
					// Rounds half up and clamps to 0..255 before storing the byte.
					gray[y * scaledWidth + x] = (byte) RangesKt.coerceIn((int) (float) Math.floor(sum + 0.5F), 0, 255);
				}
			}
		}
		int total = targetWidth * scaledHeight;
		byte[] output = new byte[total];
		for (int p = 0; p < total; p++) {
			// -1 is byte 0xFF, gray level 255, so the padding beside a narrower image is white.
			output[p] = -1;
		}
		int row = 0;
		while (row < scaledHeight) {
			int destination = row * targetWidth + offset;
			int start = row * scaledWidth;
			// Incrementing row first makes row*scaledWidth the end of the current source row, so
			// scaledWidth bytes are copied to the row's offset.
			row++;
			ArraysKt.copyInto(gray, output, destination, start, row * scaledWidth);
		}
		return new MonoRaster(output, targetWidth, scaledHeight);
	}

	/**
	 * Lightens by brightness and spreads greys from the middle by contrast, both from -1 to 1; 0 and
	 * 0 give the raster back as it is. Contrast 0.5 doubles each grey's distance from mid grey.
	 */
	public static final MonoRaster adjust(MonoRaster raster, double brightness, double contrast) {
		if (brightness == 0.0 && contrast == 0.0) {
			return raster;
		}
		double factor = contrast >= 0.0 ? 1.0 / Math.max(0.01, 1.0 - contrast) : 1.0 + contrast;
		int count = raster.width * raster.height;
		byte[] out = new byte[count];
		for (int p = 0; p < count; p++) {
			double value = (raster.pixels[p] & 0xff) / 255.0 + brightness;
			value = (value - 0.5) * factor + 0.5;
			out[p] = (byte) RangesKt.coerceIn((int) Math.round(value * 255.0), 0, 255);
		}
		return new MonoRaster(out, raster.width, raster.height);
	}
}
