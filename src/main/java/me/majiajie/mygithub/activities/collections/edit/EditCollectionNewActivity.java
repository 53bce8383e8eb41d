/*
 * Offers the same create-or-edit collection screen, but its views come from a FormBinding produced
 * by BindingInflater. The collection is keyed by a numeric local id. Saving runs
 * SaveNewCollectionAction inside a SingleCreate. The entity id is parsed to a Long and used to
 * load the collection from the local database into the view model. passwordInput is then prefilled
 * with the collection name and usernameInput with its description. The delete menu and its
 * confirmation dialog follow the same rules as the remote-id screen.
 */
package me.majiajie.mygithub.activities.collections.edit;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui.base.BaseBindingActivity;

import app.collections.DialogClickListener;
import app.collections.EditCollectionNewArgs;
import app.collections.EditCollectionNewViewModel;
import app.collections.LiveDataObserver;
import app.collections.CollectionNewFailureHandler;
import app.collections.CollectionNewSuccessHandler;

import app.binding.FormBinding;

import androidx.appcompat.app.AlertDialog;

import app.entity.CollectionNewEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.Unit;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.data.coredb.CoreDB;

import io.reactivex.observers.DisposableSingleObserver;

import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

import io.reactivex.internal.operators.single.SingleCreate;

import app.core2.GitHubRepository;
import storage.SaveNewCollectionAction;

import kotlin.text.StringsKt;

import app.ui.RxExtensionsKt;
import app.ui.ToolbarUtils;

import kotlin.LazyKt;

public final class EditCollectionNewActivity extends BaseBindingActivity<EditCollectionNewViewModel, FormBinding> {

    public static final int DEFAULT_ID = 0;

    public final Lazy mArgs = LazyKt.lazy(new ArgsInitializer());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding's contentBinding.secondary view is cast to Toolbar here.
        ToolbarUtils.setupToolbar(this, (Toolbar) getBinding().contentBinding.secondary);

        var entityId = ((EditCollectionNewArgs) mArgs.getValue()).entityId;
        setTitle(entityId == null || StringsKt.isBlank(entityId) ? R.string.title_collection_edit_add : R.string.title_collection_edit);

        // 获取收藏集
        var rawId = ((EditCollectionNewArgs) mArgs.getValue()).entityId;
        // toLongOrNull turns "12" into 12 but "abc" or "" into null; "abc" then gets the edit
        // title yet loads nothing, so the form behaves as adding.
        Long id = rawId == null ? null : StringsKt.toLongOrNull(rawId);
        if (id != null) {
            CoreDB coreDb = viewModel.dataRepository.localDataSource.coreDb;
            viewModel.collection = coreDb.collectionRepoDao().getItem(id);
        }

        var collection = viewModel.collection;
        // With no collection loaded the fields keep the layout's contents.
        if (collection != null) {
            getBinding().passwordInput.setText(collection.name);
            getBinding().usernameInput.setText(collection.describe);
        }

        // 添加完成点击监听器
        ToolbarUtils.setClickListener(getBinding().submitButton, 0, new SaveClickListener(), 1);

        // 监听提交结果
        viewModel.resultLiveData.observe(this, new LiveDataObserver(this));
    }

    /**
     * 保存按钮被点击
     */
    private class SaveClickListener extends Lambda<Unit> implements Function1<View, Unit> {

        SaveClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            Editable nameText = getBinding().passwordInput.getText();
            // The name is trimmed as a String, so "  Notes " is checked and saved as "Notes".
            var name = (nameText == null) ? null : StringsKt.trim(nameText.toString()).toString();
            // A blank name marks inputLayout with the error and sends nothing.
            if (name == null || StringsKt.isBlank(name)) {
                getBinding().inputLayout.setError(getString(R.string.hint_error_empty));
                getBinding().inputLayout.setErrorEnabled(true);
            } else {
                Editable describeText = getBinding().usernameInput.getText();
                var strDescription = (describeText == null) ? null : StringsKt.trim(describeText);
                var description = (strDescription == null) ? null : strDescription.toString();

                // LOADING is posted first so the observer can show progress before the save
                // completes.
                viewModel.resultLiveData.postValue(new Resource2<>(ResourceState.LOADING, null, 2));
                GitHubRepository repository = viewModel.dataRepository;
                CollectionNewEntity collection = viewModel.collection;
                // The local id is null when adding and set when editing; the action receives it
                // either way.
                Long id = collection != null ? Long.valueOf(collection.id) : null;
                DisposableSingleObserver observer = viewModel.observeSingle("saveCollection",
                        new CollectionNewSuccessHandler(viewModel), new CollectionNewFailureHandler(viewModel));
                // SingleCreate runs the action only when subscribed, once per subscriber, so the
                // save starts on the next line.
                SingleCreate request = new SingleCreate<>(new SaveNewCollectionAction(repository, id, name, description));
                RxExtensionsKt.subscribeObserver(request, observer);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_setting_delete, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        var item = menu == null ? null : menu.findItem(R.id.menu_delete);
        if (item != null) {
            // The delete item shows only when a collection was found for the parsed id.
            item.setVisible(viewModel.collection != null);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_delete) {
            var builder = new AlertDialog.Builder(this, 0);
            builder.setTitle(R.string.title_dialog_delete_repo);
            var collection = viewModel.collection;
            // With no collection the count is 0, though the item is hidden then.
            var count = collection == null ? 0 : collection.repoNumber;
            builder.setMessage(getString(R.string.msg_dialog_delete_repo, count));

            builder.setNegativeButton(R.string.negativeButton, null);
            // The negative button only dismisses; only the positive button reaches
            // DialogClickListener.
            builder.setPositiveButton(R.string.positiveButton, new DialogClickListener(this));
            builder.show();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ArgsInitializer extends Lambda<EditCollectionNewArgs> implements Function0<EditCollectionNewArgs> {
        ArgsInitializer() {
            super(0);
        }

        @Override
        public EditCollectionNewArgs invoke() {
            // Built from the activity on first access, which first happens in onCreate.
            return new EditCollectionNewArgs(EditCollectionNewActivity.this);
        }
    }


    /**
     * Returns the shared stateless inflater, so no new function object is made per call.
     */
    @Override
    public Function1<LayoutInflater, FormBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }


}
