/*
 * Record of one activity feed event: an id, an event type, a visibility flag, the raw JSON payload
 * text, a creation time, and an optional actor, organization and repository. parsePayload converts
 * the stored payload into a class the caller chooses, using Gson, only when it is called; until
 * then the payload stays a string. equals, hashCode and toString cover all eight fields.
 */
package app.entity;

import java.util.Date;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedEntity {

    /**
     * id is the only non-final field; the other seven are fixed at construction.
     */
    @NotNull
    public String id;

    @NotNull
    public final String type;

    public final boolean isPublic;

    @NotNull
    public final String payload;

    @NotNull
    public final Date createdAt;

    @Nullable
    public final GitHubFeedUser actor;

    @Nullable
    public final GitHubFeedUser org;

    @Nullable
    public final GitHubFeedRepo repo;

    // 解析失败时返回 null
    @Nullable
    public final <T> T parsePayload(@NotNull Class<T> type) {
        try {
            return new Gson().fromJson(payload, type);
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Only actor, org and repo may be null. id, type, payload and createdAt are checked in that
     * order, and the first null throws.
     */
    public FeedEntity(@NotNull String id, @NotNull String type, boolean isPublic, @NotNull String payload, @NotNull Date createdAt, @Nullable GitHubFeedUser actor, @Nullable GitHubFeedUser org, @Nullable GitHubFeedRepo repo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.type = type;
        this.isPublic = isPublic;
        this.payload = payload;
        this.createdAt = createdAt;
        this.actor = actor;
        this.org = org;
        this.repo = repo;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedEntity)) return false;

        FeedEntity feedEntity = (FeedEntity) o;

        if (!Intrinsics.areEqual(id, feedEntity.id)) return false;
        if (!Intrinsics.areEqual(type, feedEntity.type)) return false;
        if (isPublic != feedEntity.isPublic) return false;
        if (!Intrinsics.areEqual(payload, feedEntity.payload)) return false;
        if (!Intrinsics.areEqual(createdAt, feedEntity.createdAt)) return false;
        // actor, org and repo are compared through their own equals, and two nulls count as equal.
        if (!Intrinsics.areEqual(actor, feedEntity.actor)) return false;
        if (!Intrinsics.areEqual(org, feedEntity.org)) return false;
        if (!Intrinsics.areEqual(repo, feedEntity.repo)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + type.hashCode();
        // isPublic adds 1 or 0, and each null among actor, org and repo adds 0.
        result = 31 * result + (isPublic ? 1 : 0);
        result = 31 * result + payload.hashCode();
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + (actor == null ? 0 : actor.hashCode());
        result = 31 * result + (org == null ? 0 : org.hashCode());
        result = 31 * result + (repo == null ? 0 : repo.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "FeedEntity(id=" + id + ", type=" + type + ", isPublic=" + isPublic + ", payload=" + payload +
                ", createdAt=" + createdAt + ", actor=" + actor + ", org=" + org + ", repo=" + repo + ')';
    }
}
