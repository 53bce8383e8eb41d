/*
 * Serializes a UserQuery.UserDetails profile into the writer, pairing each value with the
 * $responseFields entry at the same index. Indices 0 to 13 carry the plain values through the
 * writer's e, b and g methods. Indices 14 to 19 are nested objects: each is wrapped in its own n_2
 * implementation from this package and passed to f. Only the status object may be absent; the
 * other nested counts and the organization connection must be present. The order of calls follows
 * the array, so adding or moving a field means updating both.
 */
package app.graphql;

import java.util.Objects;
import m2.q_2;
import o2.n_2;
import o2.p_2;

public class TableFieldWriter implements n_2 {
    public final UserQuery.UserDetails target;

    public TableFieldWriter(UserQuery.UserDetails userDetails) {
        this.target = userDetails;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        q_2[] responseFieldArr = UserQuery.UserDetails.$responseFields;
        inputFieldWriter.e(responseFieldArr[0], this.target.__typename);
        inputFieldWriter.e(responseFieldArr[1], this.target.login);
        inputFieldWriter.e(responseFieldArr[2], this.target.name);
        // Descriptors 3, 5 and 6 are cast to q_2.c_2 to match the b overload used for avatarUrl,
        // url and websiteUrl; a descriptor of another kind would throw ClassCastException.
        inputFieldWriter.b((q_2.c_2) responseFieldArr[3], this.target.avatarUrl);
        inputFieldWriter.e(responseFieldArr[4], this.target.bio);
        inputFieldWriter.b((q_2.c_2) responseFieldArr[5], this.target.url);
        inputFieldWriter.b((q_2.c_2) responseFieldArr[6], this.target.websiteUrl);
        inputFieldWriter.e(responseFieldArr[7], this.target.company);
        inputFieldWriter.e(responseFieldArr[8], this.target.location);
        inputFieldWriter.e(responseFieldArr[9], this.target.email);
        inputFieldWriter.g(responseFieldArr[10], this.target.isHireable);
        inputFieldWriter.g(responseFieldArr[11], this.target.isViewer);
        inputFieldWriter.g(responseFieldArr[12], this.target.viewerIsFollowing);
        inputFieldWriter.g(responseFieldArr[13], this.target.viewerCanFollow);
        q_2 responseField = responseFieldArr[14];
        UserQuery.UserStatus userStatus = this.target.status;
        // A missing status leaves columnFieldWriter null, and f still receives the field together
        // with that null.
        ColumnFieldWriter columnFieldWriter = null;
        if (userStatus != null) {
            Objects.requireNonNull(userStatus);
            columnFieldWriter = new ColumnFieldWriter(userStatus);
        }
        inputFieldWriter.f(responseField, columnFieldWriter);
        q_2 responseField2 = responseFieldArr[15];
        UserQuery.RepositoriesCount repositoriesCount = this.target.repositories;
        // From here on, a null nested value throws NullPointerException after the earlier entries
        // have already gone to the writer.
        Objects.requireNonNull(repositoriesCount);
        inputFieldWriter.f(responseField2, new ProfileMarshaller(repositoriesCount));
        q_2 responseField3 = responseFieldArr[16];
        UserQuery.StarredRepositoriesCount starredRepositoriesCount = this.target.starredRepositories;
        Objects.requireNonNull(starredRepositoriesCount);
        inputFieldWriter.f(responseField3, new ReactionTypeWriter(starredRepositoriesCount));
        q_2 responseField4 = responseFieldArr[17];
        UserQuery.FollowersCount followersCount = this.target.followers;
        Objects.requireNonNull(followersCount);
        inputFieldWriter.f(responseField4, new LanguageWriter(followersCount));
        q_2 responseField5 = responseFieldArr[18];
        UserQuery.FollowingCount followingCount = this.target.following;
        Objects.requireNonNull(followingCount);
        inputFieldWriter.f(responseField5, new TotalCountWriter(followingCount));
        q_2 responseField6 = responseFieldArr[19];
        UserQuery.OrganizationConnection organizationConnection = this.target.organizations;
        Objects.requireNonNull(organizationConnection);
        inputFieldWriter.f(responseField6, new OrganizationConnectionWriter(organizationConnection));
    }
}
