/*
 * Forwards each frame of a ValueAnimator to one theme-related target, chosen by which constructor
 * built the listener.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import me.majiajie.mygithub.activities.settings.ChooseThemeActivity
import me.majiajie.mygithub.view.DayNightLogoView
import me.majiajie.mygithub.view.MyGitHubToolbar

class ThemeAnimationListener : ValueAnimator.AnimatorUpdateListener {

    // 动画目标的类型：0 ChooseThemeActivity，1 View，2 DayNightLogoView，3 MyGitHubToolbar
    val kind: Int
    val target: Any

    constructor(activity: ChooseThemeActivity) {
        kind = 0
        target = activity
    }

    constructor(view: View) {
        kind = 1
        target = view
    }

    constructor(logoView: DayNightLogoView) {
        kind = 2
        target = logoView
    }

    constructor(toolbar: MyGitHubToolbar) {
        kind = 3
        target = toolbar
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // kind decides the cast. The animator must yield Int values for kind 1 and Float values
        // for kinds 2 and 3, or the cast throws ClassCastException. Kind 3 falls to the else
        // branch, and a null value at kind 1 skips that frame.
        when (kind) {
            0 -> ChooseThemeActivity.ThemeAnimations.updateTextColor(target as ChooseThemeActivity, animation)
            1 -> (animation.animatedValue as Int?)?.let { (target as View).setBackgroundColor(it) }
            2 -> (target as DayNightLogoView).progress = animation.animatedValue as Float
            else -> (target as MyGitHubToolbar).elevation = animation.animatedValue as Float
        }
    }
}
