/*
 * Immutable value describing one reaction choice: whether it is checked, its display title and its
 * reaction type, with equality and hashing over all three.
 */
package app.issue;

import app.github.model.ReactionContent;
import kotlin.jvm.internal.Intrinsics;

public final class IssueReactionBean {
    public final boolean checked;
    public final String title;
    public final ReactionContent type;

    public IssueReactionBean(boolean checked,
                             String title,
                             ReactionContent type) {
        this.checked = checked;
        this.title = title;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IssueReactionBean)) return false;

        IssueReactionBean that = (IssueReactionBean) other;

        if (checked != that.checked) return false;
        // The title may be null, and Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(title, that.title)) return false;
        // The type is compared by reference, not with equals.
        if (type != that.type) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: checked=true with a null title gives 1, then 31*1+0 = 31, then 961 plus
        // the type's hash. A null type would throw here.
        int result = checked ? 1 : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IssueReactionBean(checked=" + checked + ", title=" + title + ", type=" + type + ')';
    }
}
