/*
 * Epoxy model for label-added and label-removed timeline rows. It gives the default layout and a
 * fresh holder for each created view. Its equals and hashCode are value-based over the labeled and
 * unlabeled items, so Epoxy's diffing sees a changed row and rebinds it. The text itself is built
 * by the inherited bind; the bind hooks here do nothing.
 */
package app.issue;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class IssueLabeledModel extends IssueLabeledModelBase implements GeneratedModel<IssueLabeledModelBase.LabeledHolder> {
    @Override
    public int getDefaultLayout() {
        return 2131427519;
    }

    @Override
    public IssueLabeledModelBase.LabeledHolder createNewHolder(ViewParent parent) {
        // Each call returns a holder with no view yet; Epoxy hands it the inflated view through
        // bindView before bind reads its lazy TextView.
        return new IssueLabeledModelBase.LabeledHolder();
    }

    @Override
    public String toString() {
        return "IssueLabeledModel_{labeled=" + labeled + ", unlabeled=" + unlabeled + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another IssueLabeledModel can be equal; after the base-class check, labeled and
        // unlabeled are compared null-safely, so two models with both fields null are equal.
        if (!(o instanceof IssueLabeledModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final IssueLabeledModelBase that = (IssueLabeledModelBase) o;
        if (labeled != null ? !labeled.equals(that.labeled) : that.labeled != null) {
            return false;
        }
        if (unlabeled != null ? !unlabeled.equals(that.unlabeled) : that.unlabeled != null) {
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
        // With both items null every added term is 0, so the result is super.hashCode() multiplied
        // by 31 six times.
        result = 31 * result + (labeled != null ? labeled.hashCode() : 0);
        result = 31 * result + (unlabeled != null ? unlabeled.hashCode() : 0);
        return result;
    }

    @Override
    public EpoxyModel id(long id) {
        // Returns this so calls can be chained while the superclass keeps the id.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(IssueLabeledModelBase.LabeledHolder holder) {
    }

    @Override
    public void handlePostBind(IssueLabeledModelBase.LabeledHolder object, int position) {
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, IssueLabeledModelBase.LabeledHolder object, final int position) {
    }
}
