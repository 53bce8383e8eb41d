/*
 * Maps one element by passing the reader to the nodeMapper of the WatchingMapper that encloses the
 * given Reader.
 */
package app.graphql;

public class ViewerReadCallback implements o2.o_2.c_2 {
    public final ListWatchingQuery.Watching.WatchingMapper.Reader outer;

    public ViewerReadCallback(ListWatchingQuery.Watching.WatchingMapper.Reader outer) {
        this.outer = outer;
    }

    @Override
    public Object a(o2.o_2 reader) {
        return outer.enclosing.nodeMapper.a(reader);
    }
}
