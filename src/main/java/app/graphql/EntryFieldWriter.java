/*
 * Serializes a LoginQuery.Viewer back into a response writer, field by field, in the order of
 * Viewer.FIELDS. Indices 0 to 10 are scalars: strings go through writeString, while id, the URLs
 * and createdAt go through writeCustom. Indices 11 to 18 are nested objects, and each one is
 * wrapped in its own marshaller from this package and handed to writeObject. Status is the one
 * nested object allowed to be missing; every other nested connection must be non-null.
 */
package app.graphql;

import java.util.Objects;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class EntryFieldWriter implements ResponseFieldMarshaller {
    public final LoginQuery.Viewer target;

    public EntryFieldWriter(LoginQuery.Viewer viewer) {
        this.target = viewer;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        // The FIELDS order defines the layout: value i goes with descriptor i, so adding or
        // reordering a field means changing both sides together.
        ResponseField[] responseFieldArr = LoginQuery.Viewer.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.typename);
        // Custom scalar descriptors must be cast to CustomTypeField for writeCustom; the same
        // holds at indices 4, 6 and 9.
        inputFieldWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[1], this.target.id);
        inputFieldWriter.writeString(responseFieldArr[2], this.target.name);
        inputFieldWriter.writeString(responseFieldArr[3], this.target.login);
        inputFieldWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[4], this.target.avatarUrl);
        inputFieldWriter.writeString(responseFieldArr[5], this.target.bio);
        inputFieldWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[6], this.target.websiteUrl);
        inputFieldWriter.writeString(responseFieldArr[7], this.target.email);
        inputFieldWriter.writeString(responseFieldArr[8], this.target.location);
        inputFieldWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[9], this.target.createdAt);
        inputFieldWriter.writeString(responseFieldArr[10], this.target.company);
        ResponseField responseField = responseFieldArr[11];
        LoginQuery.Status status = this.target.status;
        // Status is optional: when it is absent, writeObject receives a null marshaller instead of
        // a PageFieldWriter.
        PageFieldWriter pageFieldWriter = null;
        if (status != null) {
            Objects.requireNonNull(status);
            pageFieldWriter = new PageFieldWriter(status);
        }
        inputFieldWriter.writeObject(responseField, pageFieldWriter);
        ResponseField responseField2 = responseFieldArr[12];
        LoginQuery.Followers followers = this.target.followers;
        // From here on each nested object is required: a null followers, following,
        // starredRepositories, repositories, watching, gists or organizations aborts marshalling
        // with NullPointerException, after the earlier fields have already been written.
        Objects.requireNonNull(followers);
        inputFieldWriter.writeObject(responseField2, new CountWriter(followers));
        ResponseField responseField3 = responseFieldArr[13];
        LoginQuery.Following following = this.target.following;
        Objects.requireNonNull(following);
        inputFieldWriter.writeObject(responseField3, new PageInfoMarshaller(following));
        ResponseField responseField4 = responseFieldArr[14];
        LoginQuery.StarredRepositories starredRepositories = this.target.starredRepositories;
        Objects.requireNonNull(starredRepositories);
        inputFieldWriter.writeObject(responseField4, new HeaderFieldWriter(starredRepositories));
        ResponseField responseField5 = responseFieldArr[15];
        LoginQuery.Repositories repositories = this.target.repositories;
        Objects.requireNonNull(repositories);
        inputFieldWriter.writeObject(responseField5, new ReactionCountWriter(repositories));
        ResponseField responseField6 = responseFieldArr[16];
        LoginQuery.Watching watching = this.target.watching;
        Objects.requireNonNull(watching);
        inputFieldWriter.writeObject(responseField6, new CountedNameWriter(watching));
        ResponseField responseField7 = responseFieldArr[17];
        LoginQuery.Gists gists = this.target.gists;
        Objects.requireNonNull(gists);
        inputFieldWriter.writeObject(responseField7, new GistsMarshaller(gists));
        ResponseField responseField8 = responseFieldArr[18];
        LoginQuery.Organizations organizations = this.target.organizations;
        Objects.requireNonNull(organizations);
        inputFieldWriter.writeObject(responseField8, new FilterVariablesMarshaller(organizations));
    }
}
