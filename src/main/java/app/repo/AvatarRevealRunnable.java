package app.repo;

import me.majiajie.mygithub.activities.other.repo.RepoActivity;
import me.majiajie.mygithub.activities.other.user.UserActivity;

/**
 * Work posted to run after a screen has laid out its new content: the repository's open-graph
 * image fades in, the profile starts its entry animations, and the collect dialog closes after
 * its success animation.
 */
public final class AvatarRevealRunnable implements Runnable {
    public final Object target;

    public AvatarRevealRunnable(RepoActivity activity) {
        this.target = activity;
    }

    public AvatarRevealRunnable(UserActivity activity) {
        this.target = activity;
    }

    public AvatarRevealRunnable(RepoCollectDialog dialog) {
        this.target = dialog;
    }

    @Override
    public void run() {
        if (target instanceof RepoActivity) {
            RepoActivity activity = (RepoActivity) target;
            activity.getImgOg().setAlpha(0f);
            activity.getImgOg().animate().alpha(1f).setDuration(300L).start();
        } else if (target instanceof UserActivity) {
            ((UserActivity) target).startEntryAnimations();
        } else {
            ((RepoCollectDialog) target).dismiss();
        }
    }
}
