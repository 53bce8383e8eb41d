/*
 * Per-frame update listener that passes each ValueAnimator tick to HexagonAnimatorFactory. It
 * picks the forward row animation for mode 0 and the backward one otherwise.
 */
package animation;

import android.animation.ValueAnimator;

import me.majiajie.mygithub.view.HexagonProgressViewNew;

/**
 * 六边形进度的动画更新监听器
 */
public final class HexagonUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final HexagonProgressViewNew progressView;

    /**
     * Direction is fixed at construction: 0 means forward, and every other value, including
     * negatives, means backward.
     */
    public final int mode;

    public HexagonUpdateListener(HexagonProgressViewNew progressView, int mode) {
        this.mode = mode;
        this.progressView = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0: {
                HexagonAnimatorFactory.animateRowsForward(progressView, animation);
                break;
            }
            default: {
                HexagonAnimatorFactory.animateRowsBackward(progressView, animation);
            }
        }
    }
}
