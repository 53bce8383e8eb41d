/*
 * Binds a list of collections to the view model. The recycler shows ItemAdapter through its
 * load-more wrapper, and a coroutine started in onActivityCreated collects viewModel.collections,
 * replacing the rows and switching the load view between the list and an empty message. Fetch and
 * action states reach the fragment through two CollectionsObserver instances, and the load view's
 * retry calls fetchCollections. collectJob carries the coroutine from onActivityCreated to
 * onDestroyView, which cancels it, so a collector lives only as long as its view.
 */
package me.majiajie.mygithub.activities.main

import activities.main.CollectionItem
import activities.main.CollectionItemLongClickListener
import activities.main.CollectionsObserver
import activities.main.PageCollectionsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CollectionsBinding
import app.github.mapping.UiCallback
import app.github2.CollectionAdapter
import app.ui.base.BaseBindingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.majiajie.mygithub.R
import me.majiajie.mygithub.activities.collections.info.InfoTextViewLookup1
import me.majiajie.mygithub.activities.collections.info.InfoTextViewLookup4
import me.majiajie.mygithub.activities.collections.info.InfoTextViewLookup5
import me.majiajie.mygithub.helper.LoadState

/**
 * 收藏夹页面：列出收藏夹，点击打开收藏夹，长按编辑
 */
class PageCollectionsFragment : BaseBindingFragment<PageCollectionsViewModel, CollectionsBinding>() {

    @JvmField
    val adapter = ItemAdapter()

    /** Collects the collection rows while the view exists. */
    private var collectJob: Job? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CollectionsBinding =
        { inflater, parent, attach -> CollectionsBinding.inflate(inflater, parent, attach) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val content = binding!!.content
        content.recycler.adapter = adapter.loadMoreAdapter
        // The enabled flag below is read from useLocalData once, at view creation, so a later
        // change to that value does not toggle refreshing.
        content.swipeRefresh.setOnRefreshListener(UiCallback(this))
        // Only the remote-backed list has anything to refresh
        content.swipeRefresh.isEnabled = !viewModel.useLocalData.value
        content.viewLoad.setListener { viewModel.fetchCollections(false) }

        viewModel.fetchState.observe(viewLifecycleOwner, CollectionsObserver(this, 0))
        viewModel.actionState.observe(viewLifecycleOwner, CollectionsObserver(this, 1))

        // MainScope is not bound to the fragment's lifecycle, so the job is kept here and
        // cancelled in onDestroyView; collection runs on the main thread, where views may be
        // touched.
        collectJob = MainScope().launch {
            viewModel.collections.collect { list ->
                val view = binding ?: return@collect
                // Each emitted list replaces the adapter data with load state NO_ENABLE; an empty
                // list still goes in, and then the load view shows the no-collections message.
                CollectionAdapter.`setData$default`(adapter, list, LoadState.NO_ENABLE, null, 4, null)
                if (list.isEmpty()) {
                    view.content.viewLoad.showNoData(R.string.empty_no_collections)
                } else {
                    view.content.viewLoad.showContent()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelled before super, so no later emission reaches a view being torn down; clearing it
        // lets the next onActivityCreated start fresh.
        collectJob?.cancel()
        collectJob = null
        super.onDestroyView()
    }

    fun dismissLoading() {
        hideLoading()
    }

    inner class ItemAdapter : CollectionAdapter<CollectionItem, ItemHolder>(DiffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_main_collection, parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = getItem(position)
            holder.tvName.value.text = item.name
            holder.tvDescribe.value.text = item.description
            holder.tvRepoNumber.value.text = item.repoNumber.toString()
            // Listeners are rebuilt on each bind, replacing those of whatever item this holder
            // showed before.
            val clickHandler = CollectionItemClickHandler(this, holder, this@PageCollectionsFragment)
            holder.itemView.setOnClickListener { clickHandler.invoke(it) }
            holder.itemView.setOnLongClickListener(CollectionItemLongClickListener(this@PageCollectionsFragment, this, holder))
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each text view is looked up on first access and reused for every later bind of this
         * holder.
         */
        val tvName: Lazy<TextView> = lazy(InfoTextViewLookup4(itemView))
        val tvDescribe: Lazy<TextView> = lazy(InfoTextViewLookup1(itemView))
        val tvRepoNumber: Lazy<TextView> = lazy(InfoTextViewLookup5(itemView))
    }

    private object DiffCallback : DiffUtil.ItemCallback<CollectionItem>() {
        /**
         * Rows match by id, and a matched row is rebound only when equals reports a difference.
         */
        override fun areItemsTheSame(oldItem: CollectionItem, newItem: CollectionItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CollectionItem, newItem: CollectionItem) = oldItem == newItem
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
