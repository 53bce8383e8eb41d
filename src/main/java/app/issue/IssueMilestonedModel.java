/*
 * Epoxy model for rows where an issue joins or leaves a milestone. It supplies the default layout
 * and a new MilestonedHolder for each view. Its equals and hashCode compare the milestoned and
 * demilestoned items, so Epoxy rebinds a row when either item changes. Text building is inherited
 * from IssueMilestonedModelBase, and the bind hooks here have empty bodies.
 */
package app.issue;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class IssueMilestonedModel extends IssueMilestonedModelBase implements GeneratedModel<IssueMilestonedModelBase.MilestonedHolder> {
    @Override
    public int getDefaultLayout() {
        return 2131427521;
    }

    @Override
    public IssueMilestonedModelBase.MilestonedHolder createNewHolder(ViewParent parent) {
        // The holder starts without a view; Epoxy calls bindView on it before bind reaches
        // getItemView or the lazy TextView.
        return new IssueMilestonedModelBase.MilestonedHolder();
    }

    @Override
    public String toString() {
        return "IssueMilestonedModel_{milestoned=" + milestoned + ", demilestoned=" + demilestoned + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another IssueMilestonedModel can match; after the base-class check, both items are
        // compared null-safely, so two models with both items null are equal.
        if (!(o instanceof IssueMilestonedModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final IssueMilestonedModelBase that = (IssueMilestonedModelBase) o;
        if (milestoned != null ? !milestoned.equals(that.milestoned) : that.milestoned != null) {
            return false;
        }
        if (demilestoned != null ? !demilestoned.equals(that.demilestoned) : that.demilestoned != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four unused slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // If both items are null, every added term is 0 and the result is super.hashCode() times
        // 31 to the sixth power.
        result = 31 * result + (milestoned != null ? milestoned.hashCode() : 0);
        result = 31 * result + (demilestoned != null ? demilestoned.hashCode() : 0);
        return result;
    }

    @Override
    public EpoxyModel id(long id) {
        // Returns this so the call can be chained.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(IssueMilestonedModelBase.MilestonedHolder holder) {
    }

    @Override
    public void handlePostBind(IssueMilestonedModelBase.MilestonedHolder object, int position) {
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, IssueMilestonedModelBase.MilestonedHolder object, final int position) {
    }
}
