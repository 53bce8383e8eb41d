/*
 * Object reader that forwards each read to the IssueRemoveReactionMutation data mapper's
 * removeReactionMapper and returns its result.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class IssueReaderAdapter implements ResponseReader.ObjectReader {
    public final IssueRemoveReactionMutation.Data.Mapper mapper;

    public IssueReaderAdapter(IssueRemoveReactionMutation.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    public Object read(ResponseReader reader) {
        return this.mapper.removeReactionMapper.map(reader);
    }
}
