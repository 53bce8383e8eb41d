package app.graphql;

public class OptionalMarshaller implements o2.n_2 {

    public final ListRepoBranchesQuery.Repository data;

    public OptionalMarshaller(ListRepoBranchesQuery.Repository data) {
        this.data = data;
    }

    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = ListRepoBranchesQuery.Repository.FIELDS;
        writer.e(fields[0], data.typename);
        // When refs is null it is written as null instead of being wrapped.
        writer.f(fields[1], data.refs != null ? new IssueMarshaller(data.refs) : null);
    }
}
