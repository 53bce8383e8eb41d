package app.issue.timeline;

public class ItemMarshaller3 implements o2.n_2 {
    public final IssueUnassignedItem item;

    public ItemMarshaller3(IssueUnassignedItem item) {
        this.item = item;
    }

    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = IssueUnassignedItem.FIELDS;
        writer.e(fields[0], item.typename);
        writer.b((m2.q_2.c_2) fields[1], item.id);
        writer.b((m2.q_2.c_2) fields[2], item.createdAt);
        // A null actor or assignee is written as null. A present assignee supplies its own
        // marshaller rather than a fixed writer class.
        writer.f(fields[3], item.actor == null ? null : new ActorFragmentWriter(item.actor));
        writer.f(fields[4], item.assignee == null ? null : item.assignee.marshaller());
    }
}
