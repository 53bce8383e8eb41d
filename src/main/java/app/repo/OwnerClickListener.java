/*
 * Opens the profile of the repository's owner when the owner area is clicked. It uses the repoInfo
 * that RepoLiveDataObserver stores on the activity, so clicks do nothing until details have
 * loaded. The GraphQL typename decides whether the organization screen or the user screen opens.
 */
package app.repo;

import android.view.View;

import app.graphql.RepoQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.other.repo.RepoActivity;

import app.nav.OrganizationLauncher;

import app.nav.user.UserLauncher;

public final class OwnerClickListener extends Lambda implements Function1 {
    public final RepoActivity this$0;

    public OwnerClickListener(RepoActivity repoActivity) {
        super(1);
        this.this$0 = repoActivity;
    }

    @Override
    public Object invoke(Object c2) {
        this.invoke((View) c2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        RepoActivity this_apply = this.this$0;
        RepoQuery.Repository repository = this_apply.repoInfo;
        if (repository != null) {
            RepoQuery.Owner owner = repository.owner;
            if (owner != null) {
                // Only the exact typenames Organization and User launch a screen; any other
                // typename falls through and nothing opens.
                switch (owner.typename) {
                    case "Organization":
                        OrganizationLauncher.start(this_apply, owner.login);
                        break;
                    case "User":
                        UserLauncher.start(this_apply, owner.login);
                        break;
                }
            }
        }
    }
}
