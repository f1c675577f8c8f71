package flags;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the measurement library's flags: each flag registers itself in FLAGS and holds its
 * value.
 */
public final class FlagRegistry {
    public static final List<Flag> FLAGS = new CopyOnWriteArrayList<>();

    public static final class Flag {
        public final String name;
        private final Object value;

        public Flag(String name, Object value) {
            this.name = name;
            this.value = value;
            FLAGS.add(this);
        }

        public Object c() {
            return value;
        }
    }
}
