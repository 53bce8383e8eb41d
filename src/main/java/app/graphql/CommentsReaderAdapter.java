package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one nested object by delegating to organizationMapper on the given data mapper.
 */
public class CommentsReaderAdapter implements ResponseReader.ObjectReader {
    public final OrganizationIdQuery.OrganizationIdData.OrganizationIdDataMapper mapper;

    public CommentsReaderAdapter(OrganizationIdQuery.OrganizationIdData.OrganizationIdDataMapper mapper) {
        this.mapper = mapper;
    }

    public Object read(ResponseReader reader) {
        return mapper.organizationMapper.map(reader);
    }
}
