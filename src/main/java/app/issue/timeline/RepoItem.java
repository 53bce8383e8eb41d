/*
 * Holds one repository read from a GraphQL response. Its required parts are identity, owner, name
 * and star count; its optional parts are description, language, push time and license, and it also
 * carries archived and private flags. RepoItemMapper walks FIELDS in index order, reading scalars
 * directly and each nested object through its own reusable mapper. It then passes everything to
 * the constructor, which rejects nulls for the required parts. Every nested class repeats this
 * pattern: final fields, a FIELDS array, a checking constructor, value-based equals, cached
 * toString and hashCode, and a Mapper.
 */
package app.issue.timeline;

import app.github.model.CustomType;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public class RepoItem {
    public final String __typename;

    public final String id;

    public final RepoItem.Owner owner;

    public final String name;

    public final RepoItem.Stargazers stargazers;

    public final String description;

    public final RepoItem.PrimaryLanguage primaryLanguage;

    public final Date pushedAt;

    public final boolean isArchived;

    public final boolean isPrivate;

    public final RepoItem.LicenseInfo licenseInfo;

    /**
     * Eleven entries, which RepoItemMapper reads at indices 0 to 10. The nullable flag, the fourth
     * argument, is true for exactly description, primaryLanguage, pushedAt and licenseInfo, the
     * four references the constructor leaves unchecked.
     */
    public final static ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forObject("owner", "owner", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forObject("stargazers", "stargazers", null, false, Collections.emptyList()),
            ResponseField.forString("description", "description", null, true, Collections.emptyList()),
            ResponseField.forObject("primaryLanguage", "primaryLanguage", null, true, Collections.emptyList()),
            ResponseField.forCustomType("pushedAt", "pushedAt", null, true, CustomType.DATETIME, Collections.emptyList()),
            ResponseField.forBoolean("isArchived", "isArchived", null, false, Collections.emptyList()),
            ResponseField.forBoolean("isPrivate", "isPrivate", null, false, Collections.emptyList()),
            ResponseField.forObject("licenseInfo", "licenseInfo", null, true, Collections.emptyList())
    };

    public RepoItem(String __typename, String id, RepoItem.Owner owner,
                    String name, RepoItem.Stargazers stargazers,
                    String description, RepoItem.PrimaryLanguage primaryLanguage,
                    Date pushedAt, boolean isArchived, boolean isPrivate,
                    RepoItem.LicenseInfo licenseInfo) {
        // A null required reference fails here with a message naming the field. A RepoItem
        // therefore never holds a null type name, id, owner, name or stargazers, and equals and
        // hashCode dereference these without checks.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.owner = Utils.checkNotNull(owner, "owner == null");
        this.name = Utils.checkNotNull(name, "name == null");
        this.stargazers = Utils.checkNotNull(stargazers, "stargazers == null");
        // The four optional references are stored unchecked, and equals, hashCode and toString
        // each guard them against null.
        this.description = description;
        this.primaryLanguage = primaryLanguage;
        this.pushedAt = pushedAt;
        this.isArchived = isArchived;
        this.isPrivate = isPrivate;
        this.licenseInfo = licenseInfo;
    }

    @Override
    public String toString() {
        // Built on the first call and cached. Nested objects print through their own cached
        // toString, and absent optionals print as "null".
        if (this.$toString == null) {
            this.$toString = "RepoItem{" +
                    "__typename=" + this.__typename +
                    ", id=" + this.id +
                    ", owner=" + this.owner +
                    ", name=" + this.name +
                    ", stargazers=" + this.stargazers +
                    ", description=" + this.description +
                    ", primaryLanguage=" + this.primaryLanguage +
                    ", pushedAt=" + this.pushedAt +
                    ", isArchived=" + this.isArchived +
                    ", isPrivate=" + this.isPrivate +
                    ", licenseInfo=" + this.licenseInfo +
                    "}";
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Required fields are compared with equals directly, nullable ones through a null-aware
        // ternary, and the two flags with ==. So a repository with a null description never equals
        // one that has any description.
        if (o instanceof RepoItem) {
            RepoItem that = (RepoItem) o;
            return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id)
                    && this.owner.equals(that.owner)
                    && this.name.equals(that.name)
                    && this.stargazers.equals(that.stargazers)
                    && (this.description == null ? that.description == null : this.description.equals(that.description))
                    && (this.primaryLanguage == null ? that.primaryLanguage == null : this.primaryLanguage.equals(that.primaryLanguage))
                    && (this.pushedAt == null ? that.pushedAt == null : this.pushedAt.equals(that.pushedAt))
                    && this.isArchived == that.isArchived
                    && this.isPrivate == that.isPrivate
                    && (this.licenseInfo == null ? that.licenseInfo == null : this.licenseInfo.equals(that.licenseInfo));
        }
        return false;
    }

    // Cached results of toString() and hashCode(), computed on first use.
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
        // Applies the same multiply-by-1000003-then-XOR chain over the eleven fields in
        // declaration order, with each null adding 0. Each boolean adds Boolean.hashCode, which is
        // 1231 for true and 1237 for false. Multiplying by an odd number and XORing a fixed value
        // both preserve differences, so two repositories that differ only in isPrivate always hash
        // differently.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.owner.hashCode();
            h *= 1000003;
            h ^= this.name.hashCode();
            h *= 1000003;
            h ^= this.stargazers.hashCode();
            h *= 1000003;
            h ^= (this.description == null) ? 0 : this.description.hashCode();
            h *= 1000003;
            h ^= (this.primaryLanguage == null) ? 0 : this.primaryLanguage.hashCode();
            h *= 1000003;
            h ^= (this.pushedAt == null) ? 0 : this.pushedAt.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.isArchived).hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.isPrivate).hashCode();
            h *= 1000003;
            h ^= (this.licenseInfo == null) ? 0 : this.licenseInfo.hashCode();
            // The hash is stored before the volatile flag is set, so a thread that reads the flag
            // as true also sees the stored value.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Repository owner holding a required login and type name. Unlike the other nested types, its
     * FIELDS lists login before the type name, and both Mapper and OwnerMarshaller depend on that
     * order.
     */
    public static class Owner {
        public final String login;

        public final String __typename;

        public final static ResponseField[] FIELDS = {
                ResponseField.forString("login", "login", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public Owner(String login, String __typename) {
            this.login = Utils.checkNotNull(login, "login == null");
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Owner{"
                        + "login=" + this.login + ", "
                        + "__typename=" + this.__typename
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RepoItem.Owner) {
                RepoItem.Owner that = (RepoItem.Owner) o;
                // Both fields are non-null after construction, so they are compared without null
                // guards.
                return this.login.equals(that.login)
                        && this.__typename.equals(that.__typename);
            }
            return false;
        }

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.login.hashCode();
                h *= 1000003;
                h ^= this.__typename.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RepoItem.Owner> {
            @Override
            public RepoItem.Owner map(ResponseReader reader) {
                // Reads login at index 0 and the type name at index 1; the constructor then
                // rejects a null value for either.
                final String login = reader.readString(FIELDS[0]);
                final String __typename = reader.readString(FIELDS[1]);
                return new RepoItem.Owner(login, __typename);
            }
        }
    }

    /**
     * Star count holder with a required type name and a primitive totalCount, which needs no null
     * handling anywhere.
     */
    public static class Stargazers {
        public final String __typename;

        public final int totalCount;

        public final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())
        };

        public Stargazers(String __typename, int totalCount) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.totalCount = totalCount;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Stargazers{"
                        + "__typename=" + this.__typename + ", "
                        + "totalCount=" + this.totalCount
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RepoItem.Stargazers) {
                RepoItem.Stargazers that = (RepoItem.Stargazers) o;
                // The count is compared with == since it is a primitive int.
                return this.__typename.equals(that.__typename)
                        && this.totalCount == that.totalCount;
            }
            return false;
        }

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // totalCount is XORed in directly as its own hash after the multiply. A count of
                // 5, binary 101, flips bits 0 and 2 of the product, while a count of 0 leaves the
                // product unchanged.
                h ^= this.totalCount;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RepoItem.Stargazers> {
            @Override
            public RepoItem.Stargazers map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The FIELDS entry is declared non-null, and the value is stored straight into a
                // primitive int.
                final int totalCount = reader.readInt(FIELDS[1]);
                return new RepoItem.Stargazers(__typename, totalCount);
            }
        }
    }

    /**
     * Language with a required type name and name and an optional color. Color is the only member
     * guarded against null in equals and hashCode, where a missing color contributes 0.
     */
    public static class PrimaryLanguage {
        public final String __typename;

        public final String color;

        public final String name;

        public final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("color", "color", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList())
        };

        public PrimaryLanguage(String __typename, String color, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Stored without a check, matching the nullable flag on its FIELDS entry.
            this.color = color;
            this.name = Utils.checkNotNull(name, "name == null");
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PrimaryLanguage{"
                        + "__typename=" + this.__typename + ", "
                        + "color=" + this.color + ", "
                        + "name=" + this.name
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RepoItem.PrimaryLanguage) {
                RepoItem.PrimaryLanguage that = (RepoItem.PrimaryLanguage) o;
                return this.__typename.equals(that.__typename)
                        && (this.color == null ? that.color == null : this.color.equals(that.color))
                        && this.name.equals(that.name);
            }
            return false;
        }

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.color == null) ? 0 : this.color.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RepoItem.PrimaryLanguage> {
            @Override
            public RepoItem.PrimaryLanguage map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // Reading the nullable color may yield null, which the constructor accepts; a null
                // name would instead fail in the constructor.
                final String color = reader.readString(FIELDS[1]);
                final String name = reader.readString(FIELDS[2]);
                return new RepoItem.PrimaryLanguage(__typename, color, name);
            }
        }
    }

    /**
     * License with a required type name and name. Because neither can be null, a missing license
     * shows up only as RepoItem.licenseInfo being null.
     */
    public static class LicenseInfo {
        public final String __typename;

        public final String name;

        public final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList())
        };

        public LicenseInfo(String __typename, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "LicenseInfo{"
                        + "__typename=" + this.__typename + ", "
                        + "name=" + this.name
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RepoItem.LicenseInfo) {
                RepoItem.LicenseInfo that = (RepoItem.LicenseInfo) o;
                // Both fields are guaranteed non-null by the constructor, so plain equals calls
                // are enough.
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name);
            }
            return false;
        }

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RepoItem.LicenseInfo> {
            @Override
            public RepoItem.LicenseInfo map(ResponseReader reader) {
                // Reads in FIELDS order, type name then name, and relies on the constructor to
                // reject a null for either.
                final String __typename = reader.readString(FIELDS[0]);
                final String name = reader.readString(FIELDS[1]);
                return new RepoItem.LicenseInfo(__typename, name);
            }
        }
    }

    /**
     * The four nested mappers are created once with this mapper and reused for every repository it
     * reads. Each of them keeps no fields, so sharing them across calls carries no state.
     */
    public static final class RepoItemMapper implements ResponseFieldMapper<RepoItem> {
        public final RepoItem.Owner.Mapper ownerFieldMapper = new RepoItem.Owner.Mapper();

        public final RepoItem.Stargazers.Mapper stargazersFieldMapper = new RepoItem.Stargazers.Mapper();

        public final RepoItem.PrimaryLanguage.Mapper primaryLanguageFieldMapper = new RepoItem.PrimaryLanguage.Mapper();

        public final RepoItem.LicenseInfo.Mapper licenseInfoFieldMapper = new RepoItem.LicenseInfo.Mapper();

        @Override
        public RepoItem map(ResponseReader reader) {
            // Reads proceed in FIELDS index order 0 through 10. The CustomTypeField casts at
            // indices 1 and 7 hold only while those entries stay custom types; otherwise they
            // throw ClassCastException.
            final String __typename = reader.readString(FIELDS[0]);
            final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            // Owner is required: if this read yields null, the RepoItem constructor rejects it.
            final RepoItem.Owner owner = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<RepoItem.Owner>() {
                @Override
                public RepoItem.Owner read(ResponseReader reader) {
                    return ownerFieldMapper.map(reader);
                }
            });
            final String name = reader.readString(FIELDS[3]);
            final RepoItem.Stargazers stargazers = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<RepoItem.Stargazers>() {
                @Override
                public RepoItem.Stargazers read(ResponseReader reader) {
                    return stargazersFieldMapper.map(reader);
                }
            });
            final String description = reader.readString(FIELDS[5]);
            // primaryLanguage, and licenseInfo below, are nullable, so a null result passes
            // through to the constructor unchanged.
            final RepoItem.PrimaryLanguage primaryLanguage = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<RepoItem.PrimaryLanguage>() {
                @Override
                public RepoItem.PrimaryLanguage read(ResponseReader reader) {
                    return primaryLanguageFieldMapper.map(reader);
                }
            });
            // pushedAt is a nullable DATETIME custom type, and its Date result type is inferred
            // from the assignment.
            final Date pushedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
            // Both flags are declared non-null and are stored as primitives.
            final boolean isArchived = reader.readBoolean(FIELDS[8]);
            final boolean isPrivate = reader.readBoolean(FIELDS[9]);
            final RepoItem.LicenseInfo licenseInfo = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<RepoItem.LicenseInfo>() {
                @Override
                public RepoItem.LicenseInfo read(ResponseReader reader) {
                    return licenseInfoFieldMapper.map(reader);
                }
            });
            // Argument order must match the constructor's parameter list, which follows FIELDS
            // except that the types alone would not catch a swap of the two booleans.
            return new RepoItem(__typename, id, owner, name, stargazers, description,
                    primaryLanguage, pushedAt, isArchived, isPrivate, licenseInfo);
        }
    }

    public ResponseFieldMarshaller marshaller() {
        // Wraps this repository in a new marshaller on every call; the marshaller is not cached.
        return new DetailedItemMarshaller(this);
    }
}
