/*
 * Click handlers for the settings rows, each a (View) -> Unit that holds its SettingsActivity. The
 * night-mode handler flips the stored theme, syncs the switch and runs the activity's four colour
 * animators in one direction. Theme, language, highlighting, fingerprint and emoji rows open their
 * screens for a result, while API status, about and open-source licences open without one.
 * Feedback launches the issues screen, sign-out asks for confirmation and hands it to
 * DialogClickListener, and the support row opens a link through the activity's linkOpener.
 */
package app.ui.animation

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.collections.DialogClickListener
import app.core2.NightMode
import app.core2.ServerSetting
import app.core2.SettingsStore
import app.issues.IssuesArguments
import me.majiajie.mygithub.R
import me.majiajie.mygithub.activities.settings.APIStatusActivity
import me.majiajie.mygithub.activities.settings.AboutActivity
import me.majiajie.mygithub.activities.settings.ChooseThemeActivity
import me.majiajie.mygithub.activities.settings.FingerprintConfigActivity
import me.majiajie.mygithub.activities.settings.GitHubEmojisActivity
import me.majiajie.mygithub.activities.settings.HighlightingStyleActivity
import me.majiajie.mygithub.activities.settings.LanguageConfigActivity
import me.majiajie.mygithub.activities.settings.ListOpenSourceActivity
import me.majiajie.mygithub.activities.settings.SettingsActivity

/**
 * Row handlers of SettingsActivity. The request codes are the ones its onActivityResult handles.
 */

// 夜间模式开关（API 28 以下）：日间 / 夜间互换，颜色动画就地切换
class NightModeClick(private val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any theme other than NIGHT counts as day, so from DAY (or any other value) the click
        // goes to NIGHT, and from NIGHT it goes to DAY.
        val night = SettingsStore.instance.theme !== NightMode.NIGHT
        SettingsStore.instance.setTheme(if (night) NightMode.NIGHT else NightMode.DAY)
        // The switch is set from the same computed value that was just stored, so the two cannot
        // disagree.
        activity.mSwitchNightMode.isChecked = night
        // The animators run from the night colours to the day colours.
        if (night) {
            // All four animators always move in the same direction, so background, lines and both
            // text colours change together.
            activity.backgroundAnimator.reverse()
            activity.lineColorAnimator.reverse()
            activity.textColorAnimator.reverse()
            activity.textContentColorAnimator.reverse()
        } else {
            activity.backgroundAnimator.start()
            activity.lineColorAnimator.start()
            activity.textColorAnimator.start()
            activity.textContentColorAnimator.start()
        }
    }
}

class ChooseThemeClick(private val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The codes 1000 here and 2019, 2055, 2010 and 1099 below must stay distinct from one
        // another, or results would be routed to the wrong handler.
        activity.startActivityForResult(Intent(activity, ChooseThemeActivity::class.java), 1000)
    }
}

class LanguageClick(private val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivityForResult(Intent(activity, LanguageConfigActivity::class.java), 2019)
    }
}

class HighlightingStyleClick(private val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivityForResult(Intent(activity, HighlightingStyleActivity::class.java), 2055)
    }
}

class FingerprintClick(private val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivityForResult(Intent(activity, FingerprintConfigActivity::class.java), 2010)
    }
}

class GithubEmojisClick(private val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivityForResult(Intent(activity, GitHubEmojisActivity::class.java), 1099)
    }
}

class ApiStatusClick(private val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // This and the two handlers below use plain startActivity, so nothing comes back to
        // SettingsActivity from these screens.
        activity.startActivity(Intent(activity, APIStatusActivity::class.java))
    }
}

class AboutClick(private val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, AboutActivity::class.java))
    }
}

class OslClick(private val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, ListOpenSourceActivity::class.java))
    }
}

// 反馈：应用自己的 issues 仓库（与检查更新同一个仓库）
class IssuesClick(private val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        IssuesArguments.launch(activity, "mygithub-issues", "example-owner")
    }
}

// 退出登录：确认后由 DialogClickListener 清除登录信息
class LogoutClick(private val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.settings_sign_out_confirm)
            .setPositiveButton(R.string.settings_sign_out, DialogClickListener(activity))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}

// 技术支持（布局中可能没有这一行）
class ExtraClick(private val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The address passes through ServerSetting.url before opening, and the null second
        // argument is passed to openUrl unchanged.
        activity.linkOpener.openUrl(ServerSetting.url("https://docs.example/support"), null)
    }
}
