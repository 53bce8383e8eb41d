/*
 * Builds the settings screen: onCreate inflates the layout, passes each row an object built with
 * this activity to setOnClick, and fills the row subtitles from SettingsStore and the fingerprint
 * repository. Which theme control shows depends on the API level: Android P and later get a
 * three-way chooser, and older versions get a night-mode switch. When a launched screen returns
 * RESULT_OK, onActivityResult refreshes one row in place, or recreates the whole activity for two
 * request codes. The internal animators fade background, divider and text colors between night and
 * day values. They and the row views are lazy, so none may be touched before setContentView.
 */
package me.majiajie.mygithub.activities.settings

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.widget.NestedScrollView

import com.google.android.material.switchmaterial.SwitchMaterial

import app.core2.NightMode
import app.core2.SettingsStore
import app.github2.LinkOpener
import app.ui.ToolbarUtils
import app.ui.setOnClick
import app.ui.base.BaseActivity
import app.ui.animation.NightModeClick
import app.ui.animation.ChooseThemeClick
import app.ui.animation.LanguageClick
import app.ui.animation.HighlightingStyleClick
import app.ui.animation.LogoutClick
import app.ui.animation.OslClick
import app.ui.animation.IssuesClick
import app.ui.animation.FingerprintClick
import app.ui.animation.GithubEmojisClick
import app.ui.animation.ApiStatusClick
import app.ui.animation.AboutClick
import app.ui.animation.ExtraClick

import ui.util.DateFormatter

import me.majiajie.mygithub.R
import me.majiajie.mygithub.helper.CustomTabsHelper

import java.util.Date

/**
 * 设置
 */
