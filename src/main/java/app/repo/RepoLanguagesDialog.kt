/*
 * Shows a bottom sheet of repository details: title, owner, stars, languages, topics, fork parent,
 * disk and license views. They are bound in onCreateDialog, and the sheet is sized by orientation
 * in onActivityCreated. Updates from the activity-scoped RepoViewModel's repoLiveData go to a
 * LiveDataObserver built with this dialog. The views are public lateinit fields, so that observer
 * and other callers can reach them once the dialog exists.
 */
package app.repo

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.collections.LiveDataObserver
import app.ui.base.BaseBottomSheet
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.majiajie.mygithub.APP
import me.majiajie.mygithub.R
import me.majiajie.mygithub.activities.other.repo.RepoLanguagesView

/**
 * A details sheet. Reading any lateinit view before onCreateDialog throws
 * UninitializedPropertyAccessException.
 */
class RepoLanguagesDialog : BaseBottomSheet() {

    /**
     * Its height is fixed to half the screen in portrait only.
     */
    lateinit var layoutRoot: View

    lateinit var container: LinearLayout

    lateinit var tvTitle: TextView

    lateinit var tvOwner: TextView

    lateinit var tvStars: TextView

    lateinit var icon: ImageView

    lateinit var languagesView: RepoLanguagesView

    lateinit var recyclerTopics: RecyclerView

    lateinit var mLayoutForked: View

    lateinit var mTvParent: TextView

    lateinit var mTvDisk: TextView

    lateinit var mTvLicense: TextView

    lateinit var mIcLicense: ImageView

    /**
     * Kept so onActivityCreated can set the peek height.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Recomputed from the default display on each read, so it needs an attached activity.
     */
    private val screenHeight: Int
        get() {
            val metric = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metric)
            return metric.heightPixels
        }

    /**
     * Scoped to the activity, so this dialog shares the RepoViewModel instance that the activity
     * and its other fragments get from the same provider.
     */
    private val viewModel: RepoViewModel by lazy {
        ViewModelProvider(requireActivity(), (requireActivity().application as APP).viewModelFactory)
            .get(RepoViewModel::class.java)
    }

    /**
     * Views are bound here, before onActivityCreated uses them. Each !! throws if
     * dialog_repo_languages lacks that id.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setContentView(R.layout.dialog_repo_languages)

        layoutRoot = dialog.findViewById(R.id.layoutRoot)!!
        // Looked up inside layoutRoot, not from the dialog as a whole.
        container = layoutRoot.findViewById(R.id.container)!!
        tvTitle = dialog.findViewById(R.id.tvTitle)!!
        tvStars = dialog.findViewById(R.id.tvStars)!!
        icon = dialog.findViewById(R.id.icon)!!
        tvOwner = dialog.findViewById(R.id.tvOwner)!!
        languagesView = dialog.findViewById(R.id.languagesView)!!
        recyclerTopics = dialog.findViewById(R.id.recyclerTopics)!!
        mLayoutForked = dialog.findViewById(R.id.layoutForked)!!
        mTvParent = dialog.findViewById(R.id.tvParent)!!
        mTvDisk = dialog.findViewById(R.id.tvDisk)!!
        mTvLicense = dialog.findViewById(R.id.tvLicense)!!
        mIcLicense = dialog.findViewById(R.id.icLicense)!!
        // A flexbox layout manager, so topics flow onto new lines instead of scrolling in a single
        // row.
        recyclerTopics.layoutManager = FlexboxLayoutManager(context)

        bottomSheetBehavior = dialog.behavior

        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 按屏幕高度的比例设置弹窗高度
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val height = screenHeight / 10 * 9
            bottomSheetBehavior.setPeekHeight(height)
        } else {
            // Half the screen in portrait. For example, 2000 px gives 200 * 5 = 1000 px for both
            // the root height and the peek.
            val height = screenHeight / 10 * 5
            val params = layoutRoot.layoutParams
            params.height = height
            layoutRoot.layoutParams = params

            bottomSheetBehavior.setPeekHeight(height)
        }

        // Tied to this fragment's lifecycle, so updates stop when the dialog is destroyed.
        viewModel.repoLiveData.observe(this, LiveDataObserver(this))
    }

    /**
     * The view is looked up lazily and cached per holder.
     */
    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView by lazy { view.findViewById<TextView>(R.id.tv_name) }
    }

    /**
     * Shows one item_text row for each language string, in list order.
     */
    inner class LanguageAdapter(private val languages: List<String>) :
        RecyclerView.Adapter<LanguageViewHolder>() {

        override fun getItemCount(): Int {
            return languages.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_text, parent, false)
            return LanguageViewHolder(view)
        }

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            val item = languages[position]
            // The string is shown as it is, without any formatting.
            holder.tvName.text = item
        }
    }
}
