package app.issue;

import android.view.ViewParent;

public class IssueClosedModel
    extends IssueClosedBase
    implements com.airbnb.epoxy.w_2 {

  @Override
  public void e(
      com.airbnb.epoxy.v_2 holder,
      Object object,
      int position) {
  }

  @Override
  public void q(com.airbnb.epoxy.p_2 holder) {
  }

  @Override
  public void b(Object holder, int position) {}

  @Override
  public com.airbnb.epoxy.r_2 k(long id) {
    d_4 = false;
    this.a = id;
    return this;
  }

  @Override
  public com.airbnb.epoxy.p_2 s(ViewParent parent) {
    // The new holder has no itemView until a(View) is called on it.
    return new IssueClosedBase.IssueClosedHolder();

  }
  @Override
  public void q(Object holder) {
  }

  @Override
  public int i() {
    return 2131427516;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IssueClosedModel)) return false;
    if (!super.equals(o)) return false;
    IssueClosedModel that = (IssueClosedModel) o;
    // Compared only after the superclass check passes; a null info equals only a null info.
    if ((info != null) ? !info.equals(that.info) : that.info != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always add zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Mixes info into the parent's hash, matching the fields equals compares.
    result = 31 * result + ((info != null) ? info.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return androidx.activity.c_2.a("IssueClosedModel_{info=").append(info)
        .append("}").append(super.toString()).toString();
  }
}
