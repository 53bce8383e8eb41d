/*
 * Object reader over a ListOrganizationsQuery data mapper. Read forwards the response reader to
 * the mapper's userMapper and returns the mapped object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class PullRequestReaderAdapter implements ResponseReader.ObjectReader {
    public final ListOrganizationsQuery.Data.DataMapper mapper;

    public PullRequestReaderAdapter(ListOrganizationsQuery.Data.DataMapper mapper) {this.mapper = mapper;}

    @Override
    public Object read(ResponseReader responseReader) {
        return this.mapper.userMapper.map(responseReader);
    }
}
