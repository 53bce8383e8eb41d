/*
 * Lets a RepositoryTopics items reader act as the reader callback: a reaches the enclosing mapper
 * through this$0 and delegates to its nodeMapper.
 */
package app.graphql;

import o2.o_2;

public class NestedSourceAdapter implements o_2.c_2 {
    public final RepositoryQuery$RepositoryTopics$Mapper$ItemsReader target;

    public NestedSourceAdapter(RepositoryQuery$RepositoryTopics$Mapper$ItemsReader itemsReader) {
        this.target = itemsReader;
    }

    @Override
    public Object a(o_2 responseReader) {
        return this.target.this$0.nodeMapper.a(responseReader);
    }
}
