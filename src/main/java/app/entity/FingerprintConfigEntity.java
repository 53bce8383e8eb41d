/*
 * Holds a record id and seven on/off flags: enable plus six more. All fields are primitives, so
 * neither constructor needs null checks. The second constructor forces to false any flag whose
 * defaults bit is set. equals, hashCode and toString cover the id and all seven flags.
 */
package app.entity;

import org.jetbrains.annotations.Nullable;

public final class FingerprintConfigEntity {
    public int id;
    public boolean enable;
    public boolean updateProfile;
    public boolean commentIssue;
    public boolean star;
    public boolean watch;
    public boolean fork;
    public boolean follow;

    public FingerprintConfigEntity(int id, boolean enable, boolean updateProfile, boolean commentIssue, boolean star, boolean watch, boolean fork, boolean follow) {
        this.id = id;
        this.enable = enable;
        this.updateProfile = updateProfile;
        this.commentIssue = commentIssue;
        this.star = star;
        this.watch = watch;
        this.fork = fork;
        this.follow = follow;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof FingerprintConfigEntity)) return false;

        FingerprintConfigEntity fingerprintConfigEntity = (FingerprintConfigEntity) o;

        if (id != fingerprintConfigEntity.id) return false;
        if (enable != fingerprintConfigEntity.enable) return false;
        if (updateProfile != fingerprintConfigEntity.updateProfile) return false;
        if (commentIssue != fingerprintConfigEntity.commentIssue) return false;
        if (star != fingerprintConfigEntity.star) return false;
        if (watch != fingerprintConfigEntity.watch) return false;
        if (fork != fingerprintConfigEntity.fork) return false;
        if (follow != fingerprintConfigEntity.follow) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from id and folds in 1 or 0 per flag with the multiplier 31. Example: id 1 with
        // every flag false gives 31^7.
        int result = id;
        result = 31 * result + (enable ? 1 : 0);
        result = 31 * result + (updateProfile ? 1 : 0);
        result = 31 * result + (commentIssue ? 1 : 0);
        result = 31 * result + (star ? 1 : 0);
        result = 31 * result + (watch ? 1 : 0);
        result = 31 * result + (fork ? 1 : 0);
        result = 31 * result + (follow ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FingerprintConfigEntity(id=" + id + ", enable=" + enable + ", updateProfile=" + updateProfile + ", commentIssue=" + commentIssue + ", star=" + star + ", watch=" + watch + ", fork=" + fork + ", follow=" + follow + ")";
    }

    // defaults 中置位的开关取默认值 false
    public FingerprintConfigEntity(int id, boolean enable, boolean updateProfile, boolean commentIssue, boolean star, boolean watch, boolean fork, boolean follow, int defaults) {
        // id has no defaults bit; bit 1 is ignored, and id is always taken as passed.
        this.id = id;
        // Each flag's bit is 1 shifted by its parameter index, from enable at 2 to follow at 0x80.
        // Example: defaults = 0x12 forces enable and star to false and keeps the other five as
        // passed; defaults = 0xFE forces all seven to false.
        this.enable = (defaults & 2) != 0 ? false : enable;
        this.updateProfile = (defaults & 4) != 0 ? false : updateProfile;
        this.commentIssue = (defaults & 8) != 0 ? false : commentIssue;
        this.star = (defaults & 0x10) != 0 ? false : star;
        this.watch = (defaults & 0x20) != 0 ? false : watch;
        this.fork = (defaults & 0x40) != 0 ? false : fork;
        this.follow = (defaults & 0x80) != 0 ? false : follow;
    }
}
