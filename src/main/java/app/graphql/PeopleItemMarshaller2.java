package app.graphql;

import app.issue.timeline.ListItemWriter;
import app.issue.timeline.PullRequestTimelineItemsFragment;
import java.util.Objects;

/**
 * Writes a pull request's typename, then its timeline fragment through ListItemWriter.
 */
public class PeopleItemMarshaller2 implements o2.n_2 {

  public final ListRepoPullRequestCommentQuery.PullRequest item;

  public PeopleItemMarshaller2(ListRepoPullRequestCommentQuery.PullRequest item) {
    this.item=item;
  }

  public void a(o2.p_2 writer) {
    writer.e(ListRepoPullRequestCommentQuery.PullRequest.RESPONSE_FIELDS[0], this.item.typename);

    ListRepoPullRequestCommentQuery.PullRequest.Fragments fragments=this.item.fragments;

    // Null fragments, or a null fragment below, throws NullPointerException. typename has already
    // been written by then.
    Objects.requireNonNull(fragments);

    PullRequestTimelineItemsFragment fragment=fragments.pullRequestTimelineItemsFragment;

    Objects.requireNonNull(fragment);

    writer.c(new ListItemWriter(fragment));
  }
}
