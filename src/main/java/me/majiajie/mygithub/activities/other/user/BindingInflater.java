/*
 * Inflates the other-user profile layout and gathers 53 of its descendant views into a
 * ProfileBinding, acting as a one-argument Kotlin function object so it can be passed wherever a
 * LayoutInflater-to-binding function is expected. invoke first looks up every view, then walks a
 * nested chain of null checks in the same order as the lookups. The binding is built only if every
 * view was found. Otherwise the chain records the id of the first view that was not found, and the
 * method throws with that id's resource name, so a layout without a required view fails at
 * inflation rather than later when the view is used.
 */
package me.majiajie.mygithub.activities.other.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.ContributionsView;
import me.majiajie.mygithub.view.LoadDataView;

/**
 * Extending FunctionReferenceImpl attaches Kotlin reflection metadata about the referenced inflate
 * function, while Function1 supplies the generic invoke(Object) entry point through which callers
 * reach the typed overload.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with no fields of its own; every call inflates a fresh view tree, so callers
     * sharing this object never share views.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // The arity of 1 matches Function1; the owner class, name and JVM signature strings are
        // metadata only, and neither invoke method below reads them.
        super(1, ProfileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lme/majiajie/mygithub/databinding/OtherUserActivityBinding;", 0);
    }

    /**
     * Generic entry used through Function1, which delegates to the typed overload after a cast.
     */
    @Override
    public Object invoke(Object p0) {
        // A non-LayoutInflater argument fails the cast with ClassCastException; null passes the
        // cast, and the typed overload then throws NullPointerException at its inflate call.
        return invoke((LayoutInflater) p0);
    }

    /**
     * Returns a new ProfileBinding on success, or throws NullPointerException naming the first
     * required view, in lookup order, that the inflated tree lacks.
     */
    public final ProfileBinding invoke(LayoutInflater p0) {
        // A null parent with attachToRoot false returns the layout's own root, detached and
        // without layout params derived from any parent; the caller is responsible for attaching
        // it.
        View root = p0.inflate(R.layout.other_user_activity, null, false);
        // Holds the resource id to report; it is assigned only on a failure branch and read only
        // after the nested checks, so on success it is never used.
        int id;
        // Each lookup searches root's descendants and yields null when none carries the id. The
        // cast runs at once, so a view of the wrong class fails here with ClassCastException,
        // before any null check is reached.
        LinearLayout coreHeader = (LinearLayout) ViewBindings.findChildViewById(root, R.id.core_header);
        // The LinearLayout lookups require LinearLayout or a subclass in the layout; changing such
        // a container to another layout class in XML means changing the matching cast and the
        // binding's parameter type together.
        LinearLayout coreProfile = (LinearLayout) ViewBindings.findChildViewById(root, R.id.core_profile);
        // btn_follow must be a MaterialButton or a subclass of it; a plain platform Button
        // carrying this id would fail the cast.
        MaterialButton btnFollow = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_follow);
        LinearLayout footerBox = (LinearLayout) ViewBindings.findChildViewById(root, R.id.footer_box);
        // ImageButton extends ImageView, so either class satisfies the btn_settings and img_action
        // casts.
        ImageView btnSettings = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_settings);
        LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.footer);
        ImageView imgAction = (ImageView) ViewBindings.findChildViewById(root, R.id.img_action);
        // The TextView casts accept any TextView subclass, so the layout can use a styled or
        // custom text widget for these ids without touching this code.
        TextView titleName = (TextView) ViewBindings.findChildViewById(root, R.id.title_name);
        TextView userName = (TextView) ViewBindings.findChildViewById(root, R.id.user_name);
        TextView reposCount = (TextView) ViewBindings.findChildViewById(root, R.id.repos_count);
        TextView followersCount = (TextView) ViewBindings.findChildViewById(root, R.id.followers_count);
        TextView followingCount = (TextView) ViewBindings.findChildViewById(root, R.id.following_count);
        TextView hintAction = (TextView) ViewBindings.findChildViewById(root, R.id.hint_action);
        // SimpleDraweeView is Fresco's image view; the three drawee ids must be Fresco views in
        // the layout, since a plain ImageView would fail this cast.
        SimpleDraweeView footerIcon = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.footer_icon);
        SimpleDraweeView original = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.original);
        SimpleDraweeView imgHeader = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.img_header);
        // Only the first match in traversal order is returned, so if an id were repeated in the
        // tree, the earlier view would be bound and the later one ignored.
        CoordinatorLayout toolbarRoot = (CoordinatorLayout) ViewBindings.findChildViewById(root, R.id.toolbar_root);
        LinearLayout itemRepository = (LinearLayout) ViewBindings.findChildViewById(root, R.id.item_repository);
        // ConstraintLayout here is the androidx class; layout_orgs, layout_sub_front,
        // layout_sub_info and layout_sub_content all need it or a subclass.
        ConstraintLayout layoutOrgs = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layout_orgs);
        LinearLayout itemFollowers = (LinearLayout) ViewBindings.findChildViewById(root, R.id.item_followers);
        LinearLayout itemFollowing = (LinearLayout) ViewBindings.findChildViewById(root, R.id.item_following);
        // gist, repo_item, footer_row and item_action are further LinearLayout rows, each required
        // even if the screen later hides it.
        LinearLayout gist = (LinearLayout) ViewBindings.findChildViewById(root, R.id.gist);
        ConstraintLayout layoutSubFront = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layout_sub_front);
        LinearLayout repoItem = (LinearLayout) ViewBindings.findChildViewById(root, R.id.repo_item);
        // FlexboxLayout comes from Google's flexbox library; orgs_header must be declared with
        // that class or a subclass.
        FlexboxLayout orgsHeader = (FlexboxLayout) ViewBindings.findChildViewById(root, R.id.orgs_header);
        LinearLayout footerRow = (LinearLayout) ViewBindings.findChildViewById(root, R.id.footer_row);
        LinearLayout itemAction = (LinearLayout) ViewBindings.findChildViewById(root, R.id.item_action);
        ConstraintLayout layoutSubInfo = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layout_sub_info);
        ConstraintLayout layoutSubContent = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layout_sub_content);
        // These five lookups keep the plain View type with no cast, so any widget class may carry
        // these ids; only their presence is checked.
        View pendingView = ViewBindings.findChildViewById(root, R.id.pending_view);
        View ticketView = ViewBindings.findChildViewById(root, R.id.ticket_view);
        View issuesView = ViewBindings.findChildViewById(root, R.id.issues_view);
        // The variable named onSwipeRefreshLayout holds whichever view has id divider_left, and it
        // is passed into the binding in that position.
        View onSwipeRefreshLayout = ViewBindings.findChildViewById(root, R.id.divider_left);
        View contributionsView = ViewBindings.findChildViewById(root, R.id.contributions_view);
        // The RecyclerView only has to exist; it may hold no items, since nothing here inspects
        // its adapter or contents.
        RecyclerView repository = (RecyclerView) ViewBindings.findChildViewById(root, R.id.repository);
        // This is the androidx appcompat Toolbar, which does not extend the platform
        // android.widget.Toolbar, so a platform Toolbar with this id would fail the cast.
        Toolbar onToolbarClick = (Toolbar) ViewBindings.findChildViewById(root, R.id.on_toolbar_click);
        // CollapsingToolbarLayout from the Material components library, bound under the name
        // followInfo.
        CollapsingToolbarLayout followInfo = (CollapsingToolbarLayout) ViewBindings.findChildViewById(root, R.id.follow_info);
        Toolbar secondaryToolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.secondary_toolbar);
        // The remaining TextViews, down to txt_orgs, are required as well; a layout variant that
        // drops any one of them, such as the email field, makes every inflation throw.
        TextView txtRepos = (TextView) ViewBindings.findChildViewById(root, R.id.txt_repos);
        TextView txtFollowers = (TextView) ViewBindings.findChildViewById(root, R.id.txt_followers);
        TextView itemFollowingTxt = (TextView) ViewBindings.findChildViewById(root, R.id.item_following_txt);
        TextView itemOrgsTxt = (TextView) ViewBindings.findChildViewById(root, R.id.item_orgs_txt);
        TextView company = (TextView) ViewBindings.findChildViewById(root, R.id.company);
        TextView location = (TextView) ViewBindings.findChildViewById(root, R.id.location);
        TextView blogUrl = (TextView) ViewBindings.findChildViewById(root, R.id.blog_url);
        TextView email = (TextView) ViewBindings.findChildViewById(root, R.id.email);
        TextView joinDate = (TextView) ViewBindings.findChildViewById(root, R.id.join_date);
        TextView txtBio = (TextView) ViewBindings.findChildViewById(root, R.id.txt_bio);
        TextView nickName = (TextView) ViewBindings.findChildViewById(root, R.id.nick_name);
        TextView txtOrgs = (TextView) ViewBindings.findChildViewById(root, R.id.txt_orgs);
        // App-specific custom views; the layout must declare exactly these classes or subclasses
        // of them for the casts to succeed.
        ContributionsView viewContributions = (ContributionsView) ViewBindings.findChildViewById(root, R.id.view_contributions);
        LoadDataView loadView = (LoadDataView) ViewBindings.findChildViewById(root, R.id.load_view);
        // Last lookup and also the innermost check, so its absence is detected only when all 52
        // views before it were found.
        View emptyView = ViewBindings.findChildViewById(root, R.id.empty_view);
        // The checks run in lookup order and each level is entered only when the previous view
        // exists, so the first null in that order decides the reported id. Example: with
        // btn_follow and email both absent, core_header and core_profile pass, the btn_follow
        // check fails, and only btn_follow is reported.
        if (coreHeader != null) {
            if (coreProfile != null) {
                if (btnFollow != null) {
                    if (footerBox != null) {
                        if (btnSettings != null) {
                            if (footer != null) {
                                if (imgAction != null) {
                                    if (titleName != null) {
                                        if (userName != null) {
                                            if (reposCount != null) {
                                                if (followersCount != null) {
                                                    if (followingCount != null) {
                                                        if (hintAction != null) {
                                                            if (footerIcon != null) {
                                                                if (original != null) {
                                                                    if (imgHeader != null) {
                                                                        // Reaching this level means the first sixteen views
                                                                        // were all found; toolbar_root is the seventeenth
                                                                        // requirement.
                                                                        if (toolbarRoot != null) {
                                                                            if (itemRepository != null) {
                                                                                if (layoutOrgs != null) {
                                                                                    if (itemFollowers != null) {
                                                                                        if (itemFollowing != null) {
                                                                                            if (gist != null) {
                                                                                                if (layoutSubFront != null) {
                                                                                                    if (repoItem != null) {
                                                                                                        if (orgsHeader != null) {
                                                                                                            if (footerRow != null) {
                                                                                                                if (itemAction != null) {
                                                                                                                    if (layoutSubInfo != null) {
                                                                                                                        if (layoutSubContent != null) {
                                                                                                                            // Getting here means 29 views passed; pending_view
                                                                                                                            // is the first of the five uncast View lookups to be
                                                                                                                            // checked.
                                                                                                                            if (pendingView != null) {
                                                                                                                                if (ticketView != null) {
                                                                                                                                    if (issuesView != null) {
                                                                                                                                        if (onSwipeRefreshLayout != null) {
                                                                                                                                            if (contributionsView != null) {
                                                                                                                                                if (repository != null) {
                                                                                                                                                    if (onToolbarClick != null) {
                                                                                                                                                        if (followInfo != null) {
                                                                                                                                                            if (secondaryToolbar != null) {
                                                                                                                                                                if (txtRepos != null) {
                                                                                                                                                                    if (txtFollowers != null) {
                                                                                                                                                                        if (itemFollowingTxt != null) {
                                                                                                                                                                            if (itemOrgsTxt != null) {
                                                                                                                                                                                if (company != null) {
                                                                                                                                                                                    if (location != null) {
                                                                                                                                                                                        if (blogUrl != null) {
                                                                                                                                                                                            if (email != null) {
                                                                                                                                                                                                if (joinDate != null) {
                                                                                                                                                                                                    if (txtBio != null) {
                                                                                                                                                                                                        if (nickName != null) {
                                                                                                                                                                                                            if (txtOrgs != null) {
                                                                                                                                                                                                                if (viewContributions != null) {
                                                                                                                                                                                                                    if (loadView != null) {
                                                                                                                                                                                                                        // Inside this block every one of the 53 references
                                                                                                                                                                                                                        // is known non-null, so all can be handed to the
                                                                                                                                                                                                                        // constructor without further checks.
                                                                                                                                                                                                                        if (emptyView != null) {
                                                                                                                                                                                                                            // root is cast to FrameLayout, so the layout's top
                                                                                                                                                                                                                            // element must be a FrameLayout or a subclass;
                                                                                                                                                                                                                            // otherwise ClassCastException is thrown here even
                                                                                                                                                                                                                            // though every child was found. The 54 arguments
                                                                                                                                                                                                                            // follow lookup order and must match the
                                                                                                                                                                                                                            // constructor's parameter order, and swapping two
                                                                                                                                                                                                                            // arguments of the same type would compile but bind
                                                                                                                                                                                                                            // the wrong views.
                                                                                                                                                                                                                            return new ProfileBinding((FrameLayout) root, coreHeader, coreProfile, btnFollow, footerBox, btnSettings, footer, imgAction, titleName, userName, reposCount, followersCount, followingCount, hintAction, footerIcon, original, imgHeader, toolbarRoot, itemRepository, layoutOrgs, itemFollowers, itemFollowing, gist, layoutSubFront, repoItem, orgsHeader, footerRow, itemAction, layoutSubInfo, layoutSubContent, pendingView, ticketView, issuesView, onSwipeRefreshLayout, contributionsView, repository, onToolbarClick, followInfo, secondaryToolbar, txtRepos, txtFollowers, itemFollowingTxt, itemOrgsTxt, company, location, blogUrl, email, joinDate, txtBio, nickName, txtOrgs, viewContributions, loadView, emptyView);
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        // Falling out of the innermost block means only
                                                                                                                                                                                                                        // empty_view was absent; control then runs past
                                                                                                                                                                                                                        // every closing brace to the throw.
                                                                                                                                                                                                                        id = R.id.empty_view;
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        // load_view absent while all 51 views before it were
                                                                                                                                                                                                                        // present.
                                                                                                                                                                                                                        id = R.id.load_view;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    // view_contributions absent; this is the first point
                                                                                                                                                                                                                    // at which a custom view class's absence, rather
                                                                                                                                                                                                                    // than a cast, can stop inflation.
                                                                                                                                                                                                                    id = R.id.view_contributions;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                id = R.id.txt_orgs;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            id = R.id.nick_name;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        id = R.id.txt_bio;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    id = R.id.join_date;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                id = R.id.email;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            id = R.id.blog_url;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        id = R.id.location;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    id = R.id.company;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                id = R.id.item_orgs_txt;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            id = R.id.item_following_txt;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        id = R.id.txt_followers;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    id = R.id.txt_repos;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                // The two Toolbar ids are checked separately; if
                                                                                                                                                                // only secondary_toolbar is absent, the first 37
                                                                                                                                                                // checks pass and this branch names it.
                                                                                                                                                                id = R.id.secondary_toolbar;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id = R.id.follow_info;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id = R.id.on_toolbar_click;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id = R.id.repository;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = R.id.contributions_view;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            // The id reported is divider_left, the id that was
                                                                                                                                            // looked up, so the message points at the layout
                                                                                                                                            // element rather than the variable name.
                                                                                                                                            id = R.id.divider_left;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = R.id.issues_view;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = R.id.ticket_view;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.pending_view;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.layout_sub_content;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.layout_sub_info;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.item_action;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.footer_row;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.orgs_header;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.repo_item;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.layout_sub_front;
                                                                                                }
                                                                                            } else {
                                                                                                // A layout without gist fails here after 21 views
                                                                                                // were found; the views already located are
                                                                                                // discarded and nothing partial is returned.
                                                                                                id = R.id.gist;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.item_following;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.item_followers;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.layout_orgs;
                                                                                }
                                                                            } else {
                                                                                id = R.id.item_repository;
                                                                            }
                                                                        } else {
                                                                            // toolbar_root is reported only when it is the first
                                                                            // absent view; a layout missing both it and later
                                                                            // views still names toolbar_root alone.
                                                                            id = R.id.toolbar_root;
                                                                        }
                                                                    } else {
                                                                        id = R.id.img_header;
                                                                    }
                                                                } else {
                                                                    id = R.id.original;
                                                                }
                                                            } else {
                                                                id = R.id.footer_icon;
                                                            }
                                                        } else {
                                                            id = R.id.hint_action;
                                                        }
                                                    } else {
                                                        id = R.id.following_count;
                                                    }
                                                } else {
                                                    id = R.id.followers_count;
                                                }
                                            } else {
                                                // repos_count absent after the first nine views were
                                                // found.
                                                id = R.id.repos_count;
                                            }
                                        } else {
                                            id = R.id.user_name;
                                        }
                                    } else {
                                        id = R.id.title_name;
                                    }
                                } else {
                                    id = R.id.img_action;
                                }
                            } else {
                                id = R.id.footer;
                            }
                        } else {
                            id = R.id.btn_settings;
                        }
                    } else {
                        id = R.id.footer_box;
                    }
                } else {
                    id = R.id.btn_follow;
                }
            } else {
                // core_header was found but core_profile was not, so the second check is the one
                // that fails.
                id = R.id.core_profile;
            }
        } else {
            // Outermost failure: core_header is checked first, so its absence is reported whatever
            // other views are also absent.
            id = R.id.core_header;
        }

        // The name is resolved through the inflated root's Resources and comes back in
        // package:type/entry form, so the message identifies the layout id to restore, for example
        // ending in id/btn_follow when that view was not found.
        String missingId = root.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding;
        // concat appends the resolved name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
