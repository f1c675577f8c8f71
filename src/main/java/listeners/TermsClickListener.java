package listeners;

import com.velvefen.netcom.R;
import com.velvefen.netcom.ui.MineActivity;

/**
 * Opens the terms of service as PrivacyClickListener opens its page.
 */
public final class TermsClickListener extends PrivacyClickListener {
    public TermsClickListener(MineActivity activity, int type) {
        super(activity, R.string.terms_url);
    }
}
