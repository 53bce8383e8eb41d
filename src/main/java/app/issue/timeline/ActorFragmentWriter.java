package app.issue.timeline;

public class ActorFragmentWriter implements o2.n_2 {
    public final ActorFragment.Actor actor;

    public ActorFragmentWriter(ActorFragment.Actor actor) {
        this.actor = actor;
    }

    @Override
    public void a(o2.p_2 inputFieldWriter) {
        inputFieldWriter.e(ActorFragment.Actor.fields[0], this.actor.typename);
        inputFieldWriter.b((m2.q_2.c_2) ActorFragment.Actor.fields[1], this.actor.avatarUrl);
        inputFieldWriter.e(ActorFragment.Actor.fields[2], this.actor.login);
    }
}
