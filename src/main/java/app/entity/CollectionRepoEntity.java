/*
 * Value record for one repository inside a collection. It is linked to the collection by
 * collectionId and holds the repository's node id, name, owner, an optional alias and two
 * timestamps. The main constructor null-checks the five non-null references. A second constructor
 * applies a defaults bitmask to some arguments and then delegates to it. equals, hashCode and
 * toString each cover all eight fields in declaration order.
 */
package app.entity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 收藏夹内的仓库
 */
public final class CollectionRepoEntity {

    public long id;
    /**
     * collectionId is never checked or defaulted, so any long value, 0 included, is stored as
     * given.
     */
    public long collectionId;

    @NotNull
    public String nodeId;

    @NotNull
    public String repoName;

    @NotNull
    public String ownerName;

    @Nullable
    public String alias;

    @NotNull
    public Date updated;

    @NotNull
    public Date created;

    /**
     * Only alias may be null. nodeId, repoName, ownerName, updated and created are checked in that
     * order, and the first null throws.
     */
    public CollectionRepoEntity(long id,
                                long collectionId,
                                @NotNull String nodeId,
                                @NotNull String repoName,
                                @NotNull String ownerName,
                                @Nullable String alias,
                                @NotNull Date updated,
                                @NotNull Date created) {
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(repoName, "repoName");
        Intrinsics.checkNotNullParameter(ownerName, "ownerName");
        Intrinsics.checkNotNullParameter(updated, "updated");
        Intrinsics.checkNotNullParameter(created, "created");
        this.id = id;
        this.collectionId = collectionId;
        this.nodeId = nodeId;
        this.repoName = repoName;
        this.ownerName = ownerName;
        this.alias = alias;
        this.updated = updated;
        this.created = created;
    }

    // defaults 中置位的参数改用默认值
    public CollectionRepoEntity(long id, long collectionId, String nodeId, String repoName, String ownerName,
                                String alias, Date updated, Date created, int defaults) {
        // Each bit is 1 shifted by the parameter's index: id 1, alias 0x20, updated 0x40, created
        // 0x80. Bits 2 through 0x10 are never read, so collectionId, nodeId, repoName and
        // ownerName always pass through unchanged. Example: defaults = 0xC1 gives id 0 and new
        // dates for updated and created, while alias is kept.
        this((defaults & 1) != 0 ? 0L : id, collectionId, nodeId, repoName, ownerName,
                (defaults & 0x20) != 0 ? null : alias, (defaults & 0x40) != 0 ? new Date() : updated,
                (defaults & 0x80) != 0 ? new Date() : created);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof CollectionRepoEntity)) return false;

        CollectionRepoEntity collectionRepoEntity = (CollectionRepoEntity) o;

        // Two rows for the same repository in the same collection are equal only if their ids,
        // alias and both dates also match.
        if (id != collectionRepoEntity.id) return false;
        if (collectionId != collectionRepoEntity.collectionId) return false;
        if (!Intrinsics.areEqual(nodeId, collectionRepoEntity.nodeId)) return false;
        if (!Intrinsics.areEqual(repoName, collectionRepoEntity.repoName)) return false;
        if (!Intrinsics.areEqual(ownerName, collectionRepoEntity.ownerName)) return false;
        if (!Intrinsics.areEqual(alias, collectionRepoEntity.alias)) return false;
        if (!Intrinsics.areEqual(updated, collectionRepoEntity.updated)) return false;
        if (!Intrinsics.areEqual(created, collectionRepoEntity.created)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result =
                (int) (id ^ (id >>> 32));
        // Both long ids are folded by XOR-ing their 32-bit halves before being mixed in with the
        // multiplier 31.
        result = 31 * result + (int) (collectionId ^ (collectionId >>> 32));
        result = 31 * result + nodeId.hashCode();
        result = 31 * result + repoName.hashCode();
        result = 31 * result + ownerName.hashCode();
        result = 31 * result + (alias == null ? 0 : alias.hashCode());
        result = 31 * result + updated.hashCode();
        result = 31 * result + created.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "CollectionRepoEntity(id=" + id + ", collectionId=" + collectionId + ", nodeId=" + nodeId +
                ", repoName=" + repoName + ", ownerName=" + ownerName + ", alias=" + alias +
                ", updated=" + updated + ", created=" + created + ')';
    }
}
