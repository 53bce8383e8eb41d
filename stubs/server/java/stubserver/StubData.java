// Stand-in GitHub server (not the app): its data, loaded from the seed file seed.json, the lookups and
// changes the routes and GraphQL resolvers make, and the REST (GitHub v3) JSON shapes built from it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubData {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** The whole data tree (JSON objects as maps, arrays as lists); changed by the server's writes. */
    public final Map<String, Object> root;
    /** The server's own URL, "http://127.0.0.1:PORT/": the base of every URL the data hands out. */
    public final String base;

    @SuppressWarnings("unchecked")
    StubData(String base) {
        this.base = base;
        try (InputStreamReader in = new InputStreamReader(
                StubData.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            root = GSON.fromJson(in, Map.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    // ---- plain map access ----

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        return (List<Map<String, Object>>) m.computeIfAbsent(key, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static List<String> strings(Map<String, Object> m, String key) {
        return (List<String>) m.computeIfAbsent(key, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Map<String, Object> m, String key) {
        return (Map<String, Object>) m.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    static String str(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v == null ? null : v.toString();
    }

    static long num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? 0 : ((Number) v).longValue();
    }

    static boolean bool(Map<String, Object> m, String key) {
        return Boolean.TRUE.equals(m.get(key));
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    // ---- lookups ----

    public List<Map<String, Object>> users() {
        return list(root, "users");
    }

    public List<Map<String, Object>> orgs() {
        return list(root, "organizations");
    }

    public List<Map<String, Object>> repos() {
        return list(root, "repositories");
    }

    public List<Map<String, Object>> events() {
        return list(root, "events");
    }

    public List<Map<String, Object>> collections() {
        return list(root, "collections");
    }

    static Map<String, Object> find(List<Map<String, Object>> items, String key, Object value) {
        for (Map<String, Object> item : items) {
            if (String.valueOf(value).equalsIgnoreCase(String.valueOf(item.get(key)))) {
                return item;
            }
        }
        return null;
    }

    public Map<String, Object> user(String login) {
        return find(users(), "login", login);
    }

    public Map<String, Object> org(String login) {
        return find(orgs(), "login", login);
    }

    /** A user or an organization. */
    public Map<String, Object> account(String login) {
        Map<String, Object> user = user(login);
        return user != null ? user : org(login);
    }

    public boolean isOrg(Map<String, Object> account) {
        return orgs().contains(account);
    }

    public Map<String, Object> userByToken(String token) {
        return token == null ? null : find(users(), "token", token);
    }

    public Map<String, Object> repo(String owner, String name) {
        for (Map<String, Object> r : repos()) {
            if (str(r, "owner").equalsIgnoreCase(owner) && str(r, "name").equalsIgnoreCase(name)) {
                return r;
            }
        }
        return null;
    }

    public Map<String, Object> repo(String fullName) {
        if (fullName == null || !fullName.contains("/")) {
            return null;
        }
        String[] parts = fullName.split("/", 2);
        return repo(parts[0], parts[1]);
    }

    static String fullName(Map<String, Object> repo) {
        return str(repo, "owner") + "/" + str(repo, "name");
    }

    public Map<String, Object> issue(Map<String, Object> repo, long number) {
        return repo == null ? null : find(list(repo, "issues"), "number", number);
    }

    public List<Map<String, Object>> reposOf(String owner) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : repos()) {
            if (str(r, "owner").equalsIgnoreCase(owner)) {
                out.add(r);
            }
        }
        return out;
    }

    public List<Map<String, Object>> followers(String login) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : users()) {
            if (strings(u, "following").contains(login)) {
                out.add(u);
            }
        }
        return out;
    }

    public List<Map<String, Object>> usersOf(List<String> logins) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String login : logins) {
            Map<String, Object> a = account(login);
            if (a != null) {
                out.add(a);
            }
        }
        return out;
    }

    public List<Map<String, Object>> reposOf(List<String> fullNames) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String name : fullNames) {
            Map<String, Object> r = repo(name);
            if (r != null) {
                out.add(r);
            }
        }
        return out;
    }

    /** Users whose list (starred / watching) holds the repository. */
    public List<Map<String, Object>> usersWith(String listKey, Map<String, Object> repo) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : users()) {
            if (strings(u, listKey).contains(fullName(repo))) {
                out.add(u);
            }
        }
        return out;
    }

    public List<Map<String, Object>> forks(Map<String, Object> repo) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : repos()) {
            if (fullName(repo).equals(r.get("parent"))) {
                out.add(r);
            }
        }
        return out;
    }

    public List<Map<String, Object>> orgsOf(String login) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orgs()) {
            if (strings(o, "members").contains(login)) {
                out.add(o);
            }
        }
        return out;
    }

    public long issueId(Map<String, Object> repo, Map<String, Object> issue) {
        // Unlike GitHub's independent issue ids, this id is the repository id times 1000 plus the
        // issue number, so repo 7, issue 12 gives 7012; issueById splits 7012 back into 7 and 12.
        return num(repo, "id") * 1000 + num(issue, "number");
    }

    /** [repo, issue, comment] of a comment id, or null. */
    public Object[] comment(long id) {
        for (Map<String, Object> r : repos()) {
            for (Map<String, Object> i : list(r, "issues")) {
                Map<String, Object> c = find(list(i, "comments"), "id", id);
                if (c != null) {
                    return new Object[]{r, i, c};
                }
            }
        }
        return null;
    }

    /** [repo, issue] of an issue id (repo id * 1000 + number), or null. */
    public Object[] issueById(long id) {
        Map<String, Object> r = find(repos(), "id", id / 1000);
        Map<String, Object> i = issue(r, id % 1000);
        return i == null ? null : new Object[]{r, i};
    }

    // ---- writes ----

    void addEvent(String type, Map<String, Object> actor, Map<String, Object> repo, Map<String, Object> payload) {
        long id = 0;
        for (Map<String, Object> e : events()) {
            id = Math.max(id, Long.parseLong(str(e, "id")));
        }
        Map<String, Object> e = obj("id", String.valueOf(id + 1), "type", type, "actor", str(actor, "login"),
                "repo", repo == null ? null : fullName(repo), "created_at", now(), "payload", payload);
        if (repo != null && org(str(repo, "owner")) != null) {
            e.put("org", str(repo, "owner"));
        }
        events().add(e);
    }

    public void setFollowing(Map<String, Object> viewer, String login, boolean follow) {
        List<String> following = strings(viewer, "following");
        following.remove(login);
        if (follow) {
            following.add(login);
            addEvent("FollowEvent", viewer, null, obj("target", login));
        }
    }

    public void setStarred(Map<String, Object> viewer, Map<String, Object> repo, boolean star) {
        List<String> starred = strings(viewer, "starred");
        starred.remove(fullName(repo));
        if (star) {
            starred.add(fullName(repo));
            addEvent("WatchEvent", viewer, repo, obj("action", "started"));
        }
    }

    public void setWatching(Map<String, Object> viewer, Map<String, Object> repo, boolean watch) {
        List<String> watching = strings(viewer, "watching");
        watching.remove(fullName(repo));
        if (watch) {
            watching.add(fullName(repo));
        }
    }

    /** GitHub keeps "ignoring" (no notifications at all) apart from watching. */
    public void setIgnoring(Map<String, Object> viewer, Map<String, Object> repo, boolean ignore) {
        List<String> ignoring = strings(viewer, "ignoring");
        ignoring.remove(fullName(repo));
        if (ignore) {
            ignoring.add(fullName(repo));
        }
    }

    public Map<String, Object> createIssue(Map<String, Object> viewer, Map<String, Object> repo, Map<String, Object> body) {
        long number = 0;
        for (Map<String, Object> i : list(repo, "issues")) {
            number = Math.max(number, num(i, "number"));
        }
        List<String> labels = names(body.get("labels"), "name");
        List<String> assignees = names(body.get("assignees"), "login");
        assignees.addAll(names(body.get("assignee") == null ? null : List.of(body.get("assignee")), "login"));
        Map<String, Object> issue = obj("number", number + 1, "title", str(body, "title"), "user", str(viewer, "login"),
                "state", "open", "created_at", now(), "updated_at", now(), "body", str(body, "body") == null ? "" : str(body, "body"),
                "labels", labels, "assignees", assignees,
                "reactions", new LinkedHashMap<>(), "comments", new ArrayList<>(), "timeline", new ArrayList<>());
        list(repo, "issues").add(issue);
        addEvent("IssuesEvent", viewer, repo, obj("action", "opened", "issue", number + 1));
        return issue;
    }

    /** Names from a list of names or of objects holding them under key (labels, users); empty for null. */
    static List<String> names(Object items, String key) {
        List<String> out = new ArrayList<>();
        if (items instanceof List) {
            for (Object item : (List<?>) items) {
                Object name = item instanceof Map ? ((Map<?, ?>) item).get(key) : item;
                if (name != null) {
                    out.add(name.toString());
                }
            }
        }
        return out;
    }

    public Map<String, Object> addComment(Map<String, Object> viewer, Map<String, Object> repo, Map<String, Object> issue, String body) {
        // Comment ids are the highest id over all repositories' issues plus one, never below
        // 800001, rather than ids GitHub hands out itself.
        long id = 800000;
        for (Map<String, Object> r : repos()) {
            for (Map<String, Object> i : list(r, "issues")) {
                for (Map<String, Object> c : list(i, "comments")) {
                    id = Math.max(id, num(c, "id"));
                }
            }
        }
        Map<String, Object> comment = obj("id", id + 1, "user", str(viewer, "login"), "created_at", now(), "body", body,
                "reactions", new LinkedHashMap<>());
        list(issue, "comments").add(comment);
        issue.put("updated_at", now());
        addEvent("IssueCommentEvent", viewer, repo, obj("action", "created", "issue", num(issue, "number"), "comment", id + 1));
        return comment;
    }

    /** Adds or removes the viewer's reaction (content e.g. THUMBS_UP) on an issue or a comment. */
    public void setReaction(Map<String, Object> viewer, Map<String, Object> subject, String content, boolean add) {
        List<String> logins = strings(map(subject, "reactions"), content);
        logins.remove(str(viewer, "login"));
        if (add) {
            logins.add(str(viewer, "login"));
        }
    }

    // ---- REST (v3) JSON ----

    String avatar(String login) {
        return base + "avatars/" + login;
    }

    Map<String, Object> accountJson(Map<String, Object> a) {
        if (a == null) {
            return null;
        }
        String login = str(a, "login");
        boolean org = isOrg(a);
        return obj("login", login, "id", num(a, "id"), "node_id", GraphQl.nodeId(org ? "Organization" : "User", num(a, "id")),
                "avatar_url", avatar(login), "gravatar_id", "", "url", base + (org ? "orgs/" : "users/") + login,
                "html_url", base + login, "type", org ? "Organization" : "User", "site_admin", false);
    }

    Map<String, Object> userJson(Map<String, Object> u) {
        Map<String, Object> m = accountJson(u);
        String login = str(u, "login");
        // updated_at repeats created_at, where GitHub reports the account's last change.
        m.putAll(obj("name", u.get("name"), "company", u.get("company"), "blog", u.get("blog"), "location", u.get("location"),
                "email", u.get("email"), "bio", u.get("bio"), "public_repos", reposOf(login).size(), "public_gists", num(u, "gists"),
                "followers", followers(login).size(), "following", strings(u, "following").size(),
                "created_at", u.get("created_at"), "updated_at", u.get("created_at")));
        return m;
    }

    Map<String, Object> orgJson(Map<String, Object> o) {
        Map<String, Object> m = accountJson(o);
        m.putAll(obj("name", o.get("name"), "description", o.get("description"), "company", null, "blog", o.get("blog"),
                "location", o.get("location"), "email", o.get("email"), "public_repos", reposOf(str(o, "login")).size(),
                "followers", followers(str(o, "login")).size(), "following", strings(o, "following").size(),
                "created_at", o.get("created_at"), "updated_at", o.get("created_at")));
        return m;
    }

    Map<String, Object> repoJson(Map<String, Object> r) {
        String full = fullName(r);
        int stars = usersWith("starred", r).size();
        int watchers = usersWith("watching", r).size();
        int forks = forks(r).size();
        long openIssues = list(r, "issues").stream().filter(i -> "open".equals(i.get("state"))).count();
        Map<String, Object> license = (Map<String, Object>) r.get("license");
        Map<String, Object> m = obj("id", num(r, "id"), "node_id", GraphQl.nodeId("Repository", num(r, "id")), "name", r.get("name"),
                "full_name", full, "private", bool(r, "private"), "owner", accountJson(account(str(r, "owner"))),
                "html_url", base + full, "description", r.get("description"), "fork", bool(r, "fork"), "url", base + "repos/" + full,
                "created_at", r.get("created_at"), "updated_at", r.get("updated_at"), "pushed_at", r.get("pushed_at"),
                "homepage", r.get("homepage"), "size", num(r, "disk_usage"), "stargazers_count", stars, "watchers_count", stars,
                "subscribers_count", watchers, "language", r.get("language"), "has_issues", bool(r, "has_issues"),
                "has_wiki", bool(r, "has_wiki"), "forks_count", forks, "archived", bool(r, "archived"),
                "open_issues_count", openIssues, "license", license == null ? null
                        : obj("key", license.get("key"), "name", license.get("name"), "spdx_id", license.get("spdx_id")),
                "topics", r.get("topics"), "forks", forks, "open_issues", openIssues, "watchers", stars,
                "default_branch", r.get("default_branch"));
        if (r.get("parent") != null) {
            m.put("parent", repoJson(repo(str(r, "parent"))));
        }
        return m;
    }

    Map<String, Object> labelJson(Map<String, Object> repo, String name) {
        Map<String, Object> l = find(list(repo, "labels"), "name", name);
        String color = l == null ? "ededed" : str(l, "color");
        // Unlike GitHub, the label id is the absolute hash of the full repository name joined with
        // the label name, and "default" is always false, even for labels GitHub creates with a
        // repository. A label missing from the repository's list still comes back, colored
        // "ededed" and with a null description.
        return obj("id", Math.abs((fullName(repo) + name).hashCode()), "name", name, "color", color,
                "description", l == null ? null : l.get("description"), "default", false);
    }

    Map<String, Object> issueJson(Map<String, Object> repo, Map<String, Object> i) {
        String full = fullName(repo);
        boolean pull = bool(i, "pull_request");
        List<Object> labels = new ArrayList<>();
        for (String name : strings(i, "labels")) {
            labels.add(labelJson(repo, name));
        }
        List<Object> assignees = new ArrayList<>();
        for (Map<String, Object> a : usersOf(strings(i, "assignees"))) {
            assignees.add(accountJson(a));
        }
        String html = base + full + (pull ? "/pull/" : "/issues/") + num(i, "number");
        Map<String, Object> m = obj("id", issueId(repo, i), "node_id", GraphQl.nodeId(pull ? "PullRequest" : "Issue", issueId(repo, i)),
                "url", base + "repos/" + full + "/issues/" + num(i, "number"), "repository_url", base + "repos/" + full,
                "html_url", html, "number", num(i, "number"), "title", i.get("title"), "user", accountJson(account(str(i, "user"))),
                "labels", labels, "state", i.get("state"), "locked", bool(i, "locked"), "assignee", assignees.isEmpty() ? null : assignees.get(0),
                "assignees", assignees, "comments", list(i, "comments").size(), "created_at", i.get("created_at"),
                "updated_at", i.get("updated_at"), "closed_at", i.get("closed_at"), "body", i.get("body"));
        if (pull) {
            m.put("pull_request", obj("url", base + "repos/" + full + "/pulls/" + num(i, "number"), "html_url", html));
        }
        return m;
    }

    Map<String, Object> commentJson(Map<String, Object> repo, Map<String, Object> i, Map<String, Object> c) {
        String full = fullName(repo);
        // updated_at repeats created_at, so an edited comment still shows its creation time,
        // unlike GitHub.
        return obj("id", num(c, "id"), "node_id", GraphQl.nodeId("IssueComment", num(c, "id")),
                "url", base + "repos/" + full + "/issues/comments/" + num(c, "id"),
                "html_url", base + full + "/issues/" + num(i, "number") + "#issuecomment-" + num(c, "id"),
                "issue_url", base + "repos/" + full + "/issues/" + num(i, "number"), "user", accountJson(account(str(c, "user"))),
                "created_at", c.get("created_at"), "updated_at", c.get("created_at"), "body", c.get("body"));
    }

    Map<String, Object> releaseJson(Map<String, Object> repo, Map<String, Object> rel) {
        String full = fullName(repo);
        List<Object> assets = new ArrayList<>();
        for (Map<String, Object> a : list(rel, "assets")) {
            // Every asset reports state "uploaded", download_count 0 and the release's created_at
            // for both times, in place of GitHub's real values.
            assets.add(obj("id", num(a, "id"), "name", a.get("name"), "content_type", a.get("content_type"), "size", num(a, "size"),
                    "state", "uploaded", "download_count", 0, "created_at", rel.get("created_at"), "updated_at", rel.get("created_at"),
                    "browser_download_url", base + full + "/releases/download/" + str(rel, "tag_name") + "/" + str(a, "name")));
        }
        return obj("id", num(rel, "id"), "node_id", GraphQl.nodeId("Release", num(rel, "id")), "tag_name", rel.get("tag_name"),
                "target_commitish", repo.get("default_branch"), "name", rel.get("name"), "body", rel.get("body"),
                "draft", bool(rel, "draft"), "prerelease", bool(rel, "prerelease"), "created_at", rel.get("created_at"),
                "published_at", rel.get("published_at"), "author", accountJson(account(str(rel, "author"))),
                "html_url", base + full + "/releases/tag/" + str(rel, "tag_name"), "url", base + "repos/" + full + "/releases/" + num(rel, "id"),
                "tarball_url", base + "repos/" + full + "/tarball/" + str(rel, "tag_name"),
                "zipball_url", base + "repos/" + full + "/zipball/" + str(rel, "tag_name"), "assets", assets);
    }

    /** An event with its payload's references (issue number, comment id, repo, release tag) filled in. */
    Map<String, Object> eventJson(Map<String, Object> e) {
        Map<String, Object> actor = account(str(e, "actor"));
        Map<String, Object> repo = repo(str(e, "repo"));
        Map<String, Object> a = accountJson(actor);
        a.put("display_login", str(actor, "login"));
        Map<String, Object> payload = new LinkedHashMap<>(map(e, "payload"));
        if (repo != null) {
            Map<String, Object> issue = payload.get("issue") instanceof Number ? issue(repo, num(payload, "issue")) : null;
            if (issue != null) {
                payload.put("issue", issueJson(repo, issue));
                if (payload.get("comment") instanceof Number) {
                    Map<String, Object> c = find(list(issue, "comments"), "id", payload.get("comment"));
                    payload.put("comment", c == null ? null : commentJson(repo, issue, c));
                }
            }
            if (payload.get("pull_request") instanceof Number) {
                Map<String, Object> pull = issue(repo, num(payload, "pull_request"));
                payload.put("pull_request", pull == null ? null : issueJson(repo, pull));
            }
            if (payload.get("release") instanceof String) {
                Map<String, Object> rel = find(list(repo, "releases"), "tag_name", payload.get("release"));
                payload.put("release", rel == null ? null : releaseJson(repo, rel));
            }
        }
        if (payload.get("forkee") instanceof String) {
            Map<String, Object> fork = repo(str(payload, "forkee"));
            payload.put("forkee", fork == null ? null : repoJson(fork));
        }
        if (payload.get("target") instanceof String) {
            Map<String, Object> target = user(str(payload, "target"));
            payload.put("target", target == null ? null : userJson(target));
        }
        // "public" is always true, whatever the repository's "private" flag says.
        Map<String, Object> m = obj("id", e.get("id"), "type", e.get("type"), "actor", a,
                "repo", repo == null ? null : obj("id", num(repo, "id"), "name", fullName(repo), "url", base + "repos/" + fullName(repo)),
                "payload", payload, "public", true, "created_at", e.get("created_at"));
        if (e.get("org") != null) {
            m.put("org", accountJson(org(str(e, "org"))));
        }
        return m;
    }

    // ---- files ----

    /** The files of a branch or tag: its own "files", else the repository's (the default branch's); null for an unknown ref. */
    static Map<String, Object> tree(Map<String, Object> repo, String ref) {
        Map<String, Object> r = find(list(repo, "branches"), "name", ref);
        r = r != null ? r : find(list(repo, "tags"), "name", ref);
        return r == null ? null : map(r.containsKey("files") ? r : repo, "files");
    }

    /** The file entry at path on ref: a String (text), {"base64"} (binary) or {"submodule", "sha"}; null if none. */
    static Object file(Map<String, Object> repo, String path, String ref) {
        Map<String, Object> tree = tree(repo, ref);
        return tree == null ? null : tree.get(path);
    }

    static byte[] bytes(Object file) {
        if (file instanceof String) {
            return ((String) file).getBytes(StandardCharsets.UTF_8);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> m = (Map<String, Object>) file;
        return m.containsKey("base64") ? Base64.getDecoder().decode(str(m, "base64")) : new byte[0];
    }

    /** Git's blob id of the bytes. */
    static String sha(byte[] content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(("blob " + content.length + "\0").getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest(content)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Map<String, Object> contentJson(Map<String, Object> repo, String path, String type, String ref, boolean withContent) {
        String full = fullName(repo);
        Object file = file(repo, path, ref);
        byte[] content = "file".equals(type) ? bytes(file) : new byte[0];
        // For a directory the sha is the blob hash of its path's bytes, not the git tree id GitHub
        // gives, so a git_url built from it names no real tree.
        String sha = "submodule".equals(type) ? str((Map<String, Object>) file, "sha") : sha("dir".equals(type) ? path.getBytes() : content);
        String name = path.substring(path.lastIndexOf('/') + 1);
        String url = base + "repos/" + full + "/contents/" + path + "?ref=" + ref;
        String html = base + full + ("dir".equals(type) ? "/tree/" : "/blob/") + ref + "/" + path;
        Map<String, Object> m = obj("type", type, "name", name, "path", path, "sha", sha, "size", content.length, "url", url,
                "html_url", html, "git_url", base + "repos/" + full + "/git/" + ("dir".equals(type) ? "trees/" : "blobs/") + sha,
                "download_url", "file".equals(type) ? base + full + "/raw/" + ref + "/" + path : null,
                "_links", obj("self", url, "git", base + "repos/" + full + "/git/blobs/" + sha, "html", html));
        if ("submodule".equals(type)) {
            m.put("submodule_git_url", str((Map<String, Object>) file, "submodule"));
        }
        if (withContent && "file".equals(type)) {
            m.put("encoding", "base64");
            m.put("content", Base64.getMimeEncoder(60, "\n".getBytes()).encodeToString(content) + "\n");
        }
        return m;
    }

    static String type(Object file) {
        return file instanceof Map && ((Map<?, ?>) file).containsKey("submodule") ? "submodule" : "file";
    }

    /** The contents API answer for path on ref: a file object, or a directory's entries; null if nothing is there or the ref is unknown. */
    Object contents(Map<String, Object> repo, String path, String ref) {
        Map<String, Object> tree = tree(repo, ref);
        if (tree == null) {
            return null;
        }
        Object file = tree.get(path);
        if (file != null) {
            return contentJson(repo, path, type(file), ref, true);
        }
        String prefix = path.isEmpty() ? "" : path + "/";
        TreeMap<String, String> children = new TreeMap<>();
        for (Map.Entry<String, Object> e : tree.entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                String rest = e.getKey().substring(prefix.length());
                int slash = rest.indexOf('/');
                children.put(prefix + (slash < 0 ? rest : rest.substring(0, slash)), slash < 0 ? type(e.getValue()) : "dir");
            }
        }
        if (children.isEmpty()) {
            return null;
        }
        List<Object> out = new ArrayList<>();
        children.forEach((p, t) -> out.add(contentJson(repo, p, t, ref, false)));
        return out;
    }

    // ---- markdown (the small part of GitHub's rendering the data uses) ----

    static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String inline(String s) {
        s = html(s);
        s = s.replaceAll("`([^`]+)`", "<code>$1</code>");
        s = s.replaceAll("!\\[([^\\]]*)\\]\\(([^)]+)\\)", "<img src=\"$2\" alt=\"$1\">");
        s = s.replaceAll("\\[([^\\]]+)\\]\\(([^)]+)\\)", "<a href=\"$2\">$1</a>");
        s = s.replaceAll("\\*\\*([^*]+)\\*\\*", "<strong>$1</strong>");
        s = s.replaceAll("\\*([^*]+)\\*", "<em>$1</em>");
        // Mentions link to "/login", a path relative to the page rather than a full address on the
        // server.
        return s.replaceAll("(^|\\s)@([A-Za-z0-9-]+)", "$1<a class=\"user-mention\" href=\"/$2\">@$2</a>");
    }

    /**
     * GitHub renders far more markdown than this handles. Only ATX headings, "- " or "* " bullet
     * items, fenced code blocks, paragraphs split at blank lines, and the inline forms in inline()
     * are converted. Numbered lists, quotes and tables stay plain paragraph text.
     */
    static String markdown(String text) {
        StringBuilder out = new StringBuilder();
        StringBuilder para = new StringBuilder();
        boolean inList = false;
        String[] lines = (text == null ? "" : text).split("\n", -1);
        for (int n = 0; n < lines.length; n++) {
            String line = lines[n];
            Matcher heading = Pattern.compile("^(#{1,6})\\s+(.*)").matcher(line);
            boolean item = line.startsWith("- ") || line.startsWith("* ");
            if (para.length() > 0 && (line.isBlank() || heading.find() || item || line.startsWith("```"))) {
                out.append("<p>").append(para.toString().trim()).append("</p>\n");
                para.setLength(0);
            }
            if (inList && !item) {
                out.append("</ul>\n");
                inList = false;
            }
            heading.reset();
            if (line.startsWith("```")) {
                String lang = line.substring(3).trim();
                StringBuilder code = new StringBuilder();
                while (++n < lines.length && !lines[n].startsWith("```")) {
                    code.append(html(lines[n])).append('\n');
                }
                out.append("<pre><code").append(lang.isEmpty() ? "" : " class=\"language-" + lang + "\"").append(">")
                        .append(code).append("</code></pre>\n");
            } else if (heading.find()) {
                int level = heading.group(1).length();
                out.append("<h").append(level).append(">").append(inline(heading.group(2))).append("</h").append(level).append(">\n");
            } else if (item) {
                if (!inList) {
                    out.append("<ul>\n");
                    inList = true;
                }
                out.append("<li>").append(inline(line.substring(2))).append("</li>\n");
            } else if (!line.isBlank()) {
                para.append(inline(line)).append('\n');
            }
        }
        if (para.length() > 0) {
            out.append("<p>").append(para.toString().trim()).append("</p>\n");
        }
        if (inList) {
            out.append("</ul>\n");
        }
        return out.toString();
    }
}
