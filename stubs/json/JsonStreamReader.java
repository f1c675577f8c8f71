package json;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stand-in for the animation library's JSON reader that AppUtils reads values with: reads through
 * android.util.JsonReader.
 */
public class JsonStreamReader {
    private final JsonReader reader;

    public JsonStreamReader(JsonReader reader) {
        this.reader = reader;
    }

    // The next token as its place in android.util.JsonToken, counted from 1 (1 = BEGIN_ARRAY).
    public int peek() throws JsonReadException {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }

    public void beginArray() throws JsonReadException {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }

    public void endArray() throws JsonReadException {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }

    public boolean hasNext() throws JsonReadException {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }

    public double nextDouble() throws JsonReadException {
        try {
            return reader.nextDouble();
        } catch (IOException | NumberFormatException e) {
            throw new JsonReadException(e);
        }
    }

    public void skipValue() throws JsonReadException {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }
}
