package ui.util;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * Navigates to the destination whose index in destinationIds matches the selected page.
 */
public class NavigationPageListener implements kc.a_2 {

    public final int[] destinationIds;
    public final NavController navController;

    public NavigationPageListener(int[] destinationIds, NavController navController) {
        this.destinationIds = destinationIds;
        this.navController = navController;
    }

    @Override
    public void b(int state) {
    }

    @Override
    public void a(int position, int afterNav) {
        // position must be a valid index into destinationIds.
        int destinationId = destinationIds[position];
        // pop back to the graph's start destination, keeping it, and use single-top launching
        NavOptions navOptions = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(navController.getGraph().getStartDestination(), false)
                .setEnterAnim(2130772002)
                .setExitAnim(2130772003)
                .setPopEnterAnim(2130772004)
                .setPopExitAnim(2130772005)
                .build();
        // navigate throws IllegalArgumentException for a destination the current one cannot reach.
        // Here it is only logged, so the page change does not crash.
        try {
            navController.navigate(
                    destinationId,
                    null,
                    navOptions,
                    null);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        }
    }
}
