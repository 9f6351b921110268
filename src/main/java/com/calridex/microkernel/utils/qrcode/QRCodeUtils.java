/*
 * Encodes a string as a QR symbol inside this class and paints it into a bitmap. generateImage
 * chooses the error-correction level by whether a logo is given, calls encode, and scales the
 * module grid plus a light margin to the requested pixel size. encode picks the smallest version
 * that fits, builds the data codewords, adds Reed–Solomon check codewords per block and
 * interleaves them, then draws the fixed patterns and the data bits. It keeps whichever of the
 * eight masks scores the lowest penalty. All working state is in local arrays, so calls do not
 * affect each other.
 */
package com.calridex.microkernel.utils.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * QR code helpers: {@link #generateImage} draws a QR code (byte mode, UTF-8) into a bitmap, with an
 * optional logo in its centre. (This file also holds what the publish screen uses: the callback of
 * a background job that produces a result, such as a transcoded video's path.)
 */
public class QRCodeUtils {

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    /**
     * The QR code of content, black on white, width x height pixels; with a logo, the logo is drawn
     * over the centre (a fifth of the code's size) and the code uses the highest error correction
     * so it still reads. Null when content is empty or too long for a QR code.
     */
    public static Bitmap generateImage(String content, int width, int height, Bitmap logo) {
        // Rejects null or empty content and non-positive sizes up front, so the pixel array below
        // has at least one entry.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        // Level H keeps more check codewords per version than M, so less text fits; encode returns
        // null when even version 40 cannot hold the bytes.
        boolean[][] modules = encode(content.getBytes(StandardCharsets.UTF_8), logo != null ? ECL_H : ECL_M);
        if (modules == null) {
            return null;
        }
        int size = modules.length;
        // The light margin is 2 modules on each side, so the grid spans size + 4 modules across
        // the bitmap.
        int quiet = 2;
        int total = size + quiet * 2;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels map to modules by integer scaling and then shift by the margin. For version 1
            // (21 modules, total 25) at 250 px, pixels 0 to 19 give -2 or -1 and stay white, pixel
            // 20 gives module 0, and each module is 10 px. When total does not divide the size,
            // floor rounding makes some modules one pixel wider.
            int my = y * total / height - quiet;
            for (int x = 0; x < width; x++) {
                int mx = x * total / width - quiet;
                boolean dark = mx >= 0 && my >= 0 && mx < size && my < size && modules[my][mx];
                pixels[y * width + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo is scaled into a centred box a fifth of each side; for example, a 250 x 250
            // image gets a 50 x 50 logo at (100, 100).
            int logoW = width / 5;
            int logoH = height / 5;
            int left = (width - logoW) / 2;
            int top = (height - logoH) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoW, top + logoH), null);
        }
        return bitmap;
    }

    // ---- QR code model 2 encoder (ISO/IEC 18004), byte mode ----

    private static final int ECL_M = 0;
    /**
     * Level indices into the two tables below and into ECL_FORMAT_BITS.
     */
    private static final int ECL_H = 1;
    /** format bits of the levels above (M = 00, H = 10) */
    private static final int[] ECL_FORMAT_BITS = {0, 2};
    /**
     * Rows are indexed by level and columns by version; column 0 holds -1, so versions 1 to 40
     * index directly.
     */
    private static final int[][] ECC_CODEWORDS_PER_BLOCK = {
            {-1, 10, 16, 26, 18, 24, 16, 18, 22, 22, 26, 30, 22, 22, 24, 24, 28, 28, 26, 26, 26, 26, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28},
            {-1, 17, 28, 22, 16, 22, 28, 26, 26, 24, 28, 24, 28, 22, 24, 24, 30, 28, 28, 26, 28, 30, 24, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30},
    };
    /**
     * Same layout: how many blocks the codewords are split into, each with the per-block check
     * count from the table above.
     */
    private static final int[][] NUM_ERROR_CORRECTION_BLOCKS = {
            {-1, 1, 1, 1, 2, 2, 4, 4, 4, 5, 5, 5, 8, 9, 9, 10, 10, 11, 13, 14, 16, 17, 17, 18, 20, 21, 23, 25, 26, 28, 29, 31, 33, 35, 37, 38, 40, 43, 45, 47, 49},
            {-1, 1, 1, 2, 4, 4, 4, 5, 6, 8, 8, 11, 11, 16, 16, 18, 16, 19, 21, 25, 25, 25, 34, 30, 32, 35, 37, 40, 42, 45, 48, 51, 54, 57, 60, 63, 66, 70, 74, 77, 81},
    };

    /** The modules ([y][x], true = dark) of the smallest QR code holding data at level ecl, or null. */
    static boolean[][] encode(byte[] data, int ecl) {
        // Tries versions from 1 upward and stops at the first whose data capacity holds the 4-bit
        // mode, the count field (8 bits below version 10, 16 from then on) and 8 bits per byte.
        int version = 1;
        int dataCapacityBits;
        while (true) {
            dataCapacityBits = numDataCodewords(version, ecl) * 8;
            int needed = 4 + (version < 10 ? 8 : 16) + data.length * 8;
            if (needed <= dataCapacityBits) {
                break;
            }
            if (++version > 40) {
                return null;
            }
        }
        // data bits: byte mode, count, bytes, terminator, padding
        BitBuffer bb = new BitBuffer();
        // Mode value 4 (binary 0100) marks byte mode; the count that follows has the same width
        // used in the capacity check.
        bb.append(4, 4);
        bb.append(data.length, version < 10 ? 8 : 16);
        for (byte b : data) {
            bb.append(b & 0xFF, 8);
        }
        // Adds up to four terminator zeros, fewer when capacity is nearly reached, and then zeros
        // to a byte boundary, e.g. 4 more after 100 bits. Capacity is a multiple of 8 and the loop
        // above ensured length ≤ capacity, so neither step goes past it.
        bb.append(0, Math.min(4, dataCapacityBits - bb.length));
        bb.append(0, (8 - bb.length % 8) % 8);
        // XOR with 0xEC ^ 0x11 flips pad between 0xEC and 0x11, so the remaining bytes alternate.
        for (int pad = 0xEC; bb.length < dataCapacityBits; pad ^= 0xEC ^ 0x11) {
            bb.append(pad, 8);
        }
        // Packs the bits most significant first, with bit i going to byte i / 8 at position 7 - i
        // % 8; there are exactly numDataCodewords bytes.
        byte[] codewords = new byte[bb.length / 8];
        for (int i = 0; i < bb.length; i++) {
            codewords[i >>> 3] |= (byte) (bb.get(i) << (7 - (i & 7)));
        }
        byte[] all = addEccAndInterleave(codewords, version, ecl);

        // The side grows 4 modules per version, from 21 at version 1 to 177 at version 40.
        // isFunction marks the modules that codewords and masks must leave alone.
        int size = version * 4 + 17;
        boolean[][] modules = new boolean[size][size];
        boolean[][] isFunction = new boolean[size][size];
        // Function patterns must be drawn before the codewords, because drawCodewords skips the
        // modules they mark.
        drawFunctionPatterns(modules, isFunction, version, ecl);
        drawCodewords(modules, isFunction, all);

        int bestMask = 0;
        int minPenalty = Integer.MAX_VALUE;
        // For each mask: apply it, draw its format bits (they are scored too), score, then apply
        // the mask again to undo it, since masking is an XOR. A tie keeps the lower mask because
        // the comparison is strict.
        for (int mask = 0; mask < 8; mask++) {
            applyMask(modules, isFunction, mask);
            drawFormatBits(modules, isFunction, ecl, mask);
            int penalty = penaltyScore(modules);
            if (penalty < minPenalty) {
                bestMask = mask;
                minPenalty = penalty;
            }
            applyMask(modules, isFunction, mask); // undo
        }
        // The trials left mask 7's format bits in place, so the winner is applied and its own
        // format bits are drawn.
        applyMask(modules, isFunction, bestMask);
        drawFormatBits(modules, isFunction, ecl, bestMask);
        return modules;
    }

    /**
     * A growable list of bits; the array starts at 64 and doubles whenever it is full.
     */
    private static final class BitBuffer {
        private boolean[] bits = new boolean[64];
        int length;

        void append(int value, int count) {
            // Writes the low count bits of value, most significant first; append(4, 4) adds 0, 1,
            // 0, 0.
            for (int i = count - 1; i >= 0; i--) {
                if (length == bits.length) {
                    bits = Arrays.copyOf(bits, length * 2);
                }
                bits[length++] = ((value >>> i) & 1) != 0;
            }
        }

        int get(int index) {
            return bits[index] ? 1 : 0;
        }
    }

    /**
     * Counts the modules left for codewords once function patterns and format and version areas
     * are taken. Version 1: (16 + 128) * 1 + 64 = 208. Version 2: 384 minus the alignment term (25
     * * 2 - 10) * 2 - 55 = 25, giving 359, which is 44 codewords with 7 modules left that never
     * carry data.
     */
    private static int numRawDataModules(int ver) {
        int result = (16 * ver + 128) * ver + 64;
        if (ver >= 2) {
            int numAlign = ver / 7 + 2;
            result -= (25 * numAlign - 10) * numAlign - 55;
            if (ver >= 7) {
                // From version 7 on, the two 18-module version areas are also removed.
                result -= 36;
            }
        }
        return result;
    }

    /**
     * The raw codewords minus all check codewords, which is the number of blocks times the check
     * codewords per block.
     */
    private static int numDataCodewords(int ver, int ecl) {
        return numRawDataModules(ver) / 8
                - ECC_CODEWORDS_PER_BLOCK[ecl][ver] * NUM_ERROR_CORRECTION_BLOCKS[ecl][ver];
    }

    /**
     * Splits data into blocks, appends each block's check codewords, and interleaves the blocks.
     * Short blocks come first and hold one data codeword less. For example, 100 raw codewords in 3
     * blocks gives 100 % 3 = 1, so 2 short blocks of 33 and one long block of 34.
     */
    private static byte[] addEccAndInterleave(byte[] data, int ver, int ecl) {
        int numBlocks = NUM_ERROR_CORRECTION_BLOCKS[ecl][ver];
        int blockEccLen = ECC_CODEWORDS_PER_BLOCK[ecl][ver];
        int rawCodewords = numRawDataModules(ver) / 8;
        int numShortBlocks = numBlocks - rawCodewords % numBlocks;
        int shortBlockLen = rawCodewords / numBlocks;

        byte[][] blocks = new byte[numBlocks][];
        byte[] divisor = reedSolomonDivisor(blockEccLen);
        for (int i = 0, k = 0; i < numBlocks; i++) {
            // Summed over all blocks, datLen equals data.length, so k ends exactly at the end of
            // data.
            int datLen = shortBlockLen - blockEccLen + (i < numShortBlocks ? 0 : 1);
            byte[] dat = Arrays.copyOfRange(data, k, k + datLen);
            k += datLen;
            // Each block array has length shortBlockLen + 1, with its check codewords at the end,
            // so a short block has one empty slot just before them.
            byte[] block = Arrays.copyOf(dat, shortBlockLen + 1);
            byte[] ecc = reedSolomonRemainder(dat, divisor);
            System.arraycopy(ecc, 0, block, block.length - blockEccLen, ecc.length);
            blocks[i] = block;
        }

        byte[] result = new byte[rawCodewords];
        // Reads codeword i of every block in turn, column by column, filling exactly rawCodewords
        // entries.
        for (int i = 0, k = 0; i < blocks[0].length; i++) {
            for (int j = 0; j < blocks.length; j++) {
                // the short blocks have no codeword at index shortBlockLen - blockEccLen
                if (i != shortBlockLen - blockEccLen || j >= numShortBlocks) {
                    result[k++] = blocks[j][i];
                }
            }
        }
        return result;
    }

    /**
     * Starts from the polynomial 1 and multiplies in one factor (x + root) per round, with root
     * running 1, 2, 4, … as it doubles in the field. Coefficients are kept highest first without
     * the leading 1, so the array has exactly degree entries.
     */
    private static byte[] reedSolomonDivisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < result.length; j++) {
                result[j] = (byte) reedSolomonMultiply(result[j] & 0xFF, root);
                if (j + 1 < result.length) {
                    result[j] ^= result[j + 1];
                }
            }
            root = reedSolomonMultiply(root, 0x02);
        }
        return result;
    }

    /**
     * Does polynomial long division as a shift register. Each data byte XOR the leading remainder
     * byte gives factor; the remainder shifts one byte left, and factor times the divisor is XORed
     * in. What remains is the block's check codewords.
     */
    private static byte[] reedSolomonRemainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= (byte) reedSolomonMultiply(divisor[i] & 0xFF, factor);
            }
        }
        return result;
    }

    /**
     * Multiplies two values in 0..255 one bit of y at a time, top bit first. z doubles each step,
     * and when doubling pushes a bit past bit 7, XOR with 0x11D brings z back below 256. x is
     * XORed in for every set bit of y.
     */
    private static int reedSolomonMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    /**
     * Every function-pattern write goes through here so isFunction stays in step with modules.
     */
    private static void setFunction(boolean[][] modules, boolean[][] isFunction, int x, int y, boolean dark) {
        modules[y][x] = dark;
        isFunction[y][x] = true;
    }

    private static void drawFunctionPatterns(boolean[][] modules, boolean[][] isFunction, int version, int ecl) {
        int size = modules.length;
        for (int i = 0; i < size; i++) {
            // Timing lines in row and column 6 are dark on even indices; the finders drawn next
            // overwrite the parts where they cross.
            setFunction(modules, isFunction, 6, i, i % 2 == 0);
            setFunction(modules, isFunction, i, 6, i % 2 == 0);
        }
        // Finder centres sit 3 modules in from three corners; the bottom-right corner has none.
        drawFinder(modules, isFunction, 3, 3);
        drawFinder(modules, isFunction, size - 4, 3);
        drawFinder(modules, isFunction, 3, size - 4);

        int[] align = alignmentPositions(version);
        int n = align.length;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                // Skips the three positions that would land on the finders. Each pattern is 5 x 5:
                // dark edge at distance 2, light ring at distance 1 and a dark centre.
                if (!(i == 0 && j == 0 || i == 0 && j == n - 1 || i == n - 1 && j == 0)) {
                    for (int dy = -2; dy <= 2; dy++) {
                        for (int dx = -2; dx <= 2; dx++) {
                            setFunction(modules, isFunction, align[i] + dx, align[j] + dy,
                                    Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                        }
                    }
                }
            }
        }
        // reserve the format areas (drawn for real per mask)
        drawFormatBits(modules, isFunction, ecl, 0);

        // From version 7 on, the 6 version bits followed by a 12-bit remainder of division by
        // 0x1F25 form 18 bits. They fill a block 3 wide and 6 tall at the top right, and its
        // transpose at the bottom left.
        if (version >= 7) {
            int rem = version;
            for (int i = 0; i < 12; i++) {
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            int bits = version << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean bit = ((bits >>> i) & 1) != 0;
                int a = size - 11 + i % 3;
                int b = i / 3;
                setFunction(modules, isFunction, a, b, bit);
                setFunction(modules, isFunction, b, a, bit);
            }
        }
    }

    /**
     * Draws a 9 x 9 square around the centre: distances 0, 1 and 3 are dark, while 2 and 4 (the
     * separator) are light. Cells outside the grid are dropped, so at a corner only the inward
     * part of the separator appears.
     */
    private static void drawFinder(boolean[][] modules, boolean[][] isFunction, int x, int y) {
        int size = modules.length;
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int dist = Math.max(Math.abs(dx), Math.abs(dy));
                int xx = x + dx;
                int yy = y + dy;
                if (0 <= xx && xx < size && 0 <= yy && yy < size) {
                    setFunction(modules, isFunction, xx, yy, dist != 2 && dist != 4);
                }
            }
        }
    }

    /**
     * Version 1 has none. Otherwise the positions are 6, then from version * 4 + 10 (7 in from the
     * far edge) downward by an even step. Version 2 gives [6, 18]; version 7 has step (56 + 9 + 5)
     * / 8 * 2 = 16, giving [6, 22, 38].
     */
    private static int[] alignmentPositions(int version) {
        if (version == 1) {
            return new int[0];
        }
        int numAlign = version / 7 + 2;
        int step = (version * 8 + numAlign * 3 + 5) / (numAlign * 4 - 4) * 2;
        int[] result = new int[numAlign];
        result[0] = 6;
        for (int i = result.length - 1, pos = version * 4 + 10; i >= 1; i--, pos -= step) {
            result[i] = pos;
        }
        return result;
    }

    private static void drawFormatBits(boolean[][] modules, boolean[][] isFunction, int ecl, int mask) {
        int size = modules.length;
        // Five data bits (the level bits shifted left 3, plus the mask) get 10 check bits from
        // division by 0x537, and all 15 bits are XORed with 0x5412.
        int data = ECL_FORMAT_BITS[ecl] << 3 | mask;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;

        // First copy, around the top-left finder: bits 0 to 5 go down column 8, bits 6 and 7 jump
        // over timing row 6, bit 8 sits at (7, 8), and bits 9 to 14 run left along row 8, skipping
        // column 6.
        for (int i = 0; i <= 5; i++) {
            setFunction(modules, isFunction, 8, i, bit(bits, i));
        }
        setFunction(modules, isFunction, 8, 7, bit(bits, 6));
        setFunction(modules, isFunction, 8, 8, bit(bits, 7));
        setFunction(modules, isFunction, 7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            setFunction(modules, isFunction, 14 - i, 8, bit(bits, i));
        }
        // Second copy: bits 0 to 7 go along row 8 from the right edge, and bits 8 to 14 go down
        // column 8 to the last row; the module at (8, size - 8) is always dark.
        for (int i = 0; i < 8; i++) {
            setFunction(modules, isFunction, size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            setFunction(modules, isFunction, 8, size - 15 + i, bit(bits, i));
        }
        setFunction(modules, isFunction, 8, size - 8, true);
    }

    private static boolean bit(int x, int i) {
        return ((x >>> i) & 1) != 0;
    }

    /**
     * Places bits most significant first in two-column strips from the right edge, and the first
     * strip runs bottom to top. Column 6 is skipped by shifting that strip to columns 5 and 4. In
     * each row the right column is filled first; function modules are passed over, and modules
     * after the last bit stay light until masking.
     */
    private static void drawCodewords(boolean[][] modules, boolean[][] isFunction, byte[] data) {
        int size = modules.length;
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vert : vert;
                    if (!isFunction[y][x] && i < data.length * 8) {
                        modules[y][x] = bit(data[i >>> 3], 7 - (i & 7));
                        i++;
                    }
                }
            }
        }
    }

    /**
     * Flips each non-function module where the mask's formula holds. Applying the same mask twice
     * restores the grid, which the trial loop in encode relies on. Any mask above 6 uses the last
     * formula.
     */
    private static void applyMask(boolean[][] modules, boolean[][] isFunction, int mask) {
        int size = modules.length;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                boolean invert;
                switch (mask) {
                    case 0: invert = (x + y) % 2 == 0; break;
                    case 1: invert = y % 2 == 0; break;
                    case 2: invert = x % 3 == 0; break;
                    case 3: invert = (x + y) % 3 == 0; break;
                    case 4: invert = (x / 3 + y / 2) % 2 == 0; break;
                    case 5: invert = x * y % 2 + x * y % 3 == 0; break;
                    case 6: invert = (x * y % 2 + x * y % 3) % 2 == 0; break;
                    default: invert = ((x + y) % 2 + x * y % 3) % 2 == 0; break;
                }
                modules[y][x] ^= invert & !isFunction[y][x];
            }
        }
    }

    /**
     * Lower is better. Pass 0 scans rows and pass 1 scans columns. A run of one colour scores 3 at
     * length 5 and 1 more per extra module, so a run of 7 adds 5. Each finder-like dark-light run
     * sequence in ratio 1:1:3:1:1, with enough light beside it, adds 40.
     */
    private static int penaltyScore(boolean[][] modules) {
        int size = modules.length;
        int result = 0;
        for (int pass = 0; pass < 2; pass++) {
            for (int a = 0; a < size; a++) {
                // Each line starts as an empty light run, so the light border before it joins the
                // first light run.
                boolean runColor = false;
                int runLen = 0;
                int[] history = new int[7];
                for (int b = 0; b < size; b++) {
                    boolean m = pass == 0 ? modules[a][b] : modules[b][a];
                    if (m == runColor) {
                        runLen++;
                        if (runLen == 5) {
                            result += 3;
                        } else if (runLen > 5) {
                            result++;
                        }
                    } else {
                        addHistory(runLen, history, size);
                        if (!runColor) {
                            result += countFinderLike(history) * 40;
                        }
                        runColor = m;
                        runLen = 1;
                    }
                }
                result += terminateAndCount(runColor, runLen, history, size) * 40;
            }
        }
        // Each 2 x 2 square of one colour adds 3; overlapping squares count separately.
        for (int y = 0; y < size - 1; y++) {
            for (int x = 0; x < size - 1; x++) {
                boolean c = modules[y][x];
                if (c == modules[y][x + 1] && c == modules[y + 1][x] && c == modules[y + 1][x + 1]) {
                    result += 3;
                }
            }
        }
        int dark = 0;
        for (boolean[] row : modules) {
            for (boolean m : row) {
                if (m) {
                    dark++;
                }
            }
        }
        int total = size * size;
        // k is how many 5% steps the dark share lies from 50%, rounded up, minus one, and each
        // step costs 10. For 441 modules with 300 dark: |6000 - 4410| = 1590, and (1590 + 440) /
        // 441 = 4, so k = 3 and 30 is added; with 220 dark, k = 0.
        int k = (Math.abs(dark * 20 - total * 10) + total - 1) / total - 1;
        result += k * 10;
        return result;
    }

    /**
     * Pushes a finished run, newest at index 0. history[0] is still 0 only for the first run,
     * which gets size light modules added for the border before the line.
     */
    private static void addHistory(int runLen, int[] history, int size) {
        if (history[0] == 0) {
            runLen += size; // the light border before the first run
        }
        System.arraycopy(history, 0, history, 1, history.length - 1);
        history[0] = runLen;
    }

    /**
     * h[0] is the light run just ended, h[1] to h[5] alternate dark and light before it, and h[6]
     * is the light run before those. A core of n, n, 3n, n, n counts once with at least 4n light
     * after and n before, and once more the other way round, so one pattern can add 2.
     */
    private static int countFinderLike(int[] h) {
        int n = h[1];
        boolean core = n > 0 && h[2] == n && h[3] == n * 3 && h[4] == n && h[5] == n;
        return (core && h[0] >= n * 4 && h[6] >= n ? 1 : 0) + (core && h[6] >= n * 4 && h[0] >= n ? 1 : 0);
    }

    /**
     * Closes the line by pushing a final dark run and starting an empty light run, then adds size
     * light modules for the border after the line, so a pattern touching the edge is still
     * counted.
     */
    private static int terminateAndCount(boolean runColor, int runLen, int[] history, int size) {
        if (runColor) {
            addHistory(runLen, history, size);
            runLen = 0;
        }
        runLen += size; // the light border after the last run
        addHistory(runLen, history, size);
        return countFinderLike(history);
    }
}
