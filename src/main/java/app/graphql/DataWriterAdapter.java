/*
 * Reads the nested repository object by handing the child reader to the given DataMapper's
 * Repository.Mapper and returning the object it builds.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class DataWriterAdapter implements ResponseReader.ObjectReader {

    public final RepoIdQuery.Data.DataMapper source;

    @Override
    public Object read(ResponseReader reader) {
        return this.source.mapper.map(reader);
    }

    public DataWriterAdapter(RepoIdQuery.Data.DataMapper source) {
        this.source = source;
    }
}
