/*
 * An ObjectReader that reads one object through the organizationMapper of the
 * ListOrganizationPeopleQuery DataMapper it was given, and returns the mapped result as a plain
 * Object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ReactionsFieldFetcher implements ResponseReader.ObjectReader {
    public final ListOrganizationPeopleQuery.Data.DataMapper fieldFetcher;

    public ReactionsFieldFetcher(ListOrganizationPeopleQuery.Data.DataMapper fieldFetcher) {
        this.fieldFetcher = fieldFetcher;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.fieldFetcher.organizationMapper.map(reader);
    }
}
