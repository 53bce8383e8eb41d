/*
 * Lets the user edit an issue comment in an embedded markdown editor and submits it through
 * IssueCommentViewModel.updateComment, using the issue id from IssueCommentStarter. If the device
 * reports fingerprint hardware and enrolled fingerprints and the commentIssue setting is on, the
 * Done button calls authenticate on an auth fragment instead of sending, and the update is sent
 * from the onSucceeded callback. That fragment is BiometricFingerprintFragment on Android P and
 * later and FingerprintDialogFragment before P. It is added under a tag so a recreated activity
 * reuses it. onMarkdownChanged keeps the Done button's enabled state in step with the editor text,
 * and updateResult is observed through UiObserver.
 */
package me.majiajie.mygithub.activities.other.repo.issue.comment

import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModelActivity
import app.github2.LinkOpener
import com.google.android.material.button.MaterialButton
import comment.IssueCommentStarter
import comment.IssueCommentViewModel
import app.ui.ToolbarUtils
import app.ui.setOnClick
import app.fingerprint.BiometricFingerprintFragment
import app.fingerprint.FingerprintAuthCallback
import app.fingerprint.FingerprintAuthFragment
import app.fingerprint.FingerprintDialogFragment
import issues.UiObserver
import me.majiajie.mygithub.R
import me.majiajie.mygithub.activities.other.markdown.EditMarkdownFragment
import me.majiajie.mygithub.helper.CustomTabsHelper

class EditCommentActivity :BaseViewModelActivity<IssueCommentViewModel>(), EditMarkdownFragment.OnMarkdownChangedListener, FingerprintAuthCallback {
    private val mStarter by lazy { IssueCommentStarter(this) }

    private val mBtnSupport by lazy { findViewById<TextView>(R.id.btnSupport) }

    private val mBtnDone by lazy { findViewById<MaterialButton>(R.id.btnDone) }

    private val markdownFragment by lazy { supportFragmentManager.findFragmentById(R.id.markdownFragment) as EditMarkdownFragment }

    /**
     * Read once on first access, so a change to this setting while the activity is alive is not
     * seen.
     */
    private val fingerprintEnabled by lazy { ToolbarUtils.getRepository(this).settings.commentIssue }

    private val customTabsHelper: LinkOpener by lazy { CustomTabsHelper(this, lifecycle) }

    /**
     * Null when onCreate found no fingerprint requirement. Otherwise it holds either the newly
     * added fragment or the one found by tag.
     */
    private var fingerprintFragment: FingerprintAuthFragment? = null

    /**
     * Sends whatever the editor holds when authentication succeeds, and a null text becomes an
     * empty string.
     */
    override fun onSucceeded() {
        viewModel.updateComment(mStarter.issueId,markdownFragment.markdownText ?: "")
    }

    /**
     * Authentication failed: the message is toasted and no update is sent.
     */
    override fun onError(errorMsg: String?) {
        showToast(errorMsg)
    }

    /**
     * A null or empty text disables Done.
     */
    override fun onMarkdownChanged(text: String?) {
        mBtnDone.isEnabled = !text.isNullOrEmpty()
    }

    /**
     * FingerprintManagerCompat is deprecated, which is why the warning is suppressed.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_issue_edit_comment)

        ToolbarUtils.setupToolbar(this, findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar))

        title = getString(R.string.edit_comment_title)

        //检查是否需要指纹
        val needFingerprint = FingerprintManagerCompat.from(this).isHardwareDetected &&
                FingerprintManagerCompat.from(this).hasEnrolledFingerprints() &&
                fingerprintEnabled

        if(needFingerprint){
            val fragmentManager = supportFragmentManager
            // The fragment manager restores added fragments after recreation, so this tag lookup
            // stops a second auth fragment from being added.
            val fragment = fragmentManager.findFragmentByTag(TAG_FINGERPRINTAUTHENTICATIONFRAGMENT)
            if(fragment == null) {
                val newFragment: BaseFragment
                val authFragment: FingerprintAuthFragment
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val biometricFragment = BiometricFingerprintFragment()
                    newFragment = biometricFragment
                    authFragment = biometricFragment
                }
                else {
                    val dialogFragment = FingerprintDialogFragment()
                    newFragment = dialogFragment
                    authFragment = dialogFragment
                }
                // The fragment is added without a container view, and commit applies the
                // transaction asynchronously.
                fragmentManager.beginTransaction().add(newFragment, TAG_FINGERPRINTAUTHENTICATIONFRAGMENT).commit()
                fingerprintFragment = authFragment
            }else{
                fingerprintFragment = fragment as FingerprintAuthFragment
            }
        }

        mBtnSupport.setOnClick {
            customTabsHelper.openUrl("https://guides.github.com/features/mastering-markdown/", null)
        }

        // Emptiness is checked again at click time, and empty text gets a toast instead of a
        // request.
        mBtnDone.setOnClick {

            val content = markdownFragment.markdownText
            if (content.isNullOrEmpty()){
                showToast(getString(R.string.error_empty_context))
                return@setOnClick
            }

            //检查是否需要指纹
            val needFingerprints = FingerprintManagerCompat.from(this).isHardwareDetected &&
                    FingerprintManagerCompat.from(this).hasEnrolledFingerprints() &&
                    fingerprintEnabled

            // The fingerprint requirement is evaluated again on each click with the same three
            // conditions used in onCreate.
            if (needFingerprints){
                //如果需要指纹
                fingerprintFragment?.authenticate()
            }else{
                //更新评论
                viewModel.updateComment(mStarter.issueId,content)
            }
        }

        // UiObserver receives each update result, including success and failure.
        viewModel.updateResult.observe(this,UiObserver(this))
    }

    companion object {
        /**
         * The tag under which the auth fragment is added and later found again.
         */
        private const val TAG_FINGERPRINTAUTHENTICATIONFRAGMENT = "TAG_FINGERPRINTAUTHENTICATIONFRAGMENT"
    }

}
