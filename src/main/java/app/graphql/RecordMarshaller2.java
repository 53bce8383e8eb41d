package app.graphql;

public class RecordMarshaller2  implements o2.n_2 {
  public final RepoIssueQuery.Author author;

  public RecordMarshaller2(RepoIssueQuery.Author author) {
    this.author = author;
  }

  public void a(o2.p_2 writer) {
    m2.q_2[]fields=RepoIssueQuery.Author.FIELDS;

    writer.e(fields[0], this.author.typename);
    writer.e(fields[1], this.author.login);
    // fields[2] is cast to m2.q_2.c_2, and the cast fails if FIELDS is reordered.
    writer.b((m2.q_2.c_2)fields[2], this.author.avatarUrl);
  }
}
