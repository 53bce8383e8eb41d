/*
 * Screen that fetches user info for the username passed in the intent extra "ARG_USERNAME" while
 * showing a LoadDataView. onCreate inflates the layout and sets up the toolbar. It then gives
 * userInfo and errorMessage a LoadingObserver each, with flags 0 and 1, attaches a retry callback
 * to the load view and starts the first load. loadUserInfo builds a request from the view model's
 * repository, with success and error callbacks built around the same view model.
 */
package me.majiajie.mygithub.activities.other.load;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.ui.base.BaseViewModelActivity;

import java.util.Objects;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import loading.LoadingObserver;

import loading.LoadingViewModel;

import loading.UserInfoErrorCallback;

import loading.UserInfoSuccessCallback;

import me.majiajie.mygithub.R;

import me.majiajie.mygithub.view.LoadDataView;

import app.ui.ToolbarUtils;

public final class LoadingActivity extends BaseViewModelActivity<LoadingViewModel> {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Both lazies resolve once, on first getValue, and keep the result. The view lookup must not
     * run before setContentView in onCreate. The username extra is read once and reused by every
     * retry.
     */
    public final Lazy loadDataView = LazyKt.lazy(new LoadDataViewFinder());
    public final Lazy username = LazyKt.lazy(new UsernameExtraFinder());

    public final LoadDataView getLoadView() {
        Object value = this.loadDataView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mViewLoad>(...)");
        return (LoadDataView) value;
    }

    public final void loadUserInfo() {
        // With no username extra this does nothing, so neither the first load nor a retry sends a
        // request.
        if (((String) this.username.getValue()) != null) {
            LoadingViewModel viewModel = (LoadingViewModel) this.viewModel;
            String value = (String) this.username.getValue();
            Intrinsics.checkNotNull(value);
            Objects.requireNonNull(viewModel);
            viewModel.userInfo.m(null);
            // The name string is passed to createCallback along with both callbacks, which hold
            // the view model that receives the outcome.
            viewModel.repository.getUserInfo(value, viewModel.createCallback("getGitHubUserInfo_CacheFirst", new UserInfoSuccessCallback(viewModel), new UserInfoErrorCallback(viewModel)));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427498);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        ((LoadingViewModel) this.viewModel).userInfo.f(this, new LoadingObserver(this, 0));
        ((LoadingViewModel) this.viewModel).errorMessage.f(this, new LoadingObserver(this, 1));
        // Retry calls loadUserInfo again, which reuses the cached username.
        getLoadView().setListener(new RetryListener(this));
        loadUserInfo();
    }

    private final class LoadDataViewFinder extends Lambda<LoadDataView> implements Function0<LoadDataView> {
        LoadDataViewFinder() {
            super(0);
        }

        @Override
        public final LoadDataView invoke() {
            return (LoadDataView) LoadingActivity.this.findViewById(2131231632);
        }
    }

    private final class UsernameExtraFinder extends Lambda<String> implements Function0<String> {
        UsernameExtraFinder() {
            super(0);
        }

        @Override
        public final String invoke() {
            return LoadingActivity.this.getIntent().getStringExtra("ARG_USERNAME");
        }
    }

    // 重新加载用户信息
    private static final class RetryListener extends Lambda implements Function0 {
        private final LoadingActivity activity;

        RetryListener(LoadingActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            int flag = LoadingActivity.DEFAULT_FLAG;
            activity.loadUserInfo();
            return Unit.INSTANCE;
        }
    }
}
