package app.graphql;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fetches user and repository counts for one search text in a single request by aliasing the
 * search field twice.
 */
public final class SearchCountQuery implements m2.o_2 {
  public static final String QUERY_DOCUMENT = o2.k_2.a("query searchCount($searchText: String!) {\n"
      + "  user:search(query: $searchText, type: USER) {\n"
      + "    __typename\n"
      + "    userCount\n"
      + "  }\n"
      + "  repo:search(query: $searchText, type: REPOSITORY) {\n"
      + "    __typename\n"
      + "    repositoryCount\n"
      + "  }\n"
      + "}");

  public static final m2.n_2 OPERATION_NAME = new m2.n_2() {
    @Override
    public String name() {
      return "searchCount";
    }
  };

  public final SearchCountQuery.SearchCountVariables variables;

  public SearchCountQuery(String str) {
    o2.q_2.a(str, "searchText == null");
    variables = new SearchCountVariables(str);
  }

  @Override
  public String a() {
    return "19d37a7b15dfec506914b94cdccf28c2ae2cd0443058aa31a63050433576a22c";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public m2.n_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public Object c(m2.m_2.a_2 data) {
    return (Data) data;
  }

  @Override
  public xc.j_2 f(boolean z, boolean z2, m2.s_2 scalarTypeAdapters) {
    return o2.h_2.a(this, z, z2, scalarTypeAdapters);
  }

  @Override
  public o2.m_2<Data> b() {
    return new Data.SearchCountDataMapper();
  }

  @Override
  public m2.m_2.b_2 e() {
    return variables;
  }

  public static final class SearchCountVariables extends m2.m_2.b_2 {
    public final String searchText;

    /**
     * Keeps insertion order and is excluded from Java serialization. Its key must match
     * $searchText in QUERY_DOCUMENT.
     */
    public final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    public SearchCountVariables(String str) {
      this.searchText = str;
      this.valuesMap.put("searchText", str);
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view over valuesMap, not a copy.
      return Collections.unmodifiableMap(valuesMap);
    }

    @Override
    public o2.f_2 b() {
      return new o2.f_2() {
        @Override
        public void a(o2.g_2 variablesWriter) {
          // The key must stay "searchText", the name used in QUERY_DOCUMENT and in both argument
          // maps of Data.FIELDS.
          variablesWriter.d("searchText", searchText);
        }
      };
    }
  }

  public static class Data implements m2.m_2.a_2 {
    public static final m2.q_2[] FIELDS;

    // Both aliased search fields take $searchText as their query, one per search type.
    static {
      m2.q_2[] fields = new m2.q_2[2];
      Map<String, Object> userArguments = new LinkedHashMap<>(2);
      Map<String, Object> userQuery = new LinkedHashMap<>(2);
      userQuery.put("kind", "Variable");
      userQuery.put("variableName", "searchText");
      userArguments.put("query", Collections.unmodifiableMap(userQuery));
      userArguments.put("type", "USER");
      // The first name is the response alias and the second is the schema field. Both entries
      // query search, so only the alias and the type argument tell them apart.
      fields[0] = m2.q_2.f("user", "search", Collections.unmodifiableMap(userArguments), false, Collections.emptyList());
      Map<String, Object> repoArguments = new LinkedHashMap<>(2);
      Map<String, Object> repoQuery = new LinkedHashMap<>(2);
      repoQuery.put("kind", "Variable");
      repoQuery.put("variableName", "searchText");
      repoArguments.put("query", Collections.unmodifiableMap(repoQuery));
      repoArguments.put("type", "REPOSITORY");
      fields[1] = m2.q_2.f("repo", "search", Collections.unmodifiableMap(repoArguments), false, Collections.emptyList());
      FIELDS = fields;
    }

    public final SearchCountQuery.UserCount user;

    public final SearchCountQuery.RepoCount repo;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeComputed;

    /**
     * Both counts are required, unlike OrganizationIdQuery.Data, where organization may be null.
     * equals and hashCode dereference both fields without guards and depend on this.
     */
    public Data(SearchCountQuery.UserCount user, SearchCountQuery.RepoCount repo) {
      o2.q_2.a(user, "user == null");
      this.user = user;
      o2.q_2.a(repo, "repo == null");
      this.repo = repo;
    }

    @Override
    public o2.n_2 a() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 responseWriter) {
          // FIELDS[0] pairs with user and FIELDS[1] with repo. Swapping the indexes would write
          // each count under the other alias.
          responseWriter.f(FIELDS[0], new UserCountFieldMarshaller(user));
          responseWriter.f(FIELDS[1], new RepoCountFieldMarshaller(repo));
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "user=" + user + ", "
          + "repo=" + repo
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.user.equals(that.user))
         && (this.repo.equals(that.repo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes ((1 * 1000003) ^ user.hashCode()) * 1000003 ^ repo.hashCode(), and int overflow
      // simply wraps.
      if (!hashCodeComputed) {
        int hashCode = 1;
        hashCode = hashCode * 1000003;
        hashCode ^= user.hashCode();
        hashCode = hashCode * 1000003;
        hashCode ^= repo.hashCode();
        // hashCodeValue is set before the volatile flag, so a thread that reads the flag as true
        // also reads the finished value.
        hashCodeValue = hashCode;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class SearchCountDataMapper implements o2.m_2 {
      public final SearchCountQuery.UserCount.UserCountMapper userFieldMapper = new SearchCountQuery.UserCount.UserCountMapper();

      public final SearchCountQuery.RepoCount.RepoCountMapper repoFieldMapper = new SearchCountQuery.RepoCount.RepoCountMapper();

      @Override
      public Object a(o2.o_2 reader) {
        // Reads follow FIELDS order: user from index 0 and repo from index 1, matching the aliases
        // in the static block.
        final SearchCountQuery.UserCount user = reader.a(FIELDS[0], new OwnerReaderAdapter(this));
        final SearchCountQuery.RepoCount repo = reader.a(FIELDS[1], new ActorReaderAdapter(this));
        return new Data(user, repo);
      }
    }
  }

  public static class UserCount {
    public static final m2.q_2[] FIELDS = {
      m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      m2.q_2.d("userCount", "userCount", null, false, Collections.emptyList())
    };

    public final String typename;

    public final int userCount;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeComputed;

    public UserCount(String typename, int userCount) {
      o2.q_2.a(typename, "__typename == null");
      this.typename = typename;
      // userCount is a primitive int, so no null check applies, and zero is stored as is.
      this.userCount = userCount;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "User{"
          + "__typename=" + typename + ", "
          + "userCount=" + userCount
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCount) {
        UserCount that = (UserCount) o;
        return (this.typename.equals(that.typename))
         && (this.userCount == that.userCount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int hashCode = 1;
        hashCode = hashCode * 1000003;
        hashCode ^= typename.hashCode();
        hashCode = hashCode * 1000003;
        // The count is XORed in unchanged. For equal typenames, counts 4 and 5 give hashes that
        // differ only in the lowest bit.
        hashCode ^= userCount;
        hashCodeValue = hashCode;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class UserCountMapper implements o2.m_2<SearchCountQuery.UserCount> {
      @Override
      public SearchCountQuery.UserCount a(o2.o_2 reader) {
        final String __typename = reader.g(FIELDS[0]);
        final int userCount = reader.c(FIELDS[1]);
        return new UserCount(__typename, userCount);
      }
    }
  }

  public static class RepoCount {
    public static final m2.q_2[] FIELDS = {
      m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      m2.q_2.d("repositoryCount", "repositoryCount", null, false, Collections.emptyList())
    };

    public final String typename;

    public final int repositoryCount;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeComputed;

    public RepoCount(String typename, int repositoryCount) {
      o2.q_2.a(typename, "__typename == null");
      this.typename = typename;
      this.repositoryCount = repositoryCount;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Repo{"
          + "__typename=" + typename + ", "
          + "repositoryCount=" + repositoryCount
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RepoCount) {
        RepoCount that = (RepoCount) o;
        return (this.typename.equals(that.typename))
         && (this.repositoryCount == that.repositoryCount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int hashCode = 1;
        hashCode = hashCode * 1000003;
        hashCode ^= typename.hashCode();
        hashCode = hashCode * 1000003;
        // As in UserCount, the count is XORed in unchanged.
        hashCode ^= repositoryCount;
        hashCodeValue = hashCode;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class RepoCountMapper implements o2.m_2<SearchCountQuery.RepoCount> {
      @Override
      public SearchCountQuery.RepoCount a(o2.o_2 reader) {
        // Reads follow FIELDS order: __typename at index 0 and repositoryCount at index 1.
        final String __typename = reader.g(FIELDS[0]);
        final int repositoryCount = reader.c(FIELDS[1]);
        return new RepoCount(__typename, repositoryCount);
      }
    }
  }
}
