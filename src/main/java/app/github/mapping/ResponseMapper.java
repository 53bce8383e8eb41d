package app.github.mapping;

import androidx.fragment.app.k0_2;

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

import com.google.android.material.chip.ChipGroup;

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

import lc.h0_2;

/**
 * One class serves every mapping, chosen by id in apply. FALLBACK (id 2) and WRAP_RESULT (id 15)
 * have no case of their own and both take the default branch.
 */
public final class ResponseMapper implements n.a_2, ChipGroup.d_2, d8.d_2 {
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
    public final int id;

    public ResponseMapper(int i) {
        id = i;
    }

    /**
     * Each case casts obj to the type its id expects, so a mismatched input fails with
     * ClassCastException. Any throwable, checked ones included, leaves through sneakyThrow
     * unchanged.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (id) {
                case 0:
                    return ((i1.a_2) obj).g0();
                case 1:
                    return ((i1.e_2) obj).M0();
                case 3:
                    {
                        h0_2 body = (h0_2) obj;
                        b3.a_2.g(body, "it");
                        return body.string();
                    }
                case 4:
                    {
                        h0_2 body = (h0_2) obj;
                        b3.a_2.g(body, "body");
                        Object repos = new a7.j_2().d(body.charStream(), new ReposTypeToken().b);
                        b3.a_2.f(repos, "Gson().fromJson<List<Rep\u2026{}.type\n                )");
                        return u8.k_2.H((Iterable) repos, new RepoTypeComparator<>());
                    }
                // A missing repository and missing issues both end up as the same "repo not found"
                // RuntimeException, so callers cannot tell them apart. Cases 7, 8, 9, 12 and 13
                // follow the same pattern.
                case 5:
                    {
                        RepoIssuesQuery.Data data = (RepoIssuesQuery.Data) obj;
                        b3.a_2.g(data, "it");
                        RepoIssuesQuery.Repository repository = data.repository;
                        RepoIssuesQuery.Issues issues;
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
                        // Failure throws zd.i_2 built from the response itself. Success yields a
                        // new Object that carries nothing from the response.
                        zd.a0_2 response = (zd.a0_2) obj;
                        b3.a_2.g(response, "it");
                        if (!response.a()) {
                            throw new zd.i_2(response);
                        }
                        return new Object();
                    }
                case 7:
                    {
                        StarredReposQuery.Data data = (StarredReposQuery.Data) obj;
                        b3.a_2.g(data, "it");
                        StarredReposQuery.User user = data.user;
                        StarredReposQuery.StarredRepositories starredRepositories;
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
                        b3.a_2.g(data, "it");
                        ListRepoPullRequestCommentQuery.Repository repository = data.repository;
                        ListRepoPullRequestCommentQuery.PullRequest pullRequest;
                        if (repository == null) {
                            pullRequest = null;
                        } else {
                            pullRequest = repository.pullRequest;
                        }
                        if (pullRequest == null) {
                            throw new RuntimeException("pull request not found");
                        }
                        return pullRequest;
                    }
                case 9:
                    {
                        ListFollowersQuery.Data data = (ListFollowersQuery.Data) obj;
                        b3.a_2.g(data, "it");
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
                        b3.a_2.g(data, "it");
                        UserQuery.User user = data.user;
                        if (user == null) {
                            throw new RuntimeException("user not found");
                        }
                        return user;
                    }
                // Unlike the other query cases, search is returned without a null check.
                case 11:
                    {
                        SearchQuery.Data data = (SearchQuery.Data) obj;
                        b3.a_2.g(data, "it");
                        return data.search;
                    }
                case 12:
                    {
                        ListRepoBranchesQuery.Data data = (ListRepoBranchesQuery.Data) obj;
                        b3.a_2.g(data, "it");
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
                        b3.a_2.g(data, "it");
                        ListOrganizationPeopleQuery.Organization organization = data.organization;
                        ListOrganizationPeopleQuery.MembersWithRole membersWithRole;
                        if (organization == null) {
                            membersWithRole = null;
                        } else {
                            membersWithRole = organization.membersWithRole;
                        }
                        if (membersWithRole == null) {
                            throw new RuntimeException("organization not found");
                        }
                        return membersWithRole;
                    }
                // GETs url, parses the body, and returns url paired with the og:image content. The
                // image is the empty string when absent.
                case 14:
                    {
                        String url = (String) obj;
                        b3.a_2.g(url, "url");
                        md.c_2.c_3 request = new md.c_2.c_3();
                        new md.c_2.d_2();
                        u8.f_2.A(url, "Must supply a valid URL");
                        String normalizedUrl;
                        // If normalizing fails for any reason the raw string is used, so a
                        // malformed URL surfaces below as IllegalArgumentException.
                        try {
                            normalizedUrl = md.c_2.a(new URL(url)).toExternalForm();
                        } catch (Exception e2) {
                            normalizedUrl = url;
                        }
                        try {
                            request.h(new URL(normalizedUrl));
                        } catch (MalformedURLException e2) {
                            String message = "Malformed URL: " + url;
                            throw new IllegalArgumentException(message, e2);
                        }
                        ld.c_2 method = ld.c_2.GET;
                        u8.f_2.C(method, "Method must not be null");
                        request.b = method;
                        md.c_2.d_2 response = md.c_2.d_2.i(request, null);
                        u8.f_2.v(response.j,
                                "Request must be executed (with .execute(), .get(), or .post() before parsing response");
                        // A body already held in memory is replayed from its bytes and marked
                        // unread, which lets the check below pass.
                        if (response.e != null) {
                            byte[] bytes = response.e.array();
                            response.f = new ByteArrayInputStream(bytes);
                            response.k = false;
                        }
                        u8.f_2.t(response.k, "Input stream already read and parsed, cannot re-read.");
                        InputStream bodyStream = response.f;
                        String charsetName = response.h;
                        String baseUri = response.a.toExternalForm();
                        k0_2 parser = ((md.c_2.c_3) response.m).j;
                        Pattern charsetPattern = md.b_2.a;
                        String imageUrl = "";
                        od.f_2 document;
                        if (bodyStream != null) {
                            // The mark spans the 32768-byte buffer so input can be reset to the
                            // start after the head has been sniffed.
                            nd.a_2 input = nd.a_2.a(bodyStream, 32768, 0);
                            input.mark(32768);
                            int remaining = 5119;
                            BufferedInputStream stream = nd.a_2.a(input, 32768, 5119);
                            Objects.requireNonNull(stream);
                            byte[] bytes = new byte[5119];
                            ByteArrayOutputStream headBytes = new ByteArrayOutputStream(5119);
                            // Read at most the first 5119 bytes for charset detection.
                            while (true) {
                                int read = stream.read(bytes);
                                if (read == -1) {
                                    break;
                                }
                                // The last chunk is cut to exactly remaining, so headBytes never
                                // exceeds 5119 bytes. For example, reads of 4096 then 2000 bytes
                                // keep 4096 + 1023.
                                if (read >= remaining) {
                                    headBytes.write(bytes, 0, remaining);
                                    break;
                                }
                                remaining -= read;
                                headBytes.write(bytes, 0, read);
                            }
                            ByteBuffer buffer = ByteBuffer.wrap(headBytes.toByteArray());
                            // One extra byte read after the head tells whether the whole body
                            // already fit in it (1 = fully read). reset then rewinds input for a
                            // full reparse.
                            int fullyRead = input.read() == -1 ? 1 : 0;
                            input.reset();
                            buffer.mark();
                            byte[] bom = new byte[4];
                            // Bodies under 4 bytes leave bom unfilled, so none of the BOM patterns
                            // below can match.
                            if (buffer.remaining() >= 4) {
                                buffer.get(bom);
                                buffer.rewind();
                            }
                            md.b_2.a_2 bomCharset;
                            // Bytes are signed: -2 is 0xFE, -1 is 0xFF, and -17, -69, -65 are 0xEF
                            // 0xBB 0xBF. UTF-32 is tested first because its little-endian mark FF
                            // FE 00 00 also starts with the UTF-16 mark FF FE. Only the UTF-8
                            // result is flagged for skipping its mark later.
                            if (bom[0] == 0 && bom[1] == 0 && bom[2] == -2 && bom[3] == -1
                                    || bom[0] == -1 && bom[1] == -2 && bom[2] == 0 && bom[3] == 0) {
                                bomCharset = new md.b_2.a_2("UTF-32", false);
                            } else if (bom[0] == -2 && bom[1] == -1 || bom[0] == -1 && bom[1] == -2) {
                                bomCharset = new md.b_2.a_2("UTF-16", false);
                            } else if (bom[0] == -17 && bom[1] == -69 && bom[2] == -65) {
                                bomCharset = new md.b_2.a_2("UTF-8", true);
                            } else {
                                bomCharset = null;
                            }
                            if (bomCharset != null) {
                                charsetName = bomCharset.a;
                            }
                            // With no charset from the response or a BOM, the head alone is
                            // decoded as UTF-8 to look for a declared charset.
                            if (charsetName == null) {
                                try {
                                    CharBuffer chars = Charset.forName("UTF-8").decode(buffer);
                                    if (chars.hasArray()) {
                                        char[] array = chars.array();
                                        CharArrayReader reader = new CharArrayReader(array);
                                        document = ((pd.k_2) parser.b).d(reader, baseUri, parser);
                                    } else {
                                        String text = chars.toString();
                                        document = ((pd.k_2) parser.b).d(new StringReader(text), baseUri, parser);
                                    }
                                } catch (ld.g_2 g_) {
                                    throw g_.ioException();
                                }
                                Iterator<od.h_2> iterator = document.f0("meta[http-equiv=content-type], meta[charset]")
                                        .iterator();
                                String declaredCharset = null;
                                // For each element, http-equiv content is tried before the charset
                                // attribute, and the loop stops at the first element that yields a
                                // value.
                                while (iterator.hasNext()) {
                                    od.l_2 meta = (od.h_2) iterator.next();
                                    if (meta.q("http-equiv")) {
                                        declaredCharset = md.b_2.a(meta.e("content"));
                                    }
                                    if (declaredCharset == null && meta.q("charset")) {
                                        declaredCharset = meta.e("charset");
                                    }
                                    if (declaredCharset != null) {
                                        break;
                                    }
                                }
                                // Without a meta declaration, an xml declaration on the first node
                                // is consulted, including one held inside a leading comment.
                                if (declaredCharset == null && document.j() > 0) {
                                    od.l_2 firstNode = document.i(0);
                                    od.k_2 declaration;
                                    if (firstNode instanceof od.p_2) {
                                        declaration = (od.p_2) firstNode;
                                    } else if (firstNode instanceof od.d_2) {
                                        od.d_2 comment = (od.d_2) firstNode;
                                        if (comment.K()) {
                                            declaration = comment.J();
                                        } else {
                                            declaration = null;
                                        }
                                    } else {
                                        declaration = null;
                                    }
                                    if (declaration != null && declaration.H().equalsIgnoreCase("xml")) {
                                        declaredCharset = declaration.e("encoding");
                                    }
                                }
                                String validCharset = md.b_2.c(declaredCharset);
                                // With no valid declaration or a UTF-8 one, the head parse is kept
                                // only when the whole body fit in the head; otherwise the full
                                // stream is reparsed. Any other charset forces a reparse with
                                // quotes stripped, e.g. "'ISO-8859-1'" becomes ISO-8859-1.
                                if (validCharset == null || validCharset.equalsIgnoreCase("UTF-8")) {
                                    if (fullyRead == 0) {
                                        document = null;
                                    }
                                } else {
                                    charsetName = validCharset.trim().replaceAll("[\"']", "");
                                    document = null;
                                }
                            } else {
                                // A charset from the response or BOM always means parsing the full
                                // stream with it.
                                u8.f_2.A(charsetName,
                                        "Must set charset arg to character set of file to parse. Set to null to attempt to detect from HTML");
                                document = null;
                            }
                            if (document == null) {
                                if (charsetName == null) {
                                    charsetName = "UTF-8";
                                }
                                InputStreamReader reader = new InputStreamReader(input, charsetName);
                                BufferedReader bufferedReader = new BufferedReader(reader, 32768);
                                // In UTF-8 the BOM decodes to the single character U+FEFF;
                                // skipping it keeps it out of the parsed text.
                                if (bomCharset != null && bomCharset.b) {
                                    u8.f_2.u(bufferedReader.skip(1L) == 1L);
                                }
                                try {
                                    document = ((pd.k_2) parser.b).d(bufferedReader, baseUri, parser);
                                } catch (ld.g_2 g_) {
                                    throw g_.ioException();
                                }
                                Charset charset = Charset.forName(charsetName);
                                document.j.b = charset;
                                // When the charset cannot encode, UTF-8 is stored as the output
                                // charset instead and the declaration is rewritten to match. For
                                // HTML that is the meta charset entry, for XML the leading
                                // declaration.
                                if (!charset.canEncode()) {
                                    Charset utf8 = Charset.forName("UTF-8");
                                    document.m = true;
                                    od.f_2.a_2 settings = document.j;
                                    settings.b = utf8;
                                    od.f_2.a_2.a_3 syntax = settings.g;
                                    if (syntax == od.f_2.a_2.a_3.html) {
                                        od.l_2 metaCharset = document.f0("meta[charset]").first();
                                        if (metaCharset != null) {
                                            metaCharset.f("charset", document.j.b.displayName());
                                        } else {
                                            od.h_2 head = document.k0("head", document);
                                            if (head != null) {
                                                od.l_2 newMeta = new od.h_2(pd.g_2.b("meta", (pd.f_2) od.m_2.a(head).d),
                                                        head.h(), null);
                                                head.J(newMeta);
                                                newMeta.f("charset", document.j.b.displayName());
                                            }
                                        }
                                        document.f0("meta[name=charset]").remove();
                                    } else if (syntax == od.f_2.a_2.a_3.xml) {
                                        od.l_2 firstNode = (od.l_2) document.k().get(0);
                                        if (firstNode instanceof od.p_2) {
                                            od.k_2 declaration = (od.p_2) firstNode;
                                            if (declaration.H().equals("xml")) {
                                                declaration.f("encoding", document.j.b.displayName());
                                                if (declaration.e("version") != null) {
                                                    declaration.f("version", "1.0");
                                                }
                                            } else {
                                                od.k_2 newDeclaration = new od.p_2("xml", false);
                                                newDeclaration.f("version", "1.0");
                                                newDeclaration.f("encoding", document.j.b.displayName());
                                                document.b(0, newDeclaration);
                                            }
                                        } else {
                                            od.k_2 newDeclaration = new od.p_2("xml", false);
                                            newDeclaration.f("version", "1.0");
                                            newDeclaration.f("encoding", document.j.b.displayName());
                                            document.b(0, newDeclaration);
                                        }
                                    }
                                }
                            }
                            input.close();
                        } else {
                            // A response without a body stream yields an empty document carrying
                            // only the base URI.
                            document = new od.f_2(baseUri);
                        }
                        // Records the charset actually used and marks the body consumed, so a
                        // second parse of this response fails the read check above.
                        response.h = document.j.b.name();
                        response.k = true;
                        response.j();
                        // Find the og:image meta tag in the document head.
                        Iterator<od.h_2> iterator = document.k0("head", document).N().iterator();
                        Object next;
                        Object found;
                        // found stays null when no head child has property og:image; otherwise the
                        // loop stops at the first match.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = next = iterator.next();
                        } while (!b3.a_2.b(((od.h_2) next).e("property"), "og:image"));
                        od.l_2 ogImage = (od.h_2) found;
                        if (ogImage != null) {
                            String content = ogImage.e("content");
                            if (content != null) {
                                imageUrl = content;
                            }
                        }
                        // Pairs the original url, not the normalized one, with the image URL.
                        return new t8.f_2<>(url, imageUrl);
                    }
                // Handles ids 2 and 15. Success gives k8.c_2 around a new Object, and failure
                // gives z7.n_2.c with the result's message in an IllegalArgumentException.
                default:
                    {
                        ApiResult result = (ApiResult) obj;
                        b3.a_2.g(result, "it");
                        z7.n_2 single;
                        if (result.isSucceed()) {
                            Object value = new Object();
                            single = new k8.c_2<>(value);
                        } else {
                            String msg = result.getMsg();
                            single = z7.n_2.c(new IllegalArgumentException(msg));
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
        // T erases to Throwable, so this cast is never checked and the original throwable
        // propagates as is. The declared return type only lets callers write throw; it is never
        // reached.
        throw (T) thrown;
    }
}
