/*
 * Writes a RepoItem.LicenseInfo, consisting of its typename and name, into a ResponseWriter as two
 * string fields. DetailedItemMarshaller uses it when a repository has license info.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class SimpleNodeMarshaller implements ResponseFieldMarshaller {
  public final RepoItem.LicenseInfo model;

  public SimpleNodeMarshaller(RepoItem.LicenseInfo model) {
    this.model = model;
  }

  // Writes the fields in the order declared in RepoItem.LicenseInfo.FIELDS.
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(RepoItem.LicenseInfo.FIELDS[0], model.__typename);
    writer.writeString(RepoItem.LicenseInfo.FIELDS[1], model.name);
  }
}
