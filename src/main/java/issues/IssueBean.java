/*
 * Immutable value that pairs an open-or-closed flag, the top issue item and the list's load data.
 * Equality, hash and text form cover all three fields. The issue may be null, but listData may
 * not.
 */
package issues;

import kotlin.jvm.internal.Intrinsics;
import app.ui.loading.LoadDataBean;

public final class IssueBean {

    public final boolean closed;
    public final IssueTopBean issue;
    public final LoadDataBean<Object> listData;

    public IssueBean(boolean closed, IssueTopBean issue, LoadDataBean<Object> listData) {
        // Throws on null listData, which lets hashCode call listData.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(listData, "listData");
        this.closed = closed;
        this.issue = issue;
        this.listData = listData;
    }

    public final IssueTopBean getIssue() {
        return this.issue;
    }

    public final LoadDataBean<Object> getListData() {
        return this.listData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssueBean)) {
            return false;
        }
        IssueBean newVar = (IssueBean) obj;
        return this.closed == newVar.closed && Intrinsics.areEqual(this.issue, newVar.issue) && Intrinsics.areEqual(this.listData, newVar.listData);
    }

    @Override
    public int hashCode() {
        int i2 = this.closed ? 1 : 0;
        // Example: closed true and issue null give 1 * 31 + 0 = 31, then 31 * 31 plus the list
        // hash.
        int result = ((i2 != 0 ? 1 : i2) * 31) + (this.issue == null ? 0 : this.issue.hashCode());
        return (result * 31) + this.listData.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("IssueBean(closed=").append(this.closed).append(", issue=").append(this.issue).append(", listData=").append(this.listData).append(')').toString();
    }

}
