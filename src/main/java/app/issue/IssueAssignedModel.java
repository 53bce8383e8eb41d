/*
 * An Epoxy model built on AssigneeItem that adds holder creation, a fixed layout resource, and
 * value-based equality over the assigned and unassigned events, so the adapter's diff can tell
 * when a row changed. The pre-bind, post-bind and unbind hooks are empty, so any view binding
 * comes from AssigneeItem.
 */
package app.issue;

import android.view.ViewParent;

public class IssueAssignedModel
    extends AssigneeItem
    implements com.airbnb.epoxy.GeneratedModel {

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder,
      Object object,
      int position) {
  }

  @Override
  public void unbind(AssigneeItem.Holder holder) {
  }

  @Override
  public void handlePostBind(Object holder, int position) {}

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    // The id is stored by the superclass; returning this keeps builder-style chaining.
    super.id(id);
    return this;
  }

  @Override
  public AssigneeItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts without a view; Epoxy hands it the inflated view afterwards.
    return new AssigneeItem.Holder();

  }

  @Override
  public int getDefaultLayout() {
    return 2131427515;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IssueAssignedModel)) return false;
    // The base model state, such as id and layout, must match before the two event fields are
    // checked.
    if (!super.equals(o)) return false;
    IssueAssignedModel that = (IssueAssignedModel) o;
    // Null-safe check: two null events count as equal, while a null against a non-null does not.
    if ((assignedEvent != null) ? !assignedEvent.equals(that.assignedEvent) : that.assignedEvent != null) return false;
    if ((unassignedEvent != null) ? !unassignedEvent.equals(that.unassignedEvent) : that.unassignedEvent != null) return false;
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
    // A null event adds 0, matching equals, so equal models always produce the same hash.
    result = 31 * result + ((assignedEvent != null) ? assignedEvent.hashCode() : 0);
    result = 31 * result + ((unassignedEvent != null) ? unassignedEvent.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's own string is appended after both events.
    return new StringBuilder("IssueAssignedModel_{assigned=").append(assignedEvent)
        .append(", unassigned=").append(unassignedEvent)
        .append("}").append(super.toString()).toString();
  }
}
