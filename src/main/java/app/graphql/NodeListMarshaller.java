/*
 * Writes a ListOrganizationsQuery.Organizations into a response writer in FIELDS order:
 * __typename, totalCount, the nodes list and pageInfo. Each node is written by its own
 * ItemFieldsMarshaller and pageInfo by PageInfoWriter, so this class only sets the sequence and
 * the field indexes.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;

public class NodeListMarshaller implements ResponseFieldMarshaller {

    public final ListOrganizationsQuery.Organizations source;

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = ListOrganizationsQuery.Organizations.FIELDS;
        writer.writeString(fields[0], this.source.typename);
        fields = ListOrganizationsQuery.Organizations.FIELDS;
        writer.writeInt(fields[1], this.source.totalCount);
        fields = ListOrganizationsQuery.Organizations.FIELDS;
        // The writer calls back into this ListWriter with the nodes list. Each element is cast to
        // ListOrganizationsQuery.Node and wrapped in a new ItemFieldsMarshaller, so list order is
        // kept and an element of any other type throws ClassCastException.
        writer.writeList(fields[2], this.source.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    ListOrganizationsQuery.Node node = (ListOrganizationsQuery.Node)iterator.next();
                    listItemWriter.writeObject(new ItemFieldsMarshaller(node));
                }
            }
        });
        fields = ListOrganizationsQuery.Organizations.FIELDS;
        writer.writeObject(fields[3], new PageInfoWriter(this.source.pageInfo));
    }

    public NodeListMarshaller(ListOrganizationsQuery.Organizations source) {
        this.source = source;
    }
}
