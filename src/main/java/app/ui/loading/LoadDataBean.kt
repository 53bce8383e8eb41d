/*
 * Maps a list screen's loading step onto its views. The bean carries the current LoadState, any
 * error, the loaded items, whether a next page exists and whether paging is on. The two update
 * methods turn these into the visibility of the loading view and content, the pull-to-refresh
 * state and the footer's load-more state. updateAdapter drives a CollectionAdapter and an optional
 * SwipeRefreshLayout, while updateView drives a controller and hides content with GONE instead of
 * INVISIBLE. The companion functions let Java callers reach both with mask-selected defaults.
 */
package app.ui.loading

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.github2.CollectionAdapter
import app.github2.LoadMoreBean
import me.majiajie.mygithub.R
import me.majiajie.mygithub.helper.LoadState as LoadMoreState
import me.majiajie.mygithub.helper.LoadMoreTypedAsyncEpoxyController
import me.majiajie.mygithub.view.LoadDataView

/**
 * All fields are mutable, so one bean can be updated and passed again. The defaults describe a
 * first load with no data, no next page and paging enabled.
 */
data class LoadDataBean<T>(
    /**
     * 页面刷新数据状态
     */
    var state: LoadState = LoadState.FIRST_LOAD,
    /**
     * 页面刷新数据失败时的错误信息
     */
    @JvmField
    var error: Throwable? = null,
    /**
     * 加载后的数据列表
     */
    @JvmField
    @JvmSuppressWildcards
    var data: List<T>? = null,
    /**
     * 是否还有下一页
     */
    var hasNextPage: Boolean = false,
    /**
     * 是否开启加载分页
     */
    var enableLoadMore: Boolean = true
) {

    /**
     * Kotlin default-argument form the Java callers use: mask bits 1, 2, 4, 8 and 16 leave state,
     * error, data, hasNextPage and enableLoadMore at their defaults.
     */
    constructor(state: LoadState?, error: Throwable?, data: List<T>?, hasNextPage: Boolean, enableLoadMore: Boolean, mask: Int) : this(
        if ((mask and 1) != 0) LoadState.FIRST_LOAD else state!!,
        if ((mask and 2) != 0) null else error,
        if ((mask and 4) != 0) null else data,
        if ((mask and 8) != 0) false else hasNextPage,
        if ((mask and 16) != 0) true else enableLoadMore
    )

    /**
     * 更新视图
     *
     * @param loadDataView   页面数据加载视图
     * @param contentView    页面内容布局
     * @param loadMoreAdapter  分页加载适配器
     * @param refreshLayout  页面刷新控件
     * @param noDataRes      没有数据时的提示
     */
    fun updateAdapter(
        loadDataView: LoadDataView,
        contentView: View,
        loadMoreAdapter: CollectionAdapter<in T, *>,
        refreshLayout: SwipeRefreshLayout? = null,
        noDataRes: Int = R.string.not_found,
        onRefreshError: ((error: String?) -> Unit)
    ) {
        // Each state sets the content visibility, loading view and footer state together. The
        // success branches pick the footer the same way: NO_ENABLE when paging is off, else DONE
        // when hasNextPage is true, else NOMORE. For example, enableLoadMore = true with
        // hasNextPage = false gives NOMORE, while enableLoadMore = false gives NO_ENABLE even when
        // hasNextPage = true.
        when (state) {
            // Content goes INVISIBLE, keeping its layout space, and pull-to-refresh is disabled so
            // no refresh can start during the first load.
            LoadState.FIRST_LOAD -> { //首次加载
                loadDataView.showLoading()
                contentView.visibility = View.INVISIBLE
                refreshLayout?.let { it.isEnabled = false }
                // Submitting null empties the inner list adapter, so rows from an earlier load are
                // not left behind the loading view.
                loadMoreAdapter.loadMoreAdapter.submitList(null)
            }
            // showError receives null when error or its message is null. The footer is set to
            // NO_ENABLE so no load-more can fire from the hidden list.
            LoadState.ERROR_FIRST_LOAD -> { //首次加载失败
                loadDataView.showError(error?.message)
                contentView.visibility = View.INVISIBLE
                refreshLayout?.let { it.isEnabled = false }
                loadMoreAdapter.loadMoreAdapter.setLoadMoreState(LoadMoreState.NO_ENABLE)
            }
            LoadState.SUCCEED_FIRST_LOAD -> { //首次加载成功
                // Null and empty data both take the no-data branch. Refresh is enabled in both
                // branches, so the user can pull to try again.
                if (!data.isNullOrEmpty()) {
                    contentView.visibility = View.VISIBLE
                    loadDataView.showContent()
                    refreshLayout?.let { it.isEnabled = true }

                    when {
                        !enableLoadMore -> loadMoreAdapter.setData(data, LoadMoreState.NO_ENABLE)

                        // 是否还有下一页，如果没有就告诉适配器
                        hasNextPage -> loadMoreAdapter.setData(
                            data,
                            LoadMoreState.DONE
                        )

                        else -> loadMoreAdapter.setData(data, LoadMoreState.NOMORE)
                    }

                } else {
                    contentView.visibility = View.INVISIBLE
                    loadDataView.showNoData(noDataRes)

                    refreshLayout?.let { it.isEnabled = true }
                }
            }
            // data is handed over as it stands, with the footer disabled so load-more cannot run
            // while the refresh is in progress.
            LoadState.REFRESH -> { // 刷新
                refreshLayout?.let { it.isRefreshing = true }
                loadMoreAdapter.setData(data, LoadMoreState.NO_ENABLE)
                contentView.visibility = View.VISIBLE
                loadDataView.showContent()
            }
            // Works like the first-load success but also stops the refresh spinner. On null or
            // empty data the content is hidden and the no-data view shows instead.
            LoadState.SUCCEED_REFRESH -> {   //刷新数据成功
                if (!data.isNullOrEmpty()) {
                    contentView.visibility = View.VISIBLE
                    loadDataView.showContent()
                    refreshLayout?.let { it.isRefreshing = false }

                    when {
                        !enableLoadMore -> loadMoreAdapter.setData(data, LoadMoreState.NO_ENABLE)

                        // 是否还有下一页，如果没有就告诉适配器
                        hasNextPage -> loadMoreAdapter.setData(
                            data,
                            LoadMoreState.DONE
                        )

                        else -> loadMoreAdapter.setData(data, LoadMoreState.NOMORE)
                    }
                } else {
                    contentView.visibility = View.INVISIBLE
                    // With a refresh layout, the spinner stops and the no-data view shows. With
                    // none, the elvis branch still shows the no-data view.
                    refreshLayout?.let {
                        it.isRefreshing = false
                        loadDataView.showNoData(noDataRes)
                    } ?: loadDataView.showNoData(noDataRes)
                }
            }
            // The old items stay visible. When paging is on, the footer goes from the NO_ENABLE
            // set during REFRESH back to DONE, and onRefreshError gets the message, or null.
            LoadState.ERROR_REFRESH -> { //刷新数据失败
                refreshLayout?.let { it.isRefreshing = false }
                contentView.visibility = View.VISIBLE
                loadDataView.showContent()
                loadMoreAdapter.loadMoreAdapter.setLoadMoreState(
                    if (enableLoadMore)
                        LoadMoreState.DONE
                    else
                        LoadMoreState.NO_ENABLE
                )
                onRefreshError(error?.message)
            }
            // Only the footer changes here; the items already shown are left untouched.
            LoadState.LOAD_MORE -> { // 加载更多
                loadDataView.showContent()
                contentView.visibility = View.VISIBLE

                if (enableLoadMore) {
                    loadMoreAdapter.loadMoreAdapter.setLoadMoreState(LoadMoreState.LOADING)
                } else {
                    loadMoreAdapter.loadMoreAdapter.setLoadMoreState(LoadMoreState.NO_ENABLE)
                }
            }
            // Unlike the first-load success there is no empty check, so null or empty data is
            // passed to setData as well.
            LoadState.SUCCEED_LOAD_MORE -> {//加载更多数据成功
                contentView.visibility = View.VISIBLE
                loadDataView.showContent()

                when {
                    !enableLoadMore -> loadMoreAdapter.setData(data, LoadMoreState.NO_ENABLE)

                    // 是否还有下一页，如果没有就告诉适配器
                    hasNextPage -> loadMoreAdapter.setData(
                        data,
                        LoadMoreState.DONE
                    )

                    else -> loadMoreAdapter.setData(data, LoadMoreState.NOMORE)
                }
            }
            LoadState.ERROR_LOAD_MORE -> { //加载更多数据失败
                contentView.visibility = View.VISIBLE
                loadDataView.showContent()
                val listAdapter = loadMoreAdapter.loadMoreAdapter
                // 将列表末尾的加载更多项标记为失败并刷新该项
                val lastItem = listAdapter.currentList.lastOrNull()
                // The footer item is changed in place, and only when the last item of currentList
                // is a LoadMoreBean; an empty list or any other last item leaves nothing marked.
                // Since no new list is submitted, notifyItemChanged is what redraws that row, and
                // the count > 0 guard keeps the position from becoming -1.
                if (lastItem is LoadMoreBean) {
                    lastItem.loadMoreState = LoadMoreState.ERROR
                    lastItem.error = error
                    val count = listAdapter.itemCount
                    if (count > 0) {
                        listAdapter.notifyItemChanged(count - 1)
                    }
                }
            }
        }
    }

    /**
     * 更新视图
     *
     * @param loadDataView   页面数据加载视图
     * @param contentView    页面内容布局
     * @param controller  分页加载适配器
     * @param refreshLayout  页面刷新控件
     * @param noDataRes      没有数据时的提示
     * @param showEmptyHint  首次加载后数据为空时是否显示空数据页面
     */
    fun updateView(
        loadDataView: LoadDataView,
        contentView: View,
        controller: LoadMoreTypedAsyncEpoxyController<in T>,
        refreshLayout: SwipeRefreshLayout? = null,
        noDataRes: Int = R.string.not_found,
        showEmptyHint: Boolean = true,
        onRefreshError: ((error: String?) -> Unit)
    ) {
        // Same state handling as updateAdapter, but through the controller's setData and
        // setLoadMoreState. This method never touches refreshLayout, and it hides content with
        // GONE.
        when (state) {
            LoadState.FIRST_LOAD -> { //首次加载
                loadDataView.showLoading()
                contentView.visibility = View.INVISIBLE
                // Null data with NO_ENABLE clears the controller's items and footer while the
                // loading view shows.
                controller.setData(null, LoadMoreState.NO_ENABLE)
            }
            LoadState.ERROR_FIRST_LOAD -> { //首次加载失败
                loadDataView.showError(error?.message)
                contentView.visibility = View.GONE
                controller.setLoadMoreState(LoadMoreState.NO_ENABLE)
            }
            LoadState.SUCCEED_FIRST_LOAD -> { //首次加载成功
                // With showEmptyHint false, null or empty data still shows the content. For
                // example, data = emptyList(), enableLoadMore = true and hasNextPage = false calls
                // setData(emptyList, NOMORE) instead of showing noDataRes.
                if (!showEmptyHint || !data.isNullOrEmpty()) {
                    contentView.visibility = View.VISIBLE
                    loadDataView.showContent()

                    when {
                        !enableLoadMore -> controller.setData(
                            data,
                            LoadMoreState.NO_ENABLE
                        )

                        // 是否还有下一页，如果没有就告诉适配器
                        hasNextPage -> controller.setData(
                            data,
                            LoadMoreState.DONE
                        )

                        else -> controller.setData(data, LoadMoreState.NOMORE)
                    }

                } else {
                    contentView.visibility = View.GONE
                    loadDataView.showNoData(noDataRes)
                }
            }
            // The current data is passed back with the footer disabled for the length of the
            // refresh.
            LoadState.REFRESH -> { // 刷新
                loadDataView.showContent()
                contentView.visibility = View.VISIBLE
                controller.setData(data, LoadMoreState.NO_ENABLE)
            }
            LoadState.SUCCEED_REFRESH -> {   //刷新数据成功
                if (!data.isNullOrEmpty()) {
                    contentView.visibility = View.VISIBLE
                    loadDataView.showContent()

                    when {
                        !enableLoadMore -> controller.setData(
                            data,
                            LoadMoreState.NO_ENABLE
                        )

                        // 是否还有下一页，如果没有就告诉适配器
                        hasNextPage -> controller.setData(
                            data,
                            LoadMoreState.DONE
                        )

                        else -> controller.setData(data, LoadMoreState.NOMORE)
                    }
                } else {
                    contentView.visibility = View.GONE
                    loadDataView.showNoData(noDataRes)
                }
            }
            // When paging is on, the footer goes back to DONE, undoing the NO_ENABLE set by
            // REFRESH. The message, or null, goes to onRefreshError.
            LoadState.ERROR_REFRESH -> { //刷新数据失败
                contentView.visibility = View.VISIBLE
                loadDataView.showContent()
                controller.setLoadMoreState(
                    if (enableLoadMore)
                        LoadMoreState.DONE
                    else
                        LoadMoreState.NO_ENABLE
                )
                onRefreshError(error?.message)
            }
            LoadState.LOAD_MORE -> { // 加载更多
                loadDataView.showContent()
                contentView.visibility = View.VISIBLE

                if (enableLoadMore) {
                    controller.setLoadMoreState(LoadMoreState.LOADING)
                } else {
                    controller.setLoadMoreState(LoadMoreState.NO_ENABLE)
                }
            }
            // There is no empty check here, the same as in updateAdapter.
            LoadState.SUCCEED_LOAD_MORE -> {//加载更多数据成功
                contentView.visibility = View.VISIBLE
                loadDataView.showContent()

                when {
                    !enableLoadMore -> controller.setData(
                        data,
                        LoadMoreState.NO_ENABLE
                    )

                    // 是否还有下一页，如果没有就告诉适配器
                    hasNextPage -> controller.setData(
                        data,
                        LoadMoreState.DONE
                    )

                    else -> controller.setData(data, LoadMoreState.NOMORE)
                }
            }
            LoadState.ERROR_LOAD_MORE -> { //加载更多数据失败
                contentView.visibility = View.VISIBLE
                loadDataView.showContent()
                // Marking the failed load is left to the controller's setLoadError, which receives
                // the error object, possibly null.
                controller.setLoadError(error)
            }
        }
    }

    /**
     * Both bridges cast the star-projected bean and adapter or controller to Any? before calling
     * the generic member. These casts are unchecked, so element types are not verified at runtime.
     * Only bits 8, 16 and, for updateView, 32 are read: mask = 24 passes null and
     * R.string.not_found whatever values were given, and bit 32 forces showEmptyHint = true.
     */
    companion object {
        /**
         * Kotlin default-argument form the callers use: mask bit 8 leaves refreshLayout at null,
         * bit 16 leaves noDataRes at R.string.not_found.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateAdapter(
            bean: LoadDataBean<*>,
            loadDataView: LoadDataView,
            contentView: View,
            loadMoreAdapter: CollectionAdapter<*, *>,
            refreshLayout: SwipeRefreshLayout?,
            noDataRes: Int,
            onRefreshError: ((error: String?) -> Unit),
            mask: Int
        ) {
            (bean as LoadDataBean<Any?>).updateAdapter(
                loadDataView, contentView, loadMoreAdapter as CollectionAdapter<Any?, *>,
                if ((mask and 8) != 0) null else refreshLayout,
                if ((mask and 16) != 0) R.string.not_found else noDataRes,
                onRefreshError
            )
        }

        /** The same default-argument form for updateView. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateView(
            bean: LoadDataBean<*>,
            loadDataView: LoadDataView,
            contentView: View,
            controller: LoadMoreTypedAsyncEpoxyController<*>,
            refreshLayout: SwipeRefreshLayout?,
            noDataRes: Int,
            showEmptyHint: Boolean,
            onRefreshError: ((error: String?) -> Unit),
            mask: Int
        ) {
            (bean as LoadDataBean<Any?>).updateView(
                loadDataView, contentView, controller as LoadMoreTypedAsyncEpoxyController<Any?>,
                if ((mask and 8) != 0) null else refreshLayout,
                if ((mask and 16) != 0) R.string.not_found else noDataRes,
                if ((mask and 32) != 0) true else showEmptyHint,
                onRefreshError
            )
        }
    }
}
