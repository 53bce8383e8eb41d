/*
 * Sends LiveData updates from many unrelated screens through one Observer implementation. Each
 * secondary constructor pairs an owner with a fixed integer kind, and onChanged uses that kind to
 * cast both the owner and the emitted value before it updates views, navigates or finishes the
 * owner. The observer keeps no state beyond owner and kind, so each branch reads everything it
 * needs from the owner at the moment of the emission. List screens hand their LoadDataBean to
 * LoadDataBean.updateAdapter. Editing and login screens react to a ResourceState-like state. File
 * viewer branches choose a navigation destination or render the content into a WebView.
 */
package app.collections

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import me.majiajie.mygithub.view.LoadDataView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.binding.AvatarFormBinding
import app.binding.HexagonCardBinding
import app.binding.LoadDataBinding
import app.binding.RefreshListBinding
import app.binding.WebViewBinding
import app.blog.BlogListViewModel
import app.blog.BlogTitleCallback
import com.google.android.material.tabs.TabLayoutMediator
import adapter.TabPagerAdapter
import app.core2.NightMode
import app.core2.SettingsStore
import org.apache.commons.lang3.StringEscapeUtils
import java.util.UUID
import app.github2.LinkOpener
import android.view.View
import app.core2.ServerSetting
import filebrowser.GitHubFileViewModel
import app.alvolix.FollowersLoginCallback
import app.alvolix.FollowingLoginCallback
import app.alvolix.ListRepoQueryCallback
import app.alvolix.OrganizationsLoginCallback
import app.alvolix.StarredQueryCallback
import app.alvolix.WatchingQueryCallback
import app.graphql.RepoQuery
import issues.IssueIntentArgs
import app.issues.IssuesArguments
import github.link.OpenGitHubUrlData
import app.ui.loading.LoadDataBean
import app.ui.loading.RefType
import app.ui.loading.RepoRef
import app.ui.loading.Resource
import app.ui.loading.Resource2
import app.ui.loading.ResourceState
import login.ui.JwtAuthClickListener
import app.github.mapping.UiCallback
import me.majiajie.mygithub.APP
import me.majiajie.mygithub.R
import me.majiajie.mygithub.activities.collections.edit.EditCollectionActivity
import me.majiajie.mygithub.activities.collections.edit.EditCollectionNewActivity
import me.majiajie.mygithub.activities.collections.info.EditAliasActivity
import me.majiajie.mygithub.activities.explore.blog.BlogActivity
import me.majiajie.mygithub.activities.exported.ExportedActivity
import me.majiajie.mygithub.activities.login.JWTAuthFragment
import me.majiajie.mygithub.activities.login.LoginViewModel
import me.majiajie.mygithub.activities.login.TokenAuthFragment
import me.majiajie.mygithub.activities.main.MainActivity
import me.majiajie.mygithub.activities.other.file.GitHubFileActivity
import me.majiajie.mygithub.activities.other.file.GitHubFilePageCode
import me.majiajie.mygithub.activities.other.file.GitHubFilePageJupyter
import me.majiajie.mygithub.activities.other.file.GitHubFilePageLoad
import me.majiajie.mygithub.activities.other.file.GitHubFilePageMarkdown
import me.majiajie.mygithub.activities.other.file.GitHubFilePageSubModule
import me.majiajie.mygithub.activities.other.list.ListFollowersActivity
import me.majiajie.mygithub.activities.other.list.ListFollowingActivity
import me.majiajie.mygithub.activities.other.list.ListOrganizationsActivity
import me.majiajie.mygithub.activities.other.list.ListRepoActivity
import me.majiajie.mygithub.activities.other.list.ListStarredRepoActivity
import me.majiajie.mygithub.activities.other.list.ListWatchingActivity
import me.majiajie.mygithub.activities.other.org.OrganizationActivity
import me.majiajie.mygithub.activities.other.repo.branch.RepoBranchOrTagSelectActivity
import me.majiajie.mygithub.activities.other.repo.pullrequests.PullRequestsActivity
import me.majiajie.mygithub.web.UrlOpenStatus
import model.Organization
import model.RepoFile
import model.RepoItem
import model.RepoSubmodule
import app.nav.OrganizationLauncher
import app.nav.PeopleListFactory
import app.nav.PeopleListFragment
import app.nav.PeopleSearchHandler
import app.nav.RepoListFactory
import app.nav.RepoListFragment
import app.nav.RepoSearchHandler
import app.ui.pullrequest.PullRequestArguments
import app.repo.InfoClickListener
import app.repo.OpenLinkAction
import app.repo.RepoArgs
import app.repo.RepoLanguagesDialog
import spans.BadgeSpan
import app.ui.ToolbarUtils
import app.nav.user.UserLauncher

/**
 * One observer type shared by many screens; [kind] selects which screen [owner] is.
 */
class LiveDataObserver private constructor(@JvmField val owner: Any, @JvmField val kind: Int) : Observer<Any?> {

    /**
     * The kind codes are not assigned in constructor order, and 8 and 9 belong to no constructor.
     * The casts in onChanged depend on each code staying matched to the owner type its constructor
     * accepts.
     */
    constructor(viewModel: BlogListViewModel) : this(viewModel, 4)

    constructor(activity: EditCollectionActivity) : this(activity, 0)

