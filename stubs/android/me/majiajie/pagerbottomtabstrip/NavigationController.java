// Stand-in for the maker's tab-strip library me.majiajie:pager-bottom-tab-strip (not fetched):
// a small working replacement with only the members the app (MainActivity, ui/util, mainpage,
// animation/NavigationItemView) uses.
package me.majiajie.pagerbottomtabstrip;

/** What a builder returns: the tabs' controller, kept on the PageNavigationView. */
public class NavigationController {

    public final PageNavigationView.NavigationBottomLayoutController bottomLayoutController;
    public final TabItemController itemController;

    public NavigationController(PageNavigationView.NavigationBottomLayoutController bottomLayoutController,
            TabItemController itemController) {
        this.bottomLayoutController = bottomLayoutController;
        this.itemController = itemController;
    }

    public int getSelected() {
        return itemController.getSelected();
    }
}
