/*
 * Reads one nested node of the starred-repositories connection by handing the reader to the node
 * mapper held by the enclosing StarredRepositoriesMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads a nested object with the enclosing mapper's delegate mapper.
public class ReaderFieldDelegate2 implements ResponseReader.ObjectReader {

    public final StarredReposQuery.StarredRepositories.StarredRepositoriesMapper outer;

    @Override
    public Object read(ResponseReader reader) {
        // Returns the mapper's result untyped.
        return this.outer.nodeMapper.map(reader);
    }

    public ReaderFieldDelegate2(final StarredReposQuery.StarredRepositories.StarredRepositoriesMapper outer) {
        this.outer = outer;
    }
}
