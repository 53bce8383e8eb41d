/*
 * Screen for writing a new issue in the repository named by the launch arguments, with a title
 * field and a body taken from an embedded markdown editor fragment. When the device has enrolled
 * fingerprints and the repository's commentIssue setting is on, a fragment with no view of its own
 * is attached, and pressing done asks it to authenticate instead of submitting. The activity is
 * that fragment's FingerprintAuthCallback: onSucceeded submits through viewModel.createIssue, and
 * onError shows the message. Otherwise done submits directly, and issueResult is rendered by
 * UiObserver in both cases.
 */
package me.majiajie.mygithub.activities.other.repo.issue.create

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import app.ui.base.BaseViewModelActivity
import issue.create.CreateIssueArguments
import issue.create.CreateIssueViewModel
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
import app.github2.LinkOpener

class CreateIssueActivity : BaseViewModelActivity<CreateIssueViewModel>() , FingerprintAuthCallback {

    /**
     * Supplies ownerName and repoName for the subtitle and for both createIssue calls.
     */
    private val mStarter: CreateIssueArguments by lazy{ CreateIssueArguments(this) }

    private val mEdtTitle: TextInputEditText by lazy{findViewById(R.id.edt_title)}

    private val mBtnSupport: TextView by lazy{ findViewById(R.id.support_button) }

    private val mBtnDone: MaterialButton by lazy{ findViewById(R.id.btn_done) }

    /**
     * The layout's fragment with this id must be an EditMarkdownFragment, or the cast throws on
     * first access.
     */
    private val editFragment: EditMarkdownFragment by lazy{ supportFragmentManager.findFragmentById(R.id.fragment_edit_markdown) as EditMarkdownFragment }

    /**
     * Set only when fingerprint auth is available and enabled, which is the same condition the
     * done click checks before using it.
     */
    private var fingerprintAuth: FingerprintAuthFragment? = null

    /**
     * Read once, lazily, so a settings change made while this activity lives is not picked up.
     */
    private val fingerprintEnabled by lazy { ToolbarUtils.getRepository(this).settings.commentIssue }

    private val customTabsHelper: LinkOpener by lazy { CustomTabsHelper(this,lifecycle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_issue)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        ToolbarUtils.setupToolbar(this, toolbar)

        setTitle(getString(R.string.new_issue))
        // 设置子标题
        supportActionBar?.subtitle = "${mStarter.ownerName}/${mStarter.repoName}"

        // 如果有指纹识别设备并且已录入指纹，同时开启了指纹识别，就加载指纹识别界面
        val hasFingerprint = (FingerprintManagerCompat.from(this).isHardwareDetected
            && FingerprintManagerCompat.from(this).hasEnrolledFingerprints())

        if (hasFingerprint && fingerprintEnabled) {
            // Looking the tag up first reuses the fragment the FragmentManager restores after
            // recreation, instead of adding a second copy.
            supportFragmentManager.findFragmentByTag("TAG_FINGERPRINTAUTHENTICATIONFRAGMENT").also {

                if (it == null) {
                    fingerprintAuth = supportFragmentManager.beginTransaction().run {
                        val fragment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            BiometricFingerprintFragment()
                        } else {
                            FingerprintDialogFragment()
                        }
                        add(fragment, "TAG_FINGERPRINTAUTHENTICATIONFRAGMENT")
                        // commit() only schedules the transaction, but the new instance is
                        // returned right away so fingerprintAuth is usable on later clicks.
                        commit()
                        fragment
                    }
                } else {
                    fingerprintAuth = it as FingerprintAuthFragment
                }
            }
        }

        // 文本改变监听
        mEdtTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 如果输入框是空，则禁用按钮
                mBtnDone.isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        mBtnSupport.setOnClick { customTabsHelper.openUrl("https://guides.github.com/features/mastering-markdown/", null) }

        mBtnDone.setOnClick {
            mEdtTitle.text?.toString().also { title ->

                if (title.isNullOrEmpty()) {
                    showToast(getString(R.string.tip_input_issue_title))
                }else{
                    // 如果开启了指纹识别并且当前设备有指纹识别模块
                    if (FingerprintManagerCompat.from(this).isHardwareDetected
                        && FingerprintManagerCompat.from(this).hasEnrolledFingerprints()
                        && fingerprintEnabled) {
                        // Submission is deferred until onSucceeded, which reads the title and body
                        // again at that moment.
                        fingerprintAuth?.authenticate()
                    } else {
                        viewModel.createIssue(
                            mStarter.ownerName,mStarter.repoName,
                            title, editFragment.getMarkdownText())
                    }
                }
            }
        }

        viewModel.issueResult.observe(this, UiObserver(this))
    }

    override fun onSucceeded() {
        // The title and body are whatever the fields hold when authentication succeeds, and a null
        // title becomes an empty string.
        viewModel.createIssue(
            mStarter.ownerName, mStarter.repoName,
            mEdtTitle.text?.toString() ?: "", editFragment.getMarkdownText()
        )
    }

    override fun onError(s: String) {
        // Shows the error without submitting, so the user can press done again.
        showToast(s)
    }
}
