package app.repo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Arguments of RepoCollectDialog (set by RepoActivity): the repository's node id, owner and name.
 */
public final class RepoCollectArgs {
    public final String nodeId;
    public final String owner;
    public final String repo;

    public RepoCollectArgs(Fragment fragment) {
        Bundle args = fragment.requireArguments();
        this.nodeId = args.getString("ARG_NODE_ID");
        this.owner = args.getString("ARG_OWNER");
        this.repo = args.getString("ARG_REPO");
    }
}
