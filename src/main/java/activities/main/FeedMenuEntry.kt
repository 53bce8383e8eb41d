package activities.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core2.ServerSetting
import app.nav.user.UserLauncher
import app.repo.RepoArgs
import app.ui.loading.RepoRef
import app.ui.pullrequest.PullRequestArguments
import issues.IssueIntentArgs
import me.majiajie.mygithub.activities.main.ProfileEntryType

/**
 * One entry of a feed row's popup menu: its title, icon and the screen it opens.
 */
class FeedMenuEntry(text: String, val type: ProfileEntryType, @JvmField val iconRes: Int, payload: MenuIntentSpec?) {
    @JvmField val title: String = text
    @JvmField val intentSpec: MenuIntentSpec? = payload
}

/** Builds the intent a feed menu entry opens. */
abstract class MenuIntentSpec {
    abstract fun createIntent(context: Context): Intent?
}

/** Repository screen, at a branch or tag when ref is given. */
data class DisposableHelper(val owner: String, val repo: String, val ref: RepoRef?) : MenuIntentSpec() {
    override fun createIntent(context: Context): Intent = RepoArgs.createIntent(context, repo, owner, ref)
}

data class IssuePayload(val owner: String, val repo: String, val number: Int) : MenuIntentSpec() {
    override fun createIntent(context: Context): Intent = IssueIntentArgs.createIntent(context, repo, owner, number)
}

data class PullRequestPayload(val owner: String, val repo: String, val number: Int) : MenuIntentSpec() {
    override fun createIntent(context: Context): Intent = PullRequestArguments.createIntent(context, repo, owner, number)
}

/** The repository wiki, opened in the browser. */
data class ReactionMenuClickListener(val owner: String, val repo: String) : MenuIntentSpec() {
    override fun createIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(ServerSetting.url("https://github.com/") + "$owner/$repo/wiki"))
}

data class MemberPayload(val login: String) : MenuIntentSpec() {
    override fun createIntent(context: Context): Intent = UserLauncher.createIntent(context, login)
}
