package activities.main;

import app.binding.CollectionsBinding;
import app.ui.loading.LoadEvent;
import loading.LoadViews;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.main.PageCollectionsFragment;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;
import app.github2.LoadingDialog;

/**
 * One observer class for two sources, chosen by type: 0 renders the collection list's load events,
 * any other value renders the conversion action state.
 */
public final class CollectionsObserver implements androidx.lifecycle.r_2 {
    // 0: 收藏列表加载状态；其他: 转换操作状态
    public final int type;
    public final PageCollectionsFragment fragment;

    public CollectionsObserver(PageCollectionsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.r_2
    public final void a(Object obj) {
        ResourceState state = null;
        switch (this.type) {
            case 0:
                PageCollectionsFragment pageCollectionsFragment = this.fragment;
                Resource2 resource2 = (Resource2) obj;
                int mode = PageCollectionsFragment.DEFAULT_MODE;

                b3.a_2.g(pageCollectionsFragment, "this$0");
                // No value yet means nothing to render.
                if (resource2 == null) {
                    return;
                }
                LoadEvent event = (LoadEvent) resource2.status;

                q1.a_2 binding = pageCollectionsFragment.binding;

                b3.a_2.e(binding);

                LoadDataView loadView = ((CollectionsBinding) binding).content.viewLoad;
                b3.a_2.f(loadView, "mBinding.content.viewLoad");

                q1.a_2 binding2 = pageCollectionsFragment.binding;

                b3.a_2.e(binding2);

                MySwipeRefreshLayout swipeRefresh = ((CollectionsBinding) binding2).content.swipeRefresh;
                b3.a_2.f(swipeRefresh, "mBinding.content.swipeRefresh");

                q1.a_2 binding3 = pageCollectionsFragment.binding;

                b3.a_2.e(binding3);

                // Empty results show empty_no_collections. CollectionErrorHandler turns any
                // message it is given into a toast.
                LoadViews.bind(event, loadView, swipeRefresh, ((CollectionsBinding) binding3).content.swipeRefresh, resource2.message, R.string.empty_no_collections, new CollectionErrorHandler(pageCollectionsFragment));
                return;

            default:
                PageCollectionsFragment pageCollectionsFragment2 = this.fragment;
                Resource2 resource22 = (Resource2) obj;
                int mode2 = PageCollectionsFragment.DEFAULT_MODE;

                b3.a_2.g(pageCollectionsFragment2, "this$0");
                if (resource22 != null) {
                    state = (ResourceState) resource22.status;
                }

                // Both a null resource and a null status end here, including the null set after a
                // success.
                if (state == null) {
                    return;
                }

                switch (state) {
                    case LOADING:
                        LoadingDialog loadingDialog = (LoadingDialog) pageCollectionsFragment2.loadingHelper.getValue();
                        loadingDialog.show("转换中...");
                        return;
                    // On success actionState is set back to null before the toast; that null takes
                    // the early return above, so no branch handles it a second time.
                    case SUCCEED:
                        ((PageCollectionsViewModel) pageCollectionsFragment2.viewModel).actionState.m(null);
                        pageCollectionsFragment2.dismissLoading();
                        pageCollectionsFragment2.showToast("转换成功");
                        return;
                    case FAILED:
                        pageCollectionsFragment2.dismissLoading();
                        // The failure text is the fixed prefix joined with the resource message.
                        pageCollectionsFragment2.showToast(b3.a_2.q("转换失败：", resource22.message));
                        return;
                    default:
                        return;
                }
        }
    }
}
