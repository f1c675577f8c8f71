package model;

import java.util.List;

// Stand-in: see AnimatableValue.
public final class ScaledDecoder extends AnimatableValue {
    public ScaledDecoder(List<Object> keyframes) {
        super(keyframes);
    }
}
