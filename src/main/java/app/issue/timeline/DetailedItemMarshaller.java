/*
 * Serializes a RepoItem into a ResponseWriter as eleven fields, in index order. Scalars are
 * written directly, and the two booleans use writeBoolean. Nested owner, stargazers,
 * primaryLanguage and licenseInfo values are handed to their own marshallers, which the writer
 * invokes for the nested objects.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class DetailedItemMarshaller implements ResponseFieldMarshaller {
  public final RepoItem model;

  public DetailedItemMarshaller(RepoItem model) {
    this.model = model;
  }

  // Writes the fields in the order declared in RepoItem.FIELDS.
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(RepoItem.FIELDS[0], model.__typename);
    writer.writeCustom((ResponseField.CustomTypeField) RepoItem.FIELDS[1], model.id);
    // Owner and stargazers are wrapped without a null check, unlike primaryLanguage and
    // licenseInfo below.
    writer.writeObject(RepoItem.FIELDS[2], new OwnerMarshaller(
        model.owner));
    writer.writeString(RepoItem.FIELDS[3], model.name);
    writer.writeObject(RepoItem.FIELDS[4], new StargazersMarshaller(
        model.stargazers));
    writer.writeString(RepoItem.FIELDS[5], model.description);
    // A null primary language is written as a null object rather than a nested marshaller.
    writer.writeObject(RepoItem.FIELDS[6],
        model.primaryLanguage != null ? new PrimaryLanguageMarshaller(
            model.primaryLanguage) : null);
    writer.writeCustom((ResponseField.CustomTypeField) RepoItem.FIELDS[7], model.pushedAt);
    writer.writeBoolean(RepoItem.FIELDS[8], model.isArchived);
    writer.writeBoolean(RepoItem.FIELDS[9], model.isPrivate);
    // The license info goes through SimpleNodeMarshaller, which writes only its typename and name.
    writer.writeObject(RepoItem.FIELDS[10],
        model.licenseInfo != null ? new SimpleNodeMarshaller(
            model.licenseInfo) : null);
  }
}
