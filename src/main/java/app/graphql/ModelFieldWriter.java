package app.graphql;

import app.issue.timeline.PeopleItem;
import app.issue.timeline.PeopleItemMarshaller;
import java.util.Objects;
import o2.n_2;
import o2.p_2;

public class ModelFieldWriter implements n_2 {
    public final OrganizationMembersQuery.Node target;

    public ModelFieldWriter(OrganizationMembersQuery.Node node) {
        this.target = node;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        // Only slot 0 is used. The fragment is passed without any response field, unlike the
        // nested object fields.
        inputFieldWriter.e(OrganizationMembersQuery.Node.$responseFields[0], this.target.__typename);
        OrganizationMembersQuery.Node.Fragments fragments = this.target.fragments;
        // Both fragments and peopleItem must be non-null. Otherwise NullPointerException is thrown
        // after the typename has already been written.
        Objects.requireNonNull(fragments);
        PeopleItem peopleItem = fragments.peopleItem;
        Objects.requireNonNull(peopleItem);
        inputFieldWriter.c(new PeopleItemMarshaller(peopleItem));
    }
}
