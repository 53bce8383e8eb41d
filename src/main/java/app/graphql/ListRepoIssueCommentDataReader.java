/*
 * Lets a ListRepoIssueCommentQuery repository object be read as an Apollo ObjectReader by
 * delegating each read to the repositoryFieldMapper of the supplied Data.Mapper, so no mapper is
 * created per read.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ListRepoIssueCommentDataReader implements ResponseReader.ObjectReader<ListRepoIssueCommentQuery.Repository> {
    public final ListRepoIssueCommentQuery.Data.Mapper dataMapper;

    public ListRepoIssueCommentDataReader(ListRepoIssueCommentQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    public ListRepoIssueCommentQuery.Repository read(ResponseReader reader) {
        return dataMapper.repositoryFieldMapper.map(reader);
    }
}
