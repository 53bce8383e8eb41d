/*
 * Holds one issue's header data and its per-reaction tallies, where each of eight reactions keeps
 * a count and a flag for whether it is checked. The id, title, HTML body, login, avatar URL and
 * creation date are fixed at construction, while the sixteen reaction fields are public and can be
 * changed through setters. copy builds a new bean by choosing, bit by bit of a mask, between the
 * source bean's values and the supplied arguments. isReactionChecked maps a ReactionContent to its
 * flag, and equals, hashCode and toString cover all twenty-two fields.
 */
package issues;

import app.github.model.ReactionContent;
import java.util.Date;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;

public final class IssueTopBean {
    /**
     * The six reference fields are final but are not checked for null here, and copy sets to null
     * any of them whose mask bit is clear.
     */
    public final String issueId;
    public final String title;
    public final String bodyHtml;
    public final String login;
    public final String avatarUrl;
    public final Date created;
    /**
     * Each reaction stores a count followed by its checked flag. The same reaction order (thumbs
     * up, thumbs down, laugh, hooray, confused, heart, rocket, eyes) is used by the constructor,
     * copy's mask bits, equals, hashCode and toString, so a new reaction has to be added in step
     * across all of them.
     */
    public int thumbsUpCount;
    public boolean thumbsUpChecked;
    public int thumbsDownCount;
    public boolean thumbsDownChecked;
    public int laughCount;
    public boolean laughChecked;
    public int hoorayCount;
    public boolean hoorayChecked;
    public int confusedCount;
    public boolean confusedChecked;
    public int heartCount;
    public boolean heartChecked;
    public int rocketCount;
    public boolean rocketChecked;
    public int eyesCount;
    public boolean eyesChecked;

    // Each set bit of mask takes that field from the source bean; otherwise strings and date become null
    // and the counts and flags come from the arguments.
    public static IssueTopBean copy(IssueTopBean bean, String id, String title, String bodyHtml, String login,
                                    String avatarUrl, Date created, int thumbsUpCount, boolean thumbsUpChecked,
                                    int thumbsDownCount, boolean thumbsDownChecked, int laughCount,
                                    boolean laughChecked, int hoorayCount, boolean hoorayChecked,
                                    int confusedCount, boolean confusedChecked, int heartCount,
                                    boolean heartChecked, int rocketCount, boolean rocketChecked, int eyesCount,
                                    boolean eyesChecked, int mask) {
        // With mask 0x3F, bits 0 through 5 are set, so all six reference fields come from bean and
        // every count and flag comes from the arguments. With mask 0, the strings and the date are
        // all null.
        String newId = (mask & 1) != 0 ? bean.issueId : null;
        String newTitle = (mask & 2) != 0 ? bean.title : null;
        String newBodyHtml = (mask & 4) != 0 ? bean.bodyHtml : null;
        String newLogin = (mask & 8) != 0 ? bean.login : null;
        String newAvatarUrl = (mask & 0x10) != 0 ? bean.avatarUrl : null;
        Date newCreated = (mask & 0x20) != 0 ? bean.created : null;
        // From bit 0x40 upward the bits alternate between count and flag for each reaction, so
        // mask 0xC0 keeps both thumbs-up values from bean. The highest bit read is 0x200000, and
        // any higher bits have no effect.
        int newThumbsUpCount = (mask & 0x40) != 0 ? bean.thumbsUpCount : thumbsUpCount;
        boolean newThumbsUpChecked = (mask & 0x80) != 0 ? bean.thumbsUpChecked : thumbsUpChecked;
        int newThumbsDownCount = (mask & 0x100) != 0 ? bean.thumbsDownCount : thumbsDownCount;
        boolean newThumbsDownChecked = (mask & 0x200) != 0 ? bean.thumbsDownChecked : thumbsDownChecked;
        int newLaughCount = (mask & 0x400) != 0 ? bean.laughCount : laughCount;
        boolean newLaughChecked = (mask & 0x800) != 0 ? bean.laughChecked : laughChecked;
        int newHoorayCount = (mask & 0x1000) != 0 ? bean.hoorayCount : hoorayCount;
        boolean newHoorayChecked = (mask & 0x2000) != 0 ? bean.hoorayChecked : hoorayChecked;
        int newConfusedCount = (mask & 0x4000) != 0 ? bean.confusedCount : confusedCount;
        boolean newConfusedChecked = (mask & 0x8000) != 0 ? bean.confusedChecked : confusedChecked;
        int newHeartCount = (mask & 0x10000) != 0 ? bean.heartCount : heartCount;
        boolean newHeartChecked = (mask & 0x20000) != 0 ? bean.heartChecked : heartChecked;
        int newRocketCount = (mask & 0x40000) != 0 ? bean.rocketCount : rocketCount;
        boolean newRocketChecked = (mask & 0x80000) != 0 ? bean.rocketChecked : rocketChecked;
        int newEyesCount = (mask & 0x100000) != 0 ? bean.eyesCount : eyesCount;
        boolean newEyesChecked = (mask & 0x200000) != 0 ? bean.eyesChecked : eyesChecked;
        // bean must be non-null for every mask value. When any bit is set, a field read above
        // throws NullPointerException first; when mask is 0, this check is what throws.
        Objects.requireNonNull(bean);
        // Arguments are passed in the constructor's declared order, so any reordering of
        // constructor parameters must be mirrored here.
        return new IssueTopBean(newId, newTitle, newBodyHtml, newLogin, newAvatarUrl, newCreated,
                newThumbsUpCount, newThumbsUpChecked, newThumbsDownCount, newThumbsDownChecked,
                newLaughCount, newLaughChecked, newHoorayCount, newHoorayChecked,
                newConfusedCount, newConfusedChecked, newHeartCount, newHeartChecked,
                newRocketCount, newRocketChecked, newEyesCount, newEyesChecked);
    }

