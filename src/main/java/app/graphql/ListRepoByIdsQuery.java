package app.graphql;

import app.github.model.CustomType;
import app.issue.timeline.DetailedItemMarshaller;
import app.issue.timeline.RepoItem;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query for nodes by id. Repository nodes carry the repoItem fragment, and any other node keeps
 * only its __typename.
 */
public final class ListRepoByIdsQuery implements m2.o_2 {
  /**
   * The $ids variable name must equal the "ids" key used in Variables.valueMap and in the
   * Data.FIELDS arguments.
   */
  public static final String QUERY_DOCUMENT = o2.k_2.a("query ListRepoByIdsQuery($ids: [ID!]!) {\n"
      + "  nodes(ids: $ids) {\n"
      + "    __typename\n"
      + "    ... on Repository {\n"
      + "      ...repoItem\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment repoItem on Repository {\n"
      + "  __typename\n"
      + "  id\n"
      + "  owner {\n"
      + "    login\n"
      + "    __typename\n"
      + "  }\n"
      + "  name\n"
      + "  stargazers {\n"
      + "    __typename\n"
      + "    totalCount\n"
      + "  }\n"
      + "  description\n"
      + "  primaryLanguage {\n"
      + "    __typename\n"
      + "    color\n"
      + "    name\n"
      + "  }\n"
      + "  pushedAt\n"
      + "  isArchived\n"
      + "  isPrivate\n"
      + "  licenseInfo {\n"
      + "    __typename\n"
      + "    name\n"
      + "  }\n"
      + "}");

  public static final m2.n_2 OPERATION = new m2.n_2() {
    @Override
    public String name() {
      return "ListRepoByIdsQuery";
    }
  };

  public final Variables variables;

  /**
   * ids is stored by reference in Variables, so later changes to the caller's list show in both
   * ids and valueMap.
   */
  public ListRepoByIdsQuery(List<String> ids) {
    o2.q_2.a(ids, "ids == null");
    variables = new Variables(ids);
  }

  @Override
  public String a() {
    return "933f3489487234561aed450b60a06d1a17fcd6c38d70eac3bd1de3a0e6dd8056";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object c(m2.m_2.a_2 data) {
    return (Data) data;
  }

  @Override
  public m2.m_2.b_2 e() {
    return variables;
  }

  @Override
  public o2.m_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public xc.j_2 f(boolean persistedQuery, boolean includeDocument, m2.s_2 typeAdapters) {
    return o2.h_2.a(this, persistedQuery, includeDocument, typeAdapters);
  }

  @Override
  public m2.n_2 name() {
    return OPERATION;
  }

  public static final class Variables extends m2.m_2.b_2 {
    public final List<String> ids;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(List<String> ids) {
      this.ids = ids;
      valueMap.put("ids", ids);
    }

    /**
     * Returns a read-only view, so callers cannot add or replace variables through it.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public o2.f_2 b() {
      return new o2.f_2() {
        @Override
        public void a(o2.g_2 writer) {
          // Writes each id typed as CustomType.ID, in list order. An empty list adds no items.
          writer.c("ids", new o2.g_2.b_2() {
            @Override
            public void a(o2.g_2.a_2 listItemWriter) {
              for (String $item : Variables.this.ids) {
                listItemWriter.b(CustomType.ID, $item);
              }
            }
          });
        }
      };
    }
  }

  public static interface Node {
    public static final class NodeMapper implements o2.m_2<Node> {
      public static final m2.q_2[] FIELDS = {
          m2.q_2.c("__typename", "__typename", Arrays.asList(new m2.q_2.b_2[]{m2.q_2.b_2.a(new String[]{"Repository"})}))
      };

      public final AsRepositoryFragment.AsRepositoryMapper asRepositoryFragmentFieldMapper = new AsRepositoryFragment.AsRepositoryMapper();

      public final AsNodeFragment.AsNodeFragmentMapper asNodeFragmentFieldMapper = new AsNodeFragment.AsNodeFragmentMapper();

      @Override
      public Node a(o2.o_2 reader) {
        // The Repository branch is tried first. Order matters because the fallback below accepts
        // any node.
        AsRepositoryFragment asRepositoryValue = (AsRepositoryFragment) reader.d(FIELDS[0], new o2.o_2.c_2() {
          @Override
          public Object a(o2.o_2 reader) {
            return asRepositoryFragmentFieldMapper.a(reader);
          }
        });
        if (asRepositoryValue != null) {
          return asRepositoryValue;
        }
        // This is the fallback when the Repository branch yields null. Only __typename is kept, so
        // no repository data survives.
        AsNodeFragment asNodeValue = (AsNodeFragment) asNodeFragmentFieldMapper.a(reader);
        return asNodeValue;
      }
    }

    o2.n_2 marshaller();
  }


  /**
   * Node of any type other than Repository. Equality and hash depend on typename alone.
   */
  public static class AsNodeFragment implements Node {
    public static final m2.q_2[] FIELDS = {
            m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public AsNodeFragment(String typename) {
      o2.q_2.a(typename, "__typename == null");
      this.typename = typename;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.e(FIELDS[0], typename);
        }
      };
    }

    public static final class AsNodeFragmentMapper implements o2.m_2 {
      @Override
      public Object a(o2.o_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        return new AsNodeFragment(typename);
      }
    }


    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsNodeFragment) {
        final AsNodeFragment that = (AsNodeFragment) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is cached on first call. hashCodeCache is written before the volatile flag, so a
      // thread that sees hashCodeComputed set also sees the value. Concurrent first calls compute
      // the same number.
      if (!hashCodeComputed) {
        int h = 1;
        // With one field the result is h = 1000003 ^ typename.hashCode().
        h *= 1000003;
        h ^= typename.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      // A race may build the string twice. Both results are equal because typename is final.
      if (toStringCache == null) {
        toStringCache = "AsNode{"
                + "__typename=" + typename
                + "}";
      }
      return toStringCache;
    }
  }

  /**
   * Repository node. The repoItem fragment data lives in fragments and is written after
   * __typename.
   */
  public static class AsRepositoryFragment implements Node {
    public static final m2.q_2[] FIELDS = {
        m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public AsRepositoryFragment(String typename, Fragments fragments) {
      o2.q_2.a(typename, "__typename == null");
      this.typename = typename;
      this.fragments = fragments;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public o2.n_2 marshaller() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          // __typename is written before the fragment's own fields.
          writer.e(FIELDS[0], typename);
          final RepoItem $repoItem = fragments.repoItem;
          writer.c(new DetailedItemMarshaller($repoItem));
        }
      };
    }

    public static final class AsRepositoryMapper implements o2.m_2<AsRepositoryFragment> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public AsRepositoryFragment a(o2.o_2 reader) {
        final String typename = reader.g(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsRepositoryFragment(typename, fragments);
      }
    }

    /**
     * Wraps the repoItem fragment. Equality, hash and text all come from repoItem alone.
     */
    public static class Fragments {
      public final RepoItem repoItem;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public Fragments(RepoItem repoItem) {
        o2.q_2.a(repoItem, "repoItem == null");
        this.repoItem = repoItem;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          Fragments that = (Fragments) obj;
          return this.repoItem.equals(that.repoItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= repoItem.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
                  + "repoItem=" + repoItem
                  + "}";
        }
        return toStringCache;
      }

      public static final class FragmentsMapper implements o2.m_2<Fragments> {
        public static final m2.q_2[] FIELDS = {
            m2.q_2.c("__typename", "__typename", Collections.emptyList())
        };

        public final RepoItem.RepoItemMapper repoItemFieldMapper = new RepoItem.RepoItemMapper();

        @Override
        public Fragments a(o2.o_2 reader) {
          // The result is cast to RepoItem, so repoItemFieldMapper must return a RepoItem or a
          // ClassCastException follows.
          RepoItem repoItem = (RepoItem) reader.d(FIELDS[0], new o2.o_2.c_2() {
            @Override
            public Object a(o2.o_2 reader) {
              return repoItemFieldMapper.a(reader);
            }
          });
          return new Fragments(repoItem);
        }
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsRepositoryFragment) {
        AsRepositoryFragment that = (AsRepositoryFragment) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // For two fields: h = ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode().
        // int overflow simply wraps.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "AsRepository{"
                + "__typename=" + typename + ", "
                + "fragments=" + fragments
                + "}";
      }
      return toStringCache;
    }

  }

