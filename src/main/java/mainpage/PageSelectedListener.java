/*
 * Tab-selection callback on the main screen: selecting index 1 shows the add-collection button,
 * any other index hides it; the previous index is not used.
 */
package mainpage;

import me.majiajie.mygithub.activities.main.MainActivity;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * Shows the add-collection button only on the collection tab (index 1, see MainActivity.tabIcons).
 */
public final class PageSelectedListener implements SimpleTabItemSelectedListener {
    public final MainActivity activity;

    public PageSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, int old) {
        if (index == 1) {
            activity.getBtnAddCollection().show();
        } else {
            activity.getBtnAddCollection().hide();
        }
    }
}
