/*
 * Maps one input to one output based on an integer kind fixed at construction, and serves as an
 * AndroidX Function, an RxJava Function and an RxJava Consumer at once. The apply method switches
 * on kind: some branches inspect a SQLite database, several check a Retrofit Response, one scrapes
 * trending HTML with Jsoup, one picks a file or submodule model from a JSON type field, and the
 * rest unwrap GraphQL query data. The companion object holds one shared instance per kind, and
 * accept takes a Throwable.
 */
package app.github.mapping

import model.RepoFile
import model.RepoItem
import model.RepoSubmodule

import androidx.sqlite.db.SupportSQLiteDatabase
import app.trending.TrendingHtml
import io.reactivex.functions.Consumer
import org.jsoup.Jsoup

import com.google.gson.Gson
import com.google.gson.JsonParser

import app.issue.timeline.RepoItem as RepoItemFragment

import app.graphql.ListRepoByIdsQuery
import app.graphql.ListRepoTagsQuery
import app.graphql.ListWatchingQuery
import app.graphql.RepoIdQuery
import app.graphql.ViewerAssignedIssuesQuery

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

import data.collection.TrendRepo

import java.io.StringReader

/**
 * The only state is kind, so one instance can be reused across many streams.
 */
class ResponseMapper2(@JvmField val kind: Int) : androidx.arch.core.util.Function<Any, Any?>, io.reactivex.functions.Function<Any, Any?>, Consumer<Any?> {