    public IssueTopBean(String id, String title, String bodyHtml, String login, String avatarUrl, Date created,
                        int thumbsUpCount, boolean thumbsUpChecked, int thumbsDownCount, boolean thumbsDownChecked,
                        int laughCount, boolean laughChecked, int hoorayCount, boolean hoorayChecked,
                        int confusedCount, boolean confusedChecked, int heartCount, boolean heartChecked,
                        int rocketCount, boolean rocketChecked, int eyesCount, boolean eyesChecked) {
        // Values are stored exactly as passed, with no validation, and the Date object is kept by
        // reference rather than cloned.
        this.issueId = id;
        this.title = title;
        this.bodyHtml = bodyHtml;
        this.login = login;
        this.avatarUrl = avatarUrl;
        this.created = created;

        this.thumbsUpCount = thumbsUpCount;
        this.thumbsUpChecked = thumbsUpChecked;
        this.thumbsDownCount = thumbsDownCount;
        this.thumbsDownChecked = thumbsDownChecked;
        this.laughCount = laughCount;
        this.laughChecked = laughChecked;
        this.hoorayCount = hoorayCount;
        this.hoorayChecked = hoorayChecked;
        this.confusedCount = confusedCount;
        this.confusedChecked = confusedChecked;
        this.heartCount = heartCount;
        this.heartChecked = heartChecked;
        this.rocketCount = rocketCount;
        this.rocketChecked = rocketChecked;
        this.eyesCount = eyesCount;
        this.eyesChecked = eyesChecked;

    }

    /**
     * Of the fixed fields, only issueId has a getter; the others are read through their public
     * fields. Checked flags have setters only, and are read through isReactionChecked or the
     * fields directly.
     */
    public final String getIssueId() { return this.issueId; }
    public final int getThumbsUpCount() { return this.thumbsUpCount; }
    /**
     * Every setter changes a field that equals and hashCode read. A bean updated while it is a
     * hash-based set element or map key will no longer be found under its old hash.
     */
    public final void setThumbsUpCount(int thumbsUpCount) { this.thumbsUpCount = thumbsUpCount; }
    public final void setThumbsUpChecked(boolean thumbsUpChecked) { this.thumbsUpChecked = thumbsUpChecked; }
    public final int getThumbsDownCount() { return this.thumbsDownCount; }
    public final void setThumbsDownCount(int thumbsDownCount) { this.thumbsDownCount = thumbsDownCount; }
    public final void setThumbsDownChecked(boolean thumbsDownChecked) { this.thumbsDownChecked = thumbsDownChecked; }
    public final int getLaughCount() { return this.laughCount; }
    public final void setLaughCount(int laughCount) { this.laughCount = laughCount; }
    public final void setLaughChecked(boolean laughChecked) { this.laughChecked = laughChecked; }
    public final int getHoorayCount() { return this.hoorayCount; }
    public final void setHoorayCount(int hoorayCount) { this.hoorayCount = hoorayCount; }
    public final void setHoorayChecked(boolean hoorayChecked) { this.hoorayChecked = hoorayChecked; }
    public final int getConfusedCount() { return this.confusedCount; }
    public final void setConfusedCount(int confusedCount) { this.confusedCount = confusedCount; }
    public final void setConfusedChecked(boolean confusedChecked) { this.confusedChecked = confusedChecked; }
    public final int getHeartCount() { return this.heartCount; }
    public final void setHeartCount(int heartCount) { this.heartCount = heartCount; }
    public final void setHeartChecked(boolean heartChecked) { this.heartChecked = heartChecked; }
    public final int getRocketCount() { return this.rocketCount; }
    public final void setRocketCount(int rocketCount) { this.rocketCount = rocketCount; }
    public final void setRocketChecked(boolean rocketChecked) { this.rocketChecked = rocketChecked; }
    public final int getEyesCount() { return this.eyesCount; }
    public final void setEyesCount(int eyesCount) { this.eyesCount = eyesCount; }
    public final void setEyesChecked(boolean eyesChecked) { this.eyesChecked = eyesChecked; }

