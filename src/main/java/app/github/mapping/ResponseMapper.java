/*
 * Turns one input into one output through a single apply method that serves both the androidx and
 * RxJava Function interfaces. The int id chosen at construction selects a branch of the switch.
 * Branches run SQLite calls, read a response body as text or as a sorted repo list, or unwrap
 * nested GraphQL query data and throw when a level is missing. Others fetch a web page for its
 * og:image URL or check the success of a Response or ApiResult. Every exception, checked ones
 * included, leaves apply unwrapped through sneakyThrow.
 */
package app.github.mapping;

import androidx.arch.core.util.Function;
import com.google.gson.Gson;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;
import retrofit2.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import kotlin.collections.CollectionsKt;

import api.ApiResult;
import app.core2.RepoTypeComparator;
import app.core2.ReposTypeToken;
import app.graphql.ListFollowersQuery;
import app.graphql.ListOrganizationPeopleQuery;
import app.graphql.ListRepoBranchesQuery;
import app.graphql.ListRepoPullRequestCommentQuery;
import app.graphql.RepoIssuesQuery;
import app.graphql.SearchQuery;
import app.graphql.StarredReposQuery;
import app.graphql.UserQuery;


import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

/**
 * One apply(Object) body satisfies both interfaces because both declare the same erased signature,
 * so every constant below can be passed to androidx or RxJava operators alike.
 */
public final class ResponseMapper implements Function, io.reactivex.functions.Function {
    /**
     * Each constant is a shared stateless instance that only fixes id. The switch has no case for
     * 2 or 15, so FALLBACK and WRAP_RESULT both run the default branch.
     */
    public static final ResponseMapper CHECK_SUCCESS = new ResponseMapper(6);
    public static final ResponseMapper EXTRACT_FIRST = new ResponseMapper(0);
    public static final ResponseMapper EXTRACT_SECOND = new ResponseMapper(1);
    public static final ResponseMapper FALLBACK = new ResponseMapper(2);
    public static final ResponseMapper FETCH_DOCUMENT = new ResponseMapper(14);
    public static final ResponseMapper FIELD_VALUE = new ResponseMapper(11);
    public static final ResponseMapper JSON_LIST_BODY = new ResponseMapper(4);
    public static final ResponseMapper ORGANIZATION_FROM_RESULT = new ResponseMapper(13);
    public static final ResponseMapper PULL_REQUEST_FROM_RESULT = new ResponseMapper(8);
    public static final ResponseMapper REPO_FROM_DATA = new ResponseMapper(12);
    public static final ResponseMapper REPO_FROM_RESULT = new ResponseMapper(5);
    public static final ResponseMapper STRING_BODY = new ResponseMapper(3);
    public static final ResponseMapper USER_FROM_DATA = new ResponseMapper(9);
    public static final ResponseMapper USER_OR_FAIL = new ResponseMapper(10);
    public static final ResponseMapper USER_FROM_RESULT = new ResponseMapper(7);
    public static final ResponseMapper WRAP_RESULT = new ResponseMapper(15);
    /**
     * Selects the switch branch in apply. Any value without a case of its own, such as 2, 15 or a
     * negative number, gets the ApiResult handling in default.
     */
    public final int id;

    public ResponseMapper(int i) {
        id = i;
    }

