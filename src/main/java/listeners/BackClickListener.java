package listeners;

import android.view.View;

import com.velvefen.netcom.ui.BaseActivity;

/**
 * A back button: does what the screen's back key does.
 */
public class BackClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackClickListener(BaseActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