    /**
     * Returns the stored flag for the given reaction, so after setHeartChecked(true), a call with
     * HEART returns true. $UNKNOWN yields false instead of throwing. A null content throws
     * NullPointerException from the enum switch, and any constant not listed here reaches default
     * and throws NoWhenBranchMatchedException.
     */
    public final boolean isReactionChecked(ReactionContent content) {
        switch (content) {
            case THUMBS_UP:
                return thumbsUpChecked;
            case THUMBS_DOWN:
                return thumbsDownChecked;
            case LAUGH:
                return laughChecked;
            case HOORAY:
                return hoorayChecked;
            case CONFUSED:
                return confusedChecked;
            case HEART:
                return heartChecked;
            case ROCKET:
                return rocketChecked;
            case EYES:
                return eyesChecked;
            case $UNKNOWN:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits before the twenty-two field comparisons. The instanceof test
        // also returns false for null.
        if (this == o) {
            return true;
        }
        if (!(o instanceof IssueTopBean)) {
            return false;
        }
        IssueTopBean other = (IssueTopBean) o;
        // Reference fields are compared with Objects.equals, so null fields left by copy compare
        // equal to each other. Counts and flags are compared by value, in the same field order
        // that hashCode uses.
        return Objects.equals(issueId, other.issueId)
                && Objects.equals(title, other.title)
                && Objects.equals(bodyHtml, other.bodyHtml)
                && Objects.equals(login, other.login)
                && Objects.equals(avatarUrl, other.avatarUrl)
                && Objects.equals(created, other.created)
                && thumbsUpCount == other.thumbsUpCount
                && thumbsUpChecked == other.thumbsUpChecked
                && thumbsDownCount == other.thumbsDownCount
                && thumbsDownChecked == other.thumbsDownChecked
                && laughCount == other.laughCount
                && laughChecked == other.laughChecked
                && hoorayCount == other.hoorayCount
                && hoorayChecked == other.hoorayChecked
                && confusedCount == other.confusedCount
                && confusedChecked == other.confusedChecked
                && heartCount == other.heartCount
                && heartChecked == other.heartChecked
                && rocketCount == other.rocketCount
                && rocketChecked == other.rocketChecked
                && eyesCount == other.eyesCount
                && eyesChecked == other.eyesChecked;
    }

    @Override
    public int hashCode() {
        // Only bodyHtml is guarded against null here, so issueId, title, login, avatarUrl and
        // created must all be non-null for this method to return.
        int result = issueId.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + (bodyHtml == null ? 0 : bodyHtml.hashCode());
        result = result * 31 + login.hashCode();
        result = result * 31 + avatarUrl.hashCode();
        result = result * 31 + created.hashCode();
        // Each step multiplies by 31 and adds the next value, with a boolean counted as 1 or 0,
        // and int overflow simply wraps. If the reference part so far is h, thumbsUpCount 3 and
        // thumbsUpChecked true give (h*31+3)*31+1.
        result = result * 31 + thumbsUpCount;
        result = result * 31 + (thumbsUpChecked ? 1 : 0);
        result = result * 31 + thumbsDownCount;
        result = result * 31 + (thumbsDownChecked ? 1 : 0);
        result = result * 31 + laughCount;
        result = result * 31 + (laughChecked ? 1 : 0);
        result = result * 31 + hoorayCount;
        result = result * 31 + (hoorayChecked ? 1 : 0);
        result = result * 31 + confusedCount;
        result = result * 31 + (confusedChecked ? 1 : 0);
        result = result * 31 + heartCount;
        result = result * 31 + (heartChecked ? 1 : 0);
        result = result * 31 + rocketCount;
        result = result * 31 + (rocketChecked ? 1 : 0);
        result = result * 31 + eyesCount;
        result = result * 31 + (eyesChecked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels id= and bodyHTML= differ from the field names issueId and bodyHtml. Null
        // reference fields print as "null" through StringBuilder.append, and the date prints
        // through its own toString.
        return new StringBuilder("IssueTopBean(id=").append(issueId).append(", title=").append(title)
                .append(", bodyHTML=").append(bodyHtml).append(", login=").append(login)
                .append(", avatarUrl=").append(avatarUrl).append(", created=").append(created)
                .append(", thumbsUpCount=").append(thumbsUpCount).append(", thumbsUpChecked=").append(thumbsUpChecked)
                .append(", thumbsDownCount=").append(thumbsDownCount).append(", thumbsDownChecked=")
                .append(thumbsDownChecked).append(", laughCount=").append(laughCount).append(", laughChecked=")
                .append(laughChecked).append(", hoorayCount=").append(hoorayCount).append(", hoorayChecked=")
                .append(hoorayChecked).append(", confusedCount=").append(confusedCount).append(", confusedChecked=")
                .append(confusedChecked).append(", heartCount=").append(heartCount).append(", heartChecked=")
                .append(heartChecked).append(", rocketCount=").append(rocketCount).append(", rocketChecked=")
                .append(rocketChecked).append(", eyesCount=").append(eyesCount).append(", eyesChecked=")
                .append(eyesChecked).append(')').toString();
    }

}