    constructor(activity: EditCollectionNewActivity) : this(activity, 1)

    constructor(activity: EditAliasActivity) : this(activity, 2)

    constructor(activity: BlogActivity) : this(activity, 3)

    constructor(activity: ExportedActivity) : this(activity, 5)

    constructor(fragment: JWTAuthFragment) : this(fragment, 6)

    constructor(fragment: TokenAuthFragment) : this(fragment, 7)

    constructor(activity: GitHubFileActivity) : this(activity, 10)

    constructor(page: GitHubFilePageCode) : this(page, 11)

    constructor(page: GitHubFilePageJupyter) : this(page, 12)

    constructor(page: GitHubFilePageLoad) : this(page, 13)

    constructor(page: GitHubFilePageMarkdown) : this(page, 14)

    constructor(page: GitHubFilePageSubModule) : this(page, 15)

    constructor(activity: ListFollowersActivity) : this(activity, 16)

    constructor(activity: ListFollowingActivity) : this(activity, 17)

    constructor(activity: ListOrganizationsActivity) : this(activity, 18)

    constructor(activity: ListRepoActivity) : this(activity, 19)

    constructor(activity: ListStarredRepoActivity) : this(activity, 20)

    constructor(activity: ListWatchingActivity) : this(activity, 21)

    constructor(activity: OrganizationActivity) : this(activity, 22)

    constructor(activity: RepoBranchOrTagSelectActivity) : this(activity, 26)

    constructor(fragment: PeopleListFragment) : this(fragment, 23)

    constructor(fragment: RepoListFragment) : this(fragment, 24)

    constructor(dialog: RepoLanguagesDialog) : this(dialog, 25)

