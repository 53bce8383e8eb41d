/*
 * Value record for a collection identified by a remote id, with a name, an optional description,
 * an icon id, a position, a repository count and two timestamps. The constructor null-checks the
 * four non-null references and then stores every argument. equals, hashCode and toString each walk
 * all eight fields in declaration order, so every field is part of an instance's value.
 */
package app.entity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionEntity {

    /**
     * remoteId is the only final field; every other field can be reassigned after construction.
     */
    @NotNull
    public final String remoteId;

    @NotNull
    public String name;

    @Nullable
    public String describe;

    public int iconId;
    public int position;
    public int repoNumber;

    @NotNull
    public Date updated;

    @NotNull
    public Date created;

    /**
     * describe is the only reference allowed to be null. A null remoteId, name, updated or created
     * throws before any field is assigned.
     */
    public CollectionEntity(@NotNull String remoteId, @NotNull String name, @Nullable String describe, int iconId, int position, int repoNumber, @NotNull Date updated, @NotNull Date created) {
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(updated, "updated");
        Intrinsics.checkNotNullParameter(created, "created");
        this.remoteId = remoteId;
        this.name = name;
        this.describe = describe;
        this.iconId = iconId;
        this.position = position;
        this.repoNumber = repoNumber;
        this.updated = updated;
        this.created = created;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof CollectionEntity)) return false;

        CollectionEntity collectionEntity = (CollectionEntity) o;

        // Returns false at the first field that differs, so two entities with the same remoteId
        // but a different position are not equal.
        if (!Intrinsics.areEqual(remoteId, collectionEntity.remoteId)) return false;
        if (!Intrinsics.areEqual(name, collectionEntity.name)) return false;
        if (!Intrinsics.areEqual(describe, collectionEntity.describe)) return false;
        if (iconId != collectionEntity.iconId) return false;
        if (position != collectionEntity.position) return false;
        if (repoNumber != collectionEntity.repoNumber) return false;
        if (!Intrinsics.areEqual(updated, collectionEntity.updated)) return false;
        if (!Intrinsics.areEqual(created, collectionEntity.created)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the 31-multiplier scheme, and a null describe adds 0. Because
        // the fields are mutable, changing one while the entity is a HashSet member or HashMap key
        // changes its hash.
        int result = remoteId.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + (describe == null ? 0 : describe.hashCode());
        result = 31 * result + iconId;
        result = 31 * result + position;
        result = 31 * result + repoNumber;
        result = 31 * result + updated.hashCode();
        result = 31 * result + created.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "CollectionEntity(remoteId=" + remoteId + ", name=" + name + ", describe=" + describe +
                ", iconId=" + iconId + ", position=" + position + ", repoNumber=" + repoNumber + ", updated=" + updated +
                ", created=" + created + ')';
    }

}
