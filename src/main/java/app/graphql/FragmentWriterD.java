/*
 * Writes a watching-list node back into a ResponseWriter: first its __typename field, then its
 * RepoItem fragment, which is handed to a DetailedItemMarshaller.
 */
package app.graphql;

import app.issue.timeline.DetailedItemMarshaller;
import app.issue.timeline.RepoItem;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Objects;

public class FragmentWriterD implements ResponseFieldMarshaller {

    public final ListWatchingQuery.Node node;

    public FragmentWriterD(final ListWatchingQuery.Node node) {
        this.node = node;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListWatchingQuery.Node.RESPONSE_FIELDS[0], node.typename);
        ListWatchingQuery.Node.Fragments fragments = node.fragments;
        // Missing fragments or a missing RepoItem throw NullPointerException at these checks,
        // after __typename has already been written.
        Objects.requireNonNull(fragments);
        RepoItem repoItem = fragments.repoItem;
        Objects.requireNonNull(repoItem);
        writer.writeFragment(new DetailedItemMarshaller(repoItem));
    }
}
