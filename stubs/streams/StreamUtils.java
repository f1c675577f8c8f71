package streams;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for a compiled stream helper that AppUtils calls.
 */
public final class StreamUtils {
    // Closes a stream that may be null, ignoring the error a close may raise.
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
