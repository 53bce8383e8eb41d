/*
 * Delegates reading to the wrapped ReactionMutation.Data.Mapper: a hands the reader to that
 * mapper's mapper member and returns whatever its a call yields, unchanged.
 */
package app.graphql;

import o2.o_2;

public class BindingAdapter implements o_2.c_2 {
    public final ReactionMutation.Data.Mapper target;

    public BindingAdapter(ReactionMutation.Data.Mapper dataMapper) {
        this.target = dataMapper;
    }

    @Override
    public Object a(o_2 responseReader) {
        return this.target.mapper.a(responseReader);
    }
}
