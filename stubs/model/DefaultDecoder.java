package model;

import java.util.List;

// Stand-in: see AnimatableValue.
public final class DefaultDecoder extends AnimatableValue {
    public DefaultDecoder(List<Object> keyframes) {
        super(keyframes);
    }
}
