/*
 * Writes PNG chunks with their CRC-32 and decodes a PNG that must be 1-bit greyscale and 384
 * pixels wide into one RowBits per pixel row. The static tables are built once: CRC_TABLE serves
 * updateCrc, and BIT_REVERSE remaps each unfiltered byte. decode walks the chunks to check the
 * header and gather IDAT data, inflates that data, undoes each row's filter using the row before
 * it, and converts the bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

public abstract class PngCodec {
    // Each byte value with its bits reversed and then inverted.
    public static final byte[] BIT_REVERSE;
    /**
     * Byte-wise lookup table for the reflected CRC-32 used by PNG, indexed by the low byte of the
     * running value.
     */
    public static final long[] CRC_TABLE;
    public static final byte[] PNG_SIGNATURE = {-119, 80, 78, 71, 13, 10, 26, 10};

    static {
        byte[] reversed = new byte[256];
        for (int value = 0; value < 256; value++) {
            int bits = 0;
            for (int bit = 0; bit < 8; bit++) {
                bits |= ((value >> bit) & 1) << (7 - bit);
            }
            // PNG packs the leftmost pixel into the high bit and uses 0 for black. After this step
            // pixel x sits at bit x % 8 of byte x / 8, and a set bit means black.
            reversed[value] = (byte) (~bits);
        }
        BIT_REVERSE = reversed;
        long[] table = new long[256];
        for (int value = 0; value < 256; value++) {
            long crc = value;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 3988292384L : crc >>> 1;
            }
            table[value] = crc;
        }
        CRC_TABLE = table;
    }

    public static void writeChunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] buffer = new byte[4];
        // Chunk layout is a big-endian body length, a four-byte type, the body, then a CRC
        // computed over the type and body only.
        writeInt(buffer, data.length, 0);
        out.write(buffer);
        byte[] bytes = type.getBytes(Charsets.UTF_8);
        out.write(bytes);
        out.write(data);
        // The CRC starts with all 32 bits set and is inverted at the end; the same four-byte
        // buffer is reused for the length and the CRC.
        writeInt(buffer, updateCrc(data, updateCrc(bytes, 4294967295L)) ^ 4294967295L, 0);
        out.write(buffer);
    }

    public static long updateCrc(byte[] data, long crc) {
        for (byte b : data) {
            crc = (crc >>> 8) ^ CRC_TABLE[(int) ((b ^ crc) & 255)];
        }
        return crc;
    }

    public static void writeInt(byte[] buffer, long value, int offset) {
        buffer[offset] = (byte) (value >>> 24);
        buffer[offset + 1] = (byte) (value >>> 16);
        buffer[offset + 2] = (byte) (value >>> 8);
        buffer[offset + 3] = (byte) value;
    }

    public static ArrayList decode(byte[] data) throws PngException {
        int value;
        if (data.length < 8 || !Arrays.equals(ArraysKt.copyOfRange(data, 0, 8), PNG_SIGNATURE)) {
            throw new PngException("Not a PNG.", null);
        }
        ByteArrayOutputStream imageData = new ByteArrayOutputStream();
        int offset = 8;
        boolean hasHeader = false;
        int height = 0;
        while (true) {
            int typeOffset = offset + 4;
            int bodyOffset = offset + 8;
            // Stops when fewer than the 12 bytes of a chunk's length, type and CRC remain, so
            // trailing bytes without an IEND end the loop without an error.
            if (bodyOffset + 4 > data.length) {
                break;
            }
            long length = readInt(data, offset);
            // The length is read unsigned, so this check also rejects values past the int range
            // before the later casts.
            if (length > data.length - offset - 12) {
                throw new PngException("A chunk runs past the end.", null);
            }
            String type = new String(data, typeOffset, 4, Charsets.UTF_8);
            if (type.equals("IHDR")) {
                if (length != 13) {
                    throw new PngException("A broken header.", null);
                }
                long width = readInt(data, bodyOffset);
                long rowCount = readInt(data, bodyOffset + 4);
                // Each row must be 384 pixels, which at one bit each gives the 48 bytes per row
                // used below.
                if (width != 384) {
                    throw new PngException("Not 384 wide: " + width + ".", null);
                }
                // Bytes 16, 17 and 20 after the chunk start are the header's bit depth, colour
                // type and interlace method.
                if (data[offset + 16] != 1 || data[offset + 17] != 0) {
                    throw new PngException("Not 1-bit greyscale.", null);
                }
                if (data[offset + 20] != 0) {
                    throw new PngException("Interlaced.", null);
                }
                if (rowCount == 0) {
                    throw new PngException("Empty.", null);
                }
                if (rowCount > 8000) {
                    throw new PngException("Longer than 1 m.", null);
                }
                height = (int) rowCount;
                hasHeader = true;
            } else if (type.equals("IDAT")) {
                // All IDAT bodies are joined in order, and other chunk types are skipped.
                imageData.write(data, bodyOffset, (int) length);
            }
            if (type.equals("IEND")) {
                break;
            }
            offset = offset + 12 + ((int) length);
        }
        if (!hasHeader) {
            throw new PngException("No header.", null);
        }
        if (imageData.size() == 0) {
            throw new PngException("No image data.", null);
        }
        // Each row is one filter byte followed by 48 bytes of pixels.
        int rawSize = height * 49;
        byte[] raw = new byte[rawSize];
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(imageData.toByteArray());
            int filled = 0;
            while (filled < rawSize) {
                int inflated = inflater.inflate(raw, filled, rawSize - filled);
                // If there is no progress and the stream has ended or is starved, the loop stops
                // with the buffer short, which the check below reports. Inflated data past rawSize
                // is never read.
                if (inflated == 0 && (inflater.finished() || inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                filled += inflated;
            }
            if (filled < rawSize) {
                throw new PngException("The image data doesn't inflate.", null);
            }
            ArrayList lines = new ArrayList(height);
            // previous starts as zeros, so the first row's up values are 0. The two arrays are
            // swapped after each row instead of copied.
            int[] previous = new int[RowCommand.bytesPerRow];
            int[] current = new int[RowCommand.bytesPerRow];
            byte[] rowBytes = new byte[RowCommand.bytesPerRow];
            for (int row = 0; row < height; row++) {
                int rowStart = row * 49;
                int filter = raw[rowStart] & 255;
                int pixelStart = rowStart + 1;
                for (int x = 0; x < RowCommand.bytesPerRow; x++) {
                    // At one bit per pixel the filter works on whole bytes, so left and upLeft are
                    // the neighbouring bytes, and both are 0 at x = 0.
                    int left = x > 0 ? current[x - 1] : 0;
                    int up = previous[x];
                    int upLeft = x > 0 ? previous[x - 1] : 0;
                    int filtered = raw[pixelStart + x] & 255;
                    if (filter == 0) {
                        value = filtered;
                    } else if (filter == 1) {
                        value = left + filtered;
                    } else if (filter == 2) {
                        value = up + filtered;
                    } else if (filter == 3) {
                        value = ((left + up) / 2) + filtered;
                    } else if (filter == 4) {
                        // Paeth predictor, with upLeft reused to hold the chosen neighbour; ties
                        // favour left, then up. For example, left 10, up 20 and upLeft 5 give
                        // estimate 25 and distances 15, 5 and 20, so up is added.
                        int estimate = (left + up) - upLeft;
                        int distLeft = Math.abs(estimate - left);
                        int distUp = Math.abs(estimate - up);
                        int distUpLeft = Math.abs(estimate - upLeft);
                        if (distLeft <= distUp && distLeft <= distUpLeft) {
                            upLeft = left;
                        } else if (distUp <= distUpLeft) {
                            upLeft = up;
                        }
                        value = filtered + upLeft;
                    } else {
                        throw new PngException("An unknown row filter, " + filter + ".", null);
                    }
                    // Sums wrap modulo 256, as the filters require.
                    current[x] = value & 255;
                }
                for (int x = 0; x < RowCommand.bytesPerRow; x++) {
                    rowBytes[x] = BIT_REVERSE[current[x]];
                }
                // A copy is stored because rowBytes is reused for every row.
                lines.add(new RowBits(Arrays.copyOf(rowBytes, RowCommand.bytesPerRow)));
                int[] swap = previous;
                previous = current;
                current = swap;
            }
            return lines;
        } catch (DataFormatException e) {
            throw new PngException("The image data doesn't inflate.", e);
        } finally {
            inflater.end();
        }
    }

    public static long readInt(byte[] data, int offset) {
        return ((data[offset] & 255L) << 24) | ((data[offset + 1] & 255L) << 16) | ((data[offset + 2] & 255L) << 8) | (data[offset + 3] & 255L);
    }
}
