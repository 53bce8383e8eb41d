/*
 * Typed ObjectReader that produces the RepoPullRequestQuery.Repository by forwarding the reader to
 * the data mapper's repositoryFieldMapper and returning that result as it is.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class SourceAdapter implements ResponseReader.ObjectReader<RepoPullRequestQuery.Repository> {
    public final RepoPullRequestQuery.Data.DataMapper target;

    public SourceAdapter(RepoPullRequestQuery.Data.DataMapper dataMapper) {
        this.target = dataMapper;
    }

    @Override
    public RepoPullRequestQuery.Repository read(ResponseReader responseReader) {
        return this.target.repositoryFieldMapper.map(responseReader);
    }
}
