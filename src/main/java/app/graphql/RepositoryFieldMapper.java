package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Delegates reading to repositoryReader's addCommentFieldMapper, so that one mapper instance is
 * shared rather than rebuilt.
 */
public class RepositoryFieldMapper implements ResponseReader.ObjectReader {
    public final AddCommentMutation.Data.DataMapper repositoryReader;

    public RepositoryFieldMapper(AddCommentMutation.Data.DataMapper repositoryReader) {
        this.repositoryReader = repositoryReader;
    }

    @Override
    public Object read(ResponseReader reader) {
        return repositoryReader.addCommentFieldMapper.map(reader);
    }
}
