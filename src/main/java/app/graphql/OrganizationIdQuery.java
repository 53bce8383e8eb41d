package app.graphql;

import app.github.model.CustomType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Looks up an organization's id by login. The variables, the query text and the response mapping
 * must all use the same variable name, login.
 */
public final class OrganizationIdQuery implements m2.o_2 {
  public static final String QUERY_DOCUMENT = o2.k_2.a("query OrganizationIdQuery($login: String!) {\n"
      + "  organization(login: $login) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final m2.n_2 OPERATION_NAME = new m2.n_2() {
    @Override
    public String name() {
      return "OrganizationIdQuery";
    }
  };

  public final OrganizationIdQuery.OrganizationIdVariables variables;

  public OrganizationIdQuery(String str) {
    o2.q_2.a(str, "login == null");
    variables = new OrganizationIdVariables(str);
  }

  @Override
  public String a() {
    return "b05242a772e92c6d8797907853a3e12bb8a84ab38ddae6e2934f786d1a2548a4";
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
    return new Data.OrganizationIdDataMapper();
  }

  @Override
  public m2.m_2.b_2 e() {
    return variables;
  }

  public static final class OrganizationIdVariables extends m2.m_2.b_2 {
    public final String login;

    /**
     * Keeps insertion order and is excluded from Java serialization. Its key must match $login in
     * QUERY_DOCUMENT.
     */
    public final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    public OrganizationIdVariables(String str) {
      this.login = str;
      this.valuesMap.put("login", str);
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view over valuesMap, not a copy, so callers cannot change the variables through
      // it.
      return Collections.unmodifiableMap(valuesMap);
    }

    @Override
    public o2.f_2 b() {
      return new o2.f_2() {
        @Override
        public void a(o2.g_2 variablesWriter) {
          // The key must stay "login" to match the variable declared in QUERY_DOCUMENT and named
          // in Data.FIELDS.
          variablesWriter.d("login", login);
        }
      };
    }
  }

  public static class Data implements m2.m_2.a_2 {
    public static final m2.q_2[] FIELDS;

    // The organization field takes the $login variable as its login argument.
    static {
      m2.q_2[] fields = new m2.q_2[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> loginArgument = new LinkedHashMap<>(2);
      loginArgument.put("kind", "Variable");
      loginArgument.put("variableName", "login");
      arguments.put("login", Collections.unmodifiableMap(loginArgument));
      fields[0] = m2.q_2.f("organization", "organization", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList());
      FIELDS = fields;
    }

    public final Organization organization;

    /**
     * These caches are filled lazily. Racing threads compute the same value from final fields, so
     * computing it twice does no harm.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeComputed;

    public Data(Organization organization) {
      this.organization = organization;
    }

    @Override
    public o2.n_2 a() {
      return new o2.n_2() {
        @Override
        public void a(o2.p_2 responseWriter) {
          // organization may be null here because the constructor does not reject it. In that case
          // null is written instead of a marshaller.
          responseWriter.f(FIELDS[0], organization != null ? new OrganizationFieldMarshaller(organization) : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "organization=" + organization + "}";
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
        // A null organization equals only another null organization.
        return (this.organization == null) ? (that.organization == null) : this.organization.equals(that.organization);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int hashCode = 1;
        hashCode = hashCode * 1000003;
        // With a null organization the result is 1 * 1000003 ^ 0 = 1000003.
        hashCode ^= (organization == null) ? 0 : organization.hashCode();
        // hashCodeValue is assigned before the volatile flag, so a thread that sees the flag also
        // sees the value. Swapping the two lines could return 0.
        hashCodeValue = hashCode;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class OrganizationIdDataMapper implements o2.m_2 {
      public final Organization.OrganizationMapper organizationFieldMapper = new Organization.OrganizationMapper();

      @Override
      public Object a(o2.o_2 reader) {
        // FIELDS[0] is the organization entry built in the static block. The reader adapter
        // receives this mapper instance.
        final Organization organization = reader.a(FIELDS[0], new OrganizationReaderAdapter(this));
        return new OrganizationIdQuery.Data(organization);
      }
    }
  }

  public static class Organization {
    public static final m2.q_2[] FIELDS = {
      m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      m2.q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeComputed;

    public Organization(String typename, String id) {
      o2.q_2.a(typename, "__typename == null");
      this.typename = typename;
      o2.q_2.a(id, "id == null");
      this.id = id;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Organization{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Organization) {
        Organization that = (Organization) o;
        // There are no null guards because the constructor checks typename and id before storing
        // them.
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id));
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
        hashCode ^= id.hashCode();
        hashCodeValue = hashCode;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class OrganizationMapper implements o2.m_2<Organization> {
      @Override
      public Organization a(o2.o_2 reader) {
        final String __typename = reader.g(FIELDS[0]);
        // The cast relies on FIELDS[1] being the id entry declared with CustomType.ID. Reordering
        // FIELDS would hand the wrong entry here.
        final String id = (String) reader.f((m2.q_2.c_2) FIELDS[1]);
        return new Organization(__typename, id);
      }
    }
  }
}
