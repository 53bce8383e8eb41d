/*
 * Builds a 500 ms animator that drives the logo view: each frame writes the animated float into
 * the view's progress, and the view is invalidated when the animation starts.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import me.majiajie.mygithub.view.DayNightLogoView

/**
 * 创建Logo的动画
 */
class LogoAnimatorFactory(private val view: DayNightLogoView) : () -> ValueAnimator {

    override fun invoke(): ValueAnimator {
        // With a single value, ofFloat takes 1 as the end value, so progress finishes at 1.
        return ValueAnimator.ofFloat(1f).apply {
            duration = 500L
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    view.invalidate()
                }
            })
            addUpdateListener { animator ->
                view.updateLogoProgress(animator)
            }
        }
    }

    companion object {

        private fun DayNightLogoView.updateLogoProgress(animator: ValueAnimator) {
            // The cast matches the float animator built in invoke.
            progress = animator.animatedValue as Float
        }
    }
}
