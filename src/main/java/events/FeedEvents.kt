/*
 * Gson-mapped payload classes, one per feed event kind, each extending EventPayload. Every
 * property is nullable, so a key missing from the JSON leaves its property null.
 */
package events

import com.google.gson.annotations.SerializedName
import github.event.EventPayload
import models.Comment
import models.Commit
import models.Issue
import models.PullRequest
import models.Repository
import models.User

/**
 * Payloads of the GitHub REST events shown in the feed (FeedEntity.parsePayload).
 */
class CreateEvent(val ref: String?, @SerializedName("ref_type") val refType: String?) : EventPayload()

class DeleteEvent(val ref: String?, @SerializedName("ref_type") val refType: String?) : EventPayload()

class ForkEvent(val forkee: Repository?) : EventPayload()

class GollumEvent(val pages: List<WikiPage>?) : EventPayload() {
    class WikiPage(@SerializedName("page_name") val pageName: String?, val action: String?)
}

class IssueCommentEvent(val action: String?, val issue: Issue?, val comment: Comment?) : EventPayload()

class IssuesEvent(val action: String?, val issue: Issue?) : EventPayload()

class MemberEvent(val action: String?, val member: User?) : EventPayload()

class PullRequestEvent(val action: String?, @SerializedName("pull_request") val pullRequest: PullRequest?) : EventPayload()

class PushEvent(val ref: String?, val commits: List<Commit>?) : EventPayload()

class ReleaseEvent(val action: String?, val release: Release?) : EventPayload() {
    /**
     * tag_name already matches its JSON key by its own name, so it needs no annotation.
     */
    class Release(val name: String?, val tag_name: String?)
}
