package app.graphql;

import internal.ResponseFieldMarshaller;
import internal.ResponseWriter;
import java.util.List;

public class IssueMarshaller implements ResponseFieldMarshaller {
  public final RefsQuery.Refs source;

  public IssueMarshaller(RefsQuery.Refs source) {
    this.source = source;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.e(RefsQuery.Refs.$responseFields[0], source.typename);
    writer.d(RefsQuery.Refs.$responseFields[1], source.totalCount);
    // Each node gets its own NodeMarshaller. The raw list is cast unchecked to RefsQuery.Node.
    writer.writeList(RefsQuery.Refs.$responseFields[2], source.nodes,
        new ResponseWriter.ListWriter() {
          @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (RefsQuery.Node item : (List<RefsQuery.Node>) items) {
              listItemWriter.writeObject(new NodeMarshaller(item));
            }
          }
        });
    // pageInfo is wrapped even when null.
    final RefsQuery.PageInfo $pageInfo = source.pageInfo;
    writer.writeObject(RefsQuery.Refs.$responseFields[3], new PageInfoMarshaller($pageInfo));
  }
}
