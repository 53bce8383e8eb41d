/*
 * Holds one account's profile as a plain mutable record. It has two tokens, a login, optional
 * profile text and creation date, and eight numeric totals. The main constructor rejects null for
 * id, jwtToken, githubToken and login and copies every argument. The constructor taking defaults
 * blanks the optional profile fields, zeroes selected totals, then forwards to the main
 * constructor. equals, hashCode and toString each cover all 22 fields in declaration order, so two
 * entities match only when every value, both tokens included, is the same.
 */
package app.entity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用户信息实体
 */
public final class UserEntity {

    /**
     * id, jwtToken, githubToken and login are the only fields the main constructor null-checks.
     * The fields stay public and non-final, so later assignments bypass that check.
     */
    @NotNull
    public String id;

    /**
     * Both tokens must be non-null, but nothing checks their content, so an empty string is
     * accepted.
     */
    @NotNull
    public String jwtToken;

    @NotNull
    public String githubToken;

    @NotNull
    public String login;

    @Nullable
    public String name;

    @Nullable
    public String avatarUrl;

    @Nullable
    public String bio;

    @Nullable
    public String websiteUrl;

    @Nullable
    public String email;

    @Nullable
    public String location;

    @Nullable
    public String company;

    @Nullable
    public String statusEmoji;

    @Nullable
    public String statusMessage;

    /**
     * createdAt is the one optional Date. equals compares it through Intrinsics.areEqual, and a
     * null value adds 0 to hashCode.
     */
    @Nullable
    public Date createdAt;

    /**
     * The eight totals have no range check; any int value, negative ones included, is stored as
     * given.
     */
    public int followersTotalCount;
    public int followingTotalCount;
    public int starredTotalCount;
    public int repositoriesTotalCount;
    /**
     * repositoriesTotalDiskUsage is the only long total. equals compares it as a long, and
     * hashCode folds its two 32-bit halves with XOR.
     */
    public long repositoriesTotalDiskUsage;
    public int watchingTotalCount;
    public int gistsTotalCount;
    public int organizationsTotalCount;

