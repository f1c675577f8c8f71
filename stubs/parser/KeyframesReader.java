package parser;

import java.util.Collections;
import java.util.List;

import json.JsonReadException;
import json.JsonStreamReader;
import scene.Composition;

/**
 * Stand-in for the animation library's keyframe parser that AppUtils calls: a value that does not
 * change, so one keyframe holding what the value reader reads.
 */
public final class KeyframesReader {
    public static List<Object> parse(JsonStreamReader reader, Composition composition, float scale,
                                     ValueReader valueReader, boolean multiDimensional) throws JsonReadException {
        return Collections.singletonList(valueReader.readPoint(reader, scale));
    }
}