    /**
     * The expected input type depends on kind, and an input of the wrong type fails with
     * ClassCastException at the cast.
     */
    override fun apply(o: Any): Any? {
        return when (kind) {
            0 -> {
                val db = o as SupportSQLiteDatabase
                null
            }
            1 -> {
                (o as SupportSQLiteDatabase).isWriteAheadLoggingEnabled
            }
            // Kinds 3, 6 and 8 share this logic. A successful Response maps to a fresh Object,
            // because RxJava map cannot emit null, and any other Response throws an HttpException
            // that carries it.
            3 -> {
                val r = o as Response<Void?>
                if (r.isSuccessful) {
                    Object()
                } else {
                    throw HttpException(r)
                }
            }
            4 -> {
                val repo = (o as RepoIdQuery.Data).repository
                // Gives true only when the repository exists and its id is non-null and non-empty,
                // so a missing repository gives false rather than an error.
                !repo?.id.isNullOrEmpty()
            }
            5 -> {
                val html = (o as ResponseBody).string()

                val document = Jsoup.parse(html)

                val ret = mutableListOf<TrendRepo>()
                // If findArticles returns null, the result is an empty list.
                TrendingHtml.findArticles(document)?.forEach { matchingNode ->
                    val href: String
                    val top5: String
                    val allList: List<org.jsoup.nodes.Element>
                    // An article with fewer than four children has no description, so its stats
                    // row is child 2. Otherwise child 2 is the description and child 3 is the
                    // stats row.
                    if (matchingNode.children().size < 4)   {
                        href = matchingNode.child(1).child(0).attr("href")
                            ?: ""
                        top5 = ""
                        allList = matchingNode.child(2).children()
                    } else {
                        href = matchingNode.child(1).child(0).attr("href")
                            ?: ""
                        top5 = matchingNode.child(2).text()
                            ?.trim() ?: ""
                        allList = matchingNode.child(3).children()
                    }
                    // For an href such as "/owner/name", dropping the empty parts gives
                    // ["owner","name"], so owner comes first and name second. An href with fewer
                    // than two parts throws at the indexing below.
                    val nameArr = href.split("/")
                        .filter { it.isNotEmpty() }
                    val repo = TrendRepo(
                        nameArr[0],
                        nameArr[1],
                        top5
                    )
                    // Each stats child sets at most one field, and a child that matches no branch
                    // leaves the repo unchanged.
                    allList.forEach {
                        if ("span" == it.tagName() &&
                            it.children().size == 2 &&
                            "repo-language-color" == it
                                .child(0).attr("class").trim()
                        ) {
                            repo.language = it.text()?.trim()
                        } else if ("a" == it.tagName() &&
                            it.attr("href").endsWith("stargazers")
                        ) {
                            // A count such as "1,234" loses its comma and parses to 1234, and text
                            // that does not parse gives 0.
                            repo.star = it.text()
                                ?.trim()
                                ?.replace(",", "")?.toIntOrNull() ?: 0
                        } else if ("a" == it.tagName() &&
                            it.attr("href").contains("/network/members.")
                        ) {
                            repo.fork = it.text()
                                ?.trim()
                                ?.replace(",", "")?.toIntOrNull() ?: 0
                        } else if ("span" == it.tagName() &&
                            it.className().contains("float-sm-right") &&
                            it.children().size == 1
                        ) {
                            // todayStar keeps the trimmed text as it is and does not parse a
                            // number.
                            repo.todayStar = it.text()?.trim() ?: ""
                        }
                    }
                    ret.add(repo)
                }
                ret
            }
            6 -> {
                val r = o as Response<Void?>
                if (r.isSuccessful) {
                    Object()
                } else {
                    throw HttpException(r)
                }
            }
            7 -> {
                val reader = (o as ResponseBody).charStream()
                // 从接口返回的文件内容中取出 type 字段用来判断 是 file 还是 submodule
                val element = JsonParser().parse(reader)
                // If the type field is absent, get returns null and the asString call throws. Any
                // type other than file or submodule throws a RuntimeException.
                val data = when (val type = element.asJsonObject.get("type").asString) {
                    "file" -> Gson().fromJson(element, RepoFile::class.java)
                    "submodule" -> Gson().fromJson(element, RepoSubmodule::class.java)
                    else -> {
                        throw RuntimeException("unknow file type")
                    }
                }
                data as RepoItem
            }
            8 -> {
                val r = o as Response<Void?>
                if (r.isSuccessful) {
                    Object()
                } else {
                    throw HttpException(r)
                }
            }
            9 -> {
                val user = (o as ListWatchingQuery.Data).user
                // A null user becomes an error, so the stream fails instead of emitting null.
                user?.watching ?: throw RuntimeException("user not found")
            }
            10 -> {
                val repo = (o as ListRepoTagsQuery.Data).repository
                repo?.refs ?: throw RuntimeException("repo not found")
            }
            11 -> {
                // Every node is cast to the repository fragment, so a node of any other type
                // throws. Nodes whose repoItem is null are skipped.
                val nodes = (o as ListRepoByIdsQuery.Data).nodes
                nodes?.let { list ->
                    val ret = mutableListOf<RepoItemFragment>()
                    list.forEach {
                        (it as ListRepoByIdsQuery.AsRepositoryFragment).fragments.repoItem?.let { f -> ret.add(f) }
                    }
                    ret
                }?: throw RuntimeException("repo not found")
            }
            else -> {
                // Every kind not matched above lands here, including 12.
                val issues = (o as ViewerAssignedIssuesQuery.Data).viewer.issues
                issues
            }
        }
    }

    override fun accept(t: Any?) {
        val e = t as Throwable
        // the error itself is not reported any further
    }

    /**
     * Each constant only fixes a kind number, and its behaviour is whatever apply does for that
     * number, whatever the constant's name says.
     */
    companion object {
        @JvmField
        val unwrapValue = ResponseMapper2(1)
        @JvmField
        val extractOwner = ResponseMapper2(2)
        @JvmField
        val requireCompleted = ResponseMapper2(3)
        @JvmField
        val isNonBlank = ResponseMapper2(4)
        @JvmField
        val parseTrending = ResponseMapper2(5)
        @JvmField
        val requireVerified = ResponseMapper2(6)
        @JvmField
        val parseRepoFile = ResponseMapper2(7)
        @JvmField
        val requireAcknowledged = ResponseMapper2(8)
        @JvmField
        val extractUser = ResponseMapper2(9)
        @JvmField
        val extractRepo = ResponseMapper2(10)
        @JvmField
        val extractRepos = ResponseMapper2(11)
        @JvmField
        val extractBody = ResponseMapper2(12)
    }
}
