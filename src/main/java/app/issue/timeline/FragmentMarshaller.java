package app.issue.timeline;

public class FragmentMarshaller implements o2.n_2 {
    public final ReactionsFragment.LaughReactionCount fragment;

    public FragmentMarshaller(ReactionsFragment.LaughReactionCount fragment) {
        this.fragment = fragment;
    }

    /**
     * Writes typename, totalCount and viewerHasReacted at indexes 0 to 2 of
     * LaughReactionCount.fields.
     */
    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = ReactionsFragment.LaughReactionCount.fields;
        writer.e(fields[0], fragment.typename);
        writer.d(fields[1], fragment.totalCount);
        writer.g(fields[2], fragment.viewerHasReacted);
    }
}
