/*
 * A fragment added with no container hosts OpenUrlViewModel and connects a NorWebView to it.
 * bindOpenUrlListener finds or adds the fragment and sets its openUrlListener on the web view, so
 * each GitHub link the web view reports calls viewModel.openGitHubUrl. Once its activity is
 * created, the fragment observes uiState through a UiObserver.
 */
package github.link;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.ui.base.BaseViewModelFragment;

import app.github2.LinkOpener;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import me.majiajie.mygithub.helper.CustomTabsHelper;
import me.majiajie.mygithub.web.NorWebView;

import issues.UiObserver;

public final class OpenUrlFragment extends BaseViewModelFragment<OpenUrlViewModel> {

    public static final int defaultIndex = 0;

    /**
     * viewModel is read at each call, not when this listener is built.
     */
    public final Function2<String, List<String>, Unit> openUrlListener = new Function2<String, List<String>, Unit>() {
        @Override
        public Unit invoke(String url, List<String> paths) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(paths, "paths");
            OpenUrlFragment.this.viewModel.openGitHubUrl(url, paths);
            return Unit.INSTANCE;
        }
    };

    /**
     * requireContext throws if the fragment is not attached, so the first read must come after
     * attachment; the helper is then tied to this fragment's lifecycle.
     */
    public final Lazy<LinkOpener> customTabsHelper$delegate = LazyKt.lazy(new Function0<LinkOpener>() {
        @Override
        public final LinkOpener invoke() {
            Context context = OpenUrlFragment.this.requireContext();
            Lifecycle lifecycle = OpenUrlFragment.this.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            return new CustomTabsHelper(context, lifecycle, null);
        }
    });

    @Override
    @SuppressLint({"FragmentLiveDataObserve"})
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Uses the fragment itself rather than a view lifecycle as owner, which the lint
        // suppression above allows.
        viewModel.uiState.observe(this, new UiObserver(this));
    }

    public OpenUrlFragment() {
    }

    /**
     * Fragment加入FragmentManager
     */
    public static final OpenUrlFragment findOrCreate(FragmentManager fragmentManager) {
        // Lookup and add use the same tag, the simple class name, so an existing instance is
        // reused.
        Fragment fragment = fragmentManager.findFragmentByTag(OpenUrlFragment.class.getSimpleName());
        OpenUrlFragment openUrlFragment = fragment instanceof OpenUrlFragment ? (OpenUrlFragment) fragment : null;
        if (openUrlFragment == null) {
            openUrlFragment = new OpenUrlFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(0, openUrlFragment, OpenUrlFragment.class.getSimpleName());
            transaction.commit();
            // commit only schedules the add; running pending transactions attaches the fragment
            // now, so a second call finds it by tag instead of adding another.
            fragmentManager.executePendingTransactions();
        }
        return openUrlFragment;
    }

    /**
     *  绑定链接监听器
     */
    public static final void bindOpenUrlListener(FragmentManager fm, NorWebView webView) {
        webView.setOpenUrlListener(findOrCreate(fm).openUrlListener);
    }
}