    @Override
    public Object apply(Object obj) {
        // The catch wraps the whole switch so that IOException from body.string(), the Gson read
        // or the Jsoup fetch escapes as itself instead of being wrapped or declared.
        try {
            switch (id) {
                case 0:
                    // The boolean result is boxed. The input must already be a
                    // SupportSQLiteDatabase or the cast throws ClassCastException.
                    return ((androidx.sqlite.db.SupportSQLiteDatabase) obj).inTransaction();
                case 1:
                    // Returns the boxed long that executeInsert gives back for the statement.
                    return ((androidx.sqlite.db.SupportSQLiteStatement) obj).executeInsert();
                case 3:
                    {
                        ResponseBody body = (ResponseBody) obj;
                        Intrinsics.checkNotNullParameter(body, "it");
                        // string() reads the whole remaining body into memory in one call.
                        return body.string();
                    }
                case 4:
                    {
                        ResponseBody body = (ResponseBody) obj;
                        Intrinsics.checkNotNullParameter(body, "body");
                        // Parses straight from the body's character stream into the collection
                        // type that ReposTypeToken describes, without first buffering the body as
                        // a String.
                        Object repos = new Gson().fromJson(body.charStream(), new ReposTypeToken().getType());
                        // Gson returns null when the stream holds no JSON at all, so an empty body
                        // fails here instead of reaching the sort.
                        Intrinsics.checkNotNullExpressionValue(repos, "Gson().fromJson<List<Rep\u2026{}.type\n                )");
                        // sortedWith returns a new list ordered by RepoTypeComparator. The parsed
                        // list itself is not reordered.
                        return CollectionsKt.sortedWith((Iterable) repos, new RepoTypeComparator<>());
                    }
                case 5:
                    {
                        RepoIssuesQuery.Data data = (RepoIssuesQuery.Data) obj;
                        Intrinsics.checkNotNullParameter(data, "it");
                        RepoIssuesQuery.Repository repository = data.repository;
                        RepoIssuesQuery.Issues issues;
                        // A null repository and a null issues field both end in the same "repo not
                        // found" error, so callers cannot tell the two apart.
                        if (repository == null) {
                            issues = null;
                        } else {
                            issues = repository.issues;
                        }
                        if (issues == null) {
                            throw new RuntimeException("repo not found");
                        }
                        return issues;
                    }
                case 6:
                    {
                        Response response = (Response) obj;
                        Intrinsics.checkNotNullParameter(response, "it");
                        // Any status outside 200 to 299 becomes an HttpException that carries the
                        // response, so the caller still sees its code and error body.
                        if (!response.isSuccessful()) {
                            throw new HttpException(response);
                        }
                        // On success only the fact of success matters, so a fresh placeholder
                        // Object is returned and the response is discarded.
                        return new Object();
                    }
                case 7:
                    {
                        StarredReposQuery.Data data = (StarredReposQuery.Data) obj;
                        Intrinsics.checkNotNullParameter(data, "it");
                        StarredReposQuery.User user = data.user;
                        StarredReposQuery.StarredRepositories starredRepositories;
                        // Same two-step unwrap as the repo cases: data.user, then its
                        // starredRepositories, with one error for either level missing.
                        if (user == null) {
                            starredRepositories = null;
                        } else {
                            starredRepositories = user.starredRepositories;
                        }
                        if (starredRepositories == null) {
                            throw new RuntimeException("user not found");
                        }
                        return starredRepositories;
                    }
                case 8:
                    {
                        ListRepoPullRequestCommentQuery.Data data = (ListRepoPullRequestCommentQuery.Data) obj;
                        Intrinsics.checkNotNullParameter(data, "it");
                        ListRepoPullRequestCommentQuery.Repository repository = data.repository;
                        ListRepoPullRequestCommentQuery.PullRequest pullRequest;
                        if (repository == null) {
                            pullRequest = null;
                        } else {
                            pullRequest = repository.pullRequest;
                        }
                        // An absent repository and an absent pull request both surface as "pull
                        // request not found".
                        if (pullRequest == null) {
                            throw new RuntimeException("pull request not found");
                        }
                        return pullRequest;
                    }
                case 9:
                    {
                        ListFollowersQuery.Data data = (ListFollowersQuery.Data) obj;
                        Intrinsics.checkNotNullParameter(data, "it");
                        ListFollowersQuery.User user = data.user;
                        ListFollowersQuery.Followers followers;
                        if (user == null) {
                            followers = null;
                        } else {
                            followers = user.followers;
                        }
                        if (followers == null) {
                            throw new RuntimeException("user not found");
                        }
                        return followers;
                    }
                case 10:
                    {
                        UserQuery.Data data = (UserQuery.Data) obj;
                        Intrinsics.checkNotNullParameter(data, "it");
                        UserQuery.UserDetails user = data.user;
                        // Only one level to check here. A user that is present is returned whole.
                        if (user == null) {
                            throw new RuntimeException("user not found");
                        }
                        return user;
                    }
                case 11:
                    {
                        SearchQuery.Data data = (SearchQuery.Data) obj;
                        Intrinsics.checkNotNullParameter(data, "it");
                        // Unlike the other query branches this one has no null check, so a null
                        // search value is passed on as it is.
                        return data.search;
                    }
                case 12:
                    {
                        ListRepoBranchesQuery.Data data = (ListRepoBranchesQuery.Data) obj;
                        Intrinsics.checkNotNullParameter(data, "it");
                        ListRepoBranchesQuery.Repository repository = data.repository;
                        ListRepoBranchesQuery.Refs refs;
                        if (repository == null) {
                            refs = null;
                        } else {
                            refs = repository.refs;
                        }
                        if (refs == null) {
                            throw new RuntimeException("repo not found");
                        }
                        return refs;
                    }
                case 13:
                    {
                        ListOrganizationPeopleQuery.Data data = (ListOrganizationPeopleQuery.Data) obj;
                        Intrinsics.checkNotNullParameter(data, "it");
                        ListOrganizationPeopleQuery.Organization organization = data.organization;
                        ListOrganizationPeopleQuery.MembersWithRole membersWithRole;
                        if (organization == null) {
                            membersWithRole = null;
                        } else {
                            membersWithRole = organization.membersWithRole;
                        }
                        if (membersWithRole == null) {
                            // A missing organization and a missing membersWithRole field both
                            // raise "organization not found".
                            throw new RuntimeException("organization not found");
                        }
                        return membersWithRole;
                    }
                case 14:
                    {
                        String url = (String) obj;
                        Intrinsics.checkNotNullParameter(url, "url");
                        String imageUrl = "";
                        // Blocking network fetch and HTML parse. Any connection or HTTP failure
                        // escapes as IOException through the catch below.
                        Document document = Jsoup.connect(url).get();
                        // Find the og:image meta tag in the document head.
                        Iterator<Element> iterator = document.head().children().iterator();
                        Object next;
                        Object found;
                        // Scans head children in order and stops at the first with
                        // property="og:image". If none matches, found ends up null.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = next = iterator.next();
                        } while (!Intrinsics.areEqual(((Element) next).attr("property"), "og:image"));
                        Element ogImage = (Element) found;
                        if (ogImage != null) {
                            String content = ogImage.attr("content");
                            // Jsoup's attr returns an empty string rather than null for a missing
                            // attribute, so a tag without content leaves imageUrl as "".
                            if (content != null) {
                                imageUrl = content;
                            }
                        }
                        // Example: head children [meta charset, meta property=og:image content=X]
                        // give Pair(url, X). A page with no such tag gives Pair(url, "").
                        return new Pair<>(url, imageUrl);
                    }
                default:
                    {
                        ApiResult result = (ApiResult) obj;
                        Intrinsics.checkNotNullParameter(result, "it");
                        Single single;
                        // Returns a Single rather than a plain value, so success and failure both
                        // travel as stream events instead of exceptions thrown from apply.
                        if (result.isSucceed()) {
                            Object value = new Object();
                            single = new SingleJust<>(value);
                        } else {
                            String msg = result.getMsg();
                            // The failure message comes straight from the ApiResult, and a null
                            // msg simply yields an exception without one.
                            single = Single.error(new IllegalArgumentException(msg));
                        }
                        return single;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the mapping functions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing. At the call site T is inferred as
        // RuntimeException, so the compiler asks for no throws clause, and the method never
        // returns normally.
        throw (T) thrown;
    }
}
