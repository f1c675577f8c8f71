package json;

import java.io.IOException;

/**
 * Stand-in for the animation library's JSON error: a read that failed.
 */
public class JsonReadException extends IOException {
    public JsonReadException(Throwable cause) {
        super(cause);
    }
}
