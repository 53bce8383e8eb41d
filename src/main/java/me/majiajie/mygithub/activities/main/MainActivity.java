/*
 * Builds and runs the main four-tab screen. onCreate reads the language and theme from
 * SettingsStore, builds the tab bar inside PageNavigationView, and links tab selection to the
 * Navigation Component graph in both directions. The layout decides which tab bar is built:
 * without a main_vp_tags view the builder's Material or vertical items are used, and with it
 * custom items come from createTabItem. The language and night flag stored in onCreate are
 * compared again in onActivityResult to decide whether to recreate. An intent carrying ARG_LOGOUT,
 * in onCreate or onNewIntent, sends the user to LoginActivity and finishes this screen.
 */
package me.majiajie.mygithub.activities.main;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.base.BaseViewModelActivity;
import util.ActivityUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import app.ui.RxExtensionsKt;
import app.ui.ToolbarUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import activities.main.FeedViewModel;
import mainpage.MainTabItem;
import mainpage.PageSelectedListener;
import ui.util.NavigationPageListener;
import ui.util.TabSyncListener;
import ui.util.ThemeAttrs;
import io.reactivex.internal.operators.single.SingleCreate;
import app.github.mapping.UiCallback;
import app.core2.Language;
import app.core2.NightMode;
import app.core2.SettingsStore;
import me.majiajie.pagerbottomtabstrip.tabitem.IconTabItem;
import me.majiajie.pagerbottomtabstrip.tabitem.MaterialTabItem;
import me.majiajie.pagerbottomtabstrip.tabitem.TabItem;
import me.majiajie.pagerbottomtabstrip.tabitem.TabItemAnimationListener;
import me.majiajie.pagerbottomtabstrip.tablayout.DrawableUtils;
import me.majiajie.pagerbottomtabstrip.tablayout.HorizontalTabClickListener;
import me.majiajie.pagerbottomtabstrip.tablayout.HorizontalTabLayout;
import me.majiajie.pagerbottomtabstrip.tablayout.VerticalTabClickListener;
import me.majiajie.pagerbottomtabstrip.tablayout.VerticalTabLayout;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.TabItemController;
import app.blog2.UsageObserver;
import app.blog2.UsageTracker;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.collections.edit.EditCollectionActivity;
import me.majiajie.mygithub.activities.collections.edit.EditCollectionNewActivity;
import me.majiajie.mygithub.activities.login.LoginActivity;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * 主Activity
 */
public final class MainActivity extends BaseViewModelActivity<FeedViewModel> {

    public static final MainActivity Companion = null;

    /**
     * Navigation destination ids in tab order. Both listeners built in onCreate receive this same
     * array together with the tab controller. Its four entries line up with the four tabs added
     * there in the same order: feed, collection, explore, person.
     */
    public static final int[] tabIcons = new int[]{
            R.id.menu_main_feed, R.id.menu_main_collect,
            R.id.menu_main_explore, R.id.menu_main_mine
    };

    /**
     * Night flag resolved in onCreate from the theme setting. onActivityResult resolves it again
     * and compares the two to decide whether to recreate.
     */
    public boolean nightMode;

    public static final void startMain(Activity activity) {
        // overridePendingTransition must follow startActivity so the platform fade in and fade out
        // apply to this launch.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so that later getIntent() calls return this new intent, not the one
        // the activity was first started with.
        setIntent(intent);
        // Lets an instance that is already running react to a logout request.
        handleLogout(intent);
    }

    /**
     * Lazy lookup, so it must not be read before setContentView. It may hold null, and onCreate
     * uses that to pick the builder-made tab bar over the custom tab items.
     */
    public final Lazy<ImageView> imageView = LazyKt.lazy(new Function0<ImageView>() {
        @Override
        public final ImageView invoke() {
            return (ImageView) MainActivity.this.findViewById(R.id.main_vp_tags);
        }
    });

    public final Lazy<FloatingActionButton> fabAddCollection = LazyKt.lazy(new Function0<FloatingActionButton>() {
        @Override
        public final FloatingActionButton invoke() {
            return (FloatingActionButton) MainActivity.this.findViewById(R.id.main_btn_add_collection);
        }
    });
    public final FloatingActionButton getBtnAddCollection() {
        Object value = this.fabAddCollection.getValue();
        // Throws a NullPointerException through Intrinsics if the layout has no
        // main_btn_add_collection view.
        Intrinsics.checkNotNullExpressionValue(value, "<get-mBtnAddCollection>(...)");
        return (FloatingActionButton) value;
    }

