/*
 * A one-argument Kotlin function for view clicks. It ignores the clicked view and opens the
 * repository screen for the parent of the stored repository by calling RepoArgs.startFromFragment
 * with the RepoLanguagesDialog. The generic invoke casts its argument to View and returns Unit.
 */
package app.repo;

import android.view.View;

import app.graphql.RepoQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InfoClickListener extends Lambda implements Function1 {
    public final RepoLanguagesDialog viewHolder;
    public final RepoQuery.Repository info;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        RepoLanguagesDialog viewHolder = this.viewHolder;
        RepoQuery.Parent parentInfo = this.info.parent;
        // checkNotNull throws NullPointerException when the repository has no parent, so this
        // listener must only be used for a repository that has one. The parent is read and checked
        // again below.
        Intrinsics.checkNotNull(parentInfo);
        String name = parentInfo.name;
        RepoQuery.Parent parent = this.info.parent;
        Intrinsics.checkNotNull(parent);
        RepoArgs.startFromFragment(viewHolder, name, parent.owner.login, null);
    }

    public InfoClickListener(RepoLanguagesDialog reactionViewHolder, RepoQuery.Repository repository) {
        super(1);
        this.viewHolder = reactionViewHolder;
        this.info = repository;
    }
}
