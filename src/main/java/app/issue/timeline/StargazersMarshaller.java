/*
 * Writes a stargazer count into an Apollo response: __typename as a string and totalCount as an
 * int, under the first two keys of RepoItem.Stargazers.FIELDS.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class StargazersMarshaller implements ResponseFieldMarshaller {
  public final RepoItem.Stargazers model;

  public StargazersMarshaller(RepoItem.Stargazers model) {
    this.model = model;
  }

  // Writes the fields in the order declared in RepoItem.Stargazers.FIELDS.
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(RepoItem.Stargazers.FIELDS[0], model.__typename);
    writer.writeInt(RepoItem.Stargazers.FIELDS[1], model.totalCount);
  }
}
