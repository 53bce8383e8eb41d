/*
 * Epoxy model for a title-rename row with value equality and hashing over info, so that Epoxy
 * re-renders the row only when the rename data changes. createNewHolder and getDefaultLayout pair
 * the base model's holder with a fixed layout id. The pre-bind, post-bind and unbind hooks do
 * nothing.
 */
package app.issue;

import android.view.ViewParent;

public class IssueRenamedTitleModel extends IssueRenamedTitleBaseModel implements com.airbnb.epoxy.GeneratedModel {
    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Returns this so that calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public IssueRenamedTitleBaseModel.RenamedTitleHolder createNewHolder(ViewParent parent) {
        return new IssueRenamedTitleBaseModel.RenamedTitleHolder();
    }

    @Override
    public void handlePostBind(Object holder, int position) {
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object holder, int position) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IssueRenamedTitleModel)) {
            return false;
        }
        // Superclass equality is checked first, so base state must match before info is compared.
        if (!super.equals(o)) {
            return false;
        }
        IssueRenamedTitleModel that = (IssueRenamedTitleModel) o;
        // The comparison is null-safe: two null infos are equal.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four bare multiplications by 31 add no field, so only the superclass hash and info
        // shape the result. This matches what equals compares.
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        return 2131427524;
    }


    @Override
    public void unbind(IssueRenamedTitleBaseModel.RenamedTitleHolder holder) {
    }

    @Override
    public String toString() {
        return "IssueRenamedTitleModel_{info=" + info + "}" + super.toString();
    }
}
