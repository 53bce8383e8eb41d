/*
 * Turns one raw feed event into display data: the actor's login and avatar, the event type, date,
 * repository name, an icon resource and a list of menu entries the user can tap. The init block
 * branches on the event type string, parses the payload into the matching event class, picks the
 * icon and fills items, usually calling addRepoEntry first so the repository link leads the list.
 * Each later entry carries a payload object built from the owner and repo halves of repoName.
 * equals and hashCode compare the displayed fields and items but not payload or repoName.
 */
package activities.main

import events.CreateEvent
import events.DeleteEvent
import events.ForkEvent
import events.GollumEvent
import events.IssueCommentEvent
import events.IssuesEvent
import events.MemberEvent
import events.PullRequestEvent
import events.PushEvent
import events.ReleaseEvent
import app.entity.FeedEntity
import app.ui.loading.RefType
import app.ui.loading.RepoRef
import me.majiajie.mygithub.R
import me.majiajie.mygithub.activities.main.ProfileEntryType

/**
 * 用于解析github的动态，简单的进行封装
 *
 */
class GitHubFeedInfo(feed: FeedEntity) {
    @JvmField
    val login = feed.actor?.login ?: "unknow"
    /**
     * One bot login gets a fixed avatar URL; every other actor uses the avatar from the feed,
     * which may be null.
     */
    @JvmField
    val avatarUrl = if (feed.actor?.login == "stale[bot]") {
        "https://avatars3.githubusercontent.com/in/1724?v=4"
    } else {
        feed.actor?.avatar_url
    }
    @JvmField
    val eventType = feed.type
    @JvmField
    val date = feed.createdAt
    /**
     * Expected as owner/repo and split at the first slash for every entry payload below; with no
     * slash both substringBefore and substringAfter return the whole string, so the placeholder
     * gives owner and repo both equal to it.
     */
    @JvmField
    val repoName = feed.repo?.name ?: "unknow"

