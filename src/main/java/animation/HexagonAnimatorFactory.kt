/*
 * Builds a looping animation for a hexagon progress view: one animator sweeps 0 to 4 and fills the
 * cells in a staggered wave, a second sweeps the same range and empties them again, and an
 * AnimatorSet plays them one after the other. When the set ends it clears every cell's alpha and
 * starts itself again, and a detach listener cancels it.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import app.util.AppUtilsKt
import java.lang.ref.WeakReference
import me.majiajie.mygithub.view.HexagonProgressViewNew

class HexagonAnimatorFactory(private val view: HexagonProgressViewNew) : () -> AnimatorSet {

    override fun invoke(): AnimatorSet {
        val forwardsAnimator = ValueAnimator.ofFloat(0f, 4f).apply {
            // Each half lasts view.duration, so one full fill-and-empty cycle takes twice that.
            duration = view.duration
            addUpdateListener { animator ->
                animateRowsForward(view, animator)
            }
        }

        val backwardsAnimator = ValueAnimator.ofFloat(0f, 4f).apply {
            duration = view.duration
            addUpdateListener { animator ->
                animateRowsBackward(view, animator)
            }
        }
        return AnimatorSet().apply {
            // On an AnimatorSet the interpolator is passed to both child animators, so the row
            // value moves evenly.
            interpolator = LinearInterpolator()
            playSequentially(forwardsAnimator, backwardsAnimator)

            val ref = WeakReference(view)
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The weak reference keeps the listener from holding the view; once the view
                    // is collected the loop stops.
                    val view = ref.get() ?: return

                    view.cells?.forEach { it.alphaFraction = 0f }

                    // The set restarts only while the view is attached and visible; the isStarted
                    // check keeps it from starting a set that is already running.
                    if (AppUtilsKt.areAnimatorsEnabled(this) && view.isAttachedToWindow && view.isVisible && !animation.isStarted) {
                        animation.start()
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    ref.get()?.invalidate()
                }
            })

            // cancel animations on detached from ui
            if (!view.isAttachedToWindow) {
                if (isStarted) cancel()
            } else {
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                    override fun onViewAttachedToWindow(v: View) {
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        view.removeOnAttachStateChangeListener(this)

                        if (isStarted) cancel()
                    }
                })
            }
        }
    }

    companion object {
        @JvmStatic
        fun animateRowsForward(view: HexagonProgressViewNew, animator: ValueAnimator) {
            val rf = animator.animatedValue as Float

            var i = 0
            while (i <= 6) {

                // Cell i is active while rf lies in (i/2, i/2 + 1], so two cells can move at once:
                // at rf = 1.2, cell 1 gets 0.7 and cell 2 gets 0.2. Cell i - 2 is set to full
                // alpha because its window has just closed. The indices run from 0 to 6, so cells
                // needs at least seven entries.
                if (i * 0.5f < rf && rf <= (i * 0.5f) + 1) {
                    view.cells!![i].alphaFraction = rf - (i * 0.5f)
                    view.cells!![i].updatePath(rf - (i * 0.5f))
                    if (i - 2 >= 0) view.cells!![i - 2].alphaFraction = 1f
                }
                i++
            }
        }

        @JvmStatic
        fun animateRowsBackward(view: HexagonProgressViewNew, animator: ValueAnimator) {
            val rf = animator.animatedValue as Float

            var i = 0
            while (i <= 6) {

                if (i * 0.5f < rf && rf <= (i * 0.5f) + 1) {
                    // Same windows as the forward pass, but alpha and path shrink toward 0, and
                    // cell i - 2 is cleared.
                    view.cells!![i].alphaFraction = 1 - (rf - (i * 0.5f))
                    view.cells!![i].updatePath(1 - (rf - (i * 0.5f)))
                    if (i - 2 >= 0) view.cells!![i - 2].alphaFraction = 0f
                }
                i++
            }
        }
    }
}
