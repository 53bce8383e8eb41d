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
import collections.NewCollectionSaveErrorHandler;
import collections.NewCollectionSaveSuccessHandler;

import databinding.CollectionsEditActivityNewBinding;

import dialog.AlertDialogBuilder;

import app.entity.CollectionNewEntity;

import functions.NoArgFunction;
import functions.OneArgFunction;

import lambdas.LambdaBase;

import lang.LazyValue;
import lang.UnitValue;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.data.coredb.CoreDB;

import request.RequestHandle;

import resource.Resource;
import app.ui.loading.ResourceState;

import single.CreateSingle;

import storage.GitHubRepository;
import storage.SaveNewCollectionAction;

import text.StringNumber;
import text.StringReplace;
import text.StringSearch;

import app.ui.RxExtensionsKt;
import app.ui.ToolbarUtils;

import util.LazyFactory;

/**
 * Binding-based variant of the edit screen. Here, collection ids are numeric.
 */
public final class EditCollectionNewActivity extends BaseBindingActivity<EditCollectionNewViewModel, CollectionsEditActivityNewBinding> {

    public static final int DEFAULT_ID = 0;

    public final LazyValue mArgs = LazyFactory.lazy(new ArgsInitializer());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding views exist once super.onCreate has set the content, so no setContentView call
        // is needed here.
        ToolbarUtils.setupToolbar(this, (Toolbar) getBinding().contentBinding.secondary);

        var entityId = ((EditCollectionNewArgs) mArgs.getValue()).entityId;
        setTitle(entityId == null || StringReplace.isBlank(entityId) ? R.string.title_collection_edit : R.string.title_collection_edit_add);

        // 获取收藏集
        var rawId = ((EditCollectionNewArgs) mArgs.getValue()).entityId;
        // A non-numeric id yields null and skips the lookup, so the screen acts as "add". For
        // example, "42" becomes 42 and "abc" becomes null.
        Long id = rawId == null ? null : StringNumber.toLongOrNull(rawId);
        if (id != null) {
            CoreDB coreDb = viewModel.repository.dbManager.coreDb;
            viewModel.collection = coreDb.collectionNewDao().findById(id);
        }

        var collection = viewModel.collection;
        if (collection != null) {
            // passwordInput holds the collection name and usernameInput holds its description. The
            // save path reads them the same way.
            getBinding().passwordInput.setText(collection.name);
            getBinding().usernameInput.setText(collection.describe);
        }

        // 添加完成点击监听器
        ToolbarUtils.setClickListener(getBinding().submitButton, 0, new SaveClickListener(), 1);

        // 监听提交结果
        viewModel.liveData.observe(this, new LiveDataObserver(this));
    }

    /**
     * 保存按钮被点击
     */
    private class SaveClickListener extends LambdaBase<UnitValue> implements OneArgFunction<View, UnitValue> {

        SaveClickListener() {
            super(1);
        }

        @Override
        public UnitValue invoke(View view) {
            Editable nameText = getBinding().passwordInput.getText();
            // The name is converted to a String before trimming, while the description is trimmed
            // as Editable. Either way the result is trimmed text.
            var name = (nameText == null) ? null : StringSearch.trim(nameText.toString()).toString();
            if (name == null || StringReplace.isBlank(name)) {
                getBinding().inputLayout.setError(getString(R.string.hint_error_empty));
                getBinding().inputLayout.setErrorEnabled(true);
            } else {
                Editable describeText = getBinding().usernameInput.getText();
                var strDescription = (describeText == null) ? null : StringSearch.trim(describeText);
                var description = (strDescription == null) ? null : strDescription.toString();

                // LOADING is posted first, so the observer can show progress before the save
                // completes.
                viewModel.liveData.postValue(new Resource<>(ResourceState.LOADING, null, 2));
                GitHubRepository repository = viewModel.repository;
                CollectionNewEntity collection = viewModel.collection;
                // The id is null when no stored collection was loaded. It is handed to
                // SaveNewCollectionAction together with the trimmed fields.
                Long id = collection != null ? Long.valueOf(collection.id) : null;
                RequestHandle observer = viewModel.createObserver("saveCollection",
                        new NewCollectionSaveSuccessHandler(viewModel), new NewCollectionSaveErrorHandler(viewModel));
                CreateSingle request = new CreateSingle<>(new SaveNewCollectionAction(repository, id, name, description));
                RxExtensionsKt.subscribe(request, observer);
            }
            return UnitValue.INSTANCE;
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
            // Delete stays hidden while adding, because viewModel.collection is null then.
            item.setVisible(viewModel.collection != null);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_delete) {
            var builder = new AlertDialogBuilder(this, 0);
            builder.setTitle(R.string.title_dialog_delete_repo);
            var collection = viewModel.collection;
            // Falls back to 0 repositories in the message when no collection is loaded.
            var count = collection == null ? 0 : collection.repoNumber;
            builder.params.message = getString(R.string.msg_dialog_delete_repo, count);

            builder.setNegativeButton(R.string.negativeButton, null);
            builder.setPositiveButton(R.string.positiveButton, new DialogClickListener(this));
            builder.show();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ArgsInitializer extends LambdaBase<EditCollectionNewArgs> implements NoArgFunction<EditCollectionNewArgs> {
        ArgsInitializer() {
            super(0);
        }

        @Override
        public EditCollectionNewArgs invoke() {
            return new EditCollectionNewArgs(EditCollectionNewActivity.this);
        }
    }


    @Override
    public OneArgFunction<LayoutInflater, CollectionsEditActivityNewBinding> getBindingInflater() {
        // Shared instance; it holds no per-call state.
        return BindingInflater.INSTANCE;
    }


}