  /**
   * Top-level result. Each element of nodes is an AsRepositoryFragment or an AsNodeFragment, as
   * NodeMapper decides.
   */
  public static class Data implements m2.m_2.a_2 {
    public static final m2.q_2[] FIELDS;

    static {
      // Builds the nodes argument {ids: {kind: Variable, variableName: ids}}, a reference to $ids
      // rather than a literal. The maps are wrapped unmodifiable so FIELDS cannot be altered
      // later.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> idsArgument = new LinkedHashMap<>(2);
      idsArgument.put("kind", "Variable");
      idsArgument.put("variableName", "ids");
      arguments.put("ids", Collections.unmodifiableMap(idsArgument));
      FIELDS = new m2.q_2[]{
          m2.q_2.e("nodes", "nodes", Collections.unmodifiableMap(arguments), false, Collections.<m2.q_2.b_2>emptyList())
      };
    }

    public final List<Node> nodes;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Data(List<Node> nodes) {
      o2.q_2.a(nodes, "nodes == null");
      this.nodes = nodes;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public o2.n_2 a() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 writer) {
          writer.a(FIELDS[0], nodes, new o2.p_2.b_2() {
            @Override
            public void a(List items, o2.p_2.a_2 listItemWriter) {
              // Each node writes itself through its own marshaller, so Repository and plain nodes
              // produce different shapes.
              for (Node item : (List<Node>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data that = (Data) obj;
        // List.equals is order-sensitive, so the same nodes in another order are not equal.
        return this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Result is h = 1000003 ^ nodes.hashCode(), cached after the first call.
        h *= 1000003;
        h ^= nodes.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
                + "nodes=" + nodes
                + "}";
      }
      return toStringCache;
    }

    /**
     * Reading runs DataMapper, then NodeListReader, then NodeFieldReader, then nodeFieldMapper, so
     * every list element is mapped by this one NodeMapper.
     */
    public static final class DataMapper implements o2.m_2 {
      public final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      @SuppressWarnings("unchecked")
      @Override
      public Object a(o2.o_2 reader) {
        // The unchecked assignment relies on every element read by NodeListReader being a Node.
        final List<Node> nodes = reader.e(FIELDS[0], new NodeListReader(this));
        return new Data(nodes);
      }
    }
  }
}
