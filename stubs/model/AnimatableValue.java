package model;

import java.util.List;

/**
 * Stand-in for the animation library's animatable values that AppUtils builds: each holds the
 * keyframes it was parsed from.
 */
public class AnimatableValue {
    public final List<Object> keyframes;

    AnimatableValue(List<Object> keyframes) {
        this.keyframes = keyframes;
    }
}
