/*
 * Reacts to the end of an animation by scheduling an AvatarRevealRunnable for the
 * RepoCollectDialog it was created with, posted 500 ms later through the dialog's lottieView. It
 * extends AnimatorListenerAdapter, so it overrides onAnimationEnd and no other callback.
 */
package app.repo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import app.github.mapping.AvatarRevealRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarRevealListener extends AnimatorListenerAdapter {
    public static final int CLASS_ID;
    public final RepoCollectDialog owner;

    static {
        CLASS_ID = 0;
    }

    public AvatarRevealListener(RepoCollectDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        RepoCollectDialog owner = this.owner;
        ImageView imageView = owner.lottieView;
        // A null lottieView is reported as an uninitialized property access, and the runnable is
        // never posted.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewAnimSuccees");
            throw null;
        }
        // postDelayed queues the runnable on the view's message queue, so it runs on the UI thread
        // after 500 milliseconds.
        imageView.postDelayed(new AvatarRevealRunnable(owner), 500L);
    }
}
