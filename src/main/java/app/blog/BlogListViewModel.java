/*
 * Keeps the blog list for the selected category and the refresh status the UI shows. Choosing a
 * category switches which repository LiveData is observed and starts a network refresh. Each
 * refresh changes one shared load-state object and posts it through refreshState when the request
 * starts and again when it ends. The forever-observer is detached when the category changes and
 * when the model is cleared.
 */
package app.blog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.collections.LiveDataObserver;
import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import kotlin.Unit;
import io.reactivex.observers.DisposableSingleObserver;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.jvm.internal.Intrinsics;

import blog.BlogCategory;
import blog.GitHubBlogSummary;

import java.util.List;

public final class BlogListViewModel extends BaseViewModel {

    /**
     * Repository LiveData for the current category; replaced on each category change.
     */
    public LiveData<List<GitHubBlogSummary>> blogLiveData;

    public final Observer<Object> blogObserver = new LiveDataObserver(this);

    public final MutableLiveData<LoadDataBean<Object>> refreshState = new MutableLiveData<>();

    public final LoadDataBean<Object> loadState = new LoadDataBean<>(null, null, null, false, false, 15);

    public BlogCategory selectedType;

    public BlogListViewModel(final GitHubRepository dataRepository) {
        super(dataRepository);

        setType(BlogCategory.ALL);
    }

    public final void setType(final BlogCategory type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Returns early for the current category; the constructor's first call still goes through
        // because selectedType starts null.
        if (selectedType == type) return;
        selectedType = type;

        // An observeForever observer is never removed automatically, so the old source must be
        // detached before switching.
        if (blogLiveData != null) {
            blogLiveData.removeObserver(blogObserver);
        }

        blogLiveData = dataRepository.getBlogs(type);
        if (blogLiveData != null) {
            blogLiveData.observeForever(blogObserver);
        }

        loadBlogs(type);
    }

    public final void loadBlogs(final BlogCategory category) {
        // The same loadState instance is changed and posted again each time, carrying whatever
        // list is cached for the category.
        loadState.data = blogLiveData == null ? null : (List) blogLiveData.getValue();
        loadState.error = null;
        loadState.setState(LoadState.REFRESH);
        refreshState.setValue(loadState);

        final DisposableSingleObserver successListener = observeSingle("refreshGitHubBlog", o -> {
            Intrinsics.checkNotNullParameter(o, "it");
            loadState.setState(LoadState.SUCCEED_REFRESH);
            loadState.error = null;
            refreshState.setValue(loadState);
            return Unit.INSTANCE;
        }, e -> {
            loadState.setState(LoadState.ERROR_REFRESH);
            loadState.error = e;
            refreshState.setValue(loadState);
            return Unit.INSTANCE;
        });
        dataRepository.refreshGitHubBlog(category, successListener);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (blogLiveData != null) {
            blogLiveData.removeObserver(blogObserver);
        }
    }
}
