package app.graphql;

import java.util.Objects;
import m2.q_2;
import o2.n_2;
import o2.p_2;

public class EntryFieldWriter implements n_2 {
    public final ViewerQuery.Viewer target;

    public EntryFieldWriter(ViewerQuery.Viewer viewer) {
        this.target = viewer;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        // Nineteen slots, 0 to 18, are written in array order. Slots 1, 4, 6 and 9 are cast to
        // q_2.c_2, so each of them must be declared as that subtype or the cast throws.
        q_2[] responseFieldArr = ViewerQuery.Viewer.$responseFields;
        inputFieldWriter.e(responseFieldArr[0], this.target.__typename);
        inputFieldWriter.b((q_2.c_2) responseFieldArr[1], this.target.id);
        inputFieldWriter.e(responseFieldArr[2], this.target.login);
        inputFieldWriter.e(responseFieldArr[3], this.target.name);
        inputFieldWriter.b((q_2.c_2) responseFieldArr[4], this.target.avatarUrl);
        inputFieldWriter.e(responseFieldArr[5], this.target.bio);
        inputFieldWriter.b((q_2.c_2) responseFieldArr[6], this.target.url);
        inputFieldWriter.e(responseFieldArr[7], this.target.company);
        inputFieldWriter.e(responseFieldArr[8], this.target.location);
        inputFieldWriter.b((q_2.c_2) responseFieldArr[9], this.target.websiteUrl);
        inputFieldWriter.e(responseFieldArr[10], this.target.email);
        q_2 responseField = responseFieldArr[11];
        ViewerQuery.Status status = this.target.status;
        // Status is optional. When it is null, a null writer is still passed for slot 11 instead
        // of the slot being skipped.
        PageFieldWriter pageFieldWriter = null;
        if (status != null) {
            Objects.requireNonNull(status);
            pageFieldWriter = new PageFieldWriter(status);
        }
        inputFieldWriter.f(responseField, pageFieldWriter);
        q_2 responseField2 = responseFieldArr[12];
        ViewerQuery.Followers followers = this.target.followers;
        // Slots 12 to 18 are required. Any null throws NullPointerException after the earlier
        // slots have already been written, so output can be partial.
        Objects.requireNonNull(followers);
        inputFieldWriter.f(responseField2, new CountWriter(followers));
        q_2 responseField3 = responseFieldArr[13];
        ViewerQuery.Following following = this.target.following;
        Objects.requireNonNull(following);
        inputFieldWriter.f(responseField3, new FollowingWriter(following));
        q_2 responseField4 = responseFieldArr[14];
        ViewerQuery.StarredRepositories starredRepositories = this.target.starredRepositories;
        Objects.requireNonNull(starredRepositories);
        inputFieldWriter.f(responseField4, new HeaderFieldWriter(starredRepositories));
        q_2 responseField5 = responseFieldArr[15];
        ViewerQuery.Repositories repositories = this.target.repositories;
        Objects.requireNonNull(repositories);
        inputFieldWriter.f(responseField5, new ReactionCountWriter(repositories));
        q_2 responseField6 = responseFieldArr[16];
        ViewerQuery.Watching watching = this.target.watching;
        Objects.requireNonNull(watching);
        inputFieldWriter.f(responseField6, new CountedNameWriter(watching));
        q_2 responseField7 = responseFieldArr[17];
        ViewerQuery.Gists gists = this.target.gists;
        Objects.requireNonNull(gists);
        inputFieldWriter.f(responseField7, new GistsWriter(gists));
        q_2 responseField8 = responseFieldArr[18];
        ViewerQuery.Organizations organizations = this.target.organizations;
        Objects.requireNonNull(organizations);
        inputFieldWriter.f(responseField8, new FilterVariablesMarshaller(organizations));
    }
}
