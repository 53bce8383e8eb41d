/*
 * LiveData observer for the repository search fragment with two behaviours by kind: 0 takes a new
 * query keyword and restarts the search, and any other value renders a LoadDataBean of results
 * into the fragment's load view and list. A new keyword is stored in the view model, the old
 * results are set to null and the first page is loaded. That null reaches the results observer,
 * which shows the content state and hides the list until data arrives.
 */
package app.github.search;

import kotlin.text.StringsKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.PagedListBinding;
import app.ui.loading.LoadDataBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import me.majiajie.mygithub.view.LoadDataView;

import java.util.Objects;

public final class ViewModelObserver implements Observer {

    public final int kind;

    public final RepositorySearchFragment fragment;

    public ViewModelObserver(RepositorySearchFragment fragment, int value) {
        this.kind = value;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object w) {
        switch (this.kind) {
            case 0 -> {
                RepositorySearchFragment fragment = this.fragment;
                String keyword = (String) w;
                int DEFAULT_VALUE = RepositorySearchFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RepoSearchViewModel vm = fragment.getViewModel2();
                Objects.requireNonNull(vm);
                // A null keyword, a blank one, or the query already loaded is
                // ignored. This keeps a redelivered keyword from reloading the same search.
                if (keyword != null && !StringsKt.isBlank(keyword) && !Intrinsics.areEqual(vm.query, keyword)) {
                    // Results are set to null before loading, so the null branch below hides the
                    // previous keyword's rows.
                    vm.query = keyword;
                    vm.results.setValue(null);
                    vm.loadFirstPage();
                }
            }

            default -> {
                RepositorySearchFragment fragment = this.fragment;
                LoadDataBean data = (LoadDataBean) w;
                int DEFAULT_VALUE2 = RepositorySearchFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Null results, such as right after a new keyword, show the content state with the
                // list set to View.GONE (8).
                if (data == null) {
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((PagedListBinding) viewBinding).loadView.showContent();
                    ViewBinding viewBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((PagedListBinding) viewBinding2).list.setVisibility(8);
                }
                if (data != null) {
                    ViewBinding viewBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    LoadDataView loadDataView = ((PagedListBinding) viewBinding3).loadView;
                    Intrinsics.checkNotNullExpressionValue(loadDataView, "mBinding.viewLoad");
                    ViewBinding viewBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    RecyclerView recyclerView = ((PagedListBinding) viewBinding4).list;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recycler");
                    // Non-null results go to LoadDataBean.updateAdapter together with the load
                    // view, the list and the fragment's adapter; the callback shows any message it
                    // receives as a toast.
                    LoadDataBean.updateAdapter((LoadDataBean) data, loadDataView, recyclerView, fragment.adapter, null, 0, new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String it) {
                            fragment.showToast(it);
                            return Unit.INSTANCE;
                        }
                    }, 16);
                }
            }
        }

    }
}
