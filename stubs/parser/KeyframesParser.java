package parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the animation library's keyframe parser, which the library keeps to its own
 * package: a value that does not change, so one keyframe holding what the value parser reads.
 */
public final class KeyframesParser {
    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale,
                                              ValueParser<T> valueParser, boolean multiDimensional) throws IOException {
        return Collections.singletonList(new Keyframe<>(valueParser.parse(reader, scale)));
    }
}
