package app.graphql;

/**
 * Reads an object with the nested mapper of {@link ListRepoPullRequestCommentQuery.Data.DataMapper}.
 */
public class NodeReaderCallback implements o2.o_2.c_2 {
 /**
  * The same mapper instance is reused for every read, so its nested mappers are shared.
  */
 public final ListRepoPullRequestCommentQuery.Data.DataMapper mapper;

 public NodeReaderCallback(ListRepoPullRequestCommentQuery.Data.DataMapper mapper) {
  this.mapper = mapper;
 }

 public Object a(o2.o_2 reader) {
  // Delegates to the mapper's repository mapper on the reader it is handed.
  return this.mapper.repositoryMapper.a(reader);
 }
}
