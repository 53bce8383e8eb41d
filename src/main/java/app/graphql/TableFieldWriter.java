package app.graphql;

import java.util.Objects;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class TableFieldWriter implements ResponseFieldMarshaller {
    public final UserQuery.UserDetails target;

    public TableFieldWriter(UserQuery.UserDetails userDetails) {
        this.target = userDetails;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        // Twenty slots, 0 to 19, are written strictly in array order. Inserting a field means
        // shifting every index after it.
        ResponseField[] responseFieldArr = UserQuery.UserDetails.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.__typename);
        inputFieldWriter.writeString(responseFieldArr[1], this.target.name);
        inputFieldWriter.writeString(responseFieldArr[2], this.target.login);
        // Slots 3, 5 and 6 are cast to ResponseField.CustomTypeField. Each of them must be declared as that subtype, or
        // the cast throws ClassCastException.
        inputFieldWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[3], this.target.avatarUrl);
        inputFieldWriter.writeString(responseFieldArr[4], this.target.bio);
        inputFieldWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[5], this.target.createdAt);
        inputFieldWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[6], this.target.websiteUrl);
        inputFieldWriter.writeString(responseFieldArr[7], this.target.location);
        inputFieldWriter.writeString(responseFieldArr[8], this.target.email);
        inputFieldWriter.writeString(responseFieldArr[9], this.target.company);
        inputFieldWriter.writeBoolean(responseFieldArr[10], this.target.isViewer);
        inputFieldWriter.writeBoolean(responseFieldArr[11], this.target.viewerCanFollow);
        inputFieldWriter.writeBoolean(responseFieldArr[12], this.target.viewerIsFollowing);
        inputFieldWriter.writeBoolean(responseFieldArr[13], this.target.isDeveloperProgramMember);
        ResponseField responseField = responseFieldArr[14];
        UserQuery.UserStatus userStatus = this.target.status;
        // Status is optional. When it is null, a null writer is passed for slot 14 rather than
        // skipping the slot.
        ColumnFieldWriter columnFieldWriter = null;
        if (userStatus != null) {
            Objects.requireNonNull(userStatus);
            columnFieldWriter = new ColumnFieldWriter(userStatus);
        }
        inputFieldWriter.writeObject(responseField, columnFieldWriter);
        ResponseField responseField2 = responseFieldArr[15];
        UserQuery.RepositoriesCount repositoriesCount = this.target.repositories;
        // Slots 15 to 19 are required. A null here throws NullPointerException after slots 0 to 14
        // have already been written, so output can be partial.
        Objects.requireNonNull(repositoriesCount);
        inputFieldWriter.writeObject(responseField2, new ProfileMarshaller(repositoriesCount));
        ResponseField responseField3 = responseFieldArr[16];
        UserQuery.StarredRepositoriesCount starredRepositoriesCount = this.target.starredRepositories;
        Objects.requireNonNull(starredRepositoriesCount);
        inputFieldWriter.writeObject(responseField3, new ReactionTypeWriter(starredRepositoriesCount));
        ResponseField responseField4 = responseFieldArr[17];
        UserQuery.FollowersCount followersCount = this.target.followers;
        Objects.requireNonNull(followersCount);
        inputFieldWriter.writeObject(responseField4, new LanguageWriter(followersCount));
        ResponseField responseField5 = responseFieldArr[18];
        UserQuery.FollowingCount followingCount = this.target.following;
        Objects.requireNonNull(followingCount);
        inputFieldWriter.writeObject(responseField5, new TotalCountWriter(followingCount));
        ResponseField responseField6 = responseFieldArr[19];
        UserQuery.OrganizationConnection organizationConnection = this.target.organizations;
        Objects.requireNonNull(organizationConnection);
        inputFieldWriter.writeObject(responseField6, new OrganizationConnectionMarshaller(organizationConnection));
    }
}
