/*
 * Drives RepoCollectDialog's views from two LiveData streams, choosing the branch by the kind
 * given at construction. Kind 0 takes a CollectionsState and refills the alias field, the shared
 * selectList and the list adapter. Any other kind takes a Resource2 carrying a RepoRequestState
 * and switches the load view, the form layout and the success animation to match. One request
 * state makes the dialog non-cancelable, and another shows a message and makes it cancelable
 * again.
 */
package app.repo;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import data.collection.CollectionSimpleInfo;
import data.collection.CollectionsState;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Collections;
import java.util.List;

import app.ui.loading.Resource2;

import me.majiajie.mygithub.activities.other.repo.RepoRequestState;
import me.majiajie.mygithub.view.LoadDataView;

public final class LoadStateObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for the collections state, any other value for the
     * request state.
     */
    public final int kind;
    public final RepoCollectDialog fragment;

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                {
                    RepoCollectDialog this_apply = this.fragment;
                    CollectionsState state = (CollectionsState) o;
                    int n2 = RepoCollectDialog.REQUEST_NONE;
                    // A null state leaves every view untouched.
                    if (state != null) {
                        EditText edtName = this_apply.mEdtName;
                        edtName.setText(state.getAlias());
                        // Clearing before addAll replaces the selection with the loaded ids
                        // instead of merging them, so toggles made through CheckBoxClickListener
                        // are dropped whenever a new state arrives.
                        this_apply.selectList.clear();
                        this_apply.selectList.addAll(state.getSelectedIds());
                        RecyclerView recycler = this_apply.mRecycler;
                        List<CollectionSimpleInfo> collections = state.getCollections();
                        // A null collection list still installs an adapter, built over an empty
                        // list, so the recycler shows no rows from an earlier state.
                        if (collections == null) {
                            collections = Collections.emptyList();
                        }
                        // CollectionAdapter is an inner class created from this dialog instance,
                        // so its rows reach the same selectList filled above.
                        recycler.setAdapter(this_apply.new CollectionAdapter(collections));
                    }
                    return;
                }
            default:
                {
                    RepoCollectDialog this_apply = this.fragment;
                    Resource2 resource2 = (Resource2) o;
                    int n2 = RepoCollectDialog.REQUEST_NONE;
                    RepoRequestState requestState;
                    // A null resource gives a null state, which the switch maps to -1 and so to
                    // the default branch, which does nothing.
                    if (resource2 == null) {
                        requestState = null;
                    } else {
                        requestState = (RepoRequestState) resource2.data;
                    }
                    LinearLayout listContainer;
                    // Case numbers come from the enum's when-mapping table
                    switch (requestState == null ? -1
                            : RepoCollectDialog.WhenMappings.$EnumSwitchMapping$0[requestState.ordinal()]) {
                        // Shows the loading indicator and hides the success animation; 4 is
                        // View.INVISIBLE. The form is hidden by the shared step after the switch.
                        case 1:
                            {
                                LoadDataView loadDataView = this_apply.mViewLoad;
                                loadDataView.showLoading();
                                ImageView lottieView = this_apply.mViewAnimSuccees;
                                lottieView.setVisibility(4);
                                listContainer = this_apply.mLayoutContent;
                                break;
                            }
                        // Shows the content and the form (0 is View.VISIBLE), then returns early
                        // so the shared hide after the switch is skipped.
                        case 2:
                            {
                                LoadDataView loadDataView = this_apply.mViewLoad;
                                loadDataView.showContent();
                                ImageView lottieView = this_apply.mViewAnimSuccees;
                                lottieView.setVisibility(4);
                                LinearLayout content = this_apply.mLayoutContent;
                                content.setVisibility(0);
                                return;
                            }
                        // Shows the resource's message as an error. Here resource2 cannot be null,
                        // because a null resource takes the -1 branch.
                        case 3:
                            {
                                LoadDataView loadDataView = this_apply.mViewLoad;
                                loadDataView.showError(resource2.message);
                                ImageView lottieView = this_apply.mViewAnimSuccees;
                                lottieView.setVisibility(4);
                                listContainer = this_apply.mLayoutContent;
                                break;
                            }
                        // Same views as case 1, but also sets h0 to false and blocks cancelling
                        // the dialog. Case 6 reverses both.
                        case 4:
                            {
                                this_apply.h0 = false;
                                Dialog dialog = this_apply.m0_3;
                                // The dialog reference is null-checked before its cancelable flag
                                // is changed.
                                if (dialog != null) {
                                    dialog.setCancelable(false);
                                }
                                LoadDataView loadDataView = this_apply.mViewLoad;
                                loadDataView.showLoading();
                                ImageView lottieView = this_apply.mViewAnimSuccees;
                                lottieView.setVisibility(4);
                                listContainer = this_apply.mLayoutContent;
                                break;
                            }
                        // Hides the form (8 is View.GONE), shows and starts the success animation,
                        // then adds an AvatarRevealListener built from this dialog to the
                        // animation view.
                        case 5:
                            {
                                LoadDataView loadDataView = this_apply.mViewLoad;
                                loadDataView.showContent();
                                ImageView lottieView = this_apply.mViewAnimSuccees;
                                lottieView.setVisibility(0);
                                LinearLayout content = this_apply.mLayoutContent;
                                content.setVisibility(8);
                                LottieAnimationView animationView = this_apply.mViewAnimSuccees;
                                animationView.e();
                                LottieAnimationView animationView2 = this_apply.mViewAnimSuccees;
                                AvatarRevealListener listener = new AvatarRevealListener(this_apply);
                                animationView2.g.c.b.add(listener);
                                return;
                            }
                        // Restores the form, shows the resource's message, sets h0 to true and
                        // lets the dialog be cancelled again.
                        case 6:
                            {
                                LoadDataView loadDataView = this_apply.mViewLoad;
                                loadDataView.showContent();
                                ImageView lottieView = this_apply.mViewAnimSuccees;
                                lottieView.setVisibility(4);
                                LinearLayout content = this_apply.mLayoutContent;
                                content.setVisibility(0);
                                this_apply.showMessage(resource2.message);
                                this_apply.h0 = true;
                                Dialog dialog = this_apply.m0_3;
                                if (dialog != null) {
                                    dialog.setCancelable(true);
                                }
                                return;
                            }
                        // A state with no mapped case, including a null one, changes nothing.
                        default:
                            return;
                    }
                    // Reached only from cases 1, 3 and 4. Each of them points listContainer at
                    // mLayoutContent, so the form is hidden (8 is View.GONE).
                    listContainer.setVisibility(8);
                    return;
                }
        }
    }

    /**
     * The kind fixes which branch onChanged runs for the lifetime of this observer.
     */
    public LoadStateObserver(RepoCollectDialog repoCollectDialog, int n2) {
        this.kind = n2;
        this.fragment = repoCollectDialog;
    }
}
