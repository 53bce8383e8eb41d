/*
 * Writes a ListRepoPullRequestCommentQuery.PullRequest into a response. Its typename goes under
 * the first response field, then its pull request timeline fragment is written through
 * ListItemWriter.
 */
package app.graphql;

import app.issue.timeline.ListItemWriter;
import app.issue.timeline.PullRequestTimelineItemsFragment;
import java.util.Objects;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PeopleItemMarshaller2 implements ResponseFieldMarshaller {

  public final ListRepoPullRequestCommentQuery.PullRequest item;

  public PeopleItemMarshaller2(ListRepoPullRequestCommentQuery.PullRequest item) {
    this.item=item;
  }

  public void marshal(ResponseWriter writer) {
    writer.writeString(ListRepoPullRequestCommentQuery.PullRequest.RESPONSE_FIELDS[0], this.item.typename);

    ListRepoPullRequestCommentQuery.PullRequest.Fragments fragments=this.item.fragments;

    // Both the fragments holder and the fragment inside it must be present. If either is null,
    // NullPointerException is thrown after the typename is already written.
    Objects.requireNonNull(fragments);

    PullRequestTimelineItemsFragment fragment=fragments.pullRequestTimelineItemsFragment;

    Objects.requireNonNull(fragment);

    // writeFragment takes no field key, because a fragment's values go into the current object.
    writer.writeFragment(new ListItemWriter(fragment));
  }
}
