/*
 * Defines one GraphQL query that fetches a single repository by owner and name, along with the
 * immutable model its response is decoded into. RepoQuery holds the two variables and gives the
 * Apollo runtime the minified query text and a Data.Factory. It also offers parse and
 * composeRequestBody shortcuts over the library's composer and parser. Each nested class pairs a
 * FIELDS descriptor array with two things that address FIELDS by position: a Mapper that turns a
 * ResponseReader into a new instance, and a marshaller that writes the same fields back. Mapping
 * runs top-down: Data.Factory calls Repository.Mapper, which calls each child object's mapper,
 * list elements included. Every model class caches its hash code and string form in transient
 * volatile fields after first use.
 */
package app.graphql;

import app.github.model.CustomType;
import app.github.model.SubscriptionState;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Implements Query with Data as both the raw and the wrapped result type, so wrapData returns its
 * argument unchanged. The variables are fixed when the object is constructed.
 */
public final class RepoQuery implements Query<RepoQuery.Data, RepoQuery.Data, RepoQuery.Variables> {
	/**
	 * Minified once at class load from the readable query text. This selection set and the FIELDS
	 * arrays of the nested classes must name the same fields with the same arguments. For example,
	 * languages(first: 8, orderBy SIZE DESC) and repositoryTopics(first: 10) appear on both sides.
	 * A field added to only one side is either never requested or never read.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query RepoQuery($name: String!, $owner: String!) {\n  repository(name: $name, owner: $owner) {\n    __typename\n    id\n    name\n    description\n    url\n    openGraphImageUrl\n    owner {\n      login\n      avatarUrl\n      __typename\n    }\n    stargazers {\n      __typename\n      totalCount\n    }\n    watchers {\n      __typename\n      totalCount\n    }\n    forkCount\n    diskUsage\n    licenseInfo {\n      __typename\n      name\n      url\n    }\n    pullRequests {\n      __typename\n      totalCount\n    }\n    issues {\n      __typename\n      totalCount\n    }\n    parent {\n      __typename\n      name\n      owner {\n        __typename\n        login\n      }\n    }\n    languages(first: 8, orderBy: {field: SIZE, direction: DESC}) {\n      __typename\n      totalCount\n      totalSize\n      edges {\n        __typename\n        node {\n          __typename\n          name\n          color\n        }\n        size\n      }\n    }\n    usesCustomOpenGraphImage\n    viewerHasStarred\n    viewerSubscription\n    viewerCanSubscribe\n    hasWikiEnabled\n    hasIssuesEnabled\n    isArchived\n    defaultBranchRef {\n      __typename\n      name\n    }\n    pushedAt\n    createdAt\n    repositoryTopics(first: 10) {\n      __typename\n      nodes {\n        __typename\n        topic {\n          __typename\n          name\n        }\n      }\n    }\n  }\n}");
	/**
	 * Returns the minified text, not the readable form, so request bodies carry the compact
	 * version.
	 */
	@Override public String queryDocument() { return QUERY_DOCUMENT; }

	/**
	 * Shared name object returned by name(); its string matches the operation name declared at the
	 * head of QUERY_DOCUMENT.
	 */
	public static final OperationName OPERATION = new OperationName() {
		@Override public String name() {
			return "RepoQuery";
		}
	};

	/**
	 * Returns a fixed identifier that does not depend on the variables, so every RepoQuery
	 * instance reports the same one whatever repository it targets.
	 */
	@Override public String operationId() {
		return "6060d0e2b53d792784dea2b75b3a974ee547d7d5d7ec02cba85b3e40c82d480a";
	}

	@Override public OperationName name() { return OPERATION; }
	/**
	 * Built once by the constructor and final, so querying a different repository needs a new
	 * RepoQuery.
	 */
	public final Variables variables;
	@Override public Variables variables() { return variables; }

	/**
	 * Creates a new factory on each call. The factory and its child mappers hold only other
	 * mappers and no per-response state.
	 */
	@Override public ResponseFieldMapper<Data> responseFieldMapper() {
		return new Data.Factory();
	}

	/**
	 * Identity, because the raw and wrapped data types are both Data.
	 */
	@Override public Data wrapData(Data data) { return data; }
	/**
	 * Delegates to the library composer, passing through the caller's choices on sending a
	 * persisted-query id and on including QUERY_DOCUMENT.
	 */
	@Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	/**
	 * Decodes a complete response body with the given adapters and maps the data object through
	 * responseFieldMapper(). The Repository mapper casts DATETIME values to Date, so these
	 * adapters must turn that custom scalar into a java.util.Date, or the cast throws
	 * ClassCastException.
	 */
	public Response<RepoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	/**
	 * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
	 * actual parsing.
	 */
	public Response<RepoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	/**
	 * Uses ScalarTypeAdapters.DEFAULT. The Date casts for pushedAt and createdAt then succeed only
	 * if those default adapters yield Date for the DATETIME scalar.
	 */
	public Response<RepoQuery.Data> parse(BufferedSource source) throws IOException {
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	public Response<RepoQuery.Data> parse(ByteString byteString) throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	/**
	 * Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
	 * the full query text rather than relying on a persisted id.
	 */
	public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	}

	/**
	 * Same as the overload above, with ScalarTypeAdapters.DEFAULT filled in.
	 */
	public ByteString composeRequestBody() {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	}

	/**
	 * Both variables are declared String! in the query, so null is rejected here before Variables
	 * is built. The Variables constructor itself accepts null.
	 */
	public RepoQuery(String name, String owner) {
		Utils.checkNotNull(name, "name == null");
		Utils.checkNotNull(owner, "owner == null");
		variables = new Variables(name, owner);
	}

	/**
	 * Holds the two query variables in two forms. The fields are read by marshaller() when the
	 * request body is written, and the insertion-ordered map is exposed through valueMap().
	 */
	public static final class Variables extends Operation.Variables {
		public final String name;

		public final String owner;

		/**
		 * Transient and insertion-ordered, so valueMap() yields name before owner. It is filled
		 * once in the constructor and never changed afterward.
		 */
		public final transient Map<String, Object> values = new LinkedHashMap<>();

		public Variables(String name, String owner) {
			this.name = name;
			this.owner = owner;
			// Keys must match the variable names in QUERY_DOCUMENT and the variableName entries in
			// Data.FIELDS, since those entries look values up by these names.
			values.put("name", name);
			values.put("owner", owner);
		}

