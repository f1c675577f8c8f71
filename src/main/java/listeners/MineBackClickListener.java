/*
 * Back button for MineActivity; it passes type 0 to BackClickListener.
 */
package listeners;

import com.velvefen.netcom.ui.MineActivity;

public final class MineBackClickListener extends BackClickListener {
    public MineBackClickListener(MineActivity activity) {
        super(activity, 0);
    }
}
