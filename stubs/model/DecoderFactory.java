package model;

import java.util.List;

// Stand-in: see AnimatableValue.
public final class DecoderFactory extends AnimatableValue {
    public DecoderFactory(List<Object> keyframes) {
        super(keyframes);
    }
}
