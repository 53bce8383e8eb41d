/*
 * Writes a ListRepoBranchesQuery.Refs object field by field in FIELDS order: type name, total
 * count, the node list, then the page info.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;

public class IssueMarshaller implements ResponseFieldMarshaller {
  public final ListRepoBranchesQuery.Refs source;

  public IssueMarshaller(ListRepoBranchesQuery.Refs source) {
    this.source = source;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(ListRepoBranchesQuery.Refs.FIELDS[0], source.typename);
    writer.writeInt(ListRepoBranchesQuery.Refs.FIELDS[1], source.totalCount);
    // Each node in the list is written as its own object through a new ScalarWriterC.
    writer.writeList(ListRepoBranchesQuery.Refs.FIELDS[2], source.nodes,
        new ResponseWriter.ListWriter() {
          @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (ListRepoBranchesQuery.Node item : (List<ListRepoBranchesQuery.Node>) items) {
              listItemWriter.writeObject(new ScalarWriterC(item));
            }
          }
        });
    // pageInfo is wrapped in a new ScalarWriterH before being written to the FIELDS[3] slot.
    final ListRepoBranchesQuery.PageInfo $pageInfo = source.pageInfo;
    writer.writeObject(ListRepoBranchesQuery.Refs.FIELDS[3], new ScalarWriterH($pageInfo));
  }
}
