/*
 * Maps values between layers with one class whose integer kind selects the conversion done in
 * apply. The conversions cover unwrapping Apollo inputs and responses, checking HTTP success,
 * pulling parts out of GraphQL query data, scraping a trending-developers HTML page, turning event
 * lists into feed entities, and translating network errors. The companion holds one shared
 * instance per kind. Because the class implements both the arch-core and RxJava Function
 * interfaces, those instances fit either library's map-style operators.
 */
package app.github.mapping

import androidx.arch.core.util.Function
import app.entity.FeedEntity
import app.entity.GitHubFeedRepo
import app.entity.GitHubFeedUser
import app.graphql.AddCommentMutation
import app.graphql.ListRepoByIdsQuery
import app.graphql.ListRepoQuery
import app.graphql.RepoIssueQuery
import app.graphql.RepoPullRequestQuery
import app.graphql.ViewerCreatedIssuesQuery
import app.model.ContributionsData
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response as ApolloResponse
import app.trending.TrendingHtml
import com.google.gson.Gson
import com.google.gson.JsonParseException
import data.collection.TrendDev
import data.collection.TrendDevRepoBean
import io.reactivex.Single
import io.reactivex.functions.Function as RxFunction
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody
import github.event.Event
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import retrofit2.HttpException
import retrofit2.Response

/**
 * Kind is not validated: every value other than 0 to 12 takes the error branch and expects a
 * Throwable input.
 */
