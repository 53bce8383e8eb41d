/*
 * Epoxy model for lock and unlock timeline rows. It names the default layout and creates an empty
 * LockedHolder for each view. Its equals and hashCode cover locked and unlocked, so Epoxy's
 * diffing sees a change whenever either item differs. Rendering comes from IssueLockedModelBase;
 * the bind hooks here are empty.
 */
package app.issue;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class IssueLockedModel extends IssueLockedModelBase implements GeneratedModel<IssueLockedModelBase.LockedHolder> {
    @Override
    public int getDefaultLayout() {
        return 2131427520;
    }

    @Override
    public IssueLockedModelBase.LockedHolder createNewHolder(ViewParent parent) {
        // The holder starts without a view; bindView supplies it before the lazy lookups in bind
        // run.
        return new IssueLockedModelBase.LockedHolder();
    }

    @Override
    public String toString() {
        return "IssueLockedModel_{locked=" + locked + ", unlocked=" + unlocked + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality needs an IssueLockedModel and a passing base-class check; locked and unlocked
        // are then compared with null equal only to null.
        if (!(o instanceof IssueLockedModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final IssueLockedModelBase that = (IssueLockedModelBase) o;
        if (locked != null ? !locked.equals(that.locked) : that.locked != null) {
            return false;
        }
        if (unlocked != null ? !unlocked.equals(that.unlocked) : that.unlocked != null) {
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
        // The two item hashes are folded in last, after four zero terms, using the 31-multiplier
        // scheme.
        result = 31 * result + (locked != null ? locked.hashCode() : 0);
        result = 31 * result + (unlocked != null ? unlocked.hashCode() : 0);
        return result;
    }

    @Override
    public EpoxyModel id(long id) {
        // Returns this so callers can keep chaining after setting the id.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(IssueLockedModelBase.LockedHolder holder) {
    }

    @Override
    public void handlePostBind(IssueLockedModelBase.LockedHolder object, int position) {
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, IssueLockedModelBase.LockedHolder object, final int position) {
    }
}
