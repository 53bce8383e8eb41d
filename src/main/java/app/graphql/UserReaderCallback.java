package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads an object with the nested mapper of {@link ListOrganizationsQuery.User.UserMapper}.
 */
public class UserReaderCallback implements ResponseReader.ObjectReader {
 /**
  * The same callback instance is reused for every read, so its nested mappers are shared.
  */
 public final ListOrganizationsQuery.User.UserMapper userCallback;

 public UserReaderCallback(ListOrganizationsQuery.User.UserMapper userCallback) {
  this.userCallback = userCallback;
 }

 public Object read(ResponseReader reader) {
  // Delegates to the callback's search mapper on the reader it is handed.
  return this.userCallback.organizationsMapper.map(reader);
 }
}
