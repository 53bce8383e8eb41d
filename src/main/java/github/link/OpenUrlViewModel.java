/*
 * Classifies a clicked GitHub link by its path segments and publishes the result as an
 * OpenGitHubUrlData in uiState. openGitHubUrl first posts LOADING. It then either decides at once,
 * giving OPEN_WEB for unsupported shapes, or makes one request and sets the final status in that
 * request's success or error callback. A one-segment path runs UserLookupTask, and the emitted
 * type string picks OPEN_USER or OPEN_ORG. Repository shapes call isRepoStarred with owner and
 * repo, and only a true result opens the native page; a false result or an error gives OPEN_WEB.
 */
package github.link;

import androidx.lifecycle.MutableLiveData;

import app.ui.RxExtensionsKt;

import app.core2.GitHubRepository;
import app.core2.UserLookupTask;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import me.majiajie.mygithub.web.UrlOpenStatus;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.Single;

import app.core.BaseViewModel;

/**
 * 当点击程序内的 GitHub 链接时，需要判断目标链接是哪种页面：
 *
 *  - github.com/{user}     用户页面
 *  - github.com/{org}   组织页面
 *  - github.com/{owner}/{repo} 项目页面
 *  - github.com/{owner}/{repo}/issues 项目问题列表
 *  - github.com/{owner}/{repo}/issues/{number} 某个具体的 issue
 *  - github.com/{owner}/{repo}/pulls 项目Pull requests列表
 *  - github.com/{owner}/{repo}/pull/{number} 某个具体的 pull request
 *  - github.com/{owner}/{repo}/tree/{branch} 项目的某个分支
 *  - 其他不支持的链接
 */
public final class OpenUrlViewModel extends BaseViewModel {
    /**
     * 当前的页面状态
     */
    public MutableLiveData<OpenGitHubUrlData> uiState = new MutableLiveData<>();

    /**
     * resetState runs after the field initializer, so uiState holds NOR with an empty URL from
     * construction on and never starts null.
     */
    public OpenUrlViewModel(GitHubRepository gitHubRepository) {
        super(gitHubRepository);
        resetState();
    }

    public final void openGitHubUrl(String url, List<String> paths) {
        // LOADING is set before any branch, even those that settle on OPEN_WEB at once.
        this.uiState.setValue(new OpenGitHubUrlData(UrlOpenStatus.LOADING, url, paths));

        // Branch order: one segment, two, four whose third is "tree", three, four, then everything
        // else.
        if (paths.size() == 1) {
            GitHubRepository gitHubRepository = dataRepository;
            String firstItem = CollectionsKt.first(paths);
            DisposableSingleObserver observeSingle = observeSingle("getUserId", new Function1<String, Unit>() {

                /**
                 * @param type User Organization
                 */
                @Override
                public Unit invoke(String type) {
                    Intrinsics.checkNotNullParameter(type, "type");
                    // Only the exact string "User" gives OPEN_USER; any other type string gives
                    // OPEN_ORG.
                    uiState.setValue(new OpenGitHubUrlData(Intrinsics.areEqual(type, "User") ? UrlOpenStatus.OPEN_USER : UrlOpenStatus.OPEN_ORG, url, paths));
                    return Unit.INSTANCE;
                }
            }, new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A failed lookup falls back to the web page, keeping the same URL and
                    // segments.
                    uiState.setValue(new OpenGitHubUrlData(UrlOpenStatus.OPEN_WEB, url, paths));
                    return Unit.INSTANCE;
                }
            });

