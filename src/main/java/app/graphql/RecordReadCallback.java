package app.graphql;

/**
 * Read callback that delegates the nested repository object to the factory's
 * repositoryFieldMapper.
 */
public class RecordReadCallback implements o2.o_2.c_2 {
  public RecordReadCallback(RepoQuery.Data.Factory mapper) {this.mapper=mapper; }

  public final RepoQuery.Data.Factory mapper;

  public Object a(o2.o_2 reader) {  return this.mapper.repositoryFieldMapper.a(reader);  }

}
