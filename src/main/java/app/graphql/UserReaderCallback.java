package app.graphql;

/**
 * Reads an object with the nested mapper of {@link UserSearchQuery.User.UserCallback}.
 */
public class UserReaderCallback implements o2.o_2.c_2 {
 /**
  * The same callback instance is reused for every read, so its nested mappers are shared.
  */
 public final UserSearchQuery.User.UserCallback userCallback;

 public UserReaderCallback(UserSearchQuery.User.UserCallback userCallback) {
  this.userCallback = userCallback;
 }

 public Object a(o2.o_2 reader) {
  // Delegates to the callback's search mapper on the reader it is handed.
  return this.userCallback.searchMapper.a(reader);
 }
}
