/*
 * Value record for a collection numbered by a long id, with a name, an optional description, a
 * repository count and two timestamps. A second constructor takes a defaults bitmask, substitutes
 * default values for the flagged arguments and then delegates to the null-checking main
 * constructor. equals, hashCode and toString cover all six fields.
 */
package app.entity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 收藏夹实体
 */
public final class CollectionNewEntity {

    /**
     * id is a plain long with no check. The defaults constructor supplies 0 when bit 1 is set.
     */
    public long id;

    @NotNull
    public String name;

    @Nullable
    public String describe;

    public int repoNumber;

    @NotNull
    public Date updated;

    @NotNull
    public Date created;

    public CollectionNewEntity(long id,
                               @NotNull String name,
                               @Nullable String describe,
                               int repoNumber,
                               @NotNull Date updated,
                               @NotNull Date created) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(updated, "updated");
        Intrinsics.checkNotNullParameter(created, "created");
        this.id = id;
        this.name = name;
        this.describe = describe;
        this.repoNumber = repoNumber;
        this.updated = updated;
        this.created = created;
    }

    // defaults 中置位的参数改用默认值
    public CollectionNewEntity(long id, String name, String describe, int repoNumber, Date updated, Date created,
                               int defaults) {
        // Each parameter's bit is 1 shifted by its index: id 1, describe 4, repoNumber 8, updated
        // 0x10, created 0x20. The bit for name (2) is never read, so name always passes through to
        // the null check. Example: defaults = 0x31 gives id 0 and new Date objects for updated and
        // created, while describe and repoNumber are kept. The two dates are built separately and
        // can differ by a millisecond.
        this((defaults & 1) != 0 ? 0L : id, name, (defaults & 4) != 0 ? null : describe,
                (defaults & 8) != 0 ? 0 : repoNumber, (defaults & 0x10) != 0 ? new Date() : updated,
                (defaults & 0x20) != 0 ? new Date() : created);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof CollectionNewEntity)) return false;

        CollectionNewEntity collectionNewEntity = (CollectionNewEntity) o;

        if (id != collectionNewEntity.id) return false;
        if (!Intrinsics.areEqual(name, collectionNewEntity.name)) return false;
        if (!Intrinsics.areEqual(describe, collectionNewEntity.describe)) return false;
        if (repoNumber != collectionNewEntity.repoNumber) return false;
        if (!Intrinsics.areEqual(updated, collectionNewEntity.updated)) return false;
        if (!Intrinsics.areEqual(created, collectionNewEntity.created)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the long id into an int by XOR-ing its high and low 32-bit halves, the same result
        // as Long.hashCode.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + name.hashCode();
        result = 31 * result + (describe == null ? 0 : describe.hashCode());
        result = 31 * result + repoNumber;
        result = 31 * result + updated.hashCode();
        result = 31 * result + created.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "CollectionNewEntity(id=" + id + ", name=" + name + ", describe=" + describe +
                ", repoNumber=" + repoNumber + ", updated=" + updated + ", created=" + created + ')';
    }
}
