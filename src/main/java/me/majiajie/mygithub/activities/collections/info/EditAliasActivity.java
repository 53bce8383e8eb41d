/*
 * Lets the user edit and save the alias of one saved repository. onCreate fills the field from the
 * launch arguments, and saving starts from either the keyboard done action or a menu item, both of
 * which call saveAlias. saveAlias trims the input and sends it by one of two paths chosen by the
 * view model's enabled flag; both report to one observer whose results go into saveState, which a
 * LiveDataObserver on this activity watches.
 */
package me.majiajie.mygithub.activities.collections.info;

import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import app.collections.LiveDataObserver;
import app.core2.GitHubRepository;
import app.core2.RepoAliasRenamer;
import app.ui.DoneActionListener;
import app.ui.RxExtensionsKt;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelActivity;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

import collections.EditAliasArgs;
import kotlin.text.StringsKt;
import collections.EditAliasViewModel;
import collections.SaveAliasErrorFunction;
import collections.SaveAliasSuccessFunction;

public final class EditAliasActivity extends BaseViewModelActivity<EditAliasViewModel> {
    public static final int INDEX_DEFAULT = 0;

    /**
     * Built once on first access; it supplies the repository id and the alias shown at start.
     */
    public final kotlin.Lazy starterLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<EditAliasArgs>() {
        @Override
        public EditAliasArgs invoke() {
            return new EditAliasArgs(EditAliasActivity.this);
        }
    });

    public final EditAliasArgs getStarter() {
        return (EditAliasArgs) this.starterLazy.getValue();
    }

    /**
     * Resolved lazily and cached, so it must first be read after setContentView.
     */
    public final kotlin.Lazy editAliasLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<AppCompatEditText>() {
        @Override
        public AppCompatEditText invoke() {
            return (AppCompatEditText) EditAliasActivity.this.findViewById(2131231038);
        }
    });

    public final AppCompatEditText getEditAlias() {
        return (AppCompatEditText) this.editAliasLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427364);
        ToolbarUtils.setupToolbar(this, (Toolbar) this.findViewById(2131231510));
        this.setTitle(this.getString(2131820881));
        // Prefills the field with the alias the activity was started with.
        this.getEditAlias().setText(this.getStarter().alias);

        EditText editText = this.getEditAlias();
        kotlin.jvm.functions.Function0<kotlin.Unit> done = new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                saveAlias();
                return kotlin.Unit.INSTANCE;
            }
        };

        // 6 = EditorInfo.IME_ACTION_DONE
        editText.setOnEditorActionListener(new DoneActionListener(6, editText, done));
        this.viewModel.saveState.observe(this, new LiveDataObserver(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131492873, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only this menu item saves; any other item is passed to the superclass.
        if (item.getItemId() == 2131230805) {
            saveAlias();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public final void saveAlias() {
        EditAliasViewModel model = this.viewModel;
        // The id goes to text here; the first path parses it back to a long, while the second
        // passes the text as is.
        String repoId = String.valueOf(this.getStarter().aliasId);
        Editable text = getEditAlias().getText();
        String input;
        String alias;
        // No text gives an empty alias, and other input is trimmed, so "  foo " is sent as "foo";
        // an empty or all-blank entry is sent as "".
        if (text == null || (input = text.toString()) == null || (alias = StringsKt.trim(input).toString()) == null) {
            alias = "";
        }

        // The observer is made before the branch, so both paths share the same success and error
        // handling.
        io.reactivex.observers.DisposableSingleObserver observer = model.observeSingle("saveRepoAlias", new SaveAliasSuccessFunction(model), new SaveAliasErrorFunction(model));
        // With enabled set, the rename runs through a RepoAliasRenamer wrapped in a Single;
        // otherwise saveState is set to LOADING first and the alias goes to the API, whose result
        // is unwrapped before the same observer gets it.
        if (model.enabled) {
            GitHubRepository repository = model.dataRepository;
            long id = Long.parseLong(repoId);
            RepoAliasRenamer renamer = new RepoAliasRenamer(repository, id, alias);
            RxExtensionsKt.subscribeObserver(new io.reactivex.internal.operators.single.SingleCreate<>(renamer), observer);
        } else {
            model.saveState.setValue(new Resource2<>(ResourceState.LOADING, null, 2));
            GitHubRepository repository = model.dataRepository;
            RxExtensionsKt.subscribeObserver(RxExtensionsKt.unwrapResult(repository.myGitHubApi.setRepoAlias(repoId, alias)), observer);
        }
    }
}
