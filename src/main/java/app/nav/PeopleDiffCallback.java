/*
 * Tells the list differ that two members are the same item when their ids match, and unchanged
 * when the whole items are equal.
 */
package app.nav;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.issue.timeline.PeopleItem;

public final class PeopleDiffCallback extends DiffUtil.ItemCallback<PeopleItem> {
  @Override
  public boolean areContentsTheSame(PeopleItem oldItem, PeopleItem newItem) {
    return Objects.equals(oldItem, newItem);
  }

  @Override
  public boolean areItemsTheSame(PeopleItem oldItem, PeopleItem newItem) {
    return Objects.equals(oldItem.id, newItem.id);
  }
}
