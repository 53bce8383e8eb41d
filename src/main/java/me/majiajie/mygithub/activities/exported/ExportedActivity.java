/*
 * Entry point for links opened from outside the app. A user who is not logged in is sent to
 * LoginActivity, and this activity finishes. Otherwise it observes the view model's UI state,
 * reads the intent's data Uri and routes by path segment count: one to four segments go to the
 * view model's openGitHubUrl, and any other count is handed to a lazily built CustomTabsHelper,
 * whose callback finishes this activity.
 */
package me.majiajie.mygithub.activities.exported;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;

import app.ui.base.BaseBindingActivity;

import app.github2.LinkOpener;

import app.binding.LoadDataBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import github.link.OpenUrlViewModel;

import me.majiajie.mygithub.activities.login.LoginActivity;
import me.majiajie.mygithub.helper.CustomTabsHelper;

import app.collections.LiveDataObserver;

import app.ui.ToolbarUtils;

/**
 * 处理外部链接的入口
 */
public final class ExportedActivity extends BaseBindingActivity<OpenUrlViewModel, LoadDataBinding> {
    public final Lazy linkOpenerLazy = LazyKt.lazy(new CustomTabsHelperFactory());

    @Override
    public Function1<LayoutInflater, LoadDataBinding> getBindingInflater() {
        // The binding supplies loadView, which shows the error when the intent carries no Uri.
        return ExportedActivityInflater.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() plus return skips the rest of onCreate, so logged-out users get no observer and
        // no routing.
        if (ToolbarUtils.getRepository(this).isNotLoggedIn()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        // The observer is attached before any routing and is bound to this activity's lifecycle.
        viewModel.uiState.observe(this, new LiveDataObserver(this));

        Uri uri = getIntent().getData();
        if (uri == null) {
            getBinding().loadView.showError("Data error");
            return;
        }

        List<String> segments = uri.getPathSegments();
        // Example: a path /owner/repo has 2 segments and goes to openGitHubUrl; a path with 5
        // segments, or an empty path with 0, falls to the link opener.
        switch (segments.size()) {
            case 1:
            case 2:
            case 3:
            case 4:
                viewModel.openGitHubUrl(uri.toString(), segments);
                break;
            default:
                ((LinkOpener) linkOpenerLazy.getValue()).openUri(uri, new ExportedFinishCallback());
                break;
        }
    }

    /**
     * Passed to openUri; when invoked, it finishes this activity and returns Unit.
     */
    public final class ExportedFinishCallback extends Lambda<Unit> implements Function0<Unit> {
        public ExportedFinishCallback() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            finishActivity();
            return Unit.INSTANCE;
        }

        public final void finishActivity() {
            finish();
        }
    }

    final class CustomTabsHelperFactory extends Lambda<LinkOpener> implements Function0<LinkOpener> {
        public CustomTabsHelperFactory() {
            super(0);
        }

        @Override
        public final LinkOpener invoke() {
            ExportedActivity exportedActivity = ExportedActivity.this;
            Lifecycle lifecycle = exportedActivity.getLifecycle();
            // Built only when the default branch first reads linkOpenerLazy, and given this
            // activity's lifecycle; the third argument is null.
            return new CustomTabsHelper(ExportedActivity.this, lifecycle, null);
        }
    }
}
