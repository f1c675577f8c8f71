package json;

import android.util.JsonReader;

import java.io.StringReader;

/**
 * Stand-in for the animation library's reader over JSON held in memory.
 */
public final class JsonBufferReader extends JsonStreamReader {
    public JsonBufferReader(String json) {
        super(new JsonReader(new StringReader(json)));
    }
}