		@Override public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				// Writes each variable as a JSON string under its GraphQL name. On the RepoQuery
				// constructor path both values are guaranteed non-null.
				@Override public void marshal(InputFieldWriter writer) throws IOException {
					writer.writeString("name", name);
					writer.writeString("owner", owner);
				}
			};
		}

		/**
		 * Read-only view over values: callers cannot change entries through it, and it is backed
		 * by the same map instance.
		 */
		@Override public Map<String, Object> valueMap() {
			return Collections.unmodifiableMap(values);
		}
	}

	/**
	 * Root of the response, holding a single repository that is null whenever the response's
	 * repository field is null.
	 */
	public static class Data implements Operation.Data {
		/**
		 * Single descriptor for the root field. Its argument map gives name and owner each as a
		 * Variable entry rather than a literal, so their values come from the operation's
		 * variables. The fourth argument, true, marks the field as optional, which is why
		 * repository may be null.
		 */
		public static final ResponseField[] FIELDS = {
				ResponseField.forObject("repository", "repository", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(2) {{
					// The name argument is bound to the operation variable of the same name, in
					// the same order as the arguments in the query text.
					put("name", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(2) {
						{ put("kind", "Variable"); put("variableName", "name"); }
					}));
					put("owner", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(2) {
						{ put("kind", "Variable"); put("variableName", "owner"); }
					}));
				}}), true, Collections.<ResponseField.Condition>emptyList())
		};

		public final Repository repository;

		/**
		 * Lazy caches for toString and hashCode. They are transient so serialization drops them,
		 * and volatile so a value written by one thread is visible to others. Two threads racing
		 * on first use both compute the same result from final fields.
		 */
		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		/**
		 * A separate flag is needed because 0 is a legitimate hash value and cannot itself mean
		 * "not yet computed".
		 */
		public transient volatile boolean hashCalculated;

		public Data(Repository repository) {
			this.repository = repository;
		}

		@Override public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override public void marshal(ResponseWriter writer) {
					// Passes null through for an absent repository instead of calling marshaller()
					// on it.
					writer.writeObject(FIELDS[0], repository != null ? repository.marshaller() : null);
				}
			};
		}

		@Override public boolean equals(Object o) {
			if (o == this) return true;
			if (o instanceof Data) {
				Data that = (Data) o;
				// Null-aware comparison, so two Data objects that both have a null repository are
				// equal.
				return (this.repository == null) ? (that.repository == null) : this.repository.equals(that.repository);
			}
			return false;
		}

		/**
		 * Starts from seed 1, multiplies by 1000003 and XORs in the field's hash. With a null
		 * repository, 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003, which is then cached.
		 * The int arithmetic wraps silently on overflow.
		 */
		@Override public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= (repository == null) ? 0 : repository.hashCode();
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		/**
		 * Built once and reused. The cached string embeds Repository.toString(), which is cached
		 * on its own instance.
		 */
		@Override public String toString() {
			if (cachedString == null) {
				cachedString = "Data{"
						+ "repository=" + repository
						+ "}";
			}
			return cachedString;
		}

		/**
		 * Entry-point mapper handed to the runtime by responseFieldMapper(); it decodes the root
		 * object.
		 */
		public static final class Factory implements ResponseFieldMapper<Data> {
			/**
			 * One Repository.Mapper per factory, reused for every map call.
			 */
			public final Repository.Mapper repositoryFieldMapper = new Repository.Mapper();

			@Override public Data map(ResponseReader reader) {
				// readObject hands the nested reader to this callback only when the response holds
				// an object for the field; for a null field the result is null and Data gets a
				// null repository.
				final Repository repository = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Repository>() {
					@Override public Repository read(ResponseReader reader) {
						return repositoryFieldMapper.map(reader);
					}
				});

				return new Data(repository);
			}
		}
	}

	/**
	 * Flattened view of one repository as selected by the query: scalars, counters wrapped in
	 * small typed objects, optional related objects and two lists. The null checks in the
	 * constructor follow the optional flags in FIELDS.
	 */
	public static class Repository {
		/**
		 * Positions 0 to 26 are referenced by index in the marshaller and the Mapper, so entries
		 * must not be reordered or removed without updating both. The custom-type entries sit at
		 * 1, 4, 5, 24 and 25: id, url, openGraphImageUrl, pushedAt and createdAt. Those are the
		 * slots cast to CustomTypeField, and any other kind of entry there would fail the cast.
		 * The fourth argument of each call is the optional flag.
		 */
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("url", "url", null, false, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("openGraphImageUrl", "openGraphImageUrl", null, false, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("stargazers", "stargazers", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("watchers", "watchers", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forInt("forkCount", "forkCount", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forInt("diskUsage", "diskUsage", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("licenseInfo", "licenseInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("pullRequests", "pullRequests", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("issues", "issues", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("parent", "parent", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("languages", "languages", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(2) {{
					// Literal arguments for languages, mirroring first: 8 and orderBy SIZE DESC in
					// QUERY_DOCUMENT. The query asks for the first eight languages by size,
					// descending.
					put("first", 8);
					put("orderBy", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(2) {
						{ put("field", "SIZE"); put("direction", "DESC"); }
					}));
				}}), true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forBoolean("usesCustomOpenGraphImage", "usesCustomOpenGraphImage", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forBoolean("viewerHasStarred", "viewerHasStarred", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("viewerSubscription", "viewerSubscription", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forBoolean("viewerCanSubscribe", "viewerCanSubscribe", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forBoolean("hasWikiEnabled", "hasWikiEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forBoolean("hasIssuesEnabled", "hasIssuesEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forBoolean("isArchived", "isArchived", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("defaultBranchRef", "defaultBranchRef", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("pushedAt", "pushedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("repositoryTopics", "repositoryTopics", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(1) {{
					// Mirrors first: 10 in the query text, so at most ten topic nodes are
					// requested.
					put("first", 10);
				}}), false, Collections.<ResponseField.Condition>emptyList())
		};

		/**
		 * GraphQL type name supplied in the response. It is required here, as is every typename
		 * field in this file's model classes.
		 */
		public final String typename;

		/**
		 * Kept as a String even though FIELDS declares it with CustomType.ID. The Mapper assigns
		 * the readCustomType result directly to this type.
		 */
		public final String id;

		public final String name;

		public final String description;

		public final String url;

		public final String openGraphImageUrl;

		public final Owner owner;

		public final Stargazers stargazers;

		public final Watchers watchers;

		/**
		 * Primitive because the field is non-optional; the Mapper unboxes it from the reader's
		 * Integer.
		 */
		public final int forkCount;

		/**
		 * Boxed Integer, unlike forkCount, because diskUsage is optional and may be null.
		 */
		public final Integer diskUsage;
		public Integer diskUsage() { return this.diskUsage; }

		public final LicenseInfo licenseInfo;
		public LicenseInfo licenseInfo() { return this.licenseInfo; }

		public final PullRequests pullRequests;

		public final Issues issues;

		public final Parent parent;
		public Parent parent() { return this.parent; }

		public final Languages languages;
		public Languages languages() { return this.languages; }

		public final boolean usesCustomOpenGraphImage;

		public final boolean viewerHasStarred;

		/**
		 * The Mapper parses this from the raw string with SubscriptionState.safeValueOf, and the
		 * marshaller writes it back as rawValue(). It is null when the response field is null.
		 */
		public final SubscriptionState viewerSubscription;

		public final boolean viewerCanSubscribe;

		public final boolean hasWikiEnabled;

		public final boolean hasIssuesEnabled;

		public final boolean isArchived;

		public final DefaultBranchRef defaultBranchRef;

		/**
		 * Optional, so it may be null; createdAt below is required and checked in the constructor.
		 */
		public final Date pushedAt;

		public final Date createdAt;

		public final RepositoryTopics repositoryTopics;
		public RepositoryTopics repositoryTopics() { return this.repositoryTopics; }

		/**
		 * Same lazy-cache scheme as Data. hashCalculated guards cachedHash, and cachedString acts
		 * as its own flag because a built string is never null.
		 */
		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		/**
		 * Enforces the non-null side of FIELDS: each required reference field goes through
		 * Utils.checkNotNull, which throws with the given message. Optional ones are stored as
		 * given: description, licenseInfo, parent, languages, viewerSubscription, defaultBranchRef
		 * and pushedAt. Primitive fields need no check.
		 */
		public Repository(String typename, String id, String name, String description, String url, String openGraphImageUrl, Owner owner, Stargazers stargazers, Watchers watchers, int forkCount, Integer diskUsage, LicenseInfo licenseInfo, PullRequests pullRequests, Issues issues, Parent parent, Languages languages, boolean usesCustomOpenGraphImage, boolean viewerHasStarred, SubscriptionState viewerSubscription, boolean viewerCanSubscribe, boolean hasWikiEnabled, boolean hasIssuesEnabled, boolean isArchived, DefaultBranchRef defaultBranchRef, Date pushedAt, Date createdAt, RepositoryTopics repositoryTopics) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.id = Utils.checkNotNull(id, "id == null");
			this.name = Utils.checkNotNull(name, "name == null");
			this.description = description;
			this.url = Utils.checkNotNull(url, "url == null");
			this.openGraphImageUrl = Utils.checkNotNull(openGraphImageUrl, "openGraphImageUrl == null");
			this.owner = Utils.checkNotNull(owner, "owner == null");
			this.stargazers = Utils.checkNotNull(stargazers, "stargazers == null");
			this.watchers = Utils.checkNotNull(watchers, "watchers == null");
			this.forkCount = forkCount;
			this.diskUsage = diskUsage;
			this.licenseInfo = licenseInfo;
			this.pullRequests = Utils.checkNotNull(pullRequests, "pullRequests == null");
			this.issues = Utils.checkNotNull(issues, "issues == null");
			this.parent = parent;
			this.languages = languages;
			this.usesCustomOpenGraphImage = usesCustomOpenGraphImage;
			this.viewerHasStarred = viewerHasStarred;
			this.viewerSubscription = viewerSubscription;
			this.viewerCanSubscribe = viewerCanSubscribe;
			this.hasWikiEnabled = hasWikiEnabled;
			this.hasIssuesEnabled = hasIssuesEnabled;
			this.isArchived = isArchived;
			this.defaultBranchRef = defaultBranchRef;
			this.pushedAt = pushedAt;
			this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
			this.repositoryTopics = Utils.checkNotNull(repositoryTopics, "repositoryTopics == null");
		}

		/**
		 * Writes every field back through the ResponseWriter at the same FIELDS positions the
		 * Mapper reads. Required child objects are marshalled directly, optional ones pass null
		 * when absent, and the enum is written as its raw string.
		 */
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					// This cast is valid only because FIELDS[1] was built with forCustomType; the
					// same holds for positions 4, 5, 24 and 25 below.
					writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
					writer.writeString(FIELDS[2], name);
					writer.writeString(FIELDS[3], description);
					writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], url);
					writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], openGraphImageUrl);
					writer.writeObject(FIELDS[6], owner.marshaller());
					writer.writeObject(FIELDS[7], stargazers.marshaller());
					writer.writeObject(FIELDS[8], watchers.marshaller());
					writer.writeInt(FIELDS[9], forkCount);
					// diskUsage is written as a possibly-null Integer, while forkCount above is
					// boxed from its primitive.
					writer.writeInt(FIELDS[10], diskUsage);
					writer.writeObject(FIELDS[11], licenseInfo != null ? licenseInfo.marshaller() : null);
					writer.writeObject(FIELDS[12], pullRequests.marshaller());
					writer.writeObject(FIELDS[13], issues.marshaller());
					writer.writeObject(FIELDS[14], parent != null ? parent.marshaller() : null);
					writer.writeObject(FIELDS[15], languages != null ? languages.marshaller() : null);
					writer.writeBoolean(FIELDS[16], usesCustomOpenGraphImage);
					writer.writeBoolean(FIELDS[17], viewerHasStarred);
					// Converts the enum back to the raw string the Mapper read, or writes null
					// when there is none.
					writer.writeString(FIELDS[18], viewerSubscription != null ? viewerSubscription.rawValue() : null);
					writer.writeBoolean(FIELDS[19], viewerCanSubscribe);
					writer.writeBoolean(FIELDS[20], hasWikiEnabled);
					writer.writeBoolean(FIELDS[21], hasIssuesEnabled);
					writer.writeBoolean(FIELDS[22], isArchived);
					writer.writeObject(FIELDS[23], defaultBranchRef != null ? defaultBranchRef.marshaller() : null);
					writer.writeCustom((ResponseField.CustomTypeField) FIELDS[24], pushedAt);
					writer.writeCustom((ResponseField.CustomTypeField) FIELDS[25], createdAt);
					writer.writeObject(FIELDS[26], repositoryTopics.marshaller());
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Repository) {
				Repository that = (Repository) o;
				// Compares every field. Required references use equals directly, because the
				// constructor guarantees they are non-null. Optional ones use the null-aware
				// ternary, and primitives use ==.
				return this.typename.equals(that.typename)
						&& this.id.equals(that.id)
						&& this.name.equals(that.name)
						&& (this.description == null ? that.description == null : this.description.equals(that.description))
						&& this.url.equals(that.url)
						&& this.openGraphImageUrl.equals(that.openGraphImageUrl)
						&& this.owner.equals(that.owner)
						&& this.stargazers.equals(that.stargazers)
						&& this.watchers.equals(that.watchers)
						&& this.forkCount == that.forkCount
						&& (this.diskUsage == null ? that.diskUsage == null : this.diskUsage.equals(that.diskUsage))
						&& (this.licenseInfo == null ? that.licenseInfo == null : this.licenseInfo.equals(that.licenseInfo))
						&& this.pullRequests.equals(that.pullRequests)
						&& this.issues.equals(that.issues)
						&& (this.parent == null ? that.parent == null : this.parent.equals(that.parent))
						&& (this.languages == null ? that.languages == null : this.languages.equals(that.languages))
						&& this.usesCustomOpenGraphImage == that.usesCustomOpenGraphImage
						&& this.viewerHasStarred == that.viewerHasStarred
						&& (this.viewerSubscription == null ? that.viewerSubscription == null : this.viewerSubscription.equals(that.viewerSubscription))
						&& this.viewerCanSubscribe == that.viewerCanSubscribe
						&& this.hasWikiEnabled == that.hasWikiEnabled
						&& this.hasIssuesEnabled == that.hasIssuesEnabled
						&& this.isArchived == that.isArchived
						&& (this.defaultBranchRef == null ? that.defaultBranchRef == null : this.defaultBranchRef.equals(that.defaultBranchRef))
						&& (this.pushedAt == null ? that.pushedAt == null : this.pushedAt.equals(that.pushedAt))
						&& this.createdAt.equals(that.createdAt)
						&& this.repositoryTopics.equals(that.repositoryTopics);
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Folds all 27 fields in declaration order with the same multiply-by-1000003-then-XOR
			// step. Optional fields contribute 0 when null, and booleans contribute
			// Boolean.hashCode: 1231 for true and 1237 for false.
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= id.hashCode();
				h *= 1000003;
				h ^= name.hashCode();
				h *= 1000003;
				h ^= (description == null) ? 0 : description.hashCode();
				h *= 1000003;
				h ^= url.hashCode();
				h *= 1000003;
				h ^= openGraphImageUrl.hashCode();
				h *= 1000003;
				h ^= owner.hashCode();
				h *= 1000003;
				h ^= stargazers.hashCode();
				h *= 1000003;
				h ^= watchers.hashCode();
				h *= 1000003;
				// A primitive int contributes its own value; for example, forkCount 5 XORs 5 into
				// the running hash at this step.
				h ^= forkCount;
				h *= 1000003;
				h ^= (diskUsage == null) ? 0 : diskUsage.hashCode();
				h *= 1000003;
				h ^= (licenseInfo == null) ? 0 : licenseInfo.hashCode();
				h *= 1000003;
				h ^= pullRequests.hashCode();
				h *= 1000003;
				h ^= issues.hashCode();
				h *= 1000003;
				h ^= (parent == null) ? 0 : parent.hashCode();
				h *= 1000003;
				h ^= (languages == null) ? 0 : languages.hashCode();
				h *= 1000003;
				h ^= Boolean.valueOf(usesCustomOpenGraphImage).hashCode();
				h *= 1000003;
				h ^= Boolean.valueOf(viewerHasStarred).hashCode();
				h *= 1000003;
				h ^= (viewerSubscription == null) ? 0 : viewerSubscription.hashCode();
				h *= 1000003;
				h ^= Boolean.valueOf(viewerCanSubscribe).hashCode();
				h *= 1000003;
				h ^= Boolean.valueOf(hasWikiEnabled).hashCode();
				h *= 1000003;
				h ^= Boolean.valueOf(hasIssuesEnabled).hashCode();
				h *= 1000003;
				h ^= Boolean.valueOf(isArchived).hashCode();
				h *= 1000003;
				h ^= (defaultBranchRef == null) ? 0 : defaultBranchRef.hashCode();
				h *= 1000003;
				h ^= (pushedAt == null) ? 0 : pushedAt.hashCode();
				h *= 1000003;
				h ^= createdAt.hashCode();
				h *= 1000003;
				h ^= repositoryTopics.hashCode();
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			// Built on first call from every field, including each child's own cached toString,
			// and then returned unchanged on later calls.
			if (cachedString == null) {
				cachedString = "Repository{"
						+ "__typename=" + typename + ", "
						+ "id=" + id + ", "
						+ "name=" + name + ", "
						+ "description=" + description + ", "
						+ "url=" + url + ", "
						+ "openGraphImageUrl=" + openGraphImageUrl + ", "
						+ "owner=" + owner + ", "
						+ "stargazers=" + stargazers + ", "
						+ "watchers=" + watchers + ", "
						+ "forkCount=" + forkCount + ", "
						+ "diskUsage=" + diskUsage + ", "
						+ "licenseInfo=" + licenseInfo + ", "
						+ "pullRequests=" + pullRequests + ", "
						+ "issues=" + issues + ", "
						+ "parent=" + parent + ", "
						+ "languages=" + languages + ", "
						+ "usesCustomOpenGraphImage=" + usesCustomOpenGraphImage + ", "
						+ "viewerHasStarred=" + viewerHasStarred + ", "
						+ "viewerSubscription=" + viewerSubscription + ", "
						+ "viewerCanSubscribe=" + viewerCanSubscribe + ", "
						+ "hasWikiEnabled=" + hasWikiEnabled + ", "
						+ "hasIssuesEnabled=" + hasIssuesEnabled + ", "
						+ "isArchived=" + isArchived + ", "
						+ "defaultBranchRef=" + defaultBranchRef + ", "
						+ "pushedAt=" + pushedAt + ", "
						+ "createdAt=" + createdAt + ", "
						+ "repositoryTopics=" + repositoryTopics
						+ "}";
			}
			return cachedString;
		}

		/**
		 * Holds one mapper per child object type, created with this Mapper and reused for every
		 * repository it reads.
		 */
		public static final class Mapper implements ResponseFieldMapper<Repository> {
			public final Owner.Mapper ownerFieldMapper = new Owner.Mapper();
			public final Stargazers.Mapper stargazersFieldMapper = new Stargazers.Mapper();
			public final Watchers.Mapper watchersFieldMapper = new Watchers.Mapper();
			public final LicenseInfo.Mapper licenseInfoFieldMapper = new LicenseInfo.Mapper();
			public final PullRequests.Mapper pullRequestsFieldMapper = new PullRequests.Mapper();
			public final Issues.Mapper issuesFieldMapper = new Issues.Mapper();
			public final Parent.Mapper parentFieldMapper = new Parent.Mapper();
			public final Languages.Mapper languagesFieldMapper = new Languages.Mapper();
			public final DefaultBranchRef.Mapper defaultBranchRefFieldMapper = new DefaultBranchRef.Mapper();
			public final RepositoryTopics.Mapper repositoryTopicsFieldMapper = new RepositoryTopics.Mapper();

			@Override
			public Repository map(ResponseReader reader) {
				// Each read addresses FIELDS by the same index the marshaller writes to, which
				// keeps decoding and encoding symmetric.
				final String typename = reader.readString(FIELDS[0]);
				// readCustomType yields whatever the adapter for CustomType.ID produces. Assigning
				// it to String requires that adapter to return a String.
				final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
				final String name = reader.readString(FIELDS[2]);
				final String description = reader.readString(FIELDS[3]);
				final String url = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
				final String openGraphImageUrl = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
				final Owner owner = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Owner>() {
							@Override
							public Owner read(ResponseReader reader) {
								return ownerFieldMapper.map(reader);
							}
						});
				final Stargazers stargazers = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Stargazers>() {
							@Override
							public Stargazers read(ResponseReader reader) {
								return stargazersFieldMapper.map(reader);
							}
						});
				final Watchers watchers = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Watchers>() {
							@Override
							public Watchers read(ResponseReader reader) {
								return watchersFieldMapper.map(reader);
							}
						});
				// readInt returns an Integer, and assigning it to int unboxes it. That throws
				// NullPointerException if the reader yields null for this required field.
				final int forkCount = reader.readInt(FIELDS[9]);
				// Kept boxed, so a null diskUsage passes through unchanged.
				final Integer diskUsage = (Integer) reader.readInt(FIELDS[10]);
				final LicenseInfo licenseInfo = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<LicenseInfo>() {
							@Override
							public LicenseInfo read(ResponseReader reader) {
								return licenseInfoFieldMapper.map(reader);
							}
						});
				final PullRequests pullRequests = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<PullRequests>() {
							@Override
							public PullRequests read(ResponseReader reader) {
								return pullRequestsFieldMapper.map(reader);
							}
						});
				final Issues issues = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<Issues>() {
							@Override
							public Issues read(ResponseReader reader) {
								return issuesFieldMapper.map(reader);
							}
						});
				final Parent parent = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<Parent>() {
							@Override
							public Parent read(ResponseReader reader) {
								return parentFieldMapper.map(reader);
							}
						});
				final Languages languages = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<Languages>() {
							@Override
							public Languages read(ResponseReader reader) {
								return languagesFieldMapper.map(reader);
							}
						});
				final boolean usesCustomOpenGraphImage = reader.readBoolean(FIELDS[16]);
				final boolean viewerHasStarred = reader.readBoolean(FIELDS[17]);
				// Read as a plain string here and converted to the enum only when the Repository
				// is constructed below.
				final String viewerSubscription = reader.readString(FIELDS[18]);
				final boolean viewerCanSubscribe = reader.readBoolean(FIELDS[19]);
				final boolean hasWikiEnabled = reader.readBoolean(FIELDS[20]);
				final boolean hasIssuesEnabled = reader.readBoolean(FIELDS[21]);
				final boolean isArchived = reader.readBoolean(FIELDS[22]);
				final DefaultBranchRef defaultBranchRef = reader.readObject(FIELDS[23], new ResponseReader.ObjectReader<DefaultBranchRef>() {
							@Override
							public DefaultBranchRef read(ResponseReader reader) {
								return defaultBranchRefFieldMapper.map(reader);
							}
						});
				// Both DATETIME values are cast to java.util.Date, which requires the scalar
				// adapters passed to parse to produce Date for that type.
				final Date pushedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[24]);
				final Date createdAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[25]);
				final RepositoryTopics repositoryTopics = reader.readObject(FIELDS[26], new ResponseReader.ObjectReader<RepositoryTopics>() {
					@Override
					public RepositoryTopics read(ResponseReader reader) {
						return repositoryTopicsFieldMapper.map(reader);
					}
				});
				// viewerSubscription goes through SubscriptionState.safeValueOf only when a string
				// was read, so a null response value stays null instead of being passed to it. Any
				// required field that came back null fails in the constructor's checks.
				return new Repository(typename, id, name, description, url, openGraphImageUrl, owner, stargazers, watchers, forkCount, diskUsage, licenseInfo, pullRequests, issues, parent, languages, usesCustomOpenGraphImage, viewerHasStarred, viewerSubscription != null ? SubscriptionState.safeValueOf(viewerSubscription) : null, viewerCanSubscribe, hasWikiEnabled, hasIssuesEnabled, isArchived, defaultBranchRef, pushedAt, createdAt, repositoryTopics);
			}
		}
	}

	/**
	 * Repository owner with its login, avatar URL and typename. Its FIELDS list typename last,
	 * matching the order in the query's owner selection; the other classes list it first.
	 */
	public static class Owner {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("login", "login", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
		};

		public final String login;

		public final String avatarUrl;

		public final String typename;

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		/**
		 * All three fields are required, so each goes through checkNotNull.
		 */
		public Owner(String login, String avatarUrl, String typename) {
			this.login = Utils.checkNotNull(login, "login == null");
			this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
			this.typename = Utils.checkNotNull(typename, "__typename == null");
		}

		/**
		 * avatarUrl goes through writeCustom because FIELDS[1] is a URI custom type; the other two
		 * are plain strings.
		 */
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], login);
					writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], avatarUrl);
					writer.writeString(FIELDS[2], typename);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Owner) {
				Owner that = (Owner) o;
				return this.login.equals(that.login)
						&& this.avatarUrl.equals(that.avatarUrl)
						&& this.typename.equals(that.typename);
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Combines login, avatarUrl and typename in FIELDS order using the 1000003 scheme.
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= login.hashCode();
				h *= 1000003;
				h ^= avatarUrl.hashCode();
				h *= 1000003;
				h ^= typename.hashCode();
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			if (cachedString == null) {
				cachedString = "Owner{"
						+ "login=" + login + ", "
						+ "avatarUrl=" + avatarUrl + ", "
						+ "__typename=" + typename
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<Owner> {
			@Override
			public Owner map(ResponseReader reader) {
				final String login = reader.readString(FIELDS[0]);
				// The URI adapter's result is assigned to String, so that adapter must produce a
				// String.
				final String avatarUrl = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
				final String typename = reader.readString(FIELDS[2]);
				return new Owner(login, avatarUrl, typename);
			}
		}
	}

	/**
	 * Wraps only the stargazer total plus its typename. Watchers, PullRequests and Issues repeat
	 * this shape, but each is a distinct class, so two of them never compare equal even with equal
	 * counts.
	 */
	public static class Stargazers {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final int totalCount;

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		/**
		 * totalCount is primitive, so it needs no null check; any int, including zero, is
		 * accepted.
		 */
		public Stargazers(String typename, int totalCount) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.totalCount = totalCount;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
					@Override
					public void marshal(ResponseWriter writer) {
						writer.writeString(FIELDS[0], typename);
						writer.writeInt(FIELDS[1], totalCount);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Stargazers) {
				Stargazers that = (Stargazers) o;
				return this.typename.equals(that.typename)
						&& this.totalCount == that.totalCount;
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Worked form: h = 1000003 ^ typename.hashCode(), then h = (h * 1000003) ^ totalCount,
			// wrapping on overflow.
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= totalCount;
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			if (cachedString == null) {
				cachedString = "Stargazers{"
						+ "__typename=" + typename + ", "
						+ "totalCount=" + totalCount
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<Stargazers> {
			@Override
			public Stargazers map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				// Unboxing throws NullPointerException if the reader yields null for totalCount.
				final int totalCount = reader.readInt(FIELDS[1]);
				return new Stargazers(typename, totalCount);
			}
		}
	}

	/**
	 * Same layout as Stargazers, holding the watcher total.
	 */
	public static class Watchers {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final int totalCount;

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		public Watchers(String typename, int totalCount) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.totalCount = totalCount;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					writer.writeInt(FIELDS[1], totalCount);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Watchers) {
				Watchers that = (Watchers) o;
				// Both typename and totalCount must match; an equal count under a different
				// typename is unequal.
				return this.typename.equals(that.typename) && this.totalCount == that.totalCount;
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= totalCount;
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			if (cachedString == null) {
				cachedString = "Watchers{"
						+ "__typename=" + typename + ", "
						+ "totalCount=" + totalCount
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<Watchers> {
			@Override
			public Watchers map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final int totalCount = reader.readInt(FIELDS[1]);
				return new Watchers(typename, totalCount);
			}
		}
	}

	/**
	 * Optional licence block, in which name is required and url is optional.
	 */
	public static class LicenseInfo{
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forCustomType("url", "url", null, true, CustomType.URI, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final String name;
		public String name() { return this.name; }

		public final String url;

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		/**
		 * url is stored as given, null allowed, matching its optional flag in FIELDS.
		 */
		public LicenseInfo(String typename, String name, String url) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.name = Utils.checkNotNull(name, "name == null");
			this.url = url;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					writer.writeString(FIELDS[1], name);
					// writeCustom receives the possibly-null url.
					writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], url);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof LicenseInfo) {
				LicenseInfo that = (LicenseInfo) o;
				return this.typename.equals(that.typename)
						&& this.name.equals(that.name)
						&& (this.url == null ? that.url == null : this.url.equals(that.url));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= name.hashCode();
				h *= 1000003;
				// A null url contributes 0 to the final XOR.
				h ^= (url == null) ? 0 : url.hashCode();
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override public String toString() {
			if (cachedString == null) {
				cachedString = "LicenseInfo{"
						+ "__typename=" + typename + ", "
						+ "name=" + name + ", "
						+ "url=" + url
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<LicenseInfo> {
			@Override
			public LicenseInfo map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final String name = reader.readString(FIELDS[1]);
				// Explicit String cast on the URI adapter's result; anything else throws
				// ClassCastException here.
				final String url = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
				return new LicenseInfo(typename, name, url);
			}
		}
	}

	/**
	 * Total pull request count under its own type, with the same shape as Issues.
	 */
	public static class PullRequests {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final int totalCount;

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		public PullRequests(String typename, int totalCount) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.totalCount = totalCount;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					writer.writeInt(FIELDS[1], totalCount);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof PullRequests) {
				PullRequests that = (PullRequests) o;
				return this.typename.equals(that.typename)
						&& this.totalCount == that.totalCount;
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= totalCount;
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			if (cachedString == null) {
				cachedString = "PullRequests{"
						+ "__typename=" + typename + ", "
						+ "totalCount=" + totalCount
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<PullRequests> {
			@Override
			public PullRequests map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final int totalCount = reader.readInt(FIELDS[1]);
				return new PullRequests(typename, totalCount);
			}
		}
	}

	/**
	 * Total issue count; equality and hashing consider only typename and totalCount.
	 */
	public static class Issues {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final int totalCount;

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		public Issues(String typename, int totalCount) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.totalCount = totalCount;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					writer.writeInt(FIELDS[1], totalCount);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Issues) {
				Issues that = (Issues) o;
				return this.typename.equals(that.typename)
						&& this.totalCount == that.totalCount;
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= totalCount;
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			if (cachedString == null) {
				cachedString = "Issues{"
						+ "__typename=" + typename + ", "
						+ "totalCount=" + totalCount
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<Issues> {
			@Override
			public Issues map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final int totalCount = reader.readInt(FIELDS[1]);
				return new Issues(typename, totalCount);
			}
		}
	}

	/**
	 * Parent repository, present only when the response's parent field is non-null. Its owner is
	 * the separate ParentOwner type, which carries only a login, not the Owner type with an avatar
	 * URL.
	 */
	public static class Parent {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final String name;
		public String name() { return this.name; }

		public final ParentOwner owner;
		public ParentOwner owner() { return this.owner; }

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		/**
		 * All three fields are required once a Parent exists; what is optional is the Parent
		 * reference on Repository.
		 */
		public Parent(String typename, String name, ParentOwner owner) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.name = Utils.checkNotNull(name, "name == null");
			this.owner = Utils.checkNotNull(owner, "owner == null");
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					writer.writeString(FIELDS[1], name);
					// owner is non-null by construction, so its marshaller is called without a
					// check.
					writer.writeObject(FIELDS[2], owner.marshaller());
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Parent) {
				Parent that = (Parent) o;
				return this.typename.equals(that.typename) && this.name.equals(that.name) && this.owner.equals(that.owner);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= name.hashCode();
				h *= 1000003;
				h ^= owner.hashCode();
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			if (cachedString == null) {
				cachedString = "Parent{" + "__typename=" + typename
						+ ", " + "name=" + name
						+ ", " + "owner=" + owner
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<Parent> {
			/**
			 * Child mapper for the nested owner, created once and reused.
			 */
			public final ParentOwner.Mapper ownerFieldMapper = new ParentOwner.Mapper();

			@Override
			public Parent map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final String name = reader.readString(FIELDS[1]);
				// A null owner from the reader reaches the constructor below and fails its
				// checkNotNull.
				final ParentOwner owner = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ParentOwner>() {
							@Override
							public ParentOwner read(ResponseReader reader) {
								return ownerFieldMapper.map(reader);
							}
						});
				return new Parent(typename, name, owner);
			}
		}
	}

	/**
	 * Owner of a parent repository with only typename and login. Its toString prints it under the
	 * label Owner1.
	 */
	public static class ParentOwner {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("login", "login", null, false, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final String login;
		public String login() { return this.login; }

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		/**
		 * Both fields are required and checked.
		 */
		public ParentOwner(String typename, String login) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.login = Utils.checkNotNull(login, "login == null");
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
					@Override
					public void marshal(ResponseWriter writer) {
						writer.writeString(FIELDS[0], typename);
						writer.writeString(FIELDS[1], login);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof ParentOwner) {
				ParentOwner that = (ParentOwner) o;
				return this.typename.equals(that.typename)
						&& this.login.equals(that.login);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= login.hashCode();
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			if (cachedString == null) {
				cachedString = "Owner1{"
						+ "__typename=" + typename + ", "
						+ "login=" + login
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<ParentOwner> {
			@Override
			public ParentOwner map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final String login = reader.readString(FIELDS[1]);
				return new ParentOwner(typename, login);
			}
		}
	}

	/**
	 * Name of the repository's default branch. Repository.defaultBranchRef is optional, so this
	 * whole object may be absent, but when present both fields are required.
	 */
	public static class DefaultBranchRef {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
		};

		public final String typename;

		public final String name;

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		public DefaultBranchRef(String typename, String name) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.name = Utils.checkNotNull(name, "name == null");
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					writer.writeString(FIELDS[1], name);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof DefaultBranchRef) {
				DefaultBranchRef that = (DefaultBranchRef) o;
				return this.typename.equals(that.typename)
						&& this.name.equals(that.name);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= name.hashCode();
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			if (cachedString == null) {
				cachedString = "DefaultBranchRef{"
						+ "__typename=" + typename + ", "
						+ "name=" + name
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<DefaultBranchRef> {
			@Override
			public DefaultBranchRef map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final String name = reader.readString(FIELDS[1]);
				return new DefaultBranchRef(typename, name);
			}
		}
	}

	/**
	 * Up to ten topic entries, per first: 10, each wrapping a Topic. The list itself is optional
	 * and may be null.
	 */
	public static class RepositoryTopics {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		/**
		 * The constructor keeps the caller's list reference without copying it, and it may be
		 * null.
		 */
		public final List<TopicNode> nodes;
		public List<TopicNode> nodes() { return this.nodes; }

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		public RepositoryTopics(String typename, List<TopicNode> nodes) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.nodes = nodes;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					// writeList receives the possibly-null nodes. The ListWriter writes a null
					// entry as a null list item and any other entry through the node's own
					// marshaller.
					writer.writeList(FIELDS[1], nodes, new ResponseWriter.ListWriter() {
						@Override
						public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
							for (Object item : items) {
								listItemWriter.writeObject(item != null ? ((TopicNode) item).marshaller() : null);
							}
						}
					});
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof RepositoryTopics) {
				RepositoryTopics that = (RepositoryTopics) o;
				// List.equals compares elements pairwise in order, so the same topics in a
				// different order are unequal.
				return this.typename.equals(that.typename) && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				// List.hashCode combines element hashes in order, each TopicNode contributing its
				// cached hash.
				h ^= (nodes == null) ? 0 : nodes.hashCode();
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			if (cachedString == null) {
				cachedString = "RepositoryTopics{"
						+ "__typename=" + typename + ", "
						+ "nodes=" + nodes
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<RepositoryTopics> {
			public final TopicNode.Mapper nodeFieldMapper = new TopicNode.Mapper();

			@Override
			public RepositoryTopics map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				// readList calls the ListReader once per element; each element is read as an
				// object and mapped by the shared TopicNode mapper.
				final List<TopicNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<TopicNode>() {
					@Override
					public TopicNode read(ResponseReader.ListItemReader listItemReader) {
						return listItemReader.readObject(new ResponseReader.ObjectReader<TopicNode>() {
							@Override
							public TopicNode read(ResponseReader reader) {
								return nodeFieldMapper.map(reader);
							}
						});
					}
				});
				return new RepositoryTopics(typename, nodes);
			}
		}
	}

	/**
	 * One entry of the topics list, wrapping a required Topic.
	 */
	public static class TopicNode {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("topic", "topic", null, false, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final Topic topic;
		public Topic topic() { return this.topic; }

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		public TopicNode(String typename, Topic topic) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			// topic is required, so a list entry without one fails here during mapping.
			this.topic = Utils.checkNotNull(topic, "topic == null");
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					writer.writeObject(FIELDS[1], topic.marshaller());
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof TopicNode) {
				TopicNode that = (TopicNode) o;
				return this.typename.equals(that.typename) && this.topic.equals(that.topic);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= topic.hashCode();
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			// toString prints this type under the label Node1.
			if (cachedString == null) {
				cachedString = "Node1{"
						+ "__typename=" + typename + ", "
						+ "topic=" + topic
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<TopicNode> {
			/**
			 * Created once per TopicNode mapper and reused for every list element.
			 */
			public final Topic.Mapper topicFieldMapper = new Topic.Mapper();

			@Override
			public TopicNode map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final Topic topic = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Topic>() {
					@Override
					public Topic read(ResponseReader reader) {
						return topicFieldMapper.map(reader);
					}
				});
				return new TopicNode(typename, topic);
			}
		}
	}

	/**
	 * Topic name with its typename, both required.
	 */
	public static class Topic {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final String name;
		public String name() { return this.name; }

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		public Topic(String typename, String name) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.name = Utils.checkNotNull(name, "name == null");
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					writer.writeString(FIELDS[1], name);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Topic) {
				Topic that = (Topic) o;
				return this.typename.equals(that.typename) && this.name.equals(that.name);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= name.hashCode();
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			if (cachedString == null) {
				cachedString = "Topic{"
						+ "__typename=" + typename + ", "
						+ "name=" + name
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<Topic> {
			@Override
			public Topic map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final String name = reader.readString(FIELDS[1]);
				return new Topic(typename, name);
			}
		}
	}

	/**
	 * Language breakdown: totalCount and totalSize as integers, plus an optional list of edges.
	 * The query asks for at most eight edges, ordered by size descending.
	 */
	public static class Languages {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forInt("totalSize", "totalSize", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final int totalCount;

		public final int totalSize;

		/**
		 * Optional list, kept by reference as passed to the constructor.
		 */
		public final List<LanguageEdge> edges;

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		public Languages(String typename, int totalCount, int totalSize, List<LanguageEdge> edges) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.totalCount = totalCount;
			this.totalSize = totalSize;
			this.edges = edges;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					writer.writeInt(FIELDS[1], totalCount);
					writer.writeInt(FIELDS[2], totalSize);
					// Precondition: every entry must be non-null, because each one is cast to
					// LanguageEdge and its marshaller() called directly.
					writer.writeList(FIELDS[3], edges, new ResponseWriter.ListWriter() {
						@Override
						public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
							for (Object item : items) {
								listItemWriter.writeObject(((LanguageEdge)item).marshaller());
							}
						}
					});
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Languages) {
				Languages that = (Languages) o;
				// The parentheses only group. All four fields must match, with edges compared by
				// ordered List.equals.
				return (this.typename.equals(that.typename))
						&& (this.totalCount == that.totalCount)
						&& (this.totalSize == that.totalSize)
						&& (this.edges == null ? that.edges == null : this.edges.equals(that.edges));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				// The two counters fold in as plain ints: h is multiplied by 1000003 and XORed
				// with totalCount, then again with totalSize.
				h ^= totalCount;
				h *= 1000003;
				h ^= totalSize;
				h *= 1000003;
				h ^= (edges == null) ? 0 : edges.hashCode();
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			if (cachedString == null) {
				cachedString = "Languages{"
						+ "__typename=" + typename + ", "
						+ "totalCount=" + totalCount + ", "
						+ "totalSize=" + totalSize + ", "
						+ "edges=" + edges
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<Languages> {
			/**
			 * Created once per Languages mapper and reused for every edge.
			 */
			public final LanguageEdge.Mapper languageEdgeFieldMapper = new LanguageEdge.Mapper();

			@Override
			public Languages map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final int totalCount = reader.readInt(FIELDS[1]);
				final int totalSize = reader.readInt(FIELDS[2]);
				// Each edge is read through listItemReader.readObject and mapped by the shared
				// LanguageEdge mapper; the resulting list goes straight to the constructor.
				final List<LanguageEdge> edges = reader.readList(FIELDS[3], new ResponseReader.ListReader<LanguageEdge>() {
					@Override
					public LanguageEdge read(ResponseReader.ListItemReader listItemReader) {
						return listItemReader.readObject(new ResponseReader.ObjectReader<LanguageEdge>() {
							@Override
							public LanguageEdge read(ResponseReader reader) {
								return languageEdgeFieldMapper.map(reader);
							}
						});
					}
				});
				return new Languages(typename, totalCount, totalSize, edges);
			}
		}
	}

	/**
	 * One language entry, pairing a required language node with its integer size.
	 */
	public static class LanguageEdge {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("node", "node", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forInt("size", "size", null, false, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final LanguageNode node;

		public final int size;

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		public LanguageEdge(String typename, LanguageNode node, int size) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			// node is required, so an edge without one fails here.
			this.node = Utils.checkNotNull(node, "node == null");
			this.size = size;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					writer.writeObject(FIELDS[1], node.marshaller());
					writer.writeInt(FIELDS[2], size);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof LanguageEdge) {
				LanguageEdge that = (LanguageEdge) o;
				return (this.typename.equals(that.typename))
						&& (this.node.equals(that.node))
						&& (this.size == that.size);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= node.hashCode();
				h *= 1000003;
				h ^= size;
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			// toString prints this type under the label Edge.
			if (cachedString == null) {
				cachedString = "Edge{"
						+ "__typename=" + typename + ", "
						+ "node=" + node + ", "
						+ "size=" + size
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<LanguageEdge> {
			public final LanguageNode.Mapper languageNodeFieldMapper = new LanguageNode.Mapper();

			@Override
			public LanguageEdge map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final LanguageNode node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<LanguageNode>() {
					@Override
					public LanguageNode read(ResponseReader reader) {
						return languageNodeFieldMapper.map(reader);
					}
				});
				// size is read after the node, mirroring FIELDS order. Unboxing throws
				// NullPointerException if it is absent.
				final int size = reader.readInt(FIELDS[2]);
				return new LanguageEdge(typename, node, size);
			}
		}
	}

	/**
	 * Language name with an optional color string that may be null.
	 */
	public static class LanguageNode {
		public static final ResponseField[] FIELDS = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList())
		};

		public final String typename;

		public final String name;

		public final String color;

		public transient volatile String cachedString;
		public transient volatile int cachedHash;
		public transient volatile boolean hashCalculated;

		public LanguageNode(String typename, String name, String color) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.name = Utils.checkNotNull(name, "name == null");
			this.color = color;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					writer.writeString(FIELDS[1], name);
					// color is written as a plain string, null included.
					writer.writeString(FIELDS[2], color);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof LanguageNode) {
				LanguageNode that = (LanguageNode) o;
				return (this.typename.equals(that.typename))
						&& (this.name.equals(that.name))
						&& (this.color == null ? that.color == null : this.color.equals(that.color));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCalculated) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= name.hashCode();
				h *= 1000003;
				h ^= (color == null) ? 0 : color.hashCode();
				cachedHash = h;
				hashCalculated = true;
			}
			return cachedHash;
		}

		@Override
		public String toString() {
			// toString prints this type under the label Node.
			if (cachedString == null) {
				cachedString = "Node{"
						+ "__typename=" + typename + ", "
						+ "name=" + name + ", "
						+ "color=" + color
						+ "}";
			}
			return cachedString;
		}

		public static final class Mapper implements ResponseFieldMapper<LanguageNode> {
			@Override
			public LanguageNode map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final String name = reader.readString(FIELDS[1]);
				// color may be null because it is optional in FIELDS and the constructor does not
				// check it.
				final String color = reader.readString(FIELDS[2]);
				return new LanguageNode(typename, name, color);
			}
		}
	}
}
