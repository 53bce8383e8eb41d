/*
 * Epoxy model for a pinned timeline event that adds value equality over the inherited pinned and
 * unpinned fields, so Epoxy can tell when a row's content has changed. createNewHolder gives each
 * row a fresh PinnedEventHolder, and getDefaultLayout supplies a fixed layout id. The pre-bind,
 * post-bind and unbind hooks here do nothing.
 */
package app.issue;

import android.view.ViewParent;

public class IssuePinnedModel extends PinnedEventModel implements com.airbnb.epoxy.GeneratedModel {
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IssuePinnedModel)) {
            return false;
        }
        // Superclass equality is checked first, so whatever the base model compares must also
        // match.
        if (!super.equals(o)) {
            return false;
        }
        IssuePinnedModel that = (IssuePinnedModel) o;
        // Both fields are compared null-safely: two nulls match, while a null against a non-null
        // value does not.
        if (pinned != null ? !pinned.equals(that.pinned) : that.pinned != null) {
            return false;
        }
        if (unpinned != null ? !unpinned.equals(that.unpinned) : that.unpinned != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four bare multiplications by 31 add no field. The hash therefore depends only on the
        // superclass hash and the same two fields that equals compares, so equal models keep equal
        // hashes.
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (pinned != null ? pinned.hashCode() : 0);
        result = 31 * result + (unpinned != null ? unpinned.hashCode() : 0);
        return result;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Returns this, typed as the Epoxy base model, so that calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public PinnedEventModel.PinnedEventHolder createNewHolder(ViewParent parent) {
        return new PinnedEventModel.PinnedEventHolder();
    }

    @Override
    public String toString() {
        return "IssuePinnedModel_{pinned=" + pinned + ", unpinned=" + unpinned + "}" + super.toString();
    }

    @Override
    public void handlePostBind(Object holder, int position) {
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object holder, int position) {
    }

    @Override
    public int getDefaultLayout() {
        return 2131427522;
    }


    @Override
    public void unbind(PinnedEventModel.PinnedEventHolder holder) {
    }
}
