package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class BindingAdapter implements ResponseReader.ObjectReader {
    public final IssueAddReactionMutation.Data.DataMapper target;

    public BindingAdapter(IssueAddReactionMutation.Data.DataMapper dataMapper) {
        this.target = dataMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Delegates the whole read to the mapper's mapper field and returns its result unchanged.
        return this.target.addReactionMapper.map(responseReader);
    }
}
