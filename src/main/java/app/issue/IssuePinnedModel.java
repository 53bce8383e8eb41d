package app.issue;

import android.view.ViewParent;

public class IssuePinnedModel extends PinnedEventModel implements com.airbnb.epoxy.w_2 {
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IssuePinnedModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IssuePinnedModel that = (IssuePinnedModel) o;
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
    public com.airbnb.epoxy.r_2 k(long id) {
        d_4 = false;
        this.a = id;
        return this;
    }

    @Override
    public com.airbnb.epoxy.p_2 s(ViewParent parent) {
        return new PinnedEventModel.PinnedHolder();
    }

    @Override
    public String toString() {
        return "IssuePinnedModel_{pinned=" + pinned + ", unpinned=" + unpinned + "}" + super.toString();
    }

    @Override
    public void b(Object holder, int position) {
    }

    @Override
    public void e(com.airbnb.epoxy.v_2 viewHolder, Object holder, int position) {
    }

    @Override
    public int i() {
        return 2131427522;
    }

    @Override
    public void q(Object holder) {
    }

    @Override
    public void q(com.airbnb.epoxy.p_2 holder) {
    }
}
