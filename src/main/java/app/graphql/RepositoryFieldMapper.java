/*
 * Implements o2.o_2.c_2: a forwards the reader to the addCommentFieldMapper of the held
 * AddCommentMutation DataMapper and returns its result.
 */
package app.graphql;

public class RepositoryFieldMapper implements o2.o_2.c_2 {
    public final AddCommentMutation.Data.DataMapper repositoryReader;

    public RepositoryFieldMapper(AddCommentMutation.Data.DataMapper repositoryReader) {
        this.repositoryReader = repositoryReader;
    }

    @Override
    public Object a(o2.o_2 reader) {
        return repositoryReader.addCommentFieldMapper.a(reader);
    }
}