    /**
     * Values arrive untyped from whichever LiveData this observer was attached to. A value of the
     * wrong type for the kind throws ClassCastException at the cast in its branch.
     */
    override fun onChanged(value: Any?) {
        // The when has no else branch, so a kind with no branch ignores every emission.
        when (this.kind) {
            // Saving an existing collection: LOADING shows the saving hint, SUCCEED hides it and
            // closes the screen, and FAILED hides it and shows the message in a dialog. A null
            // resource has a null state and falls to the empty else.
            0 -> {
                val activity = this.owner as EditCollectionActivity
                val resource = value as Resource2<ResourceState>?
                when (resource?.state) {
                    ResourceState.LOADING -> {
                        val string = activity.getString(R.string.hint_saving)
                        activity.showLoading(string)
                    }
                    ResourceState.SUCCEED -> {
                        activity.hideLoading()
                        activity.finish()
                    }
                    ResourceState.FAILED -> {
                        activity.hideLoading()
                        // The resource cannot be null here, because its state matched FAILED.
                        activity.showErrorDialog(resource!!.message)
                    }
                    else -> {}
                }
            }
            // Creating a collection shows no progress here: only success, which finishes the
            // screen, and failure, which shows a dialog, are handled.
            1 -> {
                val activity = this.owner as EditCollectionNewActivity
                val resource = value as Resource2<ResourceState>?
                when (resource?.state) {
                    ResourceState.SUCCEED -> {
                        activity.finish()
                    }
                    ResourceState.FAILED -> {
                        activity.showErrorDialog(resource!!.message)
                    }
                    else -> {}
                }
            }
            // Saving an alias follows the same loading, success and failure pattern as kind 0, but
            // failure shows a toast instead of a dialog.
            2 -> {
                val activity = this.owner as EditAliasActivity
                val resource = value as Resource2<ResourceState>?
                when (resource?.state) {
                    ResourceState.LOADING -> {
                        val string = activity.getString(R.string.hint_saving)
                        activity.showLoading(string)
                    }
                    ResourceState.SUCCEED -> {
                        activity.hideLoading()
                        // On success the id comes from the starter and the alias from the edit
                        // field, and both are sent back as the result of the activity held by the
                        // starter.
                        val starter = activity.starter
                        val aliasId = activity.starter.aliasId
                        val text = activity.editAlias.text
                        // The text may be null, so the alias may be null. Trimming removes outer
                        // whitespace, so "  work " becomes "work".
                        val alias = text?.toString()?.trim()
                        val resultActivity = starter.activityRef.get()
                        // The reference's get() can return null. The result is set only when an
                        // activity is still there and not finishing. -1 is Activity.RESULT_OK.
                        if (resultActivity != null && !resultActivity.isFinishing) {
                            val intent = Intent()
                            intent.putExtra("RESULT_ID", aliasId)
                            intent.putExtra("RESULT_ALIAS", alias)
                            resultActivity.setResult(-1, intent)
                        }
                        activity.finish()
                    }
                    ResourceState.FAILED -> {
                        activity.hideLoading()
                        activity.showToast(resource!!.message)
                    }
                    else -> {}
                }
            }
            3 -> {
                val activity = this.owner as BlogActivity
                // A null LoadDataBean is ignored, so the blog list keeps its current state.
                val loadData = value as LoadDataBean<*>?
                if (loadData != null) {
                    val loadView = activity.mViewLoad
                    val contentView = activity.swipeRefresh
                    val adapter = activity.adapter
                    val refreshLayout = activity.swipeRefresh
                    // The swipe refresh layout is passed both as the content view and as the
                    // refresh layout. BlogTitleCallback is cast to a function taking a nullable
                    // string, the callback type updateAdapter expects.
                    val callback = BlogTitleCallback(activity) as (String?) -> Unit
                    LoadDataBean.updateAdapter(loadData, loadView, contentView, adapter, refreshLayout, 0, callback, 16)
                }
            }
            4 -> {
                // Here the owner is a ViewModel, not a screen: a list of strings is wrapped into
                // the shared load state.
                val viewModel = this.owner as BlogListViewModel
                var list = value as List<String>
                val loadState: LoadDataBean<Any>
                // A non-empty list gets one empty string appended, so ["a","b"] becomes
                // ["a","b",""], while an empty list stays empty. The + builds a new list and
                // leaves the emitted one untouched. Both branches pick the same loadState.
                if (list.isNotEmpty()) {
                    loadState = viewModel.loadState
                    list = list + ""
                } else {
                    loadState = viewModel.loadState
                }
                loadState.data = list
                // The same LoadDataBean instance is posted each time, changed in place, so
                // refreshState observers always receive that one object. setValue has to run on
                // the main thread, where LiveData delivers onChanged.
                viewModel.refreshState.value = viewModel.loadState
            }
            5 -> {
                // Opens an in-app screen for a parsed link and finishes this forwarding activity.
                // paths[0] is passed as the owner name and paths[1] as the repository name, as the
                // pull-request extras show.
                val activity = this.owner as ExportedActivity
                val urlData = value as OpenGitHubUrlData
                when (urlData.status) {
                    // LOADING only shows progress and leaves the activity open.
                    UrlOpenStatus.LOADING -> (activity.binding as LoadDataBinding).loadView.showLoading()
                    // Web links go to LinkOpener with a finish callback, so this branch does not
                    // call finish itself, unlike the other open branches.
                    UrlOpenStatus.OPEN_WEB -> {
                        (activity.linkOpenerLazy.value as LinkOpener).openUrl(urlData.url, activity.ExportedFinishCallback())
                    }
                    UrlOpenStatus.OPEN_USER -> {
                        // The last path segment is used as the user login. An empty paths list
                        // would throw NoSuchElementException.
                        UserLauncher.start(activity, urlData.paths.last())
                        activity.finish()
                    }
                    UrlOpenStatus.OPEN_ORG -> {
                        // Organizations also take the last segment as their login.
                        OrganizationLauncher.start(activity, urlData.paths.last())
                        activity.finish()
                    }
                    UrlOpenStatus.OPEN_REPO -> {
                        // Only exactly four segments give a branch ref. For example,
                        // ["octo","demo","tree","dev"] yields RepoRef("dev", BRANCH), while
                        // ["octo","demo"] passes a null ref.
                        val ref = if (urlData.paths.size == 4) RepoRef(urlData.paths[3], RefType.BRANCH) else null
                        RepoArgs.start(activity, urlData.paths[1], urlData.paths[0], ref)
                        activity.finish()
                    }
                    UrlOpenStatus.OPEN_ISSUES -> {
                        IssuesArguments.launch(activity, urlData.paths[1], urlData.paths[0])
                        activity.finish()
                    }
                    UrlOpenStatus.OPEN_ISSUE -> {
                        // The fourth segment must be digits: "42" becomes 42, and anything else
                        // throws NumberFormatException from toInt.
                        activity.startActivity(IssueIntentArgs.createIntent(activity, urlData.paths[1], urlData.paths[0], urlData.paths[3].toInt()))
                        activity.finish()
                    }
                    UrlOpenStatus.OPEN_PULLS -> {
                        val repoName = urlData.paths[1]
                        val ownerName = urlData.paths[0]
                        // Pull-request lists are opened with an explicit intent whose extras carry
                        // the repository and owner names.
                        val intent = Intent(activity, PullRequestsActivity::class.java)
                        intent.putExtra("ARG_REPO_NAME", repoName)
                        intent.putExtra("ARG_OWNER_NAME", ownerName)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    UrlOpenStatus.OPEN_PULL -> {
                        // As with issues, the fourth segment is parsed as the pull-request number.
                        activity.startActivity(PullRequestArguments.createIntent(activity, urlData.paths[1], urlData.paths[0], urlData.paths[3].toInt()))
                        activity.finish()
                    }
                    else -> {}
                }
            }
            6 -> {
                // JWT login switches among three rows of the bound card. 0 is View.VISIBLE and 8
                // is View.GONE, so exactly one row shows in each of the first three states.
                val fragment = this.owner as JWTAuthFragment
                val resource = value as Resource2<LoginViewModel.LoginState>
                when (resource.state) {
                    LoginViewModel.LoginState.TOKEN_UN -> {
                        val binding = fragment.binding as HexagonCardBinding
                        binding.middleRow.setVisibility(8)
                        binding.topRow.setVisibility(8)
                        binding.bottomRow.setVisibility(0)
                    }
                    LoginViewModel.LoginState.LOADING -> {
                        val binding = fragment.binding as HexagonCardBinding
                        binding.middleRow.setVisibility(0)
                        binding.topRow.setVisibility(8)
                        binding.bottomRow.setVisibility(8)
                    }
                    LoginViewModel.LoginState.ERROR_UNKNOW -> {
                        val binding = fragment.binding as HexagonCardBinding
                        binding.middleRow.setVisibility(8)
                        binding.topRow.setVisibility(0)
                        binding.bottomRow.setVisibility(8)
                        val titleText = binding.titleText
                        val message = resource.message
                        // A missing message falls back to the error_unknow string resource.
                        if (message == null) {
                            titleText.setText(fragment.getString(R.string.error_unknow))
                        } else {
                            titleText.setText(message)
                        }
                        val layoutError = binding.topRow
                        // The click listener goes on the top row, the one that holds the error, so
                        // tapping the error area runs JwtAuthClickListener.
                        val clickListener = JwtAuthClickListener(fragment) as (View) -> Unit
                        ToolbarUtils.setClickListener(layoutError, 0, clickListener, 1)
                    }
                    // Getting the user info only saves it, keyed by the application's uuid.
                    // Leaving the screen happens only on GO_MAIN_ACTIVITY.
                    LoginViewModel.LoginState.GET_USERINFO_SUCCEED -> {
                        val viewModel = fragment.viewModel
                        // Both !! calls throw if the fragment is no longer attached when this
                        // state arrives.
                        val context = fragment.context!!
                        val activity = fragment.activity!!
                        val uuid = (activity.application as APP).uuid
                        viewModel.saveLoginUserInfo(context, uuid)
                    }
                    LoginViewModel.LoginState.GO_MAIN_ACTIVITY -> {
                        // A detached fragment has no activity, so the switch to the main screen is
                        // skipped.
                        val activity = fragment.activity
                        if (activity != null) {
                            MainActivity.startMain(activity)
                            activity.finish()
                        }
                    }
                    else -> {}
                }
            }
            7 -> {
                // Token login: LOADING hides the verify button, disables the avatar and shows the
                // progress view. FAILED undoes all three and toasts the message.
                val fragment = this.owner as TokenAuthFragment
                val resource = value as Resource2<ResourceState>
                when (resource.state) {
                    ResourceState.LOADING -> {
                        val binding = fragment.binding as AvatarFormBinding
                        val btnVerif = binding.actionButton
                        btnVerif.setVisibility(8)
                        binding.avatarImage.setEnabled(false)
                        val hexagonProgress = binding.progressView
                        hexagonProgress.setVisibility(0)
                    }
                    ResourceState.FAILED -> {
                        val binding = fragment.binding as AvatarFormBinding
                        val btnVerif = binding.actionButton
                        btnVerif.setVisibility(0)
                        binding.avatarImage.setEnabled(true)
                        val hexagonProgress = binding.progressView
                        hexagonProgress.setVisibility(8)
                        fragment.showToast(resource.message)
                    }
                    ResourceState.SUCCEED -> {
                        // Success opens the main screen and finishes the login activity, if the
                        // fragment is still attached.
                        val activity = fragment.activity
                        if (activity != null) {
                            MainActivity.startMain(activity)
                            activity.finish()
                        }
                    }
                    else -> {}
                }
            }
            10 -> {
                // Chooses the page for the loaded item from its type, its name and the current
                // destination. Each navigate is guarded, so a repeated emission does not push the
                // same destination again.
                val activity = this.owner as GitHubFileActivity
                val item = value as RepoItem?
                // Bytes that don't decode as text (NULs, invalid UTF-8) go to the unsupported page
                if (item is RepoFile && item.decodeContent.any { it == '\u0000' || it == '\uFFFD' }) {
                    // The return keeps a non-text file off the markdown, notebook and code pages.
                    if (activity.navController.currentDestination?.id != R.id.unsupported) activity.navController.navigate(R.id.action_unsupported)
                    return
                }
                if (item is RepoFile) {
                    // The match ignores case, so "README.MD" counts. If the current destination is
                    // showdownjs or code, the user stays there instead of being sent to markdown.
                    if (item.name.endsWith(".md", true)) {
                        if (!(activity.navController.currentDestination?.id == R.id.showdownjs)) {
                            if (!(activity.navController.currentDestination?.id == R.id.code)) {
                                activity.navController.navigate(R.id.markdown)
                            }
                        }
                    } else if (item.name.endsWith(".ipynb", true)) {
                        // Notebooks go to the jupyterNotebooks destination unless the user is
                        // already on nbviewerjs or code.
                        if (!(activity.navController.currentDestination?.id == R.id.nbviewerjs)) {
                            if (!(activity.navController.currentDestination?.id == R.id.code)) {
                                activity.navController.navigate(R.id.jupyterNotebooks)
                            }
                        }
                    } else if (!(activity.navController.currentDestination?.id == R.id.code)) {
                        // Every other file name goes to the code page.
                        activity.navController.navigate(R.id.action_code)
                    }
                } else if (item is RepoSubmodule) {
                    // Submodules get their own page. A null item, or any other RepoItem type,
                    // changes nothing.
                    if (!(activity.navController.currentDestination?.id == R.id.submodule)) {
                        activity.navController.navigate(R.id.action_submodule)
                    }
                }
            }
            11 -> {
                // Wrap and line-number settings are read on every emission, so a changed setting
                // takes effect on the next update.
                val page = this.owner as GitHubFilePageCode
                val item = value as RepoItem?
                val repoFile = item as? RepoFile
                if (repoFile != null) {
                    val wrapText = SettingsStore.instance.isWrapText
                    page.renderCode(repoFile, wrapText, SettingsStore.instance.isShowLineNumber)
                }
            }
            12 -> {
                // Renders a notebook by embedding its JSON as a JavaScript string literal and
                // letting nbv render it once the page loads.
                val page = this.owner as GitHubFilePageJupyter
                val item = value as RepoItem?
                val repoFile = item as? RepoFile ?: return
                val decodeContent = StringEscapeUtils.escapeJava(repoFile.decodeContent).replace("<", "\\u003c")
                val context = page.context!!
                val isNightMode = when (SettingsStore.instance.getTheme()) {
                    // AUTO means night only on API 28 or higher when the configuration's night
                    // bits are set. Older devices always get the day styles.
                    NightMode.AUTO -> Build.VERSION.SDK_INT >= 28 && (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                    NightMode.DAY -> false
                    NightMode.NIGHT -> true
                }
                // The theme decides the stylesheets, the nbv script variant and the body colours.
                // The body's onload calls start(), which renders nb into the doc div. The page is
                // loaded with the ServerSetting base URL.
                val html = ("\n" +
                        "<!DOCTYPE html>\n" +
                        "<html>\n" +
                        "<head>\n" +
                        "    <meta charset=\"utf-8\">\n" +
                        "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                        "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">\n" +
                        "\n" +
                        "    <title>Jupyter Notebooks</title>\n" +
                        "    " + (if (isNightMode) "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/github_markdown_night.css\">\n" +
                        "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/prismjs/styles/okaidia.css\">\n" +
                        "<script type=\"text/javascript\" src=\"file:///android_asset/jupyter/nbv_night.min.js\"></script>\n" +
                        "<style type='text/css'>\n" +
                        "    body {\n" +
                        "        font-family: \"Helvetica Neue\",Helvetica,Arial,sans-serif;\n" +
                        "        background-color: #121212;\n" +
                        "        color: #EEEEEE;\n" +
                        "    }\n" +
                        "</style>" else "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/github_markdown.css\">\n" +
                        "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/prismjs/styles/default.css\">\n" +
                        "<script type=\"text/javascript\" src=\"file:///android_asset/jupyter/nbv.min.js\"></script>\n" +
                        "<style type='text/css'>\n" +
                        "    body {\n" +
                        "        font-family: \"Helvetica Neue\",Helvetica,Arial,sans-serif;\n" +
                        "        background-color: white;\n" +
                        "        color: #000;\n" +
                        "    }\n" +
                        "</style>") +
                        "\n" +
                        "    <script type=\"text/javascript\" src=\"file:///android_asset/prismjs/prism.js\"></script>\n" +
                        "    <script type=\"text/javascript\" src=\"file:///android_asset/showdownjs/showdown-1.9.0.js\"></script>\n" +
                        "    \n" +
                        "    <link rel=\"stylesheet\" href=\"https://cdn.jsdelivr.net/npm/katex@0.12.0/dist/katex.min.css\" integrity=\"sha384-AfEj0r4/OFrOo5t7NnNe46zW/tFgW6x/bCJG8FqQCEo3+Aro6EYUG4+cU+KJWu/X\" crossorigin=\"anonymous\">\n" +
                        "    <script defer src=\"https://cdn.jsdelivr.net/npm/katex@0.12.0/dist/katex.min.js\" integrity=\"sha384-g7c+Jr9ZivxKLnZTDUhnkOnsh30B4H0rpLUpJ4jAIKs4fnJI+sEnkvrMWph2EDg4\" crossorigin=\"anonymous\"></script>\n" +
                        "    \n" +
                        "</head>\n" +
                        "<body onload=\"start()\">\n" +
                        "\n" +
                        "    <div id='doc' class=\"markdown-body\">\n" +
                        "    </div>\n" +
                        "    <script type='text/javascript'>\n" +
                        "        var nb = JSON.parse(\"" + decodeContent + "\");\n" +
                        "        var doc = document.getElementById('doc');\n" +
                        "        function start(){\n" +
                        "            nbv.render(nb, doc);\n" +
                        "        }\n" +
                        "    </script>\n" +
                        "</body>\n" +
                        "</html>").trimIndent()
                (page.binding as WebViewBinding).webView.loadDataWithBaseURL(ServerSetting.url("https://github.com/"), html, "text/html", "utf-8", null)
            }
            13 -> {
                // A null error means loading is in progress. A non-null one shows its message,
                // which may itself be null.
                val page = this.owner as GitHubFilePageLoad
                val error = value as Throwable?
                val loadView = page.getMViewLoad()
                if (error != null) {
                    loadView.showError(error.message)
                } else {
                    loadView.showLoading()
                }
            }
            14 -> {
                // Renders markdown in the WebView: showdown converts the escaped text in GitHub
                // flavour and puts the result into the article element.
                val page = this.owner as GitHubFilePageMarkdown
                val item = value as RepoItem?
                val repoFile = item as? RepoFile ?: return
                // The view model's fileItem must already be set, because it supplies the base URL
                // parts. Otherwise !! throws.
                val fileItem = (page.viewModel as GitHubFileViewModel).fileItem!!
                // The content is escaped the same way as for notebooks, so it survives as a JS
                // string literal inside the script tag.
                val escapedContent = StringEscapeUtils.escapeJava(repoFile.decodeContent).replace("<", "\\u003c")
                // A fresh nonce is made for each render: 32 hex characters, a UUID without its
                // four dashes. The policy below allows only scripts carrying it, so scripts or
                // inline handlers arriving through the converted markdown are refused, and
                // object-src 'none' blocks plugins.
                val scriptNonce = UUID.randomUUID().toString().replace("-", "")
                val context = page.context!!
                // The theme only switches between the night and day markdown stylesheets.
                val isNightMode = when (SettingsStore.instance.getTheme()) {
                    NightMode.AUTO -> Build.VERSION.SDK_INT >= 28 && (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                    NightMode.DAY -> false
                    NightMode.NIGHT -> true
                }
                val html = ("\n" +
                        "<!DOCTYPE html>\n" +
                        "<html>\n" +
                        "<head>\n" +
                        "    <meta charset=\"utf-8\">\n" +
                        "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                        "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">\n" +
                        "\n" +
                        "    <title>Markdown</title>\n" +
                        "    <meta http-equiv=\"Content-Security-Policy\" content=\"script-src 'nonce-" + scriptNonce + "'; object-src 'none'\">\n" +
                        "    <link rel=\"stylesheet\" type=\"text/css\" href=\"" + (if (isNightMode) "file:///android_asset/github_markdown_night.css" else "file:///android_asset/github_markdown.css") + "\">\n" +
                        "    <script nonce=\"" + scriptNonce + "\" type=\"text/javascript\" src=\"file:///android_asset/showdownjs/showdown-1.9.0.js\"></script>\n" +
                        "</head>\n" +
                        "<body style=\"margin: 1em;\">\n" +
                        "\n" +
                        "<article id=\"markdown\" class=\"markdown-body\"></article>\n" +
                        "\n" +
                        "<script nonce=\"" + scriptNonce + "\" type=\"text/javascript\">\n" +
                        "  var converter = new showdown.Converter();\n" +
                        "  converter.setFlavor('github');\n" +
                        "  var html = converter.makeHtml(\"" +
                        escapedContent + "\");\n" +
                        "  document.getElementById('markdown').innerHTML = html\n" +
                        "</script>\n" +
                        "\n" +
                        "</body>\n" +
                        "</html>").trimIndent()
                // The base URL points at raw files for the current ref, so relative links resolve
                // there. For owner octo, repo demo and ref main it ends in "octo/demo/raw/main/",
                // and "img/a.png" resolves under that path.
                val baseUrl = ServerSetting.url("https://github.com/") + fileItem.owner + "/" + fileItem.repoName + "/raw/" + fileItem.refName + "/"
                // If the page has no WebView at that moment, the render is skipped.
                page.webView?.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null)
            }
            15 -> {
                // Shows the submodule's name, URL and git URL in three lazily held text views.
                // Items that are not submodules are ignored.
                val page = this.owner as GitHubFilePageSubModule
                val item = value as RepoItem?
                val submodule = item as? RepoSubmodule ?: return
                (page.titleView.value as TextView).text = submodule.name
                (page.subtitleView.value as TextView).text = submodule.url
                (page.summaryView.value as TextView).text = submodule.submodule_git_url
            }
            16 -> {
                // Unlike kinds 17 to 21, the followers screen reads its views from a
                // RefreshListBinding. The refresh layout is passed as well, so updateAdapter can
                // control pull-to-refresh.
                val activity = this.owner as ListFollowersActivity
                val loadData = value as LoadDataBean<*>
                val binding = activity.binding as RefreshListBinding
                val loadView = binding.loadView
                val recycler = binding.list
                val adapter = activity.adapter
                val refreshLayout = binding.refreshLayout
                val callback = FollowersLoginCallback(activity) as (String?) -> Unit
                LoadDataBean.updateAdapter(loadData, loadView, recycler, adapter, refreshLayout, 0, callback, 16)
            }
            17 -> {
                // Following list: same hand-off as followers, with views taken from lazy
                // properties and FollowingLoginCallback as the callback.
                val activity = this.owner as ListFollowingActivity
                val loadData = value as LoadDataBean<*>
                val loadView = activity.viewLoad.value as LoadDataView
                val recycler = activity.getRecycler()
                val adapter = activity.adapter
                val refreshLayout = activity.swipeRefresh.value as SwipeRefreshLayout
                val callback = FollowingLoginCallback(activity) as (String?) -> Unit
                LoadDataBean.updateAdapter(loadData, loadView, recycler, adapter, refreshLayout, 0, callback, 16)
            }
            18 -> {
                // Organizations list: same pattern, with OrganizationsLoginCallback.
                val activity = this.owner as ListOrganizationsActivity
                val loadData = value as LoadDataBean<*>
                val loadView = activity.viewLoad.value as LoadDataView
                val recycler = activity.getRecycler()
                val adapter = activity.adapter
                val refreshLayout = activity.swipeRefresh.value as SwipeRefreshLayout
                val callback = OrganizationsLoginCallback(activity) as (String?) -> Unit
                LoadDataBean.updateAdapter(loadData, loadView, recycler, adapter, refreshLayout, 0, callback, 16)
            }
            19 -> {
                // Repository list: same pattern, with ListRepoQueryCallback.
                val activity = this.owner as ListRepoActivity
                val loadData = value as LoadDataBean<*>
                val loadView = activity.viewLoad.value as LoadDataView
                val recycler = activity.getRecycler()
                val adapter = activity.adapter
                val refreshLayout = activity.swipeRefresh.value as SwipeRefreshLayout
                val callback = ListRepoQueryCallback(activity) as (String?) -> Unit
                LoadDataBean.updateAdapter(loadData, loadView, recycler, adapter, refreshLayout, 0, callback, 16)
            }
            20 -> {
                // Starred list: same pattern, with StarredQueryCallback.
                val activity = this.owner as ListStarredRepoActivity
                val loadData = value as LoadDataBean<*>
                val loadView = activity.viewLoad.value as LoadDataView
                val recycler = activity.getRecycler()
                val adapter = activity.adapter
                val refreshLayout = activity.swipeRefresh.value as SwipeRefreshLayout
                val callback = StarredQueryCallback(activity) as (String?) -> Unit
                LoadDataBean.updateAdapter(loadData, loadView, recycler, adapter, refreshLayout, 0, callback, 16)
            }
            21 -> {
                // Watching list: same pattern, with WatchingQueryCallback.
                val activity = this.owner as ListWatchingActivity
                val loadData = value as LoadDataBean<*>
                val loadView = activity.viewLoad.value as LoadDataView
                val recycler = activity.getRecycler()
                val adapter = activity.adapter
                val refreshLayout = activity.swipeRefresh.value as SwipeRefreshLayout
                val callback = WatchingQueryCallback(activity) as (String?) -> Unit
                LoadDataBean.updateAdapter(loadData, loadView, recycler, adapter, refreshLayout, 0, callback, 16)
            }
            22 -> {
                // An organization load either toasts the error or fills the header, the visible
                // details and the two tabs. A null error with null data does nothing.
                val activity = this.owner as OrganizationActivity
                val resource = value as Resource<*>
                val error = resource.error
                if (error != null) {
                    activity.showToast(error.message)
                } else {
                    val data = resource.data
                    if (data != null) {
                        val organization = data as Organization
                        // Density turns dp into pixels for the badge. At a density of 2.0 the 6 dp
                        // argument becomes 12 px.
                        val density = activity.getResources().getDisplayMetrics().density
                        activity.mImgOrg.setImageURI(organization.avatarUrl)
                        val nameView = activity.mTvName
                        val builder = SpannableStringBuilder()
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        val start = builder.length
                        // The display name falls back to the login. If both are null, an empty
                        // string is added and the bold span covers zero characters.
                        val name = organization.name ?: organization.login
                        builder.append(name ?: "")
                        // With INCLUSIVE_EXCLUSIVE, text appended at the span's end is not
                        // covered, so the following space and badge are not bold.
                        builder.setSpan(boldSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        if (organization.isVerified) {
                            builder.append(" ")
                            val textColor = ContextCompat.getColor(activity, R.color.badgeText)
                            val backgroundColor = ContextCompat.getColor(activity, R.color.badgeBackground)
                            val badgeSpan = BadgeSpan(textColor, backgroundColor, density, (6 * density).toInt(), 0)
                            val badgeStart = builder.length
                            // The badge span covers only the word "Verified", which is added after
                            // one separating space.
                            builder.append("Verified")
                            builder.setSpan(badgeSpan, badgeStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        // SpannedString takes an unchangeable copy of the builder's text and
                        // spans.
                        nameView.text = SpannedString(builder)
                        activity.mTvDescription.text = organization.description
                        activity.mTvEmail.text = organization.email
                        activity.mTvWeburl.text = organization.blog
                        val descriptionView = activity.mTvDescription
                        val description = organization.description
                        // Each detail row is GONE when its value is null or empty and VISIBLE
                        // otherwise.
                        descriptionView.visibility = if (description != null && description.isNotEmpty()) 0 else 8
                        val emailView = activity.mTvEmail
                        val email = organization.email
                        emailView.visibility = if (email != null && email.isNotEmpty()) 0 else 8
                        val weburlView = activity.mTvWeburl
                        val blog = organization.blog
                        weburlView.visibility = if (blog != null && blog.isNotEmpty()) 0 else 8
                        val pager = activity.mViewPager
                        // The page order, repositories then people, matches the titles array. The
                        // first title carries the public repo count, for example "<label>(12)".
                        val pages = listOf(RepoListFactory.INSTANCE, PeopleListFactory.INSTANCE)
                        pager.adapter = TabPagerAdapter(activity, pages)
                        val titles = arrayOf(
                            activity.getString(R.string.collection_repo) + "(" + organization.publicRepos + ")",
                            activity.getString(R.string.organization_text_people)
                        )
                        val layout = activity.mTabLayout
                        val tabPager = activity.mViewPager
                        val tabConfiguration = UiCallback(titles)
                        // Every non-null emission installs a new pager adapter and attaches a new
                        // mediator. UiCallback receives the titles for the tabs.
                        TabLayoutMediator(layout, tabPager, tabConfiguration).attach()
                    }
                }
            }
            23 -> {
                // The people tab passes no refresh layout (null) and its own empty-list hint to
                // updateAdapter, with PeopleSearchHandler as the callback.
                val fragment = this.owner as PeopleListFragment
                val loadData = value as LoadDataBean<*>
                val loadView = fragment.loadDataView.value as LoadDataView
                val recyclerView = fragment.getRecyclerView()
                val adapter = fragment.adapter
                val emptyHint = R.string.organization_hint_people_empty
                LoadDataBean.updateAdapter(loadData, loadView, recyclerView, adapter, null, emptyHint, PeopleSearchHandler(fragment), 8)
            }
            24 -> {
                // The repositories tab mirrors the people tab, with its own empty hint and
                // RepoSearchHandler.
                val fragment = this.owner as RepoListFragment
                val loadData = value as LoadDataBean<*>
                val loadView = fragment.loadDataView.value as LoadDataView
                val recyclerView = fragment.getRecyclerView()
                val adapter = fragment.adapter
                val emptyHint = R.string.organization_hint_repos_empty
                LoadDataBean.updateAdapter(loadData, loadView, recyclerView, adapter, null, emptyHint, RepoSearchHandler(fragment), 8)
            }
            25 -> {
                // Fills the repository info dialog. Missing data returns early and leaves every
                // view as it was.
                val dialog = this.owner as RepoLanguagesDialog
                val resource = value as Resource<*>
                val repository = resource.data as RepoQuery.Repository?
                if (repository == null) return
                // A parent means the repository is a fork. For owner "octo" and name "demo" the
                // text reads "octo/demo", with only "/demo" bold because the span starts after the
                // owner.
                val parent = repository.parent()
                if (parent != null) {
                    dialog.mLayoutForked.visibility = 0
                    val parentView = dialog.mTvParent
                    val builder = SpannableStringBuilder()
                    builder.append(parent.owner().login())
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val start = builder.length
                    builder.append("/")
                    builder.append(parent.name())
                    builder.setSpan(boldSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    parentView.text = SpannedString(builder)
                    // Tapping the fork row runs InfoClickListener with this repository.
                    ToolbarUtils.setClickListener(dialog.mLayoutForked, 0, InfoClickListener(dialog, repository) as (View) -> Unit, 1)
                } else {
                    dialog.mLayoutForked.visibility = 8
                }
                val topicNodes = repository.repositoryTopics().nodes()
                // The topics list is hidden when the nodes are null or empty. Otherwise each node
                // maps to its topic name.
                if (topicNodes == null || topicNodes.isEmpty()) {
                    dialog.recyclerTopics.visibility = 8
                } else {
                    dialog.recyclerTopics.visibility = 0
                    val recyclerTopics = dialog.recyclerTopics
                    val topics = repository.repositoryTopics().nodes()?.map { it.topic().name() } ?: emptyList()
                    recyclerTopics.adapter = dialog.LanguageAdapter(topics)
                }
                // The size is treated as kilobytes. A null size shows "0kb", 512 shows "512kb",
                // and 1536 shows "1.50mb". String.format uses the default locale, so the decimal
                // separator can be a comma.
                val diskUsage = repository.diskUsage()
                dialog.mTvDisk.text = if (diskUsage == null) {
                    "0kb"
                } else if (diskUsage >= 1024) {
                    String.format("%.2fmb", diskUsage / 1024.0f)
                } else {
                    "${diskUsage}kb"
                }
                val licenseInfo = repository.licenseInfo()
                if (licenseInfo == null) {
                    dialog.mTvLicense.visibility = 8
                    dialog.mIcLicense.visibility = 8
                } else {
                    dialog.mIcLicense.visibility = 0
                    dialog.mTvLicense.visibility = 0
                    val licenseView = dialog.mTvLicense
                    // Every "License" is removed, case-sensitively, and the result trimmed, so
                    // "MIT License" becomes "MIT". A null name leaves the text null.
                    val licenseName = licenseInfo.name()?.replace("License", "")?.trim()
                    licenseView.text = licenseName
                    val clickView = dialog.mTvLicense
                    // The license text is made clickable through OpenLinkAction for this
                    // repository.
                    val openLinkAction = OpenLinkAction(repository, dialog) as (View) -> Unit
                    ToolbarUtils.setClickListener(clickView, 0, openLinkAction, 1)
                }
                // The languages view is hidden when there is no languages data and otherwise
                // receives it.
                val languages = repository.languages()
                if (languages == null) {
                    dialog.languagesView.visibility = 8
                } else {
                    dialog.languagesView.visibility = 0
                    dialog.languagesView.setData(languages)
                }
            }
            26 -> {
                // Picking a ref sends it back and closes the screen, but only if the name is
                // non-empty and differs from the starter's current ref. Reselecting the current
                // ref leaves the screen open.
                val activity = this.owner as RepoBranchOrTagSelectActivity
                val ref = value as RepoRef?
                val refName = ref?.name
                if (refName != null && !refName.isEmpty() && ref.name != activity.starter.currentRef) {
                    val resultActivity = activity.starter.activityRef.get()
                    // As with the alias result, the result goes to the starter's referenced
                    // activity only if it still exists and is not finishing. -1 is RESULT_OK.
                    if (resultActivity != null && !resultActivity.isFinishing) {
                        val intent = Intent()
                        intent.putExtra("RESULT_REF", ref)
                        resultActivity.setResult(-1, intent)
                    }
                    activity.finish()
                }
            }
        }
    }
}
