/*
 * Keeps trending repositories and developers for each date range and exposes them as LiveData to
 * the fragment. Each load first publishes the requested range. It then serves the list from a
 * per-range cache, or publishes null and fetches the list from the repository. A fetched list is
 * always cached but only published if its range is still the current one, so a slow earlier
 * request cannot overwrite a later pick. Errors are published separately and nothing is cached for
 * them, so the next load of that range fetches again.
 */
package trending;

import androidx.lifecycle.MutableLiveData;
import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.ui.loading.DateRange;
import data.collection.TrendDev;
import data.collection.TrendRepo;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class TrendingViewModel extends BaseViewModel {

    public final MutableLiveData<List<TrendRepo>> repos = new MutableLiveData<>();
    public final MutableLiveData<List<TrendDev>> devs = new MutableLiveData<>();
    public final MutableLiveData<DateRange> repoDateRange = new MutableLiveData<>();
    public final MutableLiveData<DateRange> devDateRange = new MutableLiveData<>();
    public final MutableLiveData<Throwable> repoError = new MutableLiveData<>();
    public final MutableLiveData<Throwable> devError = new MutableLiveData<>();
    /**
     * Filled only by successful fetches and never cleared, so once a range is cached it is served
     * from here for the life of this view model.
     */
    public final HashMap<DateRange, List<TrendRepo>> repoCache = new HashMap<>();
    public final HashMap<DateRange, List<TrendDev>> devCache = new HashMap<>();

    /**
     * Same flow as loadRepos, but for developers, with its own range, cache and error values.
     */
    public final void loadDevs(DateRange dateRange) {
        devDateRange.setValue(dateRange);

        List<TrendDev> list = devCache.get(dateRange);
        if (list == null) {
            devs.setValue(null);
            dataRepository.trendingDevelopers(dateRange,
                    "",
                    observeSingle("getTrendingDevList",
                            it -> {
                                if (Objects.equals(dateRange, devDateRange.getValue())) {
                                    devs.setValue((List<TrendDev>) it);
                                }
                                devCache.put(dateRange, (List<TrendDev>) it);
                                return kotlin.Unit.INSTANCE;
                            },
                            it -> {
                                devError.setValue((Throwable) it);
                                return kotlin.Unit.INSTANCE;
                            })
            );
        } else {
            devs.setValue(list);
        }
    }

    public final void loadRepos(DateRange dateRange) {
        // Set before the fetch so the result callback can compare against it; the fragment's
        // header label also follows this value.
        repoDateRange.setValue(dateRange);

        List<TrendRepo> list = repoCache.get(dateRange);
        if (list == null) {
            // Null tells observers that a fetch is running.
            repos.setValue(null);
            dataRepository.trendingRepositories(dateRange,
                    "",
                    observeSingle("getTrendingRepoList",
                            it -> {
                                // Example: DAILY is requested, then WEEKLY before DAILY returns.
                                // The DAILY result is cached but not shown because the current
                                // range is now WEEKLY.
                                if (Objects.equals(dateRange, repoDateRange.getValue())) {
                                    repos.setValue((List<TrendRepo>) it);
                                }
                                repoCache.put(dateRange, (List<TrendRepo>) it);
                                return kotlin.Unit.INSTANCE;
                            },
                            it -> {
                                repoError.setValue((Throwable) it);
                                return kotlin.Unit.INSTANCE;
                            })
            );
        } else {
            // A cache hit publishes at once, with no null step before it.
            repos.setValue(list);
        }
    }

    public TrendingViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        // Both lists start loading for the daily range as soon as the view model is built.
        DateRange initialRange = DateRange.DAILY;
        loadRepos(initialRange);
        loadDevs(initialRange);
    }

}
