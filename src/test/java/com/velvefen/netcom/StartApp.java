/*
 * Walks the launched screen's view tree depth first, in child order, and writes one line for each
 * visible text view (its text) or other view with a content description. Hidden views and their
 * children are left out.
 */
package com.velvefen.netcom;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, the host here, and prints what the home screen shows. Not a test
 * of its own: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Device.boot();
        Activity home = Device.launch();
        // The output starts with a header such as "== VpnHomeActivity ==".
        StringBuilder screen = new StringBuilder("== " + home.getClass().getSimpleName() + " ==\n");
        print(home.getWindow().getDecorView(), screen);
        System.out.print(screen);
    }

    private static void print(View view, StringBuilder out) {
        // An invisible or gone view returns before its children, so its whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass, a Button for example, prints its text, and its content
        // description is then not printed.
        if (view instanceof TextView) {
            out.append('[').append(view.getClass().getSimpleName()).append("] ")
                    .append(((TextView) view).getText()).append('\n');
        } else if (view.getContentDescription() != null) {
            out.append('[').append(view.getClass().getSimpleName()).append("] ")
                    .append(view.getContentDescription()).append('\n');
        }
        // Children are visited in order after their parent, so the lines follow the layout from
        // top to bottom.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
