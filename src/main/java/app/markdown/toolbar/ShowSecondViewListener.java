/*
 * Prepares the preview layout when the animator it listens to starts. The layout is made
 * View.VISIBLE (0), so it shows from the animation's first frame, and its rotationY is reset to 0.
 * The other three callbacks do nothing.
 */
package app.markdown.toolbar;

import android.animation.Animator;

import me.majiajie.mygithub.activities.other.markdown.EditMarkdownFragment;

public final class ShowSecondViewListener implements Animator.AnimatorListener {

    public final EditMarkdownFragment fragment;

    public ShowSecondViewListener(EditMarkdownFragment editMarkdownFragment) {
        this.fragment = editMarkdownFragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        EditMarkdownFragment fragment = this.fragment;
        int i = EditMarkdownFragment.DEFAULT_INDEX;
        fragment.getLayoutPreview().setVisibility(0);
        // The write flip turned it away around Y; this flip turns it in around X.
        fragment.getLayoutPreview().setRotationY(0);
    }
}
