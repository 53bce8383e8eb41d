package app.issue;

import android.view.ViewParent;

public class IssueRenamedTitleModel extends IssueRenamedTitleBaseModel implements com.airbnb.epoxy.w_2 {
    @Override
    public com.airbnb.epoxy.r_2 k(long id) {
        d_4 = false;
        this.a = id;
        return this;
    }

    @Override
    public com.airbnb.epoxy.p_2 s(ViewParent parent) {
        return new IssueRenamedTitleBaseModel.RenamedTitleHolder();
    }

    @Override
    public void b(Object holder, int position) {
    }

    @Override
    public void e(com.airbnb.epoxy.v_2 viewHolder, Object holder, int position) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IssueRenamedTitleModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IssueRenamedTitleModel that = (IssueRenamedTitleModel) o;
        if (info != null ? !info.equals(that.info) : that.info != null) {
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
        result = 31 * result + (info != null ? info.hashCode() : 0);
        return result;
    }

    @Override
    public int i() {
        return 2131427524;
    }

    @Override
    public void q(Object holder) {
    }

    @Override
    public void q(com.airbnb.epoxy.p_2 holder) {
    }

    @Override
    public String toString() {
        return "IssueRenamedTitleModel_{info=" + info + "}" + super.toString();
    }
}
