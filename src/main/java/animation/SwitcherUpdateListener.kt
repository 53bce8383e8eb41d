/*
 * One update listener class serves the switcher's animators, and kind chooses what each frame's
 * value drives.
 */
package animation

import android.animation.ValueAnimator
import me.majiajie.mygithub.view.DayNightSwitcher

class SwitcherUpdateListener(private val switcher: DayNightSwitcher, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // 0 moves the indicator, any other kind recolors the buttons
        when (kind) {
            // This branch expects a Float animator and the colour branch expects an ARGB Int, so
            // the kind must match the animator's value type or the cast fails.
            0 -> switcher.x1 = animator.animatedValue as Float
            else -> updateSwitcherTextColors(switcher, animator)
        }
    }

    companion object {

        /**
         * All three buttons get the same colour on each frame, so they change colour together.
         */
        private fun updateSwitcherTextColors(switcher: DayNightSwitcher, animator: ValueAnimator) {
            val color = animator.animatedValue as Int

            switcher.mBtnDay.setTextColor(color)
            switcher.mBtnNight.setTextColor(color)
            switcher.mBtnAuto.setTextColor(color)
        }
    }
}