    /**
     * Arguments are stored exactly as passed. A null in any of the four checked String parameters
     * throws before any field is set.
     */
    public UserEntity(@NotNull String id, @NotNull String jwtToken, @NotNull String githubToken, @NotNull String login, @Nullable String name, @Nullable String avatarUrl, @Nullable String bio, @Nullable String websiteUrl, @Nullable String email, @Nullable String location, @Nullable String company, @Nullable String statusEmoji, @Nullable String statusMessage, @Nullable Date createdAt, int followersTotalCount, int followingTotalCount, int starredTotalCount, int repositoriesTotalCount, long repositoriesTotalDiskUsage, int watchingTotalCount, int gistsTotalCount, int organizationsTotalCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(jwtToken, "jwtToken");
        Intrinsics.checkNotNullParameter(githubToken, "githubToken");
        Intrinsics.checkNotNullParameter(login, "login");
        this.id = id;
        this.jwtToken = jwtToken;
        this.githubToken = githubToken;
        this.login = login;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.bio = bio;
        this.websiteUrl = websiteUrl;
        this.email = email;
        this.location = location;
        this.company = company;
        this.statusEmoji = statusEmoji;
        this.statusMessage = statusMessage;
        this.createdAt = createdAt;
        this.followersTotalCount = followersTotalCount;
        this.followingTotalCount = followingTotalCount;
        this.starredTotalCount = starredTotalCount;
        this.repositoriesTotalCount = repositoriesTotalCount;
        this.repositoriesTotalDiskUsage = repositoriesTotalDiskUsage;
        this.watchingTotalCount = watchingTotalCount;
        this.gistsTotalCount = gistsTotalCount;
        this.organizationsTotalCount = organizationsTotalCount;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof UserEntity)) return false;

        UserEntity userEntity = (UserEntity) o;

        // Comparison runs field by field and stops at the first difference. Both tokens take part,
        // so two records with the same id but different tokens are not equal.
        if (!Intrinsics.areEqual(id, userEntity.id)) return false;
        if (!Intrinsics.areEqual(jwtToken, userEntity.jwtToken)) return false;
        if (!Intrinsics.areEqual(githubToken, userEntity.githubToken)) return false;
        if (!Intrinsics.areEqual(login, userEntity.login)) return false;
        if (!Intrinsics.areEqual(name, userEntity.name)) return false;
        if (!Intrinsics.areEqual(avatarUrl, userEntity.avatarUrl)) return false;
        if (!Intrinsics.areEqual(bio, userEntity.bio)) return false;
        if (!Intrinsics.areEqual(websiteUrl, userEntity.websiteUrl)) return false;
        if (!Intrinsics.areEqual(email, userEntity.email)) return false;
        if (!Intrinsics.areEqual(location, userEntity.location)) return false;
        if (!Intrinsics.areEqual(company, userEntity.company)) return false;
        if (!Intrinsics.areEqual(statusEmoji, userEntity.statusEmoji)) return false;
        if (!Intrinsics.areEqual(statusMessage, userEntity.statusMessage)) return false;
        if (!Intrinsics.areEqual(createdAt, userEntity.createdAt)) return false;
        if (followersTotalCount != userEntity.followersTotalCount) return false;
        if (followingTotalCount != userEntity.followingTotalCount) return false;
        if (starredTotalCount != userEntity.starredTotalCount) return false;
        if (repositoriesTotalCount != userEntity.repositoriesTotalCount) return false;
        if (repositoriesTotalDiskUsage != userEntity.repositoriesTotalDiskUsage) return false;
        if (watchingTotalCount != userEntity.watchingTotalCount) return false;
        if (gistsTotalCount != userEntity.gistsTotalCount) return false;
        if (organizationsTotalCount != userEntity.organizationsTotalCount) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme, with 0 for each null optional field. Every field is
        // mutable, so changing one while the entity is a member of a hash-based collection changes
        // its hash code.
        int result = id.hashCode();
        result = 31 * result + jwtToken.hashCode();
        result = 31 * result + githubToken.hashCode();
        result = 31 * result + login.hashCode();
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        result = 31 * result + (bio == null ? 0 : bio.hashCode());
        result = 31 * result + (websiteUrl == null ? 0 : websiteUrl.hashCode());
        result = 31 * result + (email == null ? 0 : email.hashCode());
        result = 31 * result + (location == null ? 0 : location.hashCode());
        result = 31 * result + (company == null ? 0 : company.hashCode());
        result = 31 * result + (statusEmoji == null ? 0 : statusEmoji.hashCode());
        result = 31 * result + (statusMessage == null ? 0 : statusMessage.hashCode());
        result = 31 * result + (createdAt == null ? 0 : createdAt.hashCode());
        result = 31 * result + followersTotalCount;
        result = 31 * result + followingTotalCount;
        result = 31 * result + starredTotalCount;
        result = 31 * result + repositoriesTotalCount;
        // Example: a usage of 0x100000001 folds to 0x100000000, whose int cast is 0. That is the
        // same contribution a usage of 0 makes.
        result = 31 * result + (int) (repositoriesTotalDiskUsage ^ (repositoriesTotalDiskUsage >>> 32));
        result = 31 * result + watchingTotalCount;
        result = 31 * result + gistsTotalCount;
        result = 31 * result + organizationsTotalCount;
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Every field, both tokens included, is written out in declaration order, and null
        // optional fields print as the text null.
        return "UserEntity(id=" + id + ", jwtToken=" + jwtToken + ", githubToken=" + githubToken +
                ", login=" + login + ", name=" + name + ", avatarUrl=" + avatarUrl + ", bio=" + bio +
                ", websiteUrl=" + websiteUrl + ", email=" + email + ", location=" + location + ", company=" + company +
                ", statusEmoji=" + statusEmoji + ", statusMessage=" + statusMessage + ", createdAt=" + createdAt +
                ", followersTotalCount=" + followersTotalCount + ", followingTotalCount=" + followingTotalCount +
                ", starredTotalCount=" + starredTotalCount + ", repositoriesTotalCount=" + repositoriesTotalCount +
                ", repositoriesTotalDiskUsage=" + repositoriesTotalDiskUsage + ", watchingTotalCount=" + watchingTotalCount +
                ", gistsTotalCount=" + gistsTotalCount + ", organizationsTotalCount=" + organizationsTotalCount + ')';
    }

    // name 到 createdAt 总是取 null；defaults 中置位的计数取 0
    public UserEntity(String id, String jwtToken, String githubToken, String login, String name, String avatarUrl, String bio, String websiteUrl, String email, String location, String company, String statusEmoji, String statusMessage, Date createdAt, int followersTotalCount, int followingTotalCount, int starredTotalCount, int repositoriesTotalCount, long repositoriesTotalDiskUsage, int watchingTotalCount, int gistsTotalCount, int organizationsTotalCount, int defaults) {
        // The ten arguments from name to createdAt are ignored and always passed on as null,
        // whatever defaults holds. Each total becomes 0 when its bit is set, the bit being 1
        // shifted by the parameter's index: followersTotalCount at index 14 is 0x4000, up to
        // organizationsTotalCount at index 21, 0x200000. Example: defaults = 0x3FC000 zeroes all
        // eight totals; 0x4000 zeroes only followersTotalCount. Bits below 0x4000 are never read,
        // so id, jwtToken, githubToken and login always reach the main constructor's null checks.
        this(id, jwtToken, githubToken, login, null, null, null, null, null, null, null, null, null, null,
                (defaults & 0x4000) != 0 ? 0 : followersTotalCount,
                (defaults & 0x8000) != 0 ? 0 : followingTotalCount,
                (defaults & 0x10000) != 0 ? 0 : starredTotalCount,
                (defaults & 0x20000) != 0 ? 0 : repositoriesTotalCount,
                (defaults & 0x40000) != 0 ? 0L : repositoriesTotalDiskUsage,
                (defaults & 0x80000) != 0 ? 0 : watchingTotalCount,
                (defaults & 0x100000) != 0 ? 0 : gistsTotalCount,
                (defaults & 0x200000) != 0 ? 0 : organizationsTotalCount);
    }
}