    public final Lazy<PageNavigationView> navigationView = LazyKt.lazy(new Function0<PageNavigationView>() {
        @Override
        public final PageNavigationView invoke() {
            return (PageNavigationView) MainActivity.this.findViewById(R.id.main_navigation);
        }
    });
    public final PageNavigationView getNavigationView() {
        // Every tab-building path in onCreate goes through this getter, so a layout without
        // main_navigation fails here with a NullPointerException.
        Object value = this.navigationView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mNavigationView>(...)");
        return (PageNavigationView) value;
    }

    public final Lazy<View> backgroundView = LazyKt.lazy(new Function0<View>() {
        @Override
        public final View invoke() {
            // Optional view; both uses at the end of onCreate null-check it before setting its
            // colour.
            return MainActivity.this.findViewById(R.id.main_vp_background);
        }
    });

    public final Lazy navController = LazyKt.lazy(new Function0<NavController>() {
        @Override
        public final NavController invoke() {
            // Resolved on first use in onCreate, after the tab bar is built. The tab listeners and
            // onSupportNavigateUp share this same NavController.
            return Navigation.findNavController(MainActivity.this, R.id.main_nav);
        }
    });
    /**
     * Holds AUTO until onCreate stores the current language setting. onActivityResult compares it
     * with the setting at that time.
     */
    public Language themeMode = Language.AUTO;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // 记录当前语言环境
        final SettingsStore languageSettings = SettingsStore.instance;
        if (languageSettings == null) {
            // A null SettingsStore.instance raises UninitializedPropertyAccessException. The
            // following throw null is never reached and only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        themeMode = languageSettings.getLanguage();

        final SettingsStore themeSettings = SettingsStore.instance;
        if (themeSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        final NightMode theme = themeSettings.getTheme();
        final boolean isNight;
        switch(theme){
            case AUTO:
                // AUTO means night only on API 28 or later, and only when the night bits of uiMode
                // (mask 0x30) equal UI_MODE_NIGHT_YES (0x20). For example, uiMode 0x21 gives 0x21
                // & 0x30 = 0x20, which is night. Below API 28, AUTO always resolves to day.
                isNight = Build.VERSION.SDK_INT >= 28 && (this.getResources().getConfiguration().uiMode & 48) == 32;
                break;
            case DAY:
                isNight = false;
                break;
            case NIGHT:
                isNight = true;
                break;
            default:
                // Only reached if NightMode gains a constant that these three cases do not cover.
                throw new NoWhenBranchMatchedException();
        }

        // 记录当前主题
        this.nightMode = isNight;

        // ARGB colours: a translucent white on night and a translucent black on day. This is the
        // builder's default colour and, in the custom branch, the selected tint.
        final int activeColor = isNight ? 0x70FFFFFF : 0x56000000;
        final int inactiveColor = ThemeAttrs.resolveAttribute2(this, R.attr.functionalTextNormal);

        final NavigationController navigationController;
        // Chooses between two tab bars. Without main_vp_tags the PageNavigationView builder items
        // are built inline; otherwise MainTabItem views come from createTabItem.
        if(this.imageView.getValue() == null){
            PageNavigationView navView = this.getNavigationView();
            final PageNavigationView.MaterialBuilder navBuilder = navView.new MaterialBuilder();
            // Each addItem call receives inactiveColor as its colour argument, together with the
            // icon and the title.
            navBuilder.addItem(R.drawable.icon_bnv_feed_n, this.getString(R.string.title_home),inactiveColor);
            navBuilder.addItem(R.drawable.icon_bnv_collection_n, this.getString(R.string.title_collection),inactiveColor);
            navBuilder.addItem(R.drawable.icon_bnv_explore_n, this.getString(R.string.title_explore),inactiveColor);
            navBuilder.addItem(R.drawable.icon_bnv_me_n, this.getString(R.string.title_person),inactiveColor);

            navBuilder.defaultColor = activeColor;

            if(ActivityUtils.isVerticalLayout(this)){
                navBuilder.vertical = true;
            }

            int navigationFlag = PageNavigationView.NAVIGATION_FLAGS;
            if (navBuilder.items.isEmpty()) {
                throw new RuntimeException("must add a navigation item");
            }
            // Fallback for a zero default colour. Both values of activeColor are non-zero, so here
            // it stays as activeColor.
            if (navBuilder.defaultColor == 0) {
                navBuilder.defaultColor = 0x56000000;
            }
            TabItemController itemController;
            // The vertical path builds IconTabItem views, which have no title view text or
            // animator. The horizontal path builds MaterialTabItem views with titles and a
            // selection animator.
            if (navBuilder.vertical) {
                ArrayList<IconTabItem> items = new ArrayList<>();
                for (PageNavigationView.MaterialItemData itemData : navBuilder.items) {
                    IconTabItem item = new IconTabItem(navView.getContext());
                    String title = itemData.title;
                    Drawable drawable = itemData.drawable;
                    Drawable checkedDrawable = itemData.checkedDrawable;
                    int defaultColor = navBuilder.defaultColor;
                    int checkedColor = itemData.checkedColor;
                    item.title = title;
                    item.defaultColor = defaultColor;
                    item.checkedColor = checkedColor;
                    item.tintIcon = true;
                    // mutate before setTint so the tint does not spread to other drawables that
                    // share this drawable's constant state.
                    drawable.mutate();
                    drawable.setTint(defaultColor);
                    item.defaultDrawable = drawable;
                    int tint = item.checkedColor;
                    checkedDrawable.mutate();
                    checkedDrawable.setTint(tint);
                    item.checkedDrawable = checkedDrawable;
                    item.iconView.setImageDrawable(item.defaultDrawable);
                    // The ripple keeps the RGB of checkedColor and forces alpha 0x56. For example,
                    // 0xFF3F51B5 & 0xFFFFFF = 0x3F51B5, and OR 0x56000000 gives 0x563F51B5. The
                    // empty state set matches every view state.
                    item.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[0]},
                            new int[]{checkedColor & 0xffffff | 0x56000000}), null, null));
                    items.add(item);
                }
                VerticalTabLayout layout = new VerticalTabLayout(navView.getContext());
                itemController = layout;
                // Clearing before addAll leaves the layout holding exactly the items built above.
                layout.items.clear();
                layout.items.addAll(items);
                int size = layout.items.size();
                // Each tab starts unchecked, is added as a child view, and gets a click listener
                // bound to this layout and this tab.
                for (int index = 0; index < size; index++) {
                    TabItem tab = layout.items.get(index);
                    tab.setChecked(false);
                    layout.addView(tab);
                    tab.setOnClickListener(new VerticalTabClickListener(layout, tab));
                }
                // selectedIndex and the checked state are both set to the first tab, so the stored
                // index and the visible selection agree at start.
                layout.selectedIndex = 0;
                layout.items.get(0).setChecked(true);
                layout.setPadding(0, navView.navigationPaddingTop, 0, navView.navigationPaddingBottom);
                // Removes any earlier children so the new layout is the navigation view's only
                // child.
                navView.removeAllViews();
                navView.addView(layout);
            } else {
                ArrayList<MaterialTabItem> items = new ArrayList<>();
                // A list parallel to items, index for index, that supplies each tab's ripple
                // colour once the layout is filled.
                ArrayList<Integer> checkedColors = new ArrayList<>();
                for (PageNavigationView.MaterialItemData itemData : navBuilder.items) {
                    checkedColors.add(Integer.valueOf(itemData.checkedColor));
                    MaterialTabItem item = new MaterialTabItem(navView.getContext());
                    String title = itemData.title;
                    Drawable drawable = itemData.drawable;
                    Drawable checkedDrawable = itemData.checkedDrawable;
                    int defaultColor = navBuilder.defaultColor;
                    int checkedColor = itemData.checkedColor;
                    item.tintIcon = true;
                    item.defaultColor = defaultColor;
                    item.checkedColor = checkedColor;
                    drawable.mutate();
                    drawable.setTint(defaultColor);
                    item.defaultDrawable = drawable;
                    int tint = item.checkedColor;
                    checkedDrawable.mutate();
                    checkedDrawable.setTint(tint);
                    item.checkedDrawable = checkedDrawable;
                    item.titleView.setText(title);
                    item.titleView.setTextColor(defaultColor);
                    item.iconView.setImageDrawable(item.defaultDrawable);
                    (item.animator = ValueAnimator.ofFloat(1.0F)).setDuration(115L);
                    item.animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    item.animator.addUpdateListener(new TabItemAnimationListener(item));
                    items.add(item);
                }
                HorizontalTabLayout layout = new HorizontalTabLayout(navView.getContext());
                layout.items.clear();
                layout.items.addAll(items);
                for (int index = 0; index < layout.items.size(); index++) {
                    layout.items.get(index)
                            .setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[0]},
                            new int[]{checkedColors.get(index).intValue() & 0xffffff | 0x56000000}), null, null));
                }
                int size = layout.items.size();
                for (int index = 0; index < size; index++) {
                    MaterialTabItem tab = layout.items.get(index);
                    tab.setChecked(false);
                    layout.addView(tab);
                    tab.setOnClickListener(new HorizontalTabClickListener(layout, tab));
                }
                layout.selectedIndex = 0;
                layout.items.get(0).setChecked(true);
                layout.setPadding(0, navView.navigationPaddingTop, 0, navView.navigationPaddingBottom);
                navView.removeAllViews();
                navView.addView(layout);
                itemController = layout;
            }
            // Pairs the bottom-layout controller with the item controller and stores the result on
            // navView. navView's tabItemListener then hears item selections, and the local
            // variable reads the stored controller back.
            navView.navigationController = new NavigationController(navView.new NavigationBottomLayoutController(), itemController);
            itemController.addItemSelectedListener(navView.tabItemListener);
            navigationController = navView.navigationController;
        }
        else {
            final PageNavigationView view = this.getNavigationView();
            final PageNavigationView.CustomBuilder navBuilder = view.new CustomBuilder();
            // Each custom item's content view gets the numeric id passed first, so the four tabs
            // carry four distinct view ids.
            TabItem item1 = this.createTabItem(2131231248, R.drawable.icon_bnv_feed_n, this.getString(R.string.title_home), activeColor, inactiveColor);
            navBuilder.items.add(item1);

            TabItem item2 = this.createTabItem(2131231249, R.drawable.icon_bnv_collection_n, this.getString(R.string.title_collection), activeColor, inactiveColor);
            navBuilder.items.add(item2);

            TabItem item3 = this.createTabItem(2131231250, R.drawable.icon_bnv_explore_n, this.getString(R.string.title_explore), activeColor, inactiveColor);
            navBuilder.items.add(item3);

            TabItem item4 = this.createTabItem(2131231251, R.drawable.icon_bnv_me_n, this.getString(R.string.title_person), activeColor, inactiveColor);
            navBuilder.items.add(item4);

            // Must be set before build() to take effect on the built controller.
            navBuilder.animateLayoutChanges = true;
            navigationController = navBuilder.build();
        }
        // Both branches must yield a controller. A null one fails here before any listener is
        // added.
        Intrinsics.checkNotNullExpressionValue(navigationController, "navBuilder.build()");
        final int[] tabIds = MainActivity.tabIcons;
        final NavController navCtrl = (NavController)this.navController.getValue();
        // Tab selection drives the NavController through the shared id array, and destination
        // changes flow back to the tab controller through the same array. This keeps the tabs and
        // the graph in step in both directions.
        NavigationPageListener navigationPageListener = new NavigationPageListener(tabIds, navCtrl);
        navigationController.itemController.addItemSelectedListener(navigationPageListener);
        final TabSyncListener tabSyncListener = new TabSyncListener(tabIds, navigationController);
        navCtrl.addOnDestinationChangedListener(tabSyncListener);

        // Page selection events also go to PageSelectedListener, which receives this activity.
        navigationController.itemController.addPageSelectedListener(new PageSelectedListener(this));

        ToolbarUtils.setClickListener(this.getBtnAddCollection(), 0, (Function1)(new Function1() {
            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Before the cut-off time, accounts outside local mode keep the old editor
                if(System.currentTimeMillis() < 1636041600000L){
                    final SettingsStore settings = SettingsStore.instance;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    final String login = MainActivity.this.viewModel.dataRepository.getCurrentLogin();
                    // A null current login is checked as the empty string.
                    if(!settings.isLocalMode(login == null ? "" : login)){
                        Intent intent = new Intent(MainActivity.this, EditCollectionActivity.class);
                        intent.putExtra("ARG_ENTITY_ID", (String) null);
                        MainActivity.this.startActivity(intent);
                        // Returning here skips the EditCollectionNewActivity launch below. That
                        // launch runs after the time check or for local-mode logins.
                        return;
                    }
                }
                Intent intent = new Intent(MainActivity.this, EditCollectionNewActivity.class);
                // ARG_ENTITY_ID is put explicitly as null in both editor launches.
                intent.putExtra("ARG_ENTITY_ID", (String) null);
                MainActivity.this.startActivity(intent);
            }

            public Object invoke(Object view) {
                this.invoke((View) view);
                return Unit.INSTANCE;
            }
        }), 1);

        // Runs after the whole UI is set up, so a logout intent at first launch still finishes the
        // activity once onCreate completes.
        this.handleLogout(this.getIntent());

        if(this.nightMode){
            final int color = ContextCompat.getColor(this, R.color.color_black_12_35);
            // On night, the navigation view and the optional background share the colour resource
            // color_black_12_35.
            this.getNavigationView().setBackgroundColor(color);

            View background;
            if((background = (View)this.backgroundView.getValue()) != null){
                background.setBackgroundColor(color);
            }
        }
        else {
            // 设置背景
            this.getNavigationView().setBackgroundColor(-1);
            View background;
            if((background = (View)this.backgroundView.getValue()) != null){
                background.setBackgroundColor(-1);
            }
        }
    }

    /**
     * Builds one custom tab. The selected icon is tinted activeColor and the unselected icon
     * inactiveColor, both colours are stored on the item, the title is set, and contentView gets
     * the given id.
     */
    public final TabItem createTabItem(int id, int iconRes, String title, int activeColor, int inactiveColor){
        final MainTabItem item = new MainTabItem(this);
        // The icon is loaded and copied twice, and each copy is mutated, so the two tints stay
        // separate instead of overwriting shared drawable state.
        final Drawable res1 = ContextCompat.getDrawable(item.getContext(), iconRes);
        final Drawable icon1 = DrawableUtils.newDrawable(res1);
        icon1.mutate();
        icon1.setTint(activeColor);
        item.selectedIcon = icon1;
        final Drawable res2 = ContextCompat.getDrawable(item.getContext(), iconRes);
        final Drawable icon2 = DrawableUtils.newDrawable(res2);
        icon2.mutate();
        icon2.setTint(inactiveColor);
        item.unselectedIcon = icon2;

        item.unselectedColor = inactiveColor;
        item.selectedColor = activeColor;

        // The title starts in activeColor, not inactiveColor.
        item.titleView.setTextColor(activeColor);

        item.titleView.setText(title);

        item.contentView.setId(id);

        return item;
    }

    /**
     * A null intent or an absent or false ARG_LOGOUT does nothing. When ARG_LOGOUT is true, it
     * starts LoginActivity and finishes this activity.
     */
    public final void handleLogout(Intent intent){
        if(intent != null && intent.getBooleanExtra("ARG_LOGOUT", false)){
            Intrinsics.checkNotNullParameter(this, "activity");
            this.startActivity(new Intent(this, LoginActivity.class));
            this.finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. Only request code 1001 with that result is handled.
        if (resultCode == -1 && requestCode == 1001) {
            boolean wasNight = nightMode;
            Intrinsics.checkNotNullParameter(this, "context");
            final SettingsStore themeSettings = SettingsStore.instance;
            if (themeSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            final NightMode theme = themeSettings.getTheme();
            boolean isNight = false;
            switch (theme) {
                case AUTO:
                    // Same night rule as onCreate: AUTO is night only on API 28 or later when the
                    // uiMode night bits equal 0x20.
                    if (Build.VERSION.SDK_INT >= 28 && (getResources().getConfiguration().uiMode & 0x30) == 32) {
                        isNight = true;
                    }
                    break;
                case DAY:
                    break;
                case NIGHT:
                    isNight = true;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Recreate only when the theme or the language has changed
            if (wasNight == isNight) {
                // Example: same night flag and same language means return without recreating. Same
                // night flag but a language that differs from the one stored in onCreate falls
                // through to recreate.
                Language language = themeMode;
                final SettingsStore languageSettings = SettingsStore.instance;
                if (languageSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                if (language == languageSettings.getLanguage()) {
                    return;
                }
            }
            // Reached when the night flag differs. For example, nightMode is false and the setting
            // is now NIGHT, which resolves to true.
            recreate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. A null configModel value throws here through requireNonNull.
        final UsageTracker value = (UsageTracker) this.viewModel.dataRepository.configModel.getValue();
        Objects.requireNonNull(value);
        // The same tracker feeds both the UiCallback source of the Single and the UsageObserver
        // that subscribeObserver attaches to it.
        final UiCallback source = new UiCallback(value);
        final SingleCreate single = new SingleCreate<>(source);
        Intrinsics.checkNotNullExpressionValue(single, "create<Pair<Boolean, Str\u2026)\n            }\n        }");
        RxExtensionsKt.subscribeObserver(single, new UsageObserver(value));

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is handled entirely by the shared NavController; its navigateUp result is
        // returned.
        return ((NavController)this.navController.getValue()).navigateUp();
    }

    @Override
    public void onBackPressed() {
        // moveTaskToBack(true) sends the whole task to the background instead of finishing this
        // activity, so the activity and its tab state survive a back press.
        this.moveTaskToBack(true);
    }

}
