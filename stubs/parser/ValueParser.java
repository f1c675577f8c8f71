package parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for the animation library's value parser, which the library keeps to its own package:
 * reads one value, scaled.
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
