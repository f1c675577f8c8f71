package json;

import android.util.JsonReader;

import java.io.StringReader;

/**
 * Stand-in for the animation library's reader over JSON held in memory. Like that reader, it reads
 * a bare value at the top of the document, which android.util.JsonReader allows only when lenient.
 */
public final class JsonBufferReader extends JsonStreamReader {
    public JsonBufferReader(String json) {
        super(lenient(new JsonReader(new StringReader(json))));
    }

    private static JsonReader lenient(JsonReader reader) {
        reader.setLenient(true);
        return reader;
    }
}
