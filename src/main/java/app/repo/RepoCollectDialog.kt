/*
 * Shows a bottom sheet where the user picks which collections hold a repository and gives it an
 * alias, then saves that choice through RepoViewModel2. onCreate builds the launch arguments,
 * onCreateDialog inflates the layout and binds the views, and onActivityCreated sizes the sheet,
 * wires the buttons, attaches the observers and only then asks for data. The shared selectList
 * holds the chosen collection ids. The first repoLiveData observer resets it from the loaded info,
 * the adapter's clicks add and remove ids, and the save button passes it to the view model.
 * loadStateLiveData decides whether the loading view or the list is visible, and it dismisses the
 * sheet once a save succeeds.
 */
package app.repo

import android.app.Dialog
import android.content.res.Configuration
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core2.SettingsStore
import app.ui.base.BaseBottomSheet
import app.ui.ToolbarUtils
import app.ui.setOnClick
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import data.collection.CollectionSimpleInfo
import me.majiajie.mygithub.APP
import me.majiajie.mygithub.R
import me.majiajie.mygithub.activities.collections.edit.EditCollectionActivity
import me.majiajie.mygithub.activities.collections.edit.EditCollectionNewActivity
import me.majiajie.mygithub.activities.other.repo.RepoRequestState
import me.majiajie.mygithub.view.LoadDataView

/**
 * A bottom sheet for choosing collections. Every lateinit view below is assigned in onCreateDialog
 * and must not be read before that.
 */
class RepoCollectDialog : BaseBottomSheet() {

    // 启动信息
    lateinit var starter: RepoCollectArgs

    // 布局的根
    private lateinit var layoutRoot: LinearLayout

    /**
     * Kept from the dialog so onActivityCreated can set the peek height after the dialog is built.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Hidden while loading or saving, and shown again after a successful load or a failed save.
     */
    private lateinit var listContainer: LinearLayout

    // 收藏夹名称输入框
    private lateinit var edtName: TextInputEditText

    // 收藏夹列表
    private lateinit var recycler: RecyclerView

    private lateinit var btnNew: MaterialButton

    private lateinit var btnSave: MaterialButton

    private lateinit var loadDataView: LoadDataView

    private lateinit var lottieView: LottieAnimationView

