/*
 * Concrete Epoxy model for the load-more row, with builder setters that record a mutation before
 * changing a field. Equality and hashing use the per-instance random value and whether the bean
 * and listener are set, not their contents. As a result, a change inside the bean alone does not
 * make two models differ. It creates LoadMoreHolder instances and names the layout for the row.
 */
package app.github2;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

public class GeneratedLoadMoreModel extends LoadMoreModel implements GeneratedModel, LoadMoreModelBuilder {

    @Override
    public LoadMoreModelBuilder setLoadMoreBean(LoadMoreBean loadMoreBean) {
        // Epoxy's mutation guard runs before the field changes, so Epoxy can reject edits made
        // after the model was added.
        this.onMutation();
        this.loadMoreBean = loadMoreBean;
        return this;
    }

    @Override
    public LoadMoreModelBuilder setLoadMoreListener(Function0 listener) {
        this.onMutation();
        this.loadMoreListener = listener;
        return this;
    }

    @Override
    public LoadMoreModelBuilder setHint(CharSequence hint) {
        // The hint is not stored; it becomes the model's id, so different hints give different
        // ids.
        this.id(hint);
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof GeneratedLoadMoreModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            LoadMoreModel other = (GeneratedLoadMoreModel) object;
            Objects.requireNonNull(other);
            // Each model draws its own random value at construction, so two separately built
            // models almost never compare equal.
            if (Double.compare(other.random, this.random) != 0) {
                return false;
            } else if ((this.loadMoreBean == null) != (other.loadMoreBean == null)) {
                return false;
            } else {
                return (this.loadMoreListener == null) == (other.loadMoreListener == null);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each of these four zero terms only multiplies the running result by 31; they add no
        // field data.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        long bits = Double.doubleToLongBits(this.random);
        // Folds the 64-bit pattern into an int by XOR of its high and low halves, the same way
        // Double.hashCode does.
        result = 31 * result + (int) (bits ^ bits >>> 32);
        result = 31 * result + (this.loadMoreBean != null ? 1 : 0);
        result = 31 * result + (this.loadMoreListener != null ? 1 : 0);
        return result;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoadMoreModel.LoadMoreHolder createNewHolder(ViewParent parent) {
        return new LoadMoreModel.LoadMoreHolder();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LoadMoreModel_{random=");
        builder.append(this.random);
        builder.append(", loadMoreBean=");
        builder.append(this.loadMoreBean);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public int getDefaultLayout() {
        // The same layout id that LoadMoreAdapter inflates for its footer row.
        return 2131427404;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        LoadMoreModel.LoadMoreHolder holder = (LoadMoreModel.LoadMoreHolder) object;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        LoadMoreModel.LoadMoreHolder holder = (LoadMoreModel.LoadMoreHolder) object;
    }

    @Override
    public void unbind(LoadMoreModel.LoadMoreHolder holder) {
        // Nothing to release when the holder is unbound.
    }
}
