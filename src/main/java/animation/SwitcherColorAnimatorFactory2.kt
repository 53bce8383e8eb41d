/*
 * Builds an ARGB colour animator between two colour resources that lasts the switcher's
 * animDuration; kind 1 tells SwitcherUpdateListener to paint each frame's colour onto the
 * switcher's buttons.
 */
package animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import androidx.core.content.ContextCompat
import me.majiajie.mygithub.view.DayNightSwitcher

/**
 * 创建按钮字体颜色的动画
 */
class SwitcherColorAnimatorFactory2(private val switcher: DayNightSwitcher) : () -> ValueAnimator {

    override fun invoke(): ValueAnimator {
        val startColor = ContextCompat.getColor(switcher.context, 2131034386)
        val endColor = ContextCompat.getColor(switcher.context, 2131034387)

        // Each frame's value is an interpolated ARGB Int, which is the type the listener's colour
        // branch casts to.
        return ObjectAnimator.ofArgb(startColor, endColor).apply {
            addUpdateListener(SwitcherUpdateListener(switcher, kind = 1))
            duration = switcher.animDuration
        }
    }
}
