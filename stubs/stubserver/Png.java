/*
 * Builds PNG images with the JDK alone: a solid-colour placeholder made once and cached, and a QR
 * code of a text. For the QR code, QR.encode fills a module grid, qr scales it into greyscale
 * rows, and write wraps those rows in IHDR, zlib-deflated IDAT and IEND chunks, each chunk closed
 * by its CRC32.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The replacement server's images: the one plain placeholder served for every seed image, and the
 * QR code of an invite link (byte mode, error correction level L, versions 1 to 5, mask 0), both
 * written as PNG with the JDK alone.
 */
final class Png {
    private Png() { }

    private static byte[] placeholder;

    /** A 64x48 solid slate-blue PNG. */
    static synchronized byte[] placeholder() {
        if (placeholder == null) {
            int w = 64, h = 48;
            byte[] raw = new byte[h * (1 + w * 3)];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int i = y * (1 + w * 3) + 1 + x * 3;
                    raw[i] = (byte) 0x7A;
                    raw[i + 1] = (byte) 0x95;
                    raw[i + 2] = (byte) 0xB8;
                }
            }
            placeholder = write(w, h, 2, raw);
        }
        return placeholder;
    }

    /** The QR code of text, 8 pixels a module, with a 4-module quiet zone, black on white. */
    static byte[] qr(String text) {
        boolean[][] m = QR.encode(text.getBytes(StandardCharsets.UTF_8));
        int scale = 8, quiet = 4, n = (m.length + 2 * quiet) * scale;
        byte[] raw = new byte[n * (n + 1)];
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                int my = y / scale - quiet, mx = x / scale - quiet;
                boolean dark = my >= 0 && mx >= 0 && my < m.length && mx < m.length && m[my][mx];
                raw[y * (n + 1) + 1 + x] = (byte) (dark ? 0 : 255);
            }
        }
        return write(n, n, 0, raw);
    }

    /** PNG of 8-bit rows (each led by filter byte 0); colorType 0 grey, 2 RGB. */
    private static byte[] write(int w, int h, int colorType, byte[] raw) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, (byte) colorType, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
                z.write(raw);
            }
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** A QR code symbol per ISO/IEC 18004, kept to what an invite link needs. */
    static final class QR {
        private static final int[] DATA = {0, 19, 34, 55, 80, 108}; // data codewords, level L, by version
        private static final int[] EC = {0, 7, 10, 15, 20, 26};     // error correction codewords, one block

        private final int size;
        private final boolean[][] mod, fn;

        private QR(int version) {
            size = 17 + 4 * version;
            mod = new boolean[size][size];
            fn = new boolean[size][size];
        }

        static boolean[][] encode(byte[] text) {
            int v = 1;
            while (v < 5 && text.length + 2 > DATA[v]) v++;
            // Text longer than 106 bytes is refused here. That limit is version 5's 108 data
            // codewords less the mode and count fields. The standard goes on to larger versions
            // and to other encoding modes.
            if (text.length + 2 > DATA[v]) throw new IllegalArgumentException("text too long for a QR code here");
            QR q = new QR(v);
            // bit stream: byte mode, 8-bit count, data, terminator, padding
            int cap = DATA[v] * 8;
            boolean[] bits = new boolean[cap];
            int n = 0;
            n = put(bits, n, 0b0100, 4);
            n = put(bits, n, text.length, 8);
            for (byte b : text) n = put(bits, n, b & 0xFF, 8);
            n = Math.min(cap, n + 4);
            n = (n + 7) / 8 * 8;
            byte[] data = new byte[DATA[v]];
            for (int i = 0; i < n; i++) if (bits[i]) data[i / 8] |= (byte) (0x80 >>> (i % 8));
            for (int i = n / 8, pad = 0xEC; i < data.length; i++, pad ^= 0xEC ^ 0x11) data[i] = (byte) pad;
            byte[] ec = remainder(data, divisor(EC[v]));
            byte[] all = new byte[data.length + ec.length];
            System.arraycopy(data, 0, all, 0, data.length);
            System.arraycopy(ec, 0, all, data.length, ec.length);
            q.functionPatterns(v);
            q.codewords(all);
            // The mask is always pattern 0, whereas the standard has the encoder score all eight
            // masks and keep the one with the lowest penalty.
            q.format();
            return q.mod;
        }

        private static int put(boolean[] bits, int at, int value, int len) {
            for (int i = len - 1; i >= 0; i--) bits[at++] = ((value >>> i) & 1) != 0;
            return at;
        }

        private void set(int x, int y, boolean dark) {
            mod[y][x] = dark;
            fn[y][x] = true;
        }

        private void functionPatterns(int version) {
            for (int i = 0; i < size; i++) {
                set(6, i, i % 2 == 0);
                set(i, 6, i % 2 == 0);
            }
            int[][] finders = {{3, 3}, {size - 4, 3}, {3, size - 4}};
            for (int[] f : finders) {
                for (int dy = -4; dy <= 4; dy++) {
                    for (int dx = -4; dx <= 4; dx++) {
                        int d = Math.max(Math.abs(dx), Math.abs(dy)), x = f[0] + dx, y = f[1] + dy;
                        if (x >= 0 && x < size && y >= 0 && y < size) set(x, y, d != 2 && d != 4);
                    }
                }
            }
            if (version > 1) {
                for (int dy = -2; dy <= 2; dy++)
                    for (int dx = -2; dx <= 2; dx++)
                        set(size - 7 + dx, size - 7 + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
            }
            format(); // reserves the format areas before the data goes in
        }

        /** Format bits for level L (01) and mask 0, both copies, and the dark module. */
        private void format() {
            int data = 1 << 3, rem = data;
            for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
            int bits = (data << 10 | rem) ^ 0x5412;
            for (int i = 0; i <= 5; i++) set(8, i, bit(bits, i));
            set(8, 7, bit(bits, 6));
            set(8, 8, bit(bits, 7));
            set(7, 8, bit(bits, 8));
            for (int i = 9; i < 15; i++) set(14 - i, 8, bit(bits, i));
            for (int i = 0; i < 8; i++) set(size - 1 - i, 8, bit(bits, i));
            for (int i = 8; i < 15; i++) set(8, size - 15 + i, bit(bits, i));
            set(8, size - 8, true);
        }

        private static boolean bit(int x, int i) { return ((x >>> i) & 1) != 0; }

        /** Zig-zag placement of the codewords, with mask 0 ((x + y) even) applied. */
        private void codewords(byte[] all) {
            int i = 0;
            for (int right = size - 1; right >= 1; right -= 2) {
                if (right == 6) right = 5;
                for (int vert = 0; vert < size; vert++) {
                    for (int j = 0; j < 2; j++) {
                        int x = right - j;
                        boolean upward = ((right + 1) & 2) == 0;
                        int y = upward ? size - 1 - vert : vert;
                        if (!fn[y][x]) {
                            boolean dark = i < all.length * 8 && bit(all[i >>> 3], 7 - (i & 7));
                            mod[y][x] = dark ^ ((x + y) % 2 == 0);
                            i++;
                        }
                    }
                }
            }
        }

        private static int mul(int x, int y) {
            int z = 0;
            for (int i = 7; i >= 0; i--) {
                z = (z << 1) ^ ((z >>> 7) * 0x11D);
                z ^= ((y >>> i) & 1) * x;
            }
            return z;
        }

        private static byte[] divisor(int degree) {
            byte[] r = new byte[degree];
            r[degree - 1] = 1;
            int root = 1;
            for (int i = 0; i < degree; i++) {
                for (int j = 0; j < r.length; j++) {
                    r[j] = (byte) mul(r[j] & 0xFF, root);
                    if (j + 1 < r.length) r[j] ^= r[j + 1];
                }
                root = mul(root, 0x02);
            }
            return r;
        }

        private static byte[] remainder(byte[] data, byte[] div) {
            byte[] r = new byte[div.length];
            for (byte b : data) {
                int factor = (b ^ r[0]) & 0xFF;
                System.arraycopy(r, 1, r, 0, r.length - 1);
                r[r.length - 1] = 0;
                for (int i = 0; i < r.length; i++) r[i] ^= (byte) mul(div[i] & 0xFF, factor);
            }
            return r;
        }
    }
}
