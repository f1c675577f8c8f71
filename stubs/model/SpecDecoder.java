package model;

import java.util.List;

// Stand-in: see AnimatableValue.
public final class SpecDecoder extends AnimatableValue {
    public SpecDecoder(List<Object> keyframes) {
        super(keyframes);
    }
}
