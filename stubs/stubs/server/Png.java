/*
 * Stand-in for the app's backend (stubs.server), used by the tests and the start command.
 * Draws the plain PNG pictures it serves for thumbnails and sample images: a colour taken from
 * the name, with a lighter diagonal band, so different items look different.
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {
    private Png() {}

    static byte[] picture(String name, int width, int height) {
        int w = Math.max(1, Math.min(width, 2048)), h = Math.max(1, Math.min(height, 2048));
        int hash = name.hashCode();
        int r = 60 + (hash & 0x7f), g = 90 + ((hash >> 8) & 0x7f), b = 60 + ((hash >> 16) & 0x7f);
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                byte[] row = new byte[1 + w * 3];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        boolean band = Math.abs(x * h / w - y) < Math.max(2, h / 8);
                        row[1 + x * 3] = (byte) (band ? Math.min(255, r + 80) : r);
                        row[2 + x * 3] = (byte) (band ? Math.min(255, g + 80) : g);
                        row[3 + x * 3] = (byte) (band ? Math.min(255, b + 80) : b);
                    }
                    z.write(row);
                }
            }
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream ihdr = new DataOutputStream(header);
            ihdr.writeInt(w);
            ihdr.writeInt(h);
            ihdr.write(new byte[] {8, 2, 0, 0, 0});
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
