package app.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers for the app's Java code.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Copies everything left in [in] to [out], [bufferSize] bytes at a time, and returns the number
     * of bytes copied. Neither stream is closed.
     */
    public static long copyTo(InputStream in, OutputStream out, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long copied = 0;
        int read;
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }
}
