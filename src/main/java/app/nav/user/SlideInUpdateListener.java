package app.nav.user;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Entry animation step of one profile row: it slides up from translationPx below and fades in as
 * the animator runs from 0 to 1.
 */
public final class SlideInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final float translationPx;

    public SlideInUpdateListener(View view, float translationPx) {
        this.view = view;
        this.translationPx = translationPx;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        view.setTranslationY(translationPx * (1 - value));
        view.setAlpha(value);
    }
}
