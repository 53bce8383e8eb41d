package app.issue.timeline;

public class ActorWriter implements o2.n_2 {
    public final IssueDemilestonedItem.Actor actor;

    public ActorWriter(IssueDemilestonedItem.Actor actor) {
        this.actor = actor;
    }

    @Override
    public void a(o2.p_2 inputFieldWriter) {
        inputFieldWriter.e(IssueDemilestonedItem.Actor.fields[0], this.actor.typename);
        inputFieldWriter.b((m2.q_2.c_2) IssueDemilestonedItem.Actor.fields[1], this.actor.avatarUrl);
        inputFieldWriter.e(IssueDemilestonedItem.Actor.fields[2], this.actor.login);
    }
}