            Objects.requireNonNull(gitHubRepository);
            Intrinsics.checkNotNullParameter(firstItem, "login");
            UserLookupTask lookupUserInfoTask = new UserLookupTask(gitHubRepository, firstItem, 0);
            // The task is wrapped in Single.create and subscribed with the observer built above,
            // whose callbacks set the final state.
            RxExtensionsKt.subscribeObserver(Single.create(lookupUserInfoTask), observeSingle);
        } else if (paths.size() != 2) {
            // "tree" is compared ignoring case, so "/owner/repo/tree/main" and
            // "/owner/repo/TREE/main" both reach the OPEN_REPO branch below, while other
            // four-segment paths fall through.
            if (paths.size() != 4 || !StringsKt.equals("tree", paths.get(2), true)) {
                if (paths.size() != 3) {
                    if (paths.size() == 4) {
                        // ObjectRef lets the anonymous success callback read the status chosen
                        // here.
                        Ref.ObjectRef<UrlOpenStatus> urlType = new Ref.ObjectRef<>();
                        // toIntOrNull accepts "42" but returns null for "abc" or "99999999999",
                        // which overflows int, so such links open as web pages without a request.
                        if (Intrinsics.areEqual(paths.get(2), "issues") && StringsKt.toIntOrNull(paths.get(3)) != null) {
                            urlType.element = UrlOpenStatus.OPEN_ISSUE;
                        } else if (Intrinsics.areEqual(paths.get(2), "pull") && StringsKt.toIntOrNull(paths.get(3)) != null) {
                            urlType.element = UrlOpenStatus.OPEN_PULL;
                        }
                        if (urlType.element == null) {
                            uiState.setValue(new OpenGitHubUrlData(UrlOpenStatus.OPEN_WEB, url, paths));
                            return;
                        }
                        dataRepository.isRepoStarred(paths.get(0), paths.get(1), observeSingle("isRepo", new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean starred) {
                                // urlType.element is non-null here, since the null case returned
                                // before the request.
                                uiState.setValue(new OpenGitHubUrlData(starred ? urlType.element : UrlOpenStatus.OPEN_WEB, url, paths));
                                return Unit.INSTANCE;
                            }
                        }, new Function1<Throwable, Unit>() {
                            @Override
                            public Unit invoke(Throwable it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                uiState.setValue(new OpenGitHubUrlData(UrlOpenStatus.OPEN_WEB, url, paths));
                                return Unit.INSTANCE;
                            }
                        }));
                        return;
                    }
                    // Reached only for zero or more than four segments. No request is made and the
                    // link opens as a web page.
                    uiState.setValue(new OpenGitHubUrlData(UrlOpenStatus.OPEN_WEB, url, paths));
                    return;
                }
                UrlOpenStatus type;
                // These checks are case-sensitive: "issues" gives OPEN_ISSUES, "pulls" gives
                // OPEN_PULLS, and "/owner/repo/wiki" goes straight to OPEN_WEB.
                String str = paths.get(2);
                if (Intrinsics.areEqual(str, "issues")) {
                    type = UrlOpenStatus.OPEN_ISSUES;

                } else if (Intrinsics.areEqual(str, "pulls")) {
                    type = UrlOpenStatus.OPEN_PULLS;
                } else {
                    uiState.setValue(new OpenGitHubUrlData(UrlOpenStatus.OPEN_WEB, url, paths));
                    return;
                }

                GitHubRepository repository = dataRepository;
                String owner = paths.get(0);
                String repo = paths.get(1);
                DisposableSingleObserver requestHandle = observeSingle("isRepo", new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean starred) {
                        // type is fixed before the request starts, so the callback reports the
                        // list page chosen from the third segment.
                        uiState.setValue(new OpenGitHubUrlData(starred ? type : UrlOpenStatus.OPEN_WEB, url, paths));
                        return Unit.INSTANCE;
                    }
                }, new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        uiState.setValue(new OpenGitHubUrlData(UrlOpenStatus.OPEN_WEB, url, paths));
                        return Unit.INSTANCE;
                    }
                });

                repository.isRepoStarred(owner, repo, requestHandle);
            } else {
                // A tree link opens the repository page itself; the branch name stays only in
                // paths.
                dataRepository.isRepoStarred(paths.get(0), paths.get(1), observeSingle("isRepo", new Function1<Boolean, Unit>() {

                    @Override
                    public Unit invoke(Boolean starred) {
                        uiState.setValue(new OpenGitHubUrlData(starred ? UrlOpenStatus.OPEN_REPO : UrlOpenStatus.OPEN_WEB, url, paths));
                        return Unit.INSTANCE;
                    }
                }, new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        uiState.setValue(new OpenGitHubUrlData(UrlOpenStatus.OPEN_WEB, url, paths));
                        return Unit.INSTANCE;
                    }
                }));
            }
        } else {
            // paths.size() == 2
            dataRepository.isRepoStarred(paths.get(0), paths.get(1), observeSingle("isRepo", new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean starred) {
                    uiState.setValue(new OpenGitHubUrlData(starred ? UrlOpenStatus.OPEN_REPO : UrlOpenStatus.OPEN_WEB, url, paths));
                    return Unit.INSTANCE;
                }
            }, new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    uiState.setValue(new OpenGitHubUrlData(UrlOpenStatus.OPEN_WEB, url, paths));
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    /**
     * 重置状态
     */
    public final void resetState() {
        MutableLiveData<OpenGitHubUrlData> mutableLiveData = this.uiState;
        UrlOpenStatus urlOpenStatus = UrlOpenStatus.NOR;
        List<String> emptyList = Collections.emptyList();
        Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList()");
        // NOR with an empty URL and an empty list is the idle state, also set at construction.
        mutableLiveData.setValue(new OpenGitHubUrlData(urlOpenStatus, "", emptyList));
    }
}
