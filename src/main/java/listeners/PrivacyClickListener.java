/*
 * Opens a URL string resource in a browser on click. The public constructor uses the privacy URL,
 * and the package-private one lets TermsClickListener reuse onClick with another resource.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velvefen.netcom.R;
import com.velvefen.netcom.ui.MineActivity;

import app.utils.AppUtils;

/**
 * Opens the privacy policy in a browser, the Custom Tabs one when there is one.
 */
public class PrivacyClickListener implements View.OnClickListener {
    public final MineActivity activity;
    public final int urlId;

    public PrivacyClickListener(MineActivity activity) {
        this(activity, R.string.privacy_url);
    }

    PrivacyClickListener(MineActivity activity, int urlId) {
        this.activity = activity;
        this.urlId = urlId;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlId)));
        String browser = AppUtils.getCustomTabsPackage(activity);
        // With no Custom Tabs package the intent stays implicit, and the system picks any app that
        // can open the URL.
        if (browser != null) {
            intent.setPackage(browser);
        }
        activity.startActivity(intent);
    }
}
