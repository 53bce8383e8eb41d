/*
 * Writes a ListOrganizationPeopleQuery.MembersWithRole value through a ResponseWriter: the
 * __typename string, the nodes list, then the pageInfo object, each addressed by its position in
 * that class's FIELDS array.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;

public class ReactionDataWriter implements ResponseFieldMarshaller {
    public final ListOrganizationPeopleQuery.MembersWithRole reactionDataField;

    public ReactionDataWriter(ListOrganizationPeopleQuery.MembersWithRole reactionDataField2) {
        this.reactionDataField = reactionDataField2;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListOrganizationPeopleQuery.MembersWithRole.FIELDS[0], this.reactionDataField.typename);
        // Each element of nodes is wrapped in its own ModelFieldWriter and written as a list item.
        // The raw List is cast to Node because ListWriter is untyped.
        writer.writeList(ListOrganizationPeopleQuery.MembersWithRole.FIELDS[1], this.reactionDataField.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (ListOrganizationPeopleQuery.Node $item : (List<ListOrganizationPeopleQuery.Node>) items) {
                    listItemWriter.writeObject(new ModelFieldWriter($item));
                }
            }
        });
        // pageInfo is always wrapped in a new writer, with no null check.
        writer.writeObject(ListOrganizationPeopleQuery.MembersWithRole.FIELDS[2], new PageInfoMarshaller2(this.reactionDataField.pageInfo));
    }
}
