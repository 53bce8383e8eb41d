/*
 * Builds an Epoxy list from a list of items and appends a load-more footer after it. Callers push
 * state through setData, setLoadError or setLoadMoreState, each of which stores the new state and
 * opens build requests only around one requestModelBuild call. buildModels then lets the subclass
 * add its models from data and adds the footer, which holds the current loadMoreBean and forwards
 * clicks to the registered listener.
 */
package me.majiajie.mygithub.helper

import app.github2.GeneratedLoadMoreModel
import app.github2.LoadMoreBean

/**
 * 在末尾带有加载更多的模型
 */
abstract class LoadMoreTypedAsyncEpoxyController<T> : BaseTypedAsyncEpoxyController() {
    private var data: List<T>? = null
    private var loadMoreBean: LoadMoreBean? = null
    private var loadMoreListener: (() -> Unit)? = null

    override fun buildModels() {
        if (!isBuildingModels) {
            throw IllegalStateException("You cannot call `buildModels` directly. Call `setData` " +
                    "instead to trigger a model refresh with new data.")
        }

        buildModels(data)

        // A null or empty list gets no footer, so an empty screen shows no load-more row.
        if (data.isNullOrEmpty()) {
            return
        }

        add(GeneratedLoadMoreModel().apply {
                id("loadmore")
                setLoadMoreBean(this@LoadMoreTypedAsyncEpoxyController.loadMoreBean)
                // The lambda reads the field at click time, so a listener set after the build is
                // still called.
                setLoadMoreListener { this@LoadMoreTypedAsyncEpoxyController.loadMoreListener?.invoke() }
        })
    }

    fun setData(data: List<T>?, loadMoreState: LoadState, error: Throwable? = null) {
        this.data = data
        loadMoreBean = LoadMoreBean(loadMoreState, error)

        setAllowModelBuildRequests(true)
        requestModelBuild()
        setAllowModelBuildRequests(false)
    }

    fun setLoadError(error: Throwable?) {
        loadMoreBean = LoadMoreBean(LoadState.ERROR, error)

        setAllowModelBuildRequests(true)
        requestModelBuild()
        setAllowModelBuildRequests(false)
    }

    fun setLoadMoreListener(loadMoreListener: (() -> Unit)) {
        this.loadMoreListener = loadMoreListener
    }

    fun setLoadMoreState(state: LoadState) {
        loadMoreBean = LoadMoreBean(state, null)
        setAllowModelBuildRequests(true)
        requestModelBuild()
        setAllowModelBuildRequests(false)
    }

    abstract fun buildModels(data: List<T>?)
}
