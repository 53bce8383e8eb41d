/*
 * Observer that maps one probe's state onto the progress bar, success icon and error text of a
 * card on the API status screen; index selects the card.
 */
package status;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;
import me.majiajie.mygithub.activities.settings.APIStatusActivity;

/**
 * Shows one service's state in its card: 0 GitHub v3, 1 GitHub v4, 2 MyGitHub.
 */
public final class ApiStatusObserver implements Observer<Resource2<ResourceState>> {

    public final APIStatusActivity activity;

    public final int index;

    public ApiStatusObserver(APIStatusActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onChanged(Resource2<ResourceState> status) {
        // A null value changes nothing on the card.
        if (status == null) {
            return;
        }
        ProgressBar progress;
        ImageView imgSucceed;
        TextView tvError;
        if (index == 0) {
            progress = activity.getProgressBarGithubV3();
            imgSucceed = activity.getImgSucceedGithubV3();
            tvError = activity.getTvErrorGithubV3();
        } else if (index == 1) {
            progress = activity.getProgressBarGithubV4();
            imgSucceed = activity.getImgSucceedGithubV4();
            tvError = activity.getTvErrorGithubV4();
        } else {
            progress = activity.getProgressBarMygithub();
            imgSucceed = activity.getImgSucceedMygithub();
            tvError = activity.getTvErrorMygithub();
        }
        // At most one of the three views is visible: LOADING shows the bar, SUCCEED the icon and
        // FAILED the text, while any other state hides all three.
        progress.setVisibility(status.state == ResourceState.LOADING ? View.VISIBLE : View.GONE);
        imgSucceed.setVisibility(status.state == ResourceState.SUCCEED ? View.VISIBLE : View.GONE);
        tvError.setVisibility(status.state == ResourceState.FAILED ? View.VISIBLE : View.GONE);
        // The message is set in every state, but the text view is shown only on FAILED.
        tvError.setText(status.message);
    }
}
