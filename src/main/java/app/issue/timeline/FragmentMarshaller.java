/*
 * Writes a laugh reaction count from an issue comment: its typename, the total count as an int and
 * whether the viewer has reacted, by index in LaughReactionCount.fields.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class FragmentMarshaller implements ResponseFieldMarshaller {
    public final IssueCommentItem.LaughReactionCount fragment;

    public FragmentMarshaller(IssueCommentItem.LaughReactionCount fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = IssueCommentItem.LaughReactionCount.fields;
        writer.writeString(fields[0], fragment.__typename);
        // The writes follow the array order, so reordering LaughReactionCount.fields without
        // changing these indexes would pair values with the wrong field names.
        writer.writeInt(fields[1], fragment.totalCount);
        writer.writeBoolean(fields[2], fragment.viewerHasReacted);
    }
}
