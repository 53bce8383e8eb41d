/*
 * Record of one used search result, keyed by a string id. It holds an optional repository item, an
 * optional person item and the time it was last used. The main constructor null-checks id and
 * lastUsed. A second constructor can replace lastUsed with the current time through a defaults
 * bit. equals, hashCode and toString cover all four fields.
 */
package app.entity;

import java.util.Date;

import app.issue.timeline.RepoItem;
import kotlin.jvm.internal.Intrinsics;
import listitems.PeopleViewHolderBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchRecordEntity {

    @NotNull
    public final String id;

    @Nullable
    public final RepoItem repo;

    @Nullable
    public final PeopleViewHolderBean user;

    /**
     * lastUsed is the only non-final field, so it can be reassigned without rebuilding the record.
     * It also takes part in equals and hashCode.
     */
    @NotNull
    public Date lastUsed;

    public SearchRecordEntity(@NotNull String id, @Nullable RepoItem repo, @Nullable PeopleViewHolderBean user, @NotNull Date lastUsed) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(lastUsed, "lastUsed");
        this.id = id;
        this.repo = repo;
        this.user = user;
        this.lastUsed = lastUsed;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchRecordEntity)) return false;

        SearchRecordEntity searchRecordEntity = (SearchRecordEntity) o;

        if (!Intrinsics.areEqual(id, searchRecordEntity.id)) return false;
        if (!Intrinsics.areEqual(repo, searchRecordEntity.repo)) return false;
        if (!Intrinsics.areEqual(user, searchRecordEntity.user)) return false;
        if (!Intrinsics.areEqual(lastUsed, searchRecordEntity.lastUsed)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null repo or user adds 0. Because lastUsed is mixed in, reassigning it changes the
        // hash code.
        int result = id.hashCode();
        result = 31 * result + (repo == null ? 0 : repo.hashCode());
        result = 31 * result + (user == null ? 0 : user.hashCode());
        result = 31 * result + lastUsed.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "SearchRecordEntity(id=" + id + ", repo=" + repo + ", user=" + user + ", lastUsed=" + lastUsed + ')';
    }

    // defaults 含 8 时 lastUsed 取当前时间，否则用传入的 lastUsed
    public SearchRecordEntity(String id, RepoItem repo, PeopleViewHolderBean user, Date lastUsed, int defaults) {
        if ((defaults & 8) != 0) {
            lastUsed = new Date();
        }

        // Without bit 8 (1 shifted by lastUsed's index 3) the caller's lastUsed is kept. If it is null, the
        // value is null and this check throws, so callers must set bit 8.
        Intrinsics.checkNotNullParameter(lastUsed, "lastUsed");
        // id, repo and user are assigned as passed; this constructor checks only lastUsed.
        this.id = id;
        this.repo = repo;
        this.user = user;
        this.lastUsed = lastUsed;
    }
}
