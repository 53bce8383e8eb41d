package app.graphql;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.issue.timeline.RepoItem;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query for one page of the repositories a user watches. Pages are sized by pageSize, start after
 * endCursor, and are ordered newest first by CREATED_AT.
 */
public final class ListWatchingQuery implements m2.o_2 {
  /**
   * Every selection asks for __typename because each Mapper below reads it as response field [0].
   * The variable names and the orderBy literal here must stay the same as the argument maps built
   * in Data and User.
   */
  public static final String QUERY_DOCUMENT = o2.k_2.a("query ListWatchingQuery($login: String!, $endCursor: String, $pageSize: Int!) {\n" +
      "  user(login: $login) {\n" +
      "    __typename\n" +
      "    watching(first: $pageSize, after: $endCursor, orderBy: {field: CREATED_AT, direction: DESC}) {\n" +
      "      __typename\n" +
      "      nodes {\n" +
      "        __typename\n" +
      "        ...repoItem\n" +
      "      }\n" +
      "      pageInfo {\n" +
      "        __typename\n" +
      "        hasNextPage\n" +
      "        endCursor\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment repoItem on Repository {\n" +
      "  __typename\n" +
      "  id\n" +
      "  owner {\n" +
      "    login\n" +
      "    __typename\n" +
      "  }\n" +
      "  name\n" +
      "  stargazers {\n" +
      "    __typename\n" +
      "    totalCount\n" +
      "  }\n" +
      "  description\n" +
      "  primaryLanguage {\n" +
      "    __typename\n" +
      "    color\n" +
      "    name\n" +
      "  }\n" +
      "  pushedAt\n" +
      "  isArchived\n" +
      "  isPrivate\n" +
      "  licenseInfo {\n" +
      "    __typename\n" +
      "    name\n" +
      "  }\n" +
      "}");

  /**
   * Must stay equal to the operation name declared in QUERY_DOCUMENT.
   */
  public static final m2.n_2 OPERATION_NAME = new m2.n_2() {
    @Override
    public String name() {
      return "ListWatchingQuery";
    }
  };

  public final Variables variables;

  /**
   * endCursor is wrapped so that the first page, which has no cursor, can leave the variable out
   * entirely. Variables shows the rule.
   */
  public ListWatchingQuery(@NonNull String login, @NonNull m2.j_2<String> endCursor,
      int pageSize) {
    o2.q_2.a(login, "login == null");
    o2.q_2.a(endCursor, "endCursor == null");
    variables = new Variables(login, endCursor, pageSize);
  }

