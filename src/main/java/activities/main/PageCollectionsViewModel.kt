/*
 * Supplies the collections screen with a list of collection items and its load status.
 * `useLocalData` picks the data source, and `collections` uses flatMapLatest to switch between two
 * database observers, so changing the flag drops the old stream. When not in local mode, init
 * counts the stored collections and then calls fetchCollections. fetchCollections reports its
 * progress through `fetchState`, and if the remote refresh returns no data it switches the screen
 * to local mode.
 */
package activities.main

import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.IgnoreErrorHandler
import app.core2.GitHubRepository
import app.core2.SettingsStore
import app.ui.loading.LoadEvent
import app.ui.loading.Resource2
import app.ui.loading.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class PageCollectionsViewModel(
    dataRepository: GitHubRepository
) : BaseViewModel(dataRepository) {

    /**
     * Holds the current LoadEvent and, on failure, the error message.
     */
    @JvmField
    val fetchState = MutableLiveData<Resource2<LoadEvent>>()

    @JvmField
    val actionState = MutableLiveData<Resource2<ResourceState>>()

    // 到达该时间点后始终使用本地数据
    @JvmField
    val useLocalData = MutableStateFlow(
        System.currentTimeMillis() >= 1636041600000L
                || SettingsStore.instance.isLocalMode(dataRepository.currentLogin ?: "")
    )

    @JvmField
    val collections: Flow<List<CollectionItem>> = useLocalData.flatMapLatest { localMode ->
        if (localMode) {
            dataRepository.localDataSource.coreDb
                .collectionRepoDao()
                .observeItems()
                .map { list ->
                    list.map {
                        CollectionItem(it.id, it.name, it.describe, it.repoNumber)
                    }
                }
        } else {
            dataRepository.localDataSource.coreDb
                .collectionDao()
                .observeCollections()
                .map { list ->
                    list.map {
                        // remoteId is converted to Long so that items from both sources carry the
                        // same id type.
                        CollectionItem(it.remoteId.toLong(), it.name, it.describe, it.repoNumber)
                    }
                }
        }
    }

    init {

        // In local mode nothing is fetched remotely, and only the local table is observed.
        if (!useLocalData.value) {
            // A count above zero means collections are already stored, so the fetch is reported as
            // a refresh rather than a first load.
            dataRepository.countCollections(
                observeSingle(
                    "countCollections",
                    { count: Int ->
                        fetchCollections(count > 0)
                    },
                    IgnoreErrorHandler.INSTANCE as (Throwable) -> Unit
                )
            )
        }
    }

    /**
     * 获取数据
     * @param isRefresh 刷新还是首次加载
     */
    fun fetchCollections(isRefresh: Boolean) {

        // A refresh is skipped while another refresh is running, but first loads are not checked
        // this way.
        if (isRefresh && fetchState.value?.state == LoadEvent.REFRESH) {
            return
        }

        fetchState.value = Resource2(
            if (isRefresh) LoadEvent.REFRESH else LoadEvent.FIRST_LOAD
        )

        dataRepository.refreshCollections(
            observeSingle(
                "refreshCollections",
                { hasData: Boolean ->
                    if (hasData) {
                        fetchState.value = Resource2(
                            if (isRefresh) LoadEvent.SUCCEED_REFRESH else LoadEvent.SUCCEED_FIRST_LOAD
                        )
                    } else {
                        // An empty result is reported as a refresh success even on a first load.
                        // The flag change then makes `collections` resubscribe to the local table.
                        fetchState.value = Resource2(LoadEvent.SUCCEED_REFRESH)

                        // 自动切换为本地模式
                        useLocalData.tryEmit(true)
                    }
                },
                {
                    // Errors keep the refresh or first-load distinction and carry the throwable's
                    // message.
                    fetchState.value = Resource2(
                        if (isRefresh) LoadEvent.ERROR_REFRESH else LoadEvent.ERROR_FIRST_LOAD,
                        it.message
                    )
                }
            )
        )
    }
}

