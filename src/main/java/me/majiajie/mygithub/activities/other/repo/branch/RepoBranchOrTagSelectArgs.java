/*
 * Reads the branch or tag picker's three string extras from the activity's intent once, at
 * construction; an absent extra leaves its field null.
 */
package me.majiajie.mygithub.activities.other.repo.branch;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Extras of RepoBranchOrTagSelectActivity: owner, repository and the ref shown now.
 */
public final class RepoBranchOrTagSelectArgs {
    /**
     * A WeakReference, so holding these arguments does not keep the activity alive.
     */
    public final WeakReference<Activity> activityRef;
    public final String ownerName;
    public final String repoName;
    public final String currentRef;

    public RepoBranchOrTagSelectArgs(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        Intent intent = activity.getIntent();
        this.ownerName = intent.getStringExtra("ARG_OWNER_NAME");
        this.repoName = intent.getStringExtra("ARG_REPO_NAME");
        this.currentRef = intent.getStringExtra("ARG_CURRENT_REF");
    }
}
