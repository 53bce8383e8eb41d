/*
 * Chains two animations. When the animator it listens to ends, the write layout is set to
 * View.GONE (8) and the Animator given at construction is started. That second animator therefore
 * runs only after the write layout has left the screen; the other callbacks do nothing.
 */
package app.markdown.toolbar;

import android.animation.Animator;

import me.majiajie.mygithub.activities.other.markdown.EditMarkdownFragment;

public final class HideFirstViewListener implements Animator.AnimatorListener {

    public final EditMarkdownFragment fragment;
    public final Animator nextAnimator;

    public HideFirstViewListener(EditMarkdownFragment editMarkdownFragment, Animator animator) {
        this.fragment = editMarkdownFragment;
        this.nextAnimator = animator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        EditMarkdownFragment fragment = this.fragment;
        int i = EditMarkdownFragment.DEFAULT_INDEX;
        fragment.getLayoutWrite().setVisibility(8);
        this.nextAnimator.start();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
