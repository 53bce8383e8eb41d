// Stand-in GitHub server (not the app): GraphQL at /graphql through graphql-java. The schema
// (schema.graphqls) holds only what the app's operations select; every resolver reads or changes
// StubData. An object is a map of its fields; a field that needs arguments or the viewer is a
// fetcher in the map (F), run by the default data fetcher.
package stubserver;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Function;

import static stubserver.StubData.*;

final class GraphQl {

    interface F extends DataFetcher<Object> {
    }

    private final StubData data;
    private final GraphQL graphQL;

    GraphQl(StubData data) {
        this.data = data;
        String sdl;
        try (InputStream in = GraphQl.class.getResourceAsStream("/stubserver/schema.graphqls")) {
            sdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("schema.graphqls", e);
        }
        DataFetcher<Object> field = env -> {
            Object value = env.getSource() instanceof Map ? ((Map<?, ?>) env.getSource()).get(env.getFieldDefinition().getName()) : null;
            return value instanceof F ? ((F) value).get(env) : value;
        };
        TypeResolver byTypename = env -> env.getSchema().getObjectType((String) ((Map<?, ?>) env.getObject()).get("__typename"));
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(new WiringFactory() {
            public boolean providesTypeResolver(InterfaceWiringEnvironment e) {
                return true;
            }

            public TypeResolver getTypeResolver(InterfaceWiringEnvironment e) {
                return byTypename;
            }

            public boolean providesTypeResolver(UnionWiringEnvironment e) {
                return true;
            }

            public TypeResolver getTypeResolver(UnionWiringEnvironment e) {
                return byTypename;
            }

            public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment e) {
                return field;
            }
        });
        for (String name : List.of("DateTime", "URI", "HTML", "GitTimestamp", "GitObjectID")) {
            wiring.scalar(GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
                public Object serialize(Object value) {
                    return value.toString();
                }

                public Object parseValue(Object input) {
                    return input;
                }

                public Object parseLiteral(Object input) {
                    return ((StringValue) input).getValue();
                }
            }).build());
        }
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring.build())).build();
    }

    Map<String, Object> execute(String query, Map<String, Object> variables, String operationName, Map<String, Object> viewer) {
        ExecutionInput input = ExecutionInput.newExecutionInput().query(query).operationName(operationName)
                .variables(variables == null ? Map.of() : variables).graphQLContext(Map.of("viewer", viewer)).root(root()).build();
        return (Map<String, Object>) plain(graphQL.execute(input).toSpecification());
    }

    /** The same tree in plain maps and lists (Gson cannot write the JDK's immutable ones). */
    static Object plain(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> out.put(String.valueOf(k), plain(v)));
            return out;
        }
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            ((Collection<?>) value).forEach(v -> out.add(plain(v)));
            return out;
        }
        return value;
    }

    static String nodeId(String type, Object key) {
        return Base64.getEncoder().encodeToString((type + ":" + key).getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, Object> viewer(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get("viewer");
    }

    static String login(DataFetchingEnvironment env) {
        return str(viewer(env), "login");
    }

    // ---- roots ----

    private Map<String, Object> root() {
        return obj(
                "viewer", (F) env -> userV(viewer(env)),
                "user", (F) env -> userV(data.user(env.getArgument("login"))),
                "organization", (F) env -> orgV(data.org(env.getArgument("login"))),
                "repository", (F) env -> repoV(data.repo(env.getArgument("owner"), env.getArgument("name"))),
                "node", (F) env -> node(env.getArgument("id")),
                "nodes", (F) env -> {
                    List<Object> out = new ArrayList<>();
                    for (Object id : (List<?>) env.getArgument("ids")) {
                        out.add(node((String) id));
                    }
                    return out;
                },
                "search", (F) this::search,
                "addComment", (F) env -> {
                    Map<String, Object> in = env.getArgument("input");
                    Object[] subject = subject(str(in, "subjectId"));
                    if (subject == null || subject.length != 2) {
                        throw new IllegalArgumentException("Could not resolve to a node with the global id of '" + str(in, "subjectId") + "'");
                    }
                    data.addComment(viewer(env), (Map<String, Object>) subject[0], (Map<String, Object>) subject[1], str(in, "body"));
                    return obj("clientMutationId", in.get("clientMutationId"), "subject", issueV((Map<String, Object>) subject[0], (Map<String, Object>) subject[1]));
                },
                "addReaction", (F) env -> react(env, true),
                "removeReaction", (F) env -> react(env, false));
    }

    /** [repo, issue] or [repo, issue, comment] of a node id; null if it names neither. */
    private Object[] subject(String id) {
        String[] key = new String(Base64.getDecoder().decode(id), StandardCharsets.UTF_8).split(":", 2);
        switch (key[0]) {
            case "Issue":
            case "PullRequest":
                return data.issueById(Long.parseLong(key[1]));
            case "IssueComment":
                return data.comment(Long.parseLong(key[1]));
            default:
                return null;
        }
    }

    private Object node(String id) {
        String[] key;
        try {
            key = new String(Base64.getDecoder().decode(id), StandardCharsets.UTF_8).split(":", 2);
        } catch (IllegalArgumentException e) {
            return null;
        }
        switch (key[0]) {
            case "User":
                return userV(find(data.users(), "id", Long.parseLong(key[1])));
            case "Organization":
                return orgV(find(data.orgs(), "id", Long.parseLong(key[1])));
            case "Repository":
                return repoV(find(data.repos(), "id", Long.parseLong(key[1])));
            default:
                Object[] s = subject(id);
                return s == null ? null : s.length == 2 ? issueV((Map<String, Object>) s[0], (Map<String, Object>) s[1])
                        : commentV((Map<String, Object>) s[0], (Map<String, Object>) s[1], (Map<String, Object>) s[2]);
        }
    }

    private Object react(DataFetchingEnvironment env, boolean add) {
        Map<String, Object> in = env.getArgument("input");
        Object[] s = subject(str(in, "subjectId"));
        if (s == null) {
            throw new IllegalArgumentException("Could not resolve to a node with the global id of '" + str(in, "subjectId") + "'");
        }
        Map<String, Object> target = (Map<String, Object>) s[s.length - 1];
        data.setReaction(viewer(env), target, str(in, "content"), add);
        Map<String, Object> view = s.length == 2 ? issueV((Map<String, Object>) s[0], target)
                : commentV((Map<String, Object>) s[0], (Map<String, Object>) s[1], target);
        return obj("clientMutationId", in.get("clientMutationId"), "subject", view,
                "reaction", obj("__typename", "Reaction", "id", nodeId("Reaction", view.get("id") + ":" + str(in, "content") + ":" + login(env)),
                        "content", str(in, "content"), "user", userV(viewer(env)), "reactable", view));
    }

    // ---- connections ----

    static String cursor(int index) {
        return Base64.getEncoder().encodeToString(("cursor:" + index).getBytes(StandardCharsets.UTF_8));
    }

    /** One page (first / after) of items, each shown through view. */
    static <T> Map<String, Object> conn(List<T> items, DataFetchingEnvironment env, Function<T, Object> view) {
        Integer first = env.getArgument("first");
        String after = env.getArgument("after");
        int start = after == null ? 0 : Integer.parseInt(new String(Base64.getDecoder().decode(after), StandardCharsets.UTF_8).substring(7)) + 1;
        start = Math.min(start, items.size());
        // With no first argument this stub returns every item, and it takes any page size;
        // GitHub's API requires first or last on a connection and rejects values above 100.
        int end = first == null ? items.size() : Math.min(items.size(), start + first);
        List<Object> nodes = new ArrayList<>();
        List<Object> edges = new ArrayList<>();
        for (int i = start; i < end; i++) {
            Object node = view.apply(items.get(i));
            nodes.add(node);
            edges.add(obj("node", node, "cursor", cursor(i)));
        }
        return obj("totalCount", items.size(), "nodes", nodes, "edges", edges,
                "pageInfo", obj("hasNextPage", end < items.size(), "hasPreviousPage", start > 0,
                        "startCursor", start < end ? cursor(start) : null, "endCursor", start < end ? cursor(end - 1) : null));
    }

    /** Sorts by an order argument ({field, direction}); keys maps each field to the item's value. */
    static <T> List<T> sorted(List<T> items, Map<String, Object> order, Function<String, Function<T, String>> keys) {
        List<T> out = new ArrayList<>(items);
        if (order != null) {
            out.sort(Comparator.comparing(keys.apply(str(order, "field")), Comparator.nullsFirst(Comparator.naturalOrder())));
            if ("DESC".equals(str(order, "direction"))) {
                Collections.reverse(out);
            }
        }
        return out;
    }

    List<Map<String, Object>> sortedRepos(List<Map<String, Object>> repos, Map<String, Object> order) {
        return sorted(repos, order, field -> r -> switch (field) {
            case "CREATED_AT" -> str(r, "created_at");
            case "UPDATED_AT" -> str(r, "updated_at");
            case "NAME" -> str(r, "name").toLowerCase();
            case "STARGAZERS" -> String.format("%09d", data.usersWith("starred", r).size());
            default -> str(r, "pushed_at");
        });
    }

    // ---- views ----

    Map<String, Object> accountV(Map<String, Object> a) {
        return a == null ? null : data.isOrg(a) ? orgV(a) : userV(a);
    }

    private Map<String, Object> actorFields(String type, Map<String, Object> a) {
        String login = str(a, "login");
        return obj("__typename", type, "id", nodeId(type, num(a, "id")), "databaseId", num(a, "id"), "login", login,
                "name", a.get("name"), "avatarUrl", data.avatar(login), "url", data.base + login, "resourcePath", "/" + login);
    }

    Map<String, Object> userV(Map<String, Object> u) {
        if (u == null) {
            return null;
        }
        String login = str(u, "login");
        Map<String, Object> m = actorFields("User", u);
        Map<String, Object> status = (Map<String, Object>) u.get("status");
        // The gists connection below gives only a count in this stub: every node is null, while
        // GitHub returns Gist objects.
        m.putAll(obj("bio", u.get("bio"), "websiteUrl", "".equals(u.get("blog")) ? null : u.get("blog"),
                "email", u.get("email") == null ? "" : u.get("email"), "location", u.get("location"), "company", u.get("company"),
                "createdAt", u.get("created_at"), "isDeveloperProgramMember", bool(u, "developer_program_member"),
                "status", status == null ? null : obj("emoji", status.get("emoji"), "message", status.get("message")),
                "isViewer", (F) env -> login.equals(login(env)),
                "viewerCanFollow", (F) env -> !login.equals(login(env)),
                "viewerIsFollowing", (F) env -> strings(viewer(env), "following").contains(login),
                "followers", (F) env -> conn(data.followers(login), env, this::userV),
                "following", (F) env -> conn(data.usersOf(strings(u, "following")), env, this::userV),
                "starredRepositories", (F) env -> {
                    List<Map<String, Object>> starred = data.reposOf(strings(u, "starred"));
                    Map<String, Object> order = env.getArgument("orderBy");
                    if (order != null && "DESC".equals(order.get("direction"))) {
                        Collections.reverse(starred);
                    }
                    return conn(starred, env, this::repoV);
                },
                "repositories", (F) env -> repoConn(data.reposOf(login), env),
                "watching", (F) env -> repoConn(data.reposOf(strings(u, "watching")), env),
                "gists", (F) env -> conn(Collections.nCopies((int) num(u, "gists"), 0), env, x -> null),
                "organizations", (F) env -> conn(data.orgsOf(login), env, this::orgV),
                "issues", (F) env -> {
                    Map<String, Object> filter = env.getArgument("filterBy");
                    List<Object[]> found = new ArrayList<>();
                    for (Map<String, Object> r : data.repos()) {
                        for (Map<String, Object> i : list(r, "issues")) {
                            boolean match = filter == null || filter.get("createdBy") == null && filter.get("assignee") == null
                                    && filter.get("mentioned") == null ? login.equals(i.get("user"))
                                    : (filter.get("createdBy") == null || filter.get("createdBy").equals(i.get("user")))
                                    && (filter.get("assignee") == null || strings(i, "assignees").contains(str(filter, "assignee")))
                                    && (filter.get("mentioned") == null || mentions(i, str(filter, "mentioned")));
                            if (match && !bool(i, "pull_request") && state(env.getArgument("states"), i)) {
                                found.add(new Object[]{r, i});
                            }
                        }
                    }
                    return conn(sortedIssues(found, env.getArgument("orderBy")), env, x -> issueV((Map<String, Object>) x[0], (Map<String, Object>) x[1]));
                }));
        return m;
    }

    private Map<String, Object> repoConn(List<Map<String, Object>> repos, DataFetchingEnvironment env) {
        Map<String, Object> c = conn(sortedRepos(repos, env.getArgument("orderBy")), env, this::repoV);
        c.put("totalDiskUsage", repos.stream().mapToLong(r -> num(r, "disk_usage")).sum());
        return c;
    }

    static boolean mentions(Map<String, Object> issue, String login) {
        StringBuilder text = new StringBuilder(String.valueOf(issue.get("body")));
        for (Map<String, Object> c : list(issue, "comments")) {
            text.append(' ').append(c.get("body"));
        }
        return text.toString().matches("(?s).*@" + java.util.regex.Pattern.quote(login) + "\\b.*");
    }

    /** Whether the issue's state is among states (IssueState or PullRequestState names); true with no states. */
    static boolean state(List<String> states, Map<String, Object> issue) {
        return states == null || states.isEmpty() || states.contains(str(issue, "state").toUpperCase())
                || states.contains("MERGED") && bool(issue, "merged");
    }

    static List<Object[]> sortedIssues(List<Object[]> issues, Map<String, Object> order) {
        return sorted(issues, order, field -> x -> switch (field) {
            case "UPDATED_AT" -> str((Map<String, Object>) x[1], "updated_at");
            case "COMMENTS" -> String.format("%09d", list((Map<String, Object>) x[1], "comments").size());
            default -> str((Map<String, Object>) x[1], "created_at");
        });
    }

    Map<String, Object> orgV(Map<String, Object> o) {
        if (o == null) {
            return null;
        }
        String login = str(o, "login");
        Map<String, Object> m = actorFields("Organization", o);
        m.putAll(obj("description", o.get("description"),
                "membersWithRole", (F) env -> conn(data.usersOf(strings(o, "members")), env, this::userV),
                "repositories", (F) env -> repoConn(data.reposOf(login), env)));
        return m;
    }

    Map<String, Object> languageV(String name) {
        return name == null ? null : obj("id", nodeId("Language", name), "name", name, "color", map(data.root, "language_colors").get(name));
    }

    Map<String, Object> repoV(Map<String, Object> r) {
        if (r == null) {
            return null;
        }
        String full = fullName(r);
        Map<String, Object> license = (Map<String, Object>) r.get("license");
        Map<String, Object> m = obj("__typename", "Repository", "id", nodeId("Repository", num(r, "id")), "databaseId", num(r, "id"),
                "name", r.get("name"), "nameWithOwner", full, "owner", accountV(data.account(str(r, "owner"))),
                "description", r.get("description"), "url", data.base + full, "openGraphImageUrl", data.avatar(str(r, "owner")),
                "usesCustomOpenGraphImage", bool(r, "uses_custom_open_graph_image"), "stargazerCount", data.usersWith("starred", r).size(),
                "forkCount", data.forks(r).size(), "diskUsage", num(r, "disk_usage"),
                "licenseInfo", license == null ? null : obj("name", license.get("name"), "key", license.get("key"),
                        "spdxId", license.get("spdx_id"), "url", "http://choosealicense.com/licenses/" + license.get("key") + "/"),
                "primaryLanguage", languageV(str(r, "language")), "parent", repoV(data.repo(str(r, "parent"))),
                "isFork", bool(r, "fork"), "isArchived", bool(r, "archived"), "isPrivate", bool(r, "private"),
                "hasWikiEnabled", bool(r, "has_wiki"), "hasIssuesEnabled", bool(r, "has_issues"),
                "viewerCanSubscribe", !Boolean.FALSE.equals(r.get("viewer_can_subscribe")),
                "pushedAt", r.get("pushed_at"), "createdAt", r.get("created_at"), "updatedAt", r.get("updated_at"),
                "defaultBranchRef", refV(r, find(list(r, "branches"), "name", r.get("default_branch")), "refs/heads/"),
                "stargazers", (F) env -> conn(data.usersWith("starred", r), env, this::userV),
                "watchers", (F) env -> conn(data.usersWith("watching", r), env, this::userV),
                "viewerHasStarred", (F) env -> strings(viewer(env), "starred").contains(full),
                "viewerSubscription", (F) env -> strings(viewer(env), "watching").contains(full) ? "SUBSCRIBED"
                        : strings(viewer(env), "ignoring").contains(full) ? "IGNORED" : "UNSUBSCRIBED",
                "languages", (F) env -> {
                    List<Map.Entry<String, Object>> langs = new ArrayList<>(map(r, "languages").entrySet());
                    langs.sort(Comparator.comparingLong(e -> ((Number) e.getValue()).longValue()));
                    Map<String, Object> order = env.getArgument("orderBy");
                    if (order == null || "DESC".equals(order.get("direction"))) {
                        Collections.reverse(langs);
                    }
                    Map<String, Object> c = conn(langs, env, e -> languageV(e.getKey()));
                    List<Object> edges = new ArrayList<>();
                    for (Object edge : (List<?>) c.get("edges")) {
                        Map<String, Object> e = (Map<String, Object>) edge;
                        e.put("size", map(r, "languages").get(str((Map<String, Object>) e.get("node"), "name")));
                        edges.add(e);
                    }
                    c.put("totalSize", langs.stream().mapToLong(e -> ((Number) e.getValue()).longValue()).sum());
                    return c;
                },
                "repositoryTopics", (F) env -> conn(strings(r, "topics"), env, t -> obj("id", nodeId("RepositoryTopic", full + ":" + t),
                        "url", data.base + "topics/" + t, "topic", obj("id", nodeId("Topic", t), "name", t))),
                "issue", (F) env -> {
                    Map<String, Object> i = data.issue(r, ((Number) env.getArgument("number")).longValue());
                    return i == null || bool(i, "pull_request") ? null : issueV(r, i);
                },
                "pullRequest", (F) env -> {
                    Map<String, Object> i = data.issue(r, ((Number) env.getArgument("number")).longValue());
                    return i == null || !bool(i, "pull_request") ? null : issueV(r, i);
                },
                "issues", (F) env -> issuesOf(r, env, false),
                "pullRequests", (F) env -> issuesOf(r, env, true),
                "refs", (F) env -> {
                    String prefix = env.getArgument("refPrefix");
                    String query = env.getArgument("query");
                    List<Map<String, Object>> refs = new ArrayList<>();
                    for (Map<String, Object> ref : list(r, "refs/tags/".equals(prefix) ? "tags" : "branches")) {
                        if (query == null || str(ref, "name").contains(query)) {
                            refs.add(ref);
                        }
                    }
                    Map<String, Object> order = env.getArgument("orderBy");
                    refs = sorted(refs, order, field -> ref -> "ALPHABETICAL".equals(field) ? str(ref, "name") : str(ref, "date"));
                    if (order == null && "DESC".equals(env.getArgument("direction"))) {
                        Collections.reverse(refs);
                    }
                    return conn(refs, env, ref -> refV(r, ref, prefix));
                },
                "ref", (F) env -> {
                    String name = env.getArgument("qualifiedName");
                    boolean tag = name.startsWith("refs/tags/");
                    name = name.replaceFirst("^refs/(heads|tags)/", "");
                    return refV(r, find(list(r, tag ? "tags" : "branches"), "name", name), tag ? "refs/tags/" : "refs/heads/");
                });
        return m;
    }

    private Map<String, Object> issuesOf(Map<String, Object> r, DataFetchingEnvironment env, boolean pulls) {
        List<String> labels = env.getArgument("labels");
        Map<String, Object> filter = env.getArgument("filterBy");
        List<Object[]> found = new ArrayList<>();
        for (Map<String, Object> i : list(r, "issues")) {
            if (bool(i, "pull_request") == pulls && state(env.getArgument("states"), i)
                    && (labels == null || strings(i, "labels").containsAll(labels))
                    && (filter == null || (filter.get("createdBy") == null || filter.get("createdBy").equals(i.get("user")))
                    && (filter.get("assignee") == null || strings(i, "assignees").contains(str(filter, "assignee")))
                    && (filter.get("mentioned") == null || mentions(i, str(filter, "mentioned"))))) {
                found.add(new Object[]{r, i});
            }
        }
        return conn(sortedIssues(found, env.getArgument("orderBy")), env, x -> issueV(r, (Map<String, Object>) x[1]));
    }

    Map<String, Object> refV(Map<String, Object> r, Map<String, Object> ref, String prefix) {
        return ref == null ? null : obj("__typename", "Ref", "id", nodeId("Ref", fullName(r) + ":" + prefix + str(ref, "name")),
                "name", ref.get("name"), "prefix", prefix,
                "target", commitV(str(ref, "sha"), str(ref, "message"), str(ref, "date"), str(ref, "author")));
    }

    Map<String, Object> commitV(String sha, String message, String date, String author) {
        Map<String, Object> user = data.user(author);
        Map<String, Object> actor = obj("name", user == null ? author : user.get("name"), "email", user == null ? null : user.get("email"),
                "avatarUrl", data.avatar(author), "date", date, "user", userV(user));
        // The same actor object serves as both author and committer here; on GitHub a commit's
        // committer can differ from its author.
        return obj("__typename", "Commit", "id", nodeId("Commit", sha), "oid", sha, "abbreviatedOid", sha.substring(0, 7),
                "message", message, "messageHeadline", message.split("\n", 2)[0], "committedDate", date, "author", actor, "committer", actor);
    }

    private Map<String, Object> reactions(Map<String, Object> subject, Object id) {
        return obj("reactions", (F) env -> {
            String content = env.getArgument("content");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map.Entry<String, Object> e : map(subject, "reactions").entrySet()) {
                if (content == null || content.equals(e.getKey())) {
                    for (Object login : (List<?>) e.getValue()) {
                        all.add(obj("__typename", "Reaction", "id", nodeId("Reaction", id + ":" + e.getKey() + ":" + login),
                                "content", e.getKey(), "user", userV(data.user((String) login))));
                    }
                }
            }
            Map<String, Object> c = conn(all, env, x -> x);
            c.put("viewerHasReacted", all.stream().anyMatch(x -> login(env).equals(str((Map<String, Object>) x.get("user"), "login"))));
            return c;
        });
    }

    Map<String, Object> issueV(Map<String, Object> r, Map<String, Object> i) {
        boolean pull = bool(i, "pull_request");
        String type = pull ? "PullRequest" : "Issue";
        long id = data.issueId(r, i);
        String author = str(i, "user");
        Map<String, Object> m = obj("__typename", type, "id", nodeId(type, id), "databaseId", id, "number", num(i, "number"),
                "title", i.get("title"), "body", i.get("body"), "bodyHTML", markdown(str(i, "body")),
                "url", data.base + fullName(r) + (pull ? "/pull/" : "/issues/") + num(i, "number"),
                "createdAt", i.get("created_at"), "updatedAt", i.get("updated_at"), "closedAt", i.get("closed_at"),
                "closed", "closed".equals(i.get("state")), "merged", bool(i, "merged"), "mergedAt", i.get("merged_at"), "locked", bool(i, "locked"),
                "state", str(i, "state").toUpperCase(), "author", accountV(data.account(author)), "repository", repoV(r),
                "baseRefName", i.get("base"), "headRefName", i.get("head"),
                "viewerDidAuthor", (F) env -> author.equals(login(env)),
                "labels", (F) env -> conn(strings(i, "labels"), env, name -> labelV(r, name)),
                "assignees", (F) env -> conn(data.usersOf(strings(i, "assignees")), env, this::userV),
                "comments", (F) env -> conn(list(i, "comments"), env, c -> commentV(r, i, c)),
                "timelineItems", (F) env -> {
                    List<Object[]> items = new ArrayList<>();
                    for (Map<String, Object> c : list(i, "comments")) {
                        items.add(new Object[]{str(c, "created_at"), commentV(r, i, c)});
                    }
                    List<Map<String, Object>> timeline = list(i, "timeline");
                    for (int n = 0; n < timeline.size(); n++) {
                        items.add(new Object[]{str(timeline.get(n), "created_at"), timelineV(r, i, n, timeline.get(n))});
                    }
                    items.sort(Comparator.comparing(x -> (String) x[0]));
                    return conn(items, env, x -> x[1]);
                });
        m.putAll(reactions(i, id));
        return m;
    }

    Map<String, Object> labelV(Map<String, Object> r, String name) {
        Map<String, Object> label = data.labelJson(r, name);
        return obj("id", nodeId("Label", fullName(r) + ":" + name), "name", name, "color", label.get("color"), "description", label.get("description"));
    }

    Map<String, Object> commentV(Map<String, Object> r, Map<String, Object> i, Map<String, Object> c) {
        String author = str(c, "user");
        // createdViaEmail is fixed at false in this stub, while GitHub sets it to true for
        // comments posted by replying to a notification email.
        Map<String, Object> m = obj("__typename", "IssueComment", "id", nodeId("IssueComment", num(c, "id")), "databaseId", num(c, "id"),
                "author", accountV(data.account(author)), "body", c.get("body"), "bodyHTML", markdown(str(c, "body")),
                "createdAt", c.get("created_at"), "createdViaEmail", false, "viewerDidAuthor", (F) env -> author.equals(login(env)));
        m.putAll(reactions(c, num(c, "id")));
        return m;
    }

    Map<String, Object> timelineV(Map<String, Object> r, Map<String, Object> i, int index, Map<String, Object> t) {
        String type = str(t, "type");
        String key = fullName(r) + "#" + num(i, "number") + "/" + index;
        if ("PullRequestCommit".equals(type)) {
            return obj("__typename", type, "id", nodeId(type, key),
                    "commit", commitV(str(t, "sha"), str(t, "message"), str(t, "created_at"), str(t, "author")));
        }
        return obj("__typename", type, "id", nodeId(type, key), "createdAt", t.get("created_at"),
                "actor", accountV(data.account(str(t, "actor"))), "currentTitle", t.get("current_title"),
                "previousTitle", t.get("previous_title"), "label", t.get("label") == null ? null : labelV(r, str(t, "label")),
                "milestoneTitle", t.get("milestone_title"), "lockReason", t.get("lock_reason"),
                "assignee", accountV(data.account(str(t, "assignee"))), "requestedReviewer", accountV(data.account(str(t, "reviewer"))));
    }

    // ---- search ----

    /** Words match names and texts; qualifiers: user:, org:, repo:, language:, is:open|closed|issue|pr, author:, assignee:, mentions:, in:. */
    private Object search(DataFetchingEnvironment env) {
        String query = env.getArgument("query");
        List<String> words = new ArrayList<>();
        Map<String, String> qualifiers = new HashMap<>();
        List<String> is = new ArrayList<>();
        for (String part : query.trim().split("\\s+")) {
            int colon = part.indexOf(':');
            if (colon > 0) {
                // Only open, closed, issue and pr change the results below; GitHub also accepts
                // other is: values such as merged, which this stub collects and ignores.
                if (part.startsWith("is:")) {
                    is.add(part.substring(3).toLowerCase());
                } else {
                    qualifiers.put(part.substring(0, colon).toLowerCase(), part.substring(colon + 1).toLowerCase());
                }
            } else if (!part.isEmpty()) {
                words.add(part.toLowerCase());
            }
        }
        List<Object> users = new ArrayList<>();
        List<Object> repos = new ArrayList<>();
        List<Object> issues = new ArrayList<>();
        List<Map<String, Object>> accounts = new ArrayList<>(data.users());
        accounts.addAll(data.orgs());
        for (Map<String, Object> a : accounts) {
            if (matches(words, str(a, "login"), str(a, "name")) && (!qualifiers.containsKey("type")
                    || qualifiers.get("type").equals(data.isOrg(a) ? "org" : "user"))) {
                users.add(accountV(a));
            }
        }
        for (Map<String, Object> r : data.repos()) {
            String owner = str(r, "owner").toLowerCase();
            if (matches(words, fullName(r), str(r, "description"), String.join(" ", strings(r, "topics")))
                    && (!qualifiers.containsKey("user") || qualifiers.get("user").equals(owner))
                    && (!qualifiers.containsKey("org") || qualifiers.get("org").equals(owner))
                    && (!qualifiers.containsKey("language") || qualifiers.get("language").equalsIgnoreCase(str(r, "language")))) {
                repos.add(repoV(r));
            }
            for (Map<String, Object> i : list(r, "issues")) {
                boolean pull = bool(i, "pull_request");
                if (matches(words, str(i, "title"), str(i, "body"))
                        && (!qualifiers.containsKey("repo") || qualifiers.get("repo").equalsIgnoreCase(fullName(r)))
                        && (!qualifiers.containsKey("author") || qualifiers.get("author").equalsIgnoreCase(str(i, "user")))
                        && (!qualifiers.containsKey("assignee") || strings(i, "assignees").contains(qualifiers.get("assignee")))
                        && (!qualifiers.containsKey("mentions") || mentions(i, qualifiers.get("mentions")))
                        && (!is.contains("open") || "open".equals(i.get("state"))) && (!is.contains("closed") || "closed".equals(i.get("state")))
                        && (!is.contains("issue") || !pull) && (!is.contains("pr") || pull)) {
                    issues.add(issueV(r, i));
                }
            }
        }
        String type = env.getArgument("type");
        // Results keep the order of StubData, with accounts before organizations' repositories and
        // issues in repository order; GitHub's search sorts by relevance by default.
        Map<String, Object> c = conn("USER".equals(type) ? users : "REPOSITORY".equals(type) ? repos : issues, env, x -> x);
        c.putAll(obj("userCount", users.size(), "repositoryCount", repos.size(), "issueCount", issues.size()));
        return c;
    }

    static boolean matches(List<String> words, String... texts) {
        String all = String.join(" ", Arrays.stream(texts).map(t -> t == null ? "" : t.toLowerCase()).toArray(String[]::new));
        return words.stream().allMatch(all::contains);
    }
}
