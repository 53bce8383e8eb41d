/*
 * Shows a profile screen that fills its text and image views from a LiveData<UserEntity> each time
 * a non-null entity arrives. An app bar offset listener locks the NestedScrollView when the bar is
 * fully collapsed and unlocks it when the bar is fully expanded. initTopForeground sets the
 * foreground view's pivot from its height, so it has to run after layout: on the next animation
 * frame on first creation, or on the first layout pass after a restore. animDone is written to and
 * read from the instance state bundle under stateKey, which picks between those two paths.
 */
package me.majiajie.mygithub.activities.me.viewer

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity
import app.ui.ToolbarUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import app.entity.UserEntity
import me.majiajie.mygithub.R
import util.ActivityUtils

class ViewerActivity : BaseActivity(){

    /**
     * Set to true the first time onCreate schedules initTopForeground; it is saved in
     * onSaveInstanceState so a recreated activity takes the layout-listener path instead.
     */
    private var animDone: Boolean = false

    private val mImgStatus by lazy { findViewById<SimpleDraweeView>(R.id.imgStatus) }

    private val tvName by lazy { findViewById<TextView>(R.id.tvName) }

    private val tvBio by lazy { findViewById<TextView>(R.id.tvBio) }

    private val mImgUser by lazy { findViewById<SimpleDraweeView>(R.id.imgUser) }

    private val mTvLogin by lazy { findViewById<TextView>(R.id.tvLogin) }

    private val mViewTopForeground by lazy { findViewById<View>(R.id.viewFg) }

    private val mAppBar by lazy { findViewById<AppBarLayout>(R.id.appBar) }

    private val tvCompany by lazy { findViewById<TextView>(R.id.tvCompany) }

    private val tvLocation by lazy { findViewById<TextView>(R.id.tvLocation) }

    private val tvEmail by lazy { findViewById<TextView>(R.id.tvEmail) }

    private val tvWebsite by lazy { findViewById<TextView>(R.id.tvWebsite) }

    private val tvStatus by lazy { findViewById<TextView>(R.id.tvStatus) }

    private val tvFollowers by lazy { findViewById<TextView>(R.id.tvFollowers) }

    private val tvFollowing by lazy { findViewById<TextView>(R.id.tvFollowing) }

    private val nestedScrollView by lazy { findViewById<NestedScrollView>(R.id.nestedScrollView) }

    private val mCoordinatorLayout by lazy { findViewById<CoordinatorLayout>(R.id.coordinatorLayout) }


    /**
     * onCreate and onSaveInstanceState must use this same key, or a restored activity reads false
     * and runs the first-launch path again.
     */
    private val stateKey = "STATE_ANIM_ISDONE"

    override fun getDayTheme() = R.style.AppTheme

    override fun getNightTheme() = R.style.NightTheme

    /**
     * verticalOffset is 0 when the bar is fully expanded and -totalScrollRange when it is fully
     * collapsed. With totalScrollRange 300, an offset of -300 disables scrolling, 0 enables it,
     * and offsets from -1 to -299 change nothing, so the last state stays.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (verticalOffset == 0) {
            nestedScrollView.isEnabled = true
            nestedScrollView.isNestedScrollingEnabled = true
        } else if (-verticalOffset >= appBarLayout.totalScrollRange) {
            //禁用NestedScrollView滑动并将顶部置零
            nestedScrollView.scrollTo(0,0)
            nestedScrollView.isEnabled = false
            nestedScrollView.isNestedScrollingEnabled = false
        }
    }

    /**
     * Lazy, so the query is first made when onCreate calls observe on it.
     */
    private val userLiveData: LiveData<UserEntity> by lazy {
        ToolbarUtils.getRepository(this).localDataSource.coreDb.issueDao().observe()
    }

    /**
     * The pivot goes at the bottom-left corner, so any scale or rotation of the view is anchored
     * there. This needs a laid-out height, otherwise pivotY would be 0. Offset handling only
     * starts once this registers the listener.
     */
    private fun initTopForeground(){
        mViewTopForeground.pivotX = 0f
        mViewTopForeground.pivotY = mViewTopForeground.height.toFloat()
        mAppBar.addOnOffsetChangedListener(offsetListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_viewer)

        ToolbarUtils.setupToolbar(this, findViewById<View>(R.id.toolbar) as Toolbar)

        ActivityUtils.setupWindow(this)

        supportActionBar?.setDisplayShowTitleEnabled(false)

        if (savedInstanceState != null){
            animDone = savedInstanceState.getBoolean(stateKey)
        }

        // On a first launch the setup is posted to the coordinator's next animation frame instead
        // of running inside onCreate, where the view has not been laid out yet.
        if (!animDone){
            //避免动画重复执行
            animDone = true
            ViewCompat.postOnAnimation(mCoordinatorLayout) {
                initTopForeground()
            }
        }else{
            // After a restore it waits for the first layout instead. The listener removes itself,
            // so initTopForeground runs once and offsetListener is not added more than once.
            mViewTopForeground.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    initTopForeground()
                }
            })
        }

        // Runs on each emission while this activity is at least started. Null emissions are
        // skipped, so the views keep their previous values.
        userLiveData.observe(this, Observer { entity ->

            entity ?: return@Observer

            // The status emoji is shown from the local emoji table; without a match it is hidden.
            val emoji = ToolbarUtils.getRepository(this).findLocalRepo(entity.statusEmoji?.replace(":", ""))
            // The lookup key is statusEmoji with every colon removed, so ":smile:" becomes
            // "smile". A null statusEmoji passes null, and with no match the view is hidden.
            mImgStatus.visibility = if (emoji != null) View.VISIBLE else View.GONE
            mImgStatus.setImageURI(emoji?.url)
            tvName.text = entity.name
            tvBio.text = entity.bio
            mImgUser.setImageURI(entity.avatarUrl)
            mTvLogin.text = entity.login
            tvCompany.text = entity.company
            tvLocation.text = entity.location
            tvEmail.text = entity.email
            tvWebsite.text = entity.websiteUrl
            tvStatus.text = entity.statusMessage
            // The counts are turned into strings because setText with an Int would treat the
            // number as a string resource id.
            tvFollowers.text = entity.followersTotalCount.toString()
            tvFollowing.text = entity.followingTotalCount.toString()

        })

    }

    /**
     * Stores animDone so the next onCreate sees that the first-launch setup has already been
     * scheduled.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(stateKey,animDone)
    }
}