  @Override
  public String a() {
    return "7eb04c267cb06ae0e7b2630f6ef44353c2059af8a7801814594bb34ddd659099";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object c(m2.m_2.a_2 data) {
    // Throws ClassCastException if data is not a Data instance.
    return (Data) data;
  }

  @Override
  public o2.m_2<Data> b() {
    return new Data.Mapper();
  }

  @Override
  public m2.m_2.b_2 e() {
    return variables;
  }

  @Override
  public m2.n_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public xc.j_2 f(boolean autoPersistQueries, boolean withQueryDocument, m2.s_2 scalarTypeAdapters) {
    return o2.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Variables for one request. The map view and the writer must list the same keys under the same
   * rule.
   */
  @SuppressWarnings("WeakerAccess")
  public static final class Variables extends m2.m_2.b_2 {
    /**
     * Insertion order is kept, so c() yields login, then endCursor when present, then pageSize.
     * Transient means Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String login;

    public final m2.j_2<String> endCursor;

    public final int pageSize;

    public Variables(@NonNull String login, @NonNull m2.j_2<String> endCursor,
        int pageSize) {
      this.login = login;
      this.endCursor = endCursor;
      this.pageSize = pageSize;
      this.valueMap.put("login", login);
      // When endCursor.b is false, the key is left out rather than mapped to null. The writer
      // below applies the same test, so both views agree.
      if (endCursor.b) {
        this.valueMap.put("endCursor", endCursor.a);
      }
      this.valueMap.put("pageSize", pageSize);
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view of the live map. Callers cannot add or drop variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public o2.f_2 b() {
      // Writes the variables in the same order and under the same endCursor rule as valueMap.
      return new o2.f_2() {
        @Override
        public void a(o2.g_2 writer) throws IOException {
          writer.d("login", login);
          if (endCursor.b) {
            writer.d("endCursor", endCursor.a);
          }
          writer.a("pageSize", pageSize);
        }
      };
    }
  }

  /**
   * Root of the response. It holds only the user, which may be absent.
   */
  public static class Data implements m2.m_2.a_2 {
    public static final m2.q_2[] $responseFields;

    static {
      // Binds user(login:) to the $login variable as {kind: Variable, variableName: login}. The
      // keys must match QUERY_DOCUMENT.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> loginArgument = new LinkedHashMap<>(2);
      loginArgument.put("kind", "Variable");
      loginArgument.put("variableName", "login");
      arguments.put("login", Collections.unmodifiableMap(loginArgument));
      $responseFields = new m2.q_2[] {
          m2.q_2.f("user", "user", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * Null when the response carries no user for the login.
     */
    @Nullable public final User user;

    /**
     * The toString and hash caches fill on first call. All data fields are final, so a cached
     * value never goes stale, and a race only computes the same value twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable User user) {
      this.user = user;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public o2.n_2 a() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          // A null user is written as null instead of going through WatchingUserMarshaller.
          writer.f($responseFields[0], user != null ? new WatchingUserMarshaller(user) : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects that both have a null user compare equal.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null user the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        // The hash is stored before the flag, and both fields are volatile. A thread that sees the
        // flag true therefore also sees the hash; swapping these two lines could let it return 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o2.m_2<Data> {
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data a(o2.o_2 reader) {
        // The user object is read through User.Mapper and may come back null.
        final User user = reader.a($responseFields[0], new o2.o_2.c_2<User>() {
          @Override
          public User a(o2.o_2 reader) {
            return userFieldMapper.a(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  /**
   * The user node of the response. It holds its type name and the watching connection.
   */
  public static class User {
    public static final m2.q_2[] $responseFields;

    static {
      // first and after are bound to $pageSize and $endCursor. orderBy is the literal {field:
      // CREATED_AT, direction: DESC}, as in the document.
      Map<String, Object> arguments = new LinkedHashMap<>(3);
      Map<String, Object> firstArgument = new LinkedHashMap<>(2);
      firstArgument.put("kind", "Variable");
      firstArgument.put("variableName", "pageSize");
      arguments.put("first", Collections.unmodifiableMap(firstArgument));
      Map<String, Object> afterArgument = new LinkedHashMap<>(2);
      afterArgument.put("kind", "Variable");
      afterArgument.put("variableName", "endCursor");
      arguments.put("after", Collections.unmodifiableMap(afterArgument));
      Map<String, Object> orderByArgument = new LinkedHashMap<>(2);
      orderByArgument.put("field", "CREATED_AT");
      orderByArgument.put("direction", "DESC");
      arguments.put("orderBy", Collections.unmodifiableMap(orderByArgument));
      $responseFields = new m2.q_2[] {
          m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
          m2.q_2.f("watching", "watching", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    @NonNull public final String typename;

    /**
     * Marked non-null, unlike Data.user. A response user always carries a watching connection.
     */
    @NonNull public final Watching watching;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public User(@NonNull String typename, @NonNull Watching watching) {
      this.typename = o2.q_2.a(typename, "__typename == null");
      this.watching = o2.q_2.a(watching, "watching == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
          + "watching=" + watching
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return (this.typename.equals(that.typename))
         && (this.watching.equals(that.watching));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= watching.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o2.m_2<User> {
      public final Watching.Mapper watchingFieldMapper = new Watching.Mapper();

      @Override
      public User a(o2.o_2 reader) {
        // Fields are read in $responseFields order: [0] __typename, then [1] watching.
        final String __typename = reader.g($responseFields[0]);
        final Watching watching = reader.a($responseFields[1], new o2.o_2.c_2<Watching>() {
          @Override
          public Watching a(o2.o_2 reader) {
            return watchingFieldMapper.a(reader);
          }
        });
        return new User(__typename, watching);
      }
    }
  }

  /**
   * One page of the watching connection: its nodes plus the paging state.
   */
  public static class Watching {
    public static final m2.q_2[] $responseFields = {
        m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        m2.q_2.e("nodes", "nodes", null, true, Collections.emptyList()),
        m2.q_2.f("pageInfo", "pageInfo", null, false, Collections.emptyList())
    };

    @NonNull public final String typename;

    /**
     * The only nullable field here. A null list and an empty list differ for equals and hashCode.
     */
    @Nullable public final List<Node> nodes;

    @NonNull public final PageInfo pageInfo;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Watching(@NonNull String typename, @Nullable List<Node> nodes,
        @NonNull PageInfo pageInfo) {
      this.typename = o2.q_2.a(typename, "__typename == null");
      this.nodes = nodes;
      this.pageInfo = o2.q_2.a(pageInfo, "pageInfo == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Watching{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Watching) {
        Watching that = (Watching) o;
        return (this.typename.equals(that.typename))
         && ((this.nodes == null) ? (that.nodes == null) : this.nodes.equals(that.nodes))
         && (this.pageInfo.equals(that.pageInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null nodes list adds 0 to the hash, where an empty list adds 1 (List.hashCode of no
        // elements).
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o2.m_2<Watching> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public Watching a(o2.o_2 reader) {
        final String __typename = reader.g($responseFields[0]);
        // Each list element is built through Node.Mapper from its own item reader.
        final List<Node> nodes = reader.e($responseFields[1], new o2.o_2.b_2<Node>() {
          @Override
          public Node a(o2.o_2.a_2 listItemReader) {
            return listItemReader.a(new o2.o_2.c_2<Node>() {
              @Override
              public Node a(o2.o_2 reader) {
                return nodeFieldMapper.a(reader);
              }
            });
          }
        });
        // pageInfo is read through PageInfo.Mapper and is non-null by annotation.
        final PageInfo pageInfo = reader.a($responseFields[2], new o2.o_2.c_2<PageInfo>() {
          @Override
          public PageInfo a(o2.o_2 reader) {
            return pageInfoFieldMapper.a(reader);
          }
        });
        return new Watching(__typename, nodes, pageInfo);
      }
    }
  }

  /**
   * One watched repository. Its repository data lives in fragments.repoItem.
   */
  public static class Node {
    public static final m2.q_2[] $responseFields = {
        m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    @NonNull public final String typename;

    @NonNull public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(@NonNull String typename, @NonNull Fragments fragments) {
      this.typename = o2.q_2.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o2.m_2<Node> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node a(o2.o_2 reader) {
        final String __typename = reader.g($responseFields[0]);
        // The fragment is read from the same reader as __typename. Its fields come from this node
        // object, not from a nested field.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Node(__typename, fragments);
      }
    }

    /**
     * Holds the repoItem fragment selected on each node.
     */
    public static class Fragments {
      @NonNull public final RepoItem repoItem;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NonNull RepoItem repoItem) {
        this.repoItem = o2.q_2.a(repoItem, "repoItem == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "repoItem=" + repoItem
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.repoItem.equals(that.repoItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= repoItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] $responseFields = {
          m2.q_2.c("__typename", "__typename", Collections.emptyList())
        };

        public final RepoItem.RepoItemMapper repoItemFieldMapper = new RepoItem.RepoItemMapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          // The fragment read is keyed on __typename through this mapper's own field list, which
          // is separate from Node.$responseFields.
          final RepoItem repoItem = reader.d($responseFields[0], new o2.o_2.c_2<RepoItem>() {
            @Override
            public RepoItem a(o2.o_2 reader) {
              return repoItemFieldMapper.a(reader);
            }
          });
          return new Fragments(repoItem);
        }
      }
    }
  }

  /**
   * Paging state for the connection.
   */
  public static class PageInfo {
    public static final m2.q_2[] $responseFields = {
        m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        m2.q_2.a("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
        m2.q_2.g("endCursor", "endCursor", null, true, Collections.emptyList())
    };

    @NonNull public final String typename;

    public final boolean hasNextPage;

    /**
     * Nullable. A page may come back without a cursor.
     */
    @Nullable public final String endCursor;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public PageInfo(@NonNull String typename, boolean hasNextPage, @Nullable String endCursor) {
      this.typename = o2.q_2.a(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "endCursor=" + endCursor
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // endCursor takes part in equality, so two pages with the same flag but different cursors
        // are not equal.
        return (this.typename.equals(that.typename))
         && (this.hasNextPage == that.hasNextPage)
         && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so the flag always changes the
        // hash.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o2.m_2<PageInfo> {
      @Override
      public PageInfo a(o2.o_2 reader) {
        // Reads in $responseFields order: __typename, hasNextPage, endCursor.
        final String __typename = reader.g($responseFields[0]);
        final boolean hasNextPage = reader.b($responseFields[1]);
        final String endCursor = reader.g($responseFields[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }
}
