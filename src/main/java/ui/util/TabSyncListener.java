/*
 * Keeps the bottom tab strip in step with navigation. On each destination change it finds the tab
 * whose id equals the new destination's id and selects it. Destinations with no matching tab leave
 * the selection as it is.
 */
package ui.util;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import me.majiajie.pagerbottomtabstrip.NavigationController;

public class TabSyncListener implements NavController.OnDestinationChangedListener {

    public final int[] tabIds;
    public final NavigationController tabLayout;

    public TabSyncListener(int[] tabIds, NavigationController tabLayout) {
        this.tabIds = tabIds;
        this.tabLayout = tabLayout;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int destinationId = destination.getId();

        for (int i = 0, j; ; i = j) {
            if (i >= tabIds.length) {
                return;
            }

            if (destinationId == tabIds[i]) {

                // Setting the selection only when the index differs skips the update when the tab
                // already shows this destination.
                if (tabLayout.getSelected() != i) {
                    tabLayout.itemController.setSelect(i, false);
                }

                return;
            }

            j = i + 1;
        }
    }
}
