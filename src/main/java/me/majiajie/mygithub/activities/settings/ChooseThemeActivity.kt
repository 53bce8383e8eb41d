/*
 * Lets the user choose day, night or auto theme. It saves the choice to SettingsStore and animates
 * the screen between light and dark in place. isDark records the appearance currently shown and
 * starts from the stored mode. The companion's switchToDark and switchToLight flip isDark and run
 * the shared animators forward or in reverse, so choosing a mode that looks the same as the
 * current one changes nothing on screen. Pressing back finishes with RESULT_OK.
 */
package me.majiajie.mygithub.activities.settings

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.base.BaseActivity
import app.core2.NightMode
import app.core2.SettingsStore
import me.majiajie.mygithub.R
import me.majiajie.mygithub.view.DayNightLogoView
import me.majiajie.mygithub.view.DayNightSwitcher
import util.ActivityUtils

class ChooseThemeActivity : BaseActivity() {

    private val mDayNightLogo by lazy { findViewById<DayNightLogoView>(R.id.day_night_logo) }

    private val mDayNightSwitcher by lazy { findViewById<DayNightSwitcher>(R.id.day_night_switcher) }

    private val mLayoutRoot by lazy{ findViewById<View>(R.id.layout_root) }

    private val mTvTitle by lazy { findViewById<TextView>(R.id.title) }

    private val mTvHint by lazy { findViewById<TextView>(R.id.hint) }

    /**
     * This tracks what is displayed, not the stored mode: AUTO can show either look.
     */
    private var isDark: Boolean = false

    /**
     * Both colour animators use this duration so the background and the text finish together.
     */
    private val animDuration: Long = 250

    /**
     * Animates the root view's backgroundColor property from the start colour to the end colour.
     * start() plays it toward dark and reverse() plays it back.
     */
    private val mBgColorAnim by lazy {
        ObjectAnimator.ofArgb(
            mLayoutRoot, "backgroundColor",
            ContextCompat.getColor(this, R.color.anim_color_bg_start), ContextCompat.getColor(
                this, R.color.anim_color_bg_end
            )
        ).also {
            it.duration = animDuration
        }
    }

    /**
     * Each frame's interpolated colour is applied to both the title and the hint.
     */
    private val mTextColorAnim by lazy {
        ValueAnimator.ofArgb(ContextCompat.getColor(this, R.color.anim_day_text_color), ContextCompat.getColor(this, R.color.anim_night_text_color)).also {
            it.addUpdateListener { valueAnimator ->
                val color = valueAnimator.animatedValue as Int
                mTvTitle.setTextColor(color)
                mTvHint.setTextColor(color)
            }
            it.duration = animDuration
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_theme)
        ActivityUtils.setupWindow(this)

        // The when has no else branch and covers AUTO, DAY and NIGHT.
        isDark = when(SettingsStore.instance.getTheme()) {
            NightMode.AUTO-> {
                // Because infix and binds tighter than ==, only the night bits of uiMode are
                // compared. Below API 28, AUTO is always treated as light.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            }
            NightMode.DAY->{
                false
            }
            NightMode.NIGHT -> {
                true
            }
        }

        // Each callback saves the mode first, even when the displayed look will not change.
        mDayNightSwitcher.setListener(object : DayNightSwitcher.DayNightListener {
            override fun onDaySelected() {
                SettingsStore.instance.setTheme(NightMode.DAY)
                switchToLight(this@ChooseThemeActivity)
            }
            override fun onNightSelected() {
                SettingsStore.instance.setTheme(NightMode.NIGHT)
                switchToDark(this@ChooseThemeActivity)
            }
            override fun onAutoSelected() {
                SettingsStore.instance.setTheme(NightMode.AUTO)
                // Follows the current system night flag on API 28 and above; below that it is light.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    switchToLight(this@ChooseThemeActivity)
                    return
                }
                if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                    switchToDark(this@ChooseThemeActivity)
                } else {
                    switchToLight(this@ChooseThemeActivity)
                }
            }
        })
    }

    /**
     * The theme resource returned for day mode.
     */
    override fun getDayTheme(): Int {
        return R.style.DayTheme
    }

    /**
     * The theme resource returned for night mode.
     */
    override fun getNightTheme(): Int {
        return R.style.NightTheme
    }

    /**
     * Replaces the default back handling without calling super, so the caller receives RESULT_OK
     * and can apply the new theme.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    object ThemeAnimations {

        fun updateTextColor(activity: ChooseThemeActivity, animation: ValueAnimator) {
            val color = animation.animatedValue as Int
            activity.mTvTitle.setTextColor(color)
            activity.mTvHint.setTextColor(color)
        }
    }

    companion object {

        /**
         * Tells lint that this function targets API 23, the level that added the light-status-bar
         * flag.
         */
        @TargetApi(Build.VERSION_CODES.M)
        private fun switchToDark(activity: ChooseThemeActivity) {
            // Guard: if the screen is already dark, a second night selection would restart the
            // animators from the light colours.
            if (!activity.isDark) {
                activity.isDark = true

                activity.mBgColorAnim.start()
                activity.mTextColorAnim.start()
                activity.mDayNightLogo.animateToNight()
                activity.mDayNightSwitcher.startColorAnimations()
                // 取消黑色状态栏文字
                activity.window.decorView.apply {
                    // Clears only the light-status-bar bit with and/inv, leaving other flags
                    // intact, so the icons turn light over the dark background.
                    systemUiVisibility =
                        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        private fun switchToLight(activity: ChooseThemeActivity) {
            if (activity.isDark) {
                activity.isDark = false

                // reverse() on a running animator turns it back from its current point, so
                // switching quickly back to light does not jump.
                activity.mBgColorAnim.reverse()
                activity.mTextColorAnim.reverse()
                activity.mDayNightLogo.animateToDay()
                activity.mDayNightSwitcher.reverseColorAnimations()

                // 设置黑色状态栏文字
                activity.window.decorView.apply {
                    // Sets the bit again so the status bar icons are dark over the light
                    // background.
                    systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }
}
