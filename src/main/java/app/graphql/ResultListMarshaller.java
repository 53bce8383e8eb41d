/*
 * Writes a ViewerMentionedIssuesQuery.Issues into a response writer in FIELDS order: __typename,
 * totalCount, the nodes list and pageInfo. Each node gets its own FragmentMarshaller and pageInfo
 * gets a RepoNodeWriter, so this class only sets the sequence and the field indexes.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;

public class ResultListMarshaller implements ResponseFieldMarshaller {

    public final ViewerMentionedIssuesQuery.Issues source;

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = ViewerMentionedIssuesQuery.Issues.FIELDS;
        writer.writeString(fields[0], this.source.typename);
        fields = ViewerMentionedIssuesQuery.Issues.FIELDS;
        writer.writeInt(fields[1], this.source.totalCount);
        fields = ViewerMentionedIssuesQuery.Issues.FIELDS;
        // The writer calls back with the nodes list. Each element is cast to
        // ViewerMentionedIssuesQuery.Node and wrapped in a new FragmentMarshaller, so output keeps
        // list order and an element of any other type throws ClassCastException.
        writer.writeList(fields[2], this.source.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    ViewerMentionedIssuesQuery.Node node = (ViewerMentionedIssuesQuery.Node)iterator.next();
                    listItemWriter.writeObject(new FragmentMarshaller(node));
                }
            }
        });
        fields = ViewerMentionedIssuesQuery.Issues.FIELDS;
        writer.writeObject(fields[3], new RepoNodeWriter(this.source.pageInfo));
    }

    public ResultListMarshaller(ViewerMentionedIssuesQuery.Issues source) {
        this.source = source;
    }
}
