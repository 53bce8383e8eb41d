/*
 * Reacts to LiveData updates for the collections page, with one class covering two streams picked
 * by type. Type 0 takes a Resource2 whose state is a LoadEvent and forwards it to
 * LoadEventBinder.bind, together with the page's load view, its swipe-refresh layout, the message,
 * the empty-list text and a CollectionErrorHandler. Any other type takes a Resource2 whose state
 * is a ResourceState and drives the conversion progress dialog and the result toasts.
 */
package activities.main;

import app.binding.CollectionsBinding;
import app.ui.loading.LoadEvent;
import androidx.lifecycle.Observer;
import loading.LoadEventBinder;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.main.PageCollectionsFragment;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;
import app.github2.LoadingDialog;

public final class CollectionsObserver implements Observer<Object> {
    // 0: 收藏列表加载状态；其他: 转换操作状态
    public final int type;
    public final PageCollectionsFragment fragment;

    /**
     * The type is fixed at construction, so each observer instance serves only one of the two
     * streams.
     */
    public CollectionsObserver(PageCollectionsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResourceState state = null;
        switch (this.type) {
            case 0:
                PageCollectionsFragment pageCollectionsFragment = this.fragment;
                Resource2 resource2 = (Resource2) obj;
                int mode = PageCollectionsFragment.DEFAULT_MODE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageCollectionsFragment, "this$0");
                // A null resource leaves the load view and the refresh layout unchanged.
                if (resource2 == null) {
                    return;
                }
                LoadEvent event = (LoadEvent) resource2.state;

                androidx.viewbinding.ViewBinding binding = pageCollectionsFragment.binding;

                // The binding must be non-null when an update arrives; each of the three reads is
                // checked, and a null throws NullPointerException.
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);

                LoadDataView loadView = ((CollectionsBinding) binding).content.viewLoad;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadView, "mBinding.content.viewLoad");

                androidx.viewbinding.ViewBinding binding2 = pageCollectionsFragment.binding;

                kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);

                MySwipeRefreshLayout swipeRefresh = ((CollectionsBinding) binding2).content.swipeRefresh;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(swipeRefresh, "mBinding.content.swipeRefresh");

                androidx.viewbinding.ViewBinding binding3 = pageCollectionsFragment.binding;

                kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);

                // The swipe-refresh layout goes in twice, once from the checked local and once
                // read again from the binding; R.string.empty_no_collections is the text used for
                // an empty list.
                LoadEventBinder.bind(event, loadView, swipeRefresh, ((CollectionsBinding) binding3).content.swipeRefresh, resource2.message, R.string.empty_no_collections, new CollectionErrorHandler(pageCollectionsFragment));
                return;

            default:
                PageCollectionsFragment pageCollectionsFragment2 = this.fragment;
                Resource2 resource22 = (Resource2) obj;
                int mode2 = PageCollectionsFragment.DEFAULT_MODE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageCollectionsFragment2, "this$0");
                // A null resource leaves state null, and the check below then returns without
                // touching the dialog or showing a toast.
                if (resource22 != null) {
                    state = (ResourceState) resource22.state;
                }

                if (state == null) {
                    return;
                }

                switch (state) {
                    case LOADING:
                        LoadingDialog loadingDialog = (LoadingDialog) pageCollectionsFragment2.loadingHelper.getValue();
                        // LOADING shows the loading dialog taken from loadingHelper, with the text
                        // 转换中...
                        loadingDialog.show("转换中...");
                        return;
                    case SUCCEED:
                        ((PageCollectionsViewModel) pageCollectionsFragment2.viewModel).actionState.setValue(null);
                        pageCollectionsFragment2.dismissLoading();
                        pageCollectionsFragment2.showToast("转换成功");
                        return;
                    case FAILED:
                        pageCollectionsFragment2.dismissLoading();
                        // The failure toast appends the resource message to 转换失败：. A null message
                        // appends the text null.
                        pageCollectionsFragment2.showToast(kotlin.jvm.internal.Intrinsics.stringPlus("转换失败：", resource22.message));
                        return;
                    default:
                        return;
                }
        }
    }
}
