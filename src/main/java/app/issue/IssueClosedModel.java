/*
 * A concrete Epoxy model for IssueClosedBase that creates its holder and supplies a fixed layout
 * resource. Its equality and hashing combine the base model state with the closed-event info, so
 * the adapter diff rebinds a row only when that info changes. The bind hooks do nothing.
 */
package app.issue;

import android.view.ViewParent;

public class IssueClosedModel
    extends IssueClosedBase
    implements com.airbnb.epoxy.GeneratedModel {

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder,
      Object object,
      int position) {
  }

  @Override
  public void unbind(IssueClosedBase.IssueClosedHolder holder) {
  }

  @Override
  public void handlePostBind(Object holder, int position) {}

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IssueClosedBase.IssueClosedHolder createNewHolder(ViewParent parent) {
    // itemView stays unset until bindView runs, so tvInfo can't be resolved before then.
    return new IssueClosedBase.IssueClosedHolder();

  }

  @Override
  public int getDefaultLayout() {
    return 2131427516;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IssueClosedModel)) return false;
    if (!super.equals(o)) return false;
    IssueClosedModel that = (IssueClosedModel) o;
    // Two null infos count as equal; otherwise IssueClosedItem.equals decides.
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
    // info adds its hash, or 0 when null, which keeps hashCode consistent with equals.
    result = 31 * result + ((info != null) ? info.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("IssueClosedModel_{info=").append(info)
        .append("}").append(super.toString()).toString();
  }
}
