/*
 * Adapts a PullRequestTimelineItemsFragment fragment holder into a ResponseReader.ObjectReader, so
 * that a response reader can pass a nested object to the reader reached through the holder's
 * fragments field.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseReader;

public class FragmentReadCallback implements ResponseReader.ObjectReader {
  /**
   * read follows fragments and then marshaller through this holder without null checks, so all
   * three must be set before read runs.
   */
  public final PullRequestTimelineItemsFragment.TimelineItems.Fragments.FragmentHolder fragmentHolder;

  public FragmentReadCallback(PullRequestTimelineItemsFragment.TimelineItems.Fragments.FragmentHolder fragmentHolder) {
    this.fragmentHolder = fragmentHolder;
  }

  // Delegates to the item mapper held by the holder's enclosing instance.
  @Override public Object read(ResponseReader reader) {
    return this.fragmentHolder.fragments.marshaller.read(reader);
  }
}