    /**
     * Menu entries in display order; when the repository entry is added it comes first.
     */
    @JvmField
    var items = ArrayList<FeedMenuEntry>()
    /**
     * Every branch of init must assign both payload and iconRes exactly once, since both are vals
     * without initial values.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val iconRes: Int

    init {
        when (feed.type) {
            "CreateEvent" -> {
                val payload = feed.parsePayload(CreateEvent::class.java)
                this.payload = payload
                // The ref type picks the entry: a repository gets the plain repo entry, a tag or
                // branch gets an entry whose ref points at the created ref (empty when the payload
                // has none), and any other value, including a null payload, falls back to the repo
                // entry.
                when (payload?.refType) {
                    "repository" -> {
                        iconRes = R.drawable.ic_action_repo
                        addRepoEntry()
                    }
                    "tag" -> {
                        iconRes = R.drawable.ic_action_tag
                        items.add(FeedMenuEntry(
                                text = repoName,
                                type = ProfileEntryType.TAG, iconRes = iconRes, payload = DisposableHelper(
                                owner = repoName.substringBefore("/"),
                                repo = repoName.substringAfter("/"),
                                ref = RepoRef(payload?.ref ?: "", RefType.TAG)
                        ))
                        )
                    }
                    "branch" -> {
                        iconRes = R.drawable.ic_action_tag
                        items.add(FeedMenuEntry(
                                text = repoName,
                                type = ProfileEntryType.BRANCH, iconRes = iconRes, payload = DisposableHelper(
                                owner = repoName.substringBefore("/"),
                                repo = repoName.substringAfter("/"),
                                ref = RepoRef(payload?.ref ?: "", RefType.BRANCH)
                        ))
                        )
                    }
                    else -> {
                        iconRes = R.drawable.ic_action_tag
                        addRepoEntry()
                    }
                }
            }
            "PushEvent" -> {
                val payload = feed.parsePayload(PushEvent::class.java)
                this.payload = payload
                iconRes = R.drawable.ic_action_push
                addRepoEntry()
            }
            "DeleteEvent" -> {
                this.payload = feed.parsePayload(DeleteEvent::class.java)
                iconRes = R.drawable.ic_action_delete
                addRepoEntry()
            }
            "IssuesEvent" -> {
                val payload = feed.parsePayload(IssuesEvent::class.java)
                this.payload = payload
                // Only the closed action gets the closed icon; opened, reopened or a null payload
                // all show the opened icon.
                iconRes = when (payload?.action) {
                    "closed" -> R.drawable.ic_action_issue_closed
                    else -> R.drawable.ic_action_issue_opened
                }
                addRepoEntry()
                // A missing issue number becomes 0, so the entry reads #0 and points at issue 0.
                val number = payload?.issue?.number ?: 0
                items.add(FeedMenuEntry(
                        text = "#$number",
                        type = ProfileEntryType.ISSUES, iconRes = R.drawable.ic_action_issue, payload = IssuePayload(
                        owner = repoName.substringBefore("/"),
                        repo = repoName.substringAfter("/"),
                        number = number
                )
                ))
            }
            "IssueCommentEvent" -> {
                val payload = feed.parsePayload(IssueCommentEvent::class.java)
                this.payload = payload
                iconRes = R.drawable.ic_action_comment
                addRepoEntry()
                val number = payload?.issue?.number ?: 0
                // Comments on pull requests arrive as issue comments; a non-null pullRequest on
                // the issue sends the entry to the pull request screen instead of the issue
                // screen.
                if (payload?.issue?.pullRequest == null) {
                    items.add(FeedMenuEntry(
                            text = "#$number",
                            type = ProfileEntryType.ISSUES, iconRes = R.drawable.ic_action_issue, payload = IssuePayload(
                            owner = repoName.substringBefore("/"),
                            repo = repoName.substringAfter("/"),
                            number = number
                    )
                    ))
                } else {
                    items.add(FeedMenuEntry(
                            text = "#$number",
                            type = ProfileEntryType.PULL_REQUEST, iconRes = R.drawable.ic_action_pull_req, payload = PullRequestPayload(
                            owner = repoName.substringBefore("/"),
                            repo = repoName.substringAfter("/"),
                            number = number
                    )
                    ))
                }
            }
            "PullRequestEvent" -> {
                val payload = feed.parsePayload(PullRequestEvent::class.java)
                this.payload = payload
                iconRes = R.drawable.ic_action_pull_request
                addRepoEntry()
                val number = payload?.pullRequest?.number ?: 0
                items.add(FeedMenuEntry(
                        text = "#$number",
                        type = ProfileEntryType.PULL_REQUEST, iconRes = R.drawable.ic_action_pull_req,
                        payload = PullRequestPayload(
                                owner = repoName.substringBefore("/"),
                                repo = repoName.substringAfter("/"),
                                number = number
                        )
                ))
            }
            "GollumEvent" -> {
                val payload = feed.parsePayload(GollumEvent::class.java)
                this.payload = payload
                iconRes = R.drawable.ic_action_wiki_event
                addRepoEntry()
                // Adds one wiki entry per page that has a name, skipping pages whose name is null;
                // every entry points at the same repository rather than at the page.
                payload?.pages?.forEach {
                    if (it.pageName != null) {
                        items.add(FeedMenuEntry(
                                text = it.pageName,
                                type = ProfileEntryType.WIKI,
                                iconRes = R.drawable.ic_action_wiki,
                                payload = ReactionMenuClickListener(
                                        owner = repoName.substringBefore("/"),
                                        repo = repoName.substringAfter("/")
                                )
                        ))
                    }
                }
            }
            "MemberEvent" -> {
                val payload = feed.parsePayload(MemberEvent::class.java)
                this.payload = payload
                addRepoEntry()
                // The member entry is added only when the login is known; iconRes is assigned
                // after it, which Kotlin allows because every path still sets it once.
                payload?.member?.login?.let { login ->
                    items.add(FeedMenuEntry(
                            text = login,
                            type = ProfileEntryType.USER, iconRes = R.drawable.ic_action_member, payload = MemberPayload(login)
                    ))
                }
                iconRes = R.drawable.ic_action_member
            }
            "PublicEvent" -> {
                // No payload is parsed for this type; a bare Object is stored so payload is
                // non-null.
                this.payload = Object()
                iconRes = R.drawable.ic_action_pubilc
                addRepoEntry()
            }
            "ReleaseEvent" -> {
                val payload = feed.parsePayload(ReleaseEvent::class.java)
                this.payload = payload
                iconRes = R.drawable.ic_action_release_event
                // The release name wins; the tag name is used when the name is null, then the
                // placeholder.
                val releaseName = payload?.release?.name ?: payload?.release?.tag_name ?: "unknow"
                addRepoEntry()
                items.add(FeedMenuEntry(
                        text = releaseName,
                        type = ProfileEntryType.RELEASE, iconRes = R.drawable.ic_action_release, payload = null
                ))
            }
            "ForkEvent" -> {
                iconRes = R.drawable.ic_action_fork
                val payload = feed.parsePayload(ForkEvent::class.java)
                this.payload = payload
                // This local repoName shadows the field and names the fork; addRepoEntry still
                // reads the field, so the source repository entry comes first and the fork entry
                // second.
                val repoName = "${payload?.forkee?.owner?.login}/${payload?.forkee?.name ?: "unknow"}"
                val ownerName = payload?.forkee?.owner?.login ?: "unknow"
                val forkName = payload?.forkee?.name ?: "unknow"
                addRepoEntry()
                items.add(FeedMenuEntry(
                        text = repoName,
                        type = ProfileEntryType.REPO, iconRes = R.drawable.ic_action_repo,
                        payload = DisposableHelper(owner = ownerName, repo = forkName, ref = null)
                ))
            }
            "WatchEvent" -> {
                this.payload = Object()
                iconRes = R.drawable.ic_action_watch
                addRepoEntry()
            }
            else -> {
                // Unknown types keep no payload, get the watch icon and leave items empty because
                // addRepoEntry is not called.
                this.payload = null
                iconRes = R.drawable.ic_action_watch
            }
        }
    }

    /** 增加一个跳转到仓库的动作 */
    private fun addRepoEntry() {
        // Requires the whole name to have at least one character on each side of a slash:
        // owner/repo and a/b/c match, while the placeholder with no slash or /repo do not, so no
        // repository entry is added for them.
        if (Regex(".+/.+").matches(repoName)) {
            items.add(FeedMenuEntry(
                    text = repoName,
                    type = ProfileEntryType.REPO, iconRes = R.drawable.ic_action_repo,
                    payload = DisposableHelper(owner = repoName.substringBefore("/"), repo = repoName.substringAfter("/"), ref = null)
            ))
        }
    }

    /**
     * Two infos are equal when login, avatar URL, icon, event type, date and items match; payload
     * and repoName are left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GitHubFeedInfo

        if (login != other.login) return false
        if (avatarUrl != other.avatarUrl) return false
        if (iconRes != other.iconRes) return false
        if (eventType != other.eventType) return false
        if (date != other.date) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Combines exactly the fields equals compares with the usual multiplier of 31, keeping equal
     * objects on equal hashes; a null avatar URL contributes 0.
     */
    override fun hashCode(): Int {
        var result = login.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + iconRes
        result = 31 * result + eventType.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }


}
