/*
 * Tells the list differ that two repositories are the same item when their ids match, and
 * unchanged when the whole objects are equal.
 */
package app.nav;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import models.Repository;

public final class RepoDiffCallback extends DiffUtil.ItemCallback<Repository> {
  @Override
  public boolean areContentsTheSame(Repository oldItem, Repository newItem) {
    return Objects.equals(oldItem, newItem);
  }

  @Override
  public boolean areItemsTheSame(Repository oldItem, Repository newItem) {
    return oldItem.getId() == newItem.getId();
  }
}
