package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ViewerDataReaderAdapter implements ResponseReader.ObjectReader {
    public final ViewerMentionedIssuesQuery.Data.DataMapper mapper;

    public ViewerDataReaderAdapter(ViewerMentionedIssuesQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Used by ViewerMentionedIssuesQuery.Data.DataMapper to read the viewer through its
     * viewerFieldMapper.
     */
    public Object read(ResponseReader reader) {
        return mapper.viewerFieldMapper.map(reader);
    }
}