class ResponseMapper3(val kind: Int) : Function<Any, Any>,
    RxFunction<Any, Any> {

    companion object {
        @JvmField
        val unwrapSingle = ResponseMapper3(0)

        @JvmField
        val unwrapData = ResponseMapper3(1)
        @JvmField
        val checkSuccess = ResponseMapper3(2)
        @JvmField
        val errorMapper = ResponseMapper3(13)
        @JvmField
        val issueFromData = ResponseMapper3(3)
        @JvmField
        val pullRequestFromData = ResponseMapper3(8)
        @JvmField
        val repoListFromIds = ResponseMapper3(10)
        @JvmField
        val eventsFromData = ResponseMapper3(12)
        @JvmField
        val emptyResult = ResponseMapper3(9)
        @JvmField
        val viewerIssuesFromData = ResponseMapper3(11)
        @JvmField
        val userFromData = ResponseMapper3(5)
        @JvmField
        val parseText = ResponseMapper3(6)
        @JvmField
        val parseSearchHtml = ResponseMapper3(4)
        @JvmField
        val checkHttpStatus = ResponseMapper3(7)

    }

    /**
     * Each branch casts its input to one fixed type, so a mismatched input throws
     * ClassCastException; kind 1 returns null when the response has no data.
     */
    override fun apply(obj: Any): Any? = when (kind) {
        // Throws NullPointerException when the Input holds no value.
        0 -> (obj as Input<*>).value!!
        1 -> {
            val dataWrapper = obj as ApolloResponse<*>
            dataWrapper.data
        }
        2 -> {
            val response = obj as Response<*>

            // isSuccessful covers codes 200 to 299. A failing response becomes an HttpException
            // that keeps the response, and a successful one yields a fresh placeholder object
            // rather than the body.
            val code = response.isSuccessful
            if (!code) {
                throw HttpException(response)
            } else {

                Any()
            }
        }
        3 -> {
            val data = obj as RepoIssueQuery.Data
            data.repository?.issue ?: throw RuntimeException("issue not found")
        }
        4 -> {
            val html = (obj as ResponseBody).string()
            val docment: Document = Jsoup.parse(html)
            val rt = mutableListOf<TrendDev>()
            // With no articles found, the result is an empty list.
            val headers: List<Element>? = TrendingHtml.findArticles(docment)
            if (headers != null) {
                for (element in headers) {
                    // These fixed child positions depend on one page layout; if the markup
                    // differs, jsoup's child(index) throws IndexOutOfBoundsException.
                    val h2 = element.child(2).child(0).child(0)
                    var login: String
                    var name: String
                    // With two or more children, the first is the display name and the second the
                    // login; a single child is the login, and the name stays empty.
                    if (h2.children().size > 1) {
                        name = h2.child(0).text()?.let { it.trim().toString() } ?: ""
                        login = h2.child(1).text()?.let { it.trim().toString() } ?: ""
                    } else {
                        login = h2.child(0).text()?.let { it.trim().toString() } ?: ""
                        name = ""
                    }
                    val devLo = TrendDev(login, name)
                    // jsoup returns an empty string when the image has no src attribute.
                    devLo.avatar = element.child(1).child(0).child(0).attr("src")

                    val h3 = element.child(2).child(0).child(1).child(0).child(0)
                    // An article holds a featured repository, with its name in child 1 and its
                    // description in child 2 when present. A paragraph of exactly an svg plus one
                    // other element holds an organization name. Anything else leaves both unset.
                    if (h3.tagName() == "article") {
                        val name_ = h3.child(1).text()?.let { it.trim().toString() } ?: ""
                        val kt = if (h3.children().size > 2) h3.child(2).text()?.let { it.trim().toString() } ?: "" else ""
                        devLo.repo = TrendDevRepoBean(name_, kt)
                    }else if (h3.tagName() == "p" && h3.children().size == 2 && h3.child(0).tagName() == "svg"){
                        val organization = h3.text()?.let { it.trim().toString() } ?: ""
                        devLo.organizationName = organization
                    }

                    rt.add(devLo)
                }
            }
            rt
        }
        5 -> {
            val data = obj as ListRepoQuery.Data
            data.user?.repositories ?: throw RuntimeException("user not found")
        }
        6 -> {
            val body = (obj as ResponseBody).string()
            // string() reads the whole body, which an OkHttp body allows only once.
            ContributionsData(body)
        }
        7 -> {
            val response = obj as okhttp3.Response

            val code = response.isSuccessful
            if (!code) {
                // For example, a 404 response with message "Not Found" gives "HTTP 404 Not Found".
                throw IllegalArgumentException("HTTP ${response.code} ${response.message}")
            } else {

                Any()
            }
        }
        8 -> {
            val data = obj as RepoPullRequestQuery.Data
            data.repository?.pullRequest ?: throw RuntimeException("pull request not found")
        }
        9 -> {
            // The cast only checks the mutation result type; the data itself is discarded.
            obj as AddCommentMutation.Data
            Any()
        }
        10 -> {
            val data = obj as ListRepoByIdsQuery.Data

            // Each node must be the repository variant or the cast fails; nodes whose repoItem is
            // null are dropped.
            data.nodes?.mapNotNull { (it as ListRepoByIdsQuery.AsRepositoryFragment).fragments.repoItem }
                 ?: throw RuntimeException("repo not found")
        }
        11 -> {
            val data = obj as ViewerCreatedIssuesQuery.Data

            data.viewer.issues
        }
        12 -> {
            // Unchecked cast: the element type is not verified until each event is read.
            val data = obj as ArrayList<Event>

            val array = mutableListOf<FeedEntity>()
            for (event in data) {

                    val actor = event.actor?.let {
                                        GitHubFeedUser(
                                    it.id.toString(),
                                    it.login!!,
                                    it.gravatarId!!,
                                    it.avatarUrl?.replace("//avatars.", "//avatars2.") ?: "",
                                    it.url!!,
                                    it.type,
                                )
                                            }
                    // Unlike the actor, the organization's type is always set to "Organization"
                    // rather than read from the source.
                    val gitHubFeedOrgUser = event.org?.let {
                                        GitHubFeedUser(
                                    it.id.toString(),
                                    it.login!!,
                                    it.gravatarId!!,
                                    it.avatarUrl?.replace("//avatars.", "//avatars2.") ?: "",
                                    it.url!!,
                                    "Organization"
                                )
                                            }
                    val gitHubFeedRepo = event.repo?.let { GitHubFeedRepo(it.id.toString(), it.name, it.url) }
                    // The payload is stored as a JSON string, and a missing payload is stored as
                    // "{}".
                    val payload = event.payload?.let {
                    Gson().toJson(it)
                } ?: "{}"
                    // Feed entries keep the order of the input events.
                    array.add(
                    FeedEntity(
                    event.id,
                    event.type,
                    event.isPublic,
                    payload,
                    event.createdAt,
                    actor,
                    gitHubFeedOrgUser,
                    gitHubFeedRepo
                )
                )
            }
            array
        }
        else -> {
            // A Single is returned rather than thrown, so this kind fits an
            // onErrorResumeNext-style operator. Exceptions not listed pass through unchanged.
            var error = obj as Throwable
            // For example, an UnknownHostException becomes an IOException with a network message,
            // and a ConnectException becomes an IllegalArgumentException.
            error = when (error) {
                is UnknownHostException -> IOException("Unable to connect to server. Please check the network")
                is SocketTimeoutException -> IOException("Connection to the server timed out. Please check the network")
                is ConnectException -> IllegalArgumentException("Connection to the server failed. Please check the network")
                is JsonParseException -> IllegalArgumentException("Abnormal data returned by the server")

                else -> error
            }
            Single.error<Any>(error)
        }
    }
}
