package parser;

import json.JsonReadException;
import json.JsonStreamReader;

/**
 * Stand-in for the animation library's value parser: reads one value, scaled.
 */
public interface ValueReader {
    Object readPoint(JsonStreamReader reader, float scale) throws JsonReadException;
}
