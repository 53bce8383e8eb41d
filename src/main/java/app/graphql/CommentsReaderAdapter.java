/*
 * Object reader that hands each read to the OrganizationIdQuery data mapper's
 * organizationFieldMapper and returns the mapped organization as a plain Object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class CommentsReaderAdapter implements ResponseReader.ObjectReader {
    public final OrganizationIdQuery.Data.OrganizationIdDataMapper mapper;

    public CommentsReaderAdapter(OrganizationIdQuery.Data.OrganizationIdDataMapper mapper) {
        this.mapper = mapper;
    }

    public Object read(ResponseReader reader) {
        return mapper.organizationFieldMapper.map(reader);
    }
}
