/*
 * Adapts a ListRepoPullRequestCommentQuery.Data.DataMapper into an object reader: read hands the
 * given ResponseReader to that mapper's repositoryFieldMapper and returns the Repository it
 * builds, so one shared mapper serves every read.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads an object with the nested mapper of {@link ListRepoPullRequestCommentQuery.Data.DataMapper}.
 */
public class NodeReaderCallback implements ResponseReader.ObjectReader<ListRepoPullRequestCommentQuery.Repository> {
 public final ListRepoPullRequestCommentQuery.Data.DataMapper mapper;

 public NodeReaderCallback(ListRepoPullRequestCommentQuery.Data.DataMapper mapper) {
  this.mapper = mapper;
 }

 public ListRepoPullRequestCommentQuery.Repository read(ResponseReader reader) {
  return this.mapper.repositoryFieldMapper.map(reader);
 }
}
