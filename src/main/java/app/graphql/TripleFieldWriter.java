package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the HOORAY reaction count of a pull request: __typename, totalCount and
 * viewerHasReacted at FIELDS 0 to 2.
 */
public class TripleFieldWriter implements ResponseFieldMarshaller {
    public final RepoPullRequestQuery.HOORAY hooray;

    public TripleFieldWriter(RepoPullRequestQuery.HOORAY hooray) {
        this.hooray = hooray;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoPullRequestQuery.HOORAY.FIELDS[0], hooray.__typename);
        writer.writeInt(RepoPullRequestQuery.HOORAY.FIELDS[1], hooray.totalCount);
        writer.writeBoolean(RepoPullRequestQuery.HOORAY.FIELDS[2], hooray.viewerHasReacted);
    }
}
