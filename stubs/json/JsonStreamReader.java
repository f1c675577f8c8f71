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

    private interface Read<T> {
        T run() throws IOException;
    }

    private static <T> T read(Read<T> read) throws JsonReadException {
        try {
            return read.run();
        } catch (IOException | NumberFormatException e) {
            throw new JsonReadException(e);
        }
    }

    // The next token as its place in android.util.JsonToken, counted from 1 (1 = BEGIN_ARRAY).
    public int peek() throws JsonReadException {
        return read(() -> reader.peek().ordinal() + 1);
    }

    public void beginArray() throws JsonReadException {
        read(() -> {
            reader.beginArray();
            return null;
        });
    }

    public void endArray() throws JsonReadException {
        read(() -> {
            reader.endArray();
            return null;
        });
    }

    public boolean hasNext() throws JsonReadException {
        return read(reader::hasNext);
    }

    public double nextDouble() throws JsonReadException {
        return read(reader::nextDouble);
    }

    public void skipValue() throws JsonReadException {
        read(() -> {
            reader.skipValue();
            return null;
        });
    }
}