class SettingsActivity : BaseActivity() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    /**
     * Created on first access with this activity and its lifecycle. It is internal, so code
     * outside this class in the same module can reach it.
     */
    internal val linkOpener: LinkOpener by lazy { CustomTabsHelper(this, lifecycle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before any row view is read. Each lazy findViewById resolves once and
        // keeps its result, so reading a view earlier would resolve against no layout.
        setContentView(R.layout.activity_settings)
        ToolbarUtils.setupToolbar(this, findViewById<Toolbar>(R.id.toolbar))
        setTitle(R.string.title_settings)

        nightModeButton().setOnClick(NightModeClick(this))
        chooseThemeButton().setOnClick(ChooseThemeClick(this))
        mBtnLanguage.setOnClick(LanguageClick(this))
        mBtnHighlightingStyle.setOnClick(HighlightingStyleClick(this))
        mBtnLogout.setOnClick(LogoutClick(this))
        mBtnOsl.setOnClick(OslClick(this))
        mBtnIssues.setOnClick(IssuesClick(this))
        mBtnFingerprint.setOnClick(FingerprintClick(this))
        mBtnGithubEmojis.setOnClick(GithubEmojisClick(this))
        mBtnApiStatus.setOnClick(ApiStatusClick(this))
        mBtnAbout.setOnClick(AboutClick(this))
        // The extra row is nullable, so the safe call simply attaches no handler when the view is
        // missing.
        mBtnExtra?.setOnClick(ExtraClick(this))

        // 检测是否有指纹
        val layout = mBtnFingerprint
        val fingerprintManager = FingerprintManagerCompat.from(this)
        // The row shows only if the device has the hardware and at least one enrolled fingerprint.
        // Hardware with nothing enrolled still hides it.
        val haveFingerprint =
            fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()
        if (haveFingerprint) {
            // The subtitle is read only when the row will be visible; a hidden row keeps its
            // layout text.
            updateFingerprintText()
            layout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.GONE
        }

        // 语言
        val settings = SettingsStore.instance
        // Each language value carries its own string resource, so the subtitle follows the stored
        // language without a lookup table here.
        mTvLanguageContent.text = getString(settings.language.strRes)

        // A null timestamp shows "no emojis" instead of a relative time.
        updateEmojisText(settings.emojisUpdatedAt)

        //主题样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            nightModeButton().visibility = View.GONE
            chooseThemeButton().visibility = View.VISIBLE
            // The when covers all three NightMode values with no else branch. For example, DAY
            // maps to theme_day.
            val theme: Int = when (settings.theme) {
                NightMode.AUTO -> R.string.theme_follow_system
                NightMode.DAY -> R.string.theme_day
                NightMode.NIGHT -> R.string.theme_night
            }
            mTvChooseThemeContent.text = getString(theme)
        } else {
            nightModeButton().visibility = View.VISIBLE
            chooseThemeButton().visibility = View.GONE
            // On older versions only NIGHT checks the switch, so AUTO and DAY both show it
            // unchecked.
            mSwitchNightMode.isChecked = settings.theme === NightMode.NIGHT
        }

        updateHighlightingStyleText()
    }

    override fun onBackPressed() {
        // The caller always receives RESULT_OK, even if nothing changed. super is not called;
        // finish() ends the screen directly.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed returns change nothing, so no row is refreshed for them.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            2010 -> {
                // 刷新指纹数据
                updateFingerprintText()
            }
            2055 -> {
                // 刷新文件高亮样式
                updateHighlightingStyleText()
            }
            1000, 2019 -> {
                // Recreating runs onCreate again, so every row rereads its settings, not just one.
                recreate()
            }
            // The timestamp is reread from SettingsStore because the returned Intent is not used.
            1099 -> {
                // 更新EMOJIS
                updateEmojisText(SettingsStore.instance.emojisUpdatedAt)
            }
        }
    }

    private fun updateEmojisText(updateTime: Date?) {
        // The text is "Updated " plus a relative time when a date exists, and "no emojis" when it
        // is null.
        mTvGithubEmojisContent.text = updateTime?.run {
            "Updated " + DateFormatter.formatRelativeTime(this)
        } ?: "no emojis"
    }

    private fun updateFingerprintText() {
        // The enabled flag comes from the settings entity of the repository returned by
        // ToolbarUtils.getRepository. Only the two hint strings are possible.
        val entity = ToolbarUtils.getRepository(this).settings
        mTvFingerprintContent.setText(
            if (entity.enable) R.string.hint_fingerprint_enabled
            else R.string.hint_fingerprint_disable
        )
    }

    private fun updateHighlightingStyleText() {
        // The boolean passed to getCodeFileStyle selects the night (true) or day (false) code
        // style for the current theme.
        val settings = SettingsStore.instance

        // 获取对应主题的代码文件样式
        val style = SettingsStore.instance.getCodeFileStyle(
            when (settings.theme) {
                // AUTO follows the system only on P and later. For example, on API 29 with the
                // night bit set in uiMode, the masked value equals UI_MODE_NIGHT_YES, so the night
                // style is picked. Below P, AUTO always falls back to the day style.
                NightMode.AUTO -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                            Configuration.UI_MODE_NIGHT_YES
                } else {
                    false
                }
                NightMode.DAY -> false
                NightMode.NIGHT -> true
            }
        )

        // Only the style's name is shown; the style itself is not applied here.
        mTvHighlightingStyleContent.text = style.styleName
    }

    //region UI
    private val mBtnExtra: LinearLayout? by lazy { findViewById(R.id.view_technical_support) }
    /**
     * The extra row's views are nullable, and every use goes through a safe call, so a layout
     * without them is skipped rather than failing.
     */
    private val mTvExtra: TextView? by lazy { findViewById(R.id.tv_technical_support) }
    private val mTvExtraContent: TextView? by lazy { findViewById(R.id.tv_technical_support_content) }
    private val mBtnAbout: LinearLayout by lazy { findViewById(R.id.view_about) }
    private val mTvAbout: TextView by lazy { findViewById(R.id.tv_about) }
    private val mTvAboutHint: TextView by lazy { findViewById(R.id.tv_about_time_hint) }
    private val mBtnApiStatus: LinearLayout by lazy { findViewById(R.id.view_api_status) }
    private val mTvApiStatus: TextView by lazy { findViewById(R.id.tv_api_status) }
    private val mTvApiStatusContent: TextView by lazy { findViewById(R.id.tv_api_status_content) }
    private val mBtnHighlightingStyle: LinearLayout by lazy { findViewById(R.id.view_highlighting_style) }
    private val mTvHighlightingStyle: TextView by lazy { findViewById(R.id.tv_highlighting_style) }
    private val mTvHighlightingStyleContent: TextView by lazy {
        findViewById(R.id.tv_highlighting_style_content)
    }
    private val mBtnChooseTheme: LinearLayout by lazy { findViewById(R.id.view_choose_theme) }
    private val mTvChooseTheme: TextView by lazy { findViewById(R.id.tv_choose_theme) }
    private val mTvChooseThemeContent: TextView by lazy {
        findViewById(R.id.tv_choose_theme_content)
    }

    /**
     * Returns the lazy chooser row; onCreate shows it only on P and later.
     */
    private fun chooseThemeButton(): LinearLayout {
        return mBtnChooseTheme
    }

    private val mBtnGithubEmojis: LinearLayout by lazy { findViewById(R.id.view_github_emojis) }
    private val mTvGithubEmojis: TextView by lazy { findViewById(R.id.tv_github_emojis) }
    private val mTvGithubEmojisContent: TextView by lazy { findViewById(R.id.tv_github_emojis_content) }
    private val mTvFingerprint: TextView by lazy { findViewById(R.id.tv_fingerprint) }
    private val mTvFingerprintContent: TextView by lazy { findViewById(R.id.tv_fingerprint_content) }
    private val mBtnFingerprint: LinearLayout by lazy { findViewById(R.id.view_fingerprint) }
    /**
     * The scroll view root is the target whose backgroundColor property backgroundAnimator drives.
     */
    private val mLayoutRoot: NestedScrollView by lazy { findViewById(R.id.layout_parent) }
    private val mBtnNightMode: RelativeLayout by lazy { findViewById(R.id.view_night_mode) }

    /**
     * Returns the lazy night-mode row; onCreate shows it only below P.
     */
    private fun nightModeButton(): RelativeLayout {
        return mBtnNightMode
    }

    private val mTvNightMode: TextView by lazy { findViewById(R.id.tv_night_mode) }
    private val mTvNightModeContent: TextView by lazy { findViewById(R.id.tv_night_mode_content) }
    /**
     * Internal, so code outside this class can read or set the switch state that onCreate
     * initialises.
     */
    internal val mSwitchNightMode: SwitchMaterial by lazy { findViewById(R.id.sc_night_mode) }
    private val mBtnLanguage: LinearLayout by lazy { findViewById(R.id.view_language) }
    private val mTvLanguage: TextView by lazy { findViewById(R.id.tv_language) }
    private val mTvLanguageContent: TextView by lazy { findViewById(R.id.language_content) }
    /**
     * The three divider lines have no listener of their own; lineColorAnimator recolors them
     * together.
     */
    private val mLineA: View by lazy { findViewById(R.id.line_a) }
    private val mBtnLogout: LinearLayout by lazy { findViewById(R.id.view_logout) }
    private val mTvSignout: TextView by lazy { findViewById(R.id.tv_signout) }
    private val mTvSignoutContent: TextView by lazy { findViewById(R.id.tv_signout_content) }
    private val mLineB: View by lazy { findViewById(R.id.line_b) }
    private val mBtnOsl: LinearLayout by lazy { findViewById(R.id.view_osl) }
    private val mTvOsl: TextView by lazy { findViewById(R.id.tv_osl) }
    private val mTvOslContent: TextView by lazy { findViewById(R.id.tv_osl_content) }
    private val mBtnIssues: LinearLayout by lazy { findViewById(R.id.view_issues) }
    private val mTvIssues: TextView by lazy { findViewById(R.id.tv_issues) }
    private val mTvIssuesContent: TextView by lazy { findViewById(R.id.tv_issues_content) }
    private val mLineC: View by lazy { findViewById(R.id.line_c) }
    //endregion

    //region 颜色动画
    private val animationDuration = 250L
    /**
     * Runs from the night background color to the day one over 250 ms. Playing it forward gives
     * night to day; reversing gives day to night. ObjectAnimator calls setBackgroundColor on the
     * root through the "backgroundColor" property name.
     */
    internal val backgroundAnimator by lazy {
        val startValue = getColor(R.color.bg_settings_night)
        val endValue = getColor(R.color.bg_settings)
        ObjectAnimator.ofArgb(mLayoutRoot, "backgroundColor", startValue, endValue).apply {
            duration = animationDuration
        }
    }

    internal val lineColorAnimator by lazy {
        val startValue = getColor(R.color.line_settings_night)
        val endValue = getColor(R.color.line_settings)
        // This animator has no target object, so the update listener copies each interpolated ARGB
        // value onto all three divider lines by hand.
        ObjectAnimator.ofArgb(startValue, endValue).apply {
            addUpdateListener {
                val color = it.animatedValue as Int
                mLineA.setBackgroundColor(color)
                mLineB.setBackgroundColor(color)
                mLineC.setBackgroundColor(color)
            }
            duration = animationDuration
        }
    }

    internal val textColorAnimator by lazy {
        val startValue = getColor(R.color.text_settings_night)
        val endValue = getColor(R.color.text_settings)
        // The same night-to-day pattern applies to every row title. The extra title is updated
        // only if it exists.
        ObjectAnimator.ofArgb(startValue, endValue).apply {
            addUpdateListener {
                val color = it.animatedValue as Int
                mTvNightMode.setTextColor(color)
                mTvLanguage.setTextColor(color)
                mTvFingerprint.setTextColor(color)
                mTvSignout.setTextColor(color)
                mTvOsl.setTextColor(color)
                mTvIssues.setTextColor(color)
                mTvAbout.setTextColor(color)
                mTvGithubEmojis.setTextColor(color)
                mTvChooseTheme.setTextColor(color)
                mTvHighlightingStyle.setTextColor(color)
                mTvApiStatus.setTextColor(color)
                mTvExtra?.setTextColor(color)
            }
            duration = animationDuration
        }
    }

    /**
     * Row subtitles fade between the night and day gray values. This list must match the subtitle
     * views above, or a row is left in the old color after a theme switch.
     */
    internal val textContentColorAnimator by lazy {
        val startValue = getColor(R.color.custom_text_gray_night)
        val endValue = getColor(R.color.custom_text_gray)
        ObjectAnimator.ofArgb(startValue, endValue).apply {
            addUpdateListener {
                val color = it.animatedValue as Int
                mTvNightModeContent.setTextColor(color)
                mTvLanguageContent.setTextColor(color)
                mTvFingerprintContent.setTextColor(color)
                mTvSignoutContent.setTextColor(color)
                mTvOslContent.setTextColor(color)
                mTvIssuesContent.setTextColor(color)
                mTvAboutHint.setTextColor(color)
                mTvGithubEmojisContent.setTextColor(color)
                mTvChooseThemeContent.setTextColor(color)
                mTvHighlightingStyleContent.setTextColor(color)
                mTvApiStatusContent.setTextColor(color)
                mTvExtraContent?.setTextColor(color)
            }
            duration = animationDuration
        }
    }
    //endregion
}
