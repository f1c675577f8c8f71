package manager;

import com.velvefen.netcom.MyApp;
import com.velvefen.netcom.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Stand-in for the remote config service, which can't be reached here: a fetch serves the config
 * that ships with the app (res/raw/remote_config.json).
 */
public final class ConfigLoader {
    private static ConfigLoader instance;
    public final Source source = new Source();

    public static synchronized ConfigLoader getInstance() {
        if (instance == null) {
            instance = new ConfigLoader();
        }
        return instance;
    }

    public interface Listener {
        void onComplete(Fetch fetch);
    }

    public static final class Source {
        public Fetch fetch() {
            try (InputStream in = MyApp.appContext.getResources().openRawResource(R.raw.remote_config);
                 Scanner scanner = new Scanner(in, "UTF-8")) {
                return new Fetch(scanner.useDelimiter("\\A").next(), null);
            } catch (IOException | RuntimeException e) {
                return new Fetch(null, e);
            }
        }
    }

    /**
     * A finished fetch: the config JSON, or the error that stopped it.
     */
    public static final class Fetch {
        public final String json;
        public final Exception error;

        Fetch(String json, Exception error) {
            this.json = json;
            this.error = error;
        }

        public void addListener(Listener listener) {
            listener.onComplete(this);
        }
    }
}
