package app.graphql;

import internal.ResponseReader;

/**
 * Delegates reading to the fieldMapper of outer's owner.
 */
public class NestedReaderAdapter implements ResponseReader.ObjectReader {
 
 public final MapperObjectReader outer;
 
  public NestedReaderAdapter(MapperObjectReader outer) {
    this.outer = outer;
  }

  @Override public Object read(ResponseReader reader) {
    return outer.owner.fieldMapper.map(reader);
  }
}