    /**
     * Recomputed from the activity's default display on each read, so it needs an attached
     * activity.
     */
    private val screenHeight: Int
        get() {
            val metric = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metric)
            return metric.heightPixels
        }

    /**
     * Scoped to this dialog rather than the activity, so the state lives only as long as this
     * fragment. It is created lazily on first use, in onActivityCreated.
     */
    private val viewModel: RepoViewModel2 by lazy {
        ViewModelProvider(this, (requireActivity().application as APP).viewModelFactory)
            .get(RepoViewModel2::class.java)
    }

    // 已选择的收藏夹
    private val selectList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so nodeId, owner and repo are ready before onActivityCreated reads
        // them.
        starter = RepoCollectArgs(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class returns any other dialog type.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setContentView(R.layout.dialog_repo_collect)

        // Each !! throws if dialog_repo_collect lacks that id.
        layoutRoot = dialog.findViewById(R.id.layoutRoot)!!
        listContainer = dialog.findViewById(R.id.listContainer)!!

        val textLayoutName: TextInputLayout = dialog.findViewById(R.id.textLayoutName)!!

        edtName = dialog.findViewById(R.id.edtName)!!
        recycler = dialog.findViewById(R.id.recycler)!!
        btnNew = dialog.findViewById(R.id.btnNew)!!
        btnSave = dialog.findViewById(R.id.btnSave)!!
        loadDataView = dialog.findViewById(R.id.loadDataView)!!
        lottieView = dialog.findViewById(R.id.lottieView)!!

        ToolbarUtils.setupRecycler(recycler, requireContext(), false)

        // The same behavior object whose peek height is set later.
        bottomSheetBehavior = dialog.behavior

        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 按屏幕高度的比例设置弹窗高度
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Integer division runs first. For example, 2000 px gives 200 * 9 = 1800, and 1999 px
            // gives 199 * 9 = 1791. In landscape only the peek height changes.
            val height = screenHeight / 10 * 9
            bottomSheetBehavior.setPeekHeight(height)
        } else {
            // In portrait the root is fixed at 70 percent, for example 2000 px gives 1400, and the
            // peek matches it so the sheet opens at its full height.
            val height = screenHeight / 10 * 7
            val params = layoutRoot.layoutParams
            params.height = height
            layoutRoot.layoutParams = params

            bottomSheetBehavior.setPeekHeight(height)
        }

        // The hint joins the owner and the repository name with a slash.
        edtName.hint = "${starter.owner}/${starter.repo}"

        // 新建按钮监听
        btnNew.setOnClick {
            // The sheet closes before the editor starts. The old editor opens only before the
            // fixed millisecond timestamp and when the current login is not in local mode. A null
            // login is checked as an empty string.
            dismiss()
            // 截止时间之前，按用户状态决定打开旧版编辑页面
            if (System.currentTimeMillis() < 1636041600000L
                && !SettingsStore.instance.isLocalMode(ToolbarUtils.getRepository(requireActivity()).currentLogin ?: "")
            ) {
                val intent = Intent(context, EditCollectionActivity::class.java)
                // Neither branch passes an existing entity id to the editor.
                intent.putExtra("ARG_ENTITY_ID", null as String?)
                startActivity(intent)
            } else {
                val intent = Intent(context, EditCollectionNewActivity::class.java)
                intent.putExtra("ARG_ENTITY_ID", null as String?)
                startActivity(intent)
            }
        }

        // 保存按钮监听
        btnSave.setOnClick {
            // This is 0 both when nothing has loaded yet and when the loaded list of collections
            // is empty.
            val size = viewModel.repoLiveData.value?.collections?.size ?: 0
            if (size > 0) {
                // A null text becomes an empty name.
                val newCollect = edtName.text?.toString() ?: ""
                // Passes the live selectList itself, not a snapshot.
                viewModel.saveOrUpdateRepoCollect(newCollect, selectList)
            } else {
                // 没有收藏夹,需要新建收藏夹
                showToast(getString(R.string.please_input_collect_name))
            }
        }

        // The stored alias and the ids of the collections holding the repository come first.
        viewModel.repoLiveData.observe(this, Observer { info ->
            edtName.setText(info?.alias)
            // Clearing first makes each reload replace the selection rather than add to it. A null
            // info leaves it empty.
            selectList.clear()
            selectList.addAll(info?.selectedIds ?: emptyList())
        })
        // Registered after the selection observer, so the new adapter binds with selectList
        // already reset. A fresh adapter is created on every update.
        viewModel.repoLiveData.observe(this, Observer { info ->
            recycler.adapter = CollectionAdapter(info?.collections ?: emptyList())
        })
        viewModel.loadStateLiveData.observe(this, Observer { resource ->
            when (resource.state) {
                // LOADING and SAVING behave the same: spinner shown, list hidden.
                RepoRequestState.LOADING -> {
                    loadDataView.showLoading()
                    listContainer.visibility = View.GONE
                }
                RepoRequestState.LOAD_SUCCEED -> {
                    loadDataView.visibility = View.GONE
                    listContainer.visibility = View.VISIBLE
                }
                RepoRequestState.LOAD_FAILED -> {
                    loadDataView.showError(null)
                    listContainer.visibility = View.GONE
                }
                RepoRequestState.SAVING -> {
                    loadDataView.showLoading()
                    listContainer.visibility = View.GONE
                }
                RepoRequestState.SAVE_SUCCEED -> {
                    // A successful save closes the sheet. States not listed are ignored.
                    dismiss()
                }
                RepoRequestState.SAVE_FAILED -> {
                    // The list comes back unchanged, so the user can edit and save again.
                    loadDataView.visibility = View.GONE
                    listContainer.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        })

        // The load is requested only after the observers are attached.
        viewModel.getRepoCollectInfo(starter.nodeId, starter.owner, starter.repo)
    }

    /**
     * 收藏夹ViewHolder
     */
    internal class CollectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each lookup runs on first access and is then cached for this holder.
         */
        val tvName: TextView by lazy { view.findViewById<TextView>(R.id.tv_name) }
        val tvItemsNumber: TextView by lazy { view.findViewById<TextView>(R.id.tv_items_number) }
        val checkbox: MaterialCheckBox by lazy { view.findViewById<MaterialCheckBox>(R.id.checkbox) }

    }

    /**
     * 收藏夹选择列表
     */
    private inner class CollectionAdapter(
        private val collections: List<CollectionSimpleInfo>
    ) : RecyclerView.Adapter<CollectionViewHolder>() {

        override fun getItemCount(): Int {
            return collections.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_repo_collect, parent, false)
            return CollectionViewHolder(view)
        }

        override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
            val item = collections[position]
            holder.tvName.text = item.name
            holder.tvItemsNumber.text =
                resources.getString(R.string.repo_number_format, item.repoNumber)
            // The checked state is read from selectList, not stored per holder, so a recycled
            // holder still shows the right state.
            holder.checkbox.isChecked = selectList.contains(item.id)
            // 点击条目切换勾选状态
            holder.itemView.setOnClick {
                // A click can arrive after the holder has lost its position, for example during a
                // rebind. In that case it is ignored rather than indexing with -1.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClick
                // Uses the position at click time instead of the one captured at bind time.
                val clicked = collections[holder.adapterPosition]
                val checked = !holder.checkbox.isChecked
                holder.checkbox.isChecked = checked
                // The checkbox and selectList change together, so an id is added only when its box
                // goes from unchecked to checked.
                if (checked) {
                    selectList.add(clicked.id)
                } else {
                    selectList.remove(clicked.id)
                }
            }
        }
    }
}
