/*
 * Consumer that writes each Integer-to-String map entry to the debug log as key=value, for example
 * 3=abc.
 */
package app.utils;

import android.util.Log;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Logs each entry it is given.
 */
public final class EntryConsumer implements Consumer<Map.Entry<Integer, String>> {
    @Override
    public void accept(Map.Entry<Integer, String> entry) {
        Log.d("EntryConsumer", entry.getKey() + "=" + entry.getValue());
    }
}
