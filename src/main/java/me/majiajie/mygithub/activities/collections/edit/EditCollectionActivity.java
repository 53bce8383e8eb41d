package me.majiajie.mygithub.activities.collections.edit;

import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui.base.BaseViewModelActivity;

import app.collections.DialogClickListener;
import app.collections.EditCollectionArgs;
import app.collections.EditCollectionViewModel;
import app.collections.LiveDataObserver;
import collections.SaveCollectionErrorHandler;
import collections.SaveCollectionSuccessHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dialog.AlertDialogBuilder;

import app.entity.CollectionEntity;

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

import rx.ApiObservable;

import storage.GitHubRepository;
import storage.RepositoryFunction;

import text.StringReplace;
import text.StringSearch;

import app.ui.RxExtensionsKt;
import app.ui.ToolbarUtils;

import util.LazyFactory;

/**
 * Screen for editing a stored collection or adding a new one. Whether save creates or updates
 * depends on whether a collection was loaded in onCreate.
 */
public final class EditCollectionActivity extends BaseViewModelActivity<EditCollectionViewModel> {

    public static final int DEFAULT_ID = 0;

    /**
     * The view initializers call findViewById. Their first getValue must come after
     * setContentView, or they would find nothing.
     */
    public final LazyValue mArgs = LazyFactory.lazy(new ArgsInitializer());
    public final LazyValue mInputlayoutName = LazyFactory.lazy(new InputLayoutInitializer());
    public final LazyValue mEdtName = LazyFactory.lazy(new NameEditInitializer());
    public final LazyValue mEdtDescribe = LazyFactory.lazy(new DescribeEditInitializer());
    public final LazyValue mBtnDone = LazyFactory.lazy(new DoneButtonInitializer());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any lazy view field is read. The prefill and click setup below depend on
        // it.
        setContentView(R.layout.collections_edit_activity_new);

        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));

        var entityId = ((EditCollectionArgs) mArgs.getValue()).entityId;
        // A null or blank entityId selects title_collection_edit. Any other value selects
        // title_collection_edit_add.
        setTitle(entityId == null || StringReplace.isBlank(entityId) ? R.string.title_collection_edit : R.string.title_collection_edit_add);

        // 获取收藏集
        var id = ((EditCollectionArgs) mArgs.getValue()).entityId;
        // Only null skips the lookup. A blank id is still passed to findById.
        if (id != null) {
            CoreDB coreDb = viewModel.repository.dbManager.coreDb;
            viewModel.collection = coreDb.collectionDao().findById(id);
        }

        // Fields are prefilled only when a stored collection exists. Otherwise the form starts
        // empty and save takes the create path.
        var collection = viewModel.collection;
        if (collection != null) {
            ((TextInputEditText) mEdtName.getValue()).setText(collection.name);
            ((TextInputEditText) mEdtDescribe.getValue()).setText(collection.describe);
        }

        // 添加完成点击监听器
        ToolbarUtils.setClickListener(((MaterialButton) mBtnDone.getValue()), 0, new SaveClickListener(), 1);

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

        /**
         * A trimmed name that is missing or blank shows an error on the name layout and sends no
         * request.
         */
        @Override
        public UnitValue invoke(View view) {
            Editable nameText = ((TextInputEditText) mEdtName.getValue()).getText();
            var strName = (nameText == null) ? null : StringSearch.trim(nameText);
            var name = (strName == null) ? null : strName.toString();
            if (name == null || StringReplace.isBlank(name)) {
                ((TextInputLayout) mInputlayoutName.getValue()).setError(getString(R.string.hint_error_empty));
                ((TextInputLayout) mInputlayoutName.getValue()).setErrorEnabled(true);
            } else {
                Editable describeText = ((TextInputEditText) mEdtDescribe.getValue()).getText();
                var strDescription = (describeText == null) ? null : StringSearch.trim(describeText);
                // The description is not validated. It may be null when the field has no text and
                // is passed on unchanged.
                var description = (strDescription == null) ? null : strDescription.toString();

                // LOADING is posted before the request starts, so the observer registered in
                // onCreate can react before the result arrives.
                viewModel.liveData.postValue(new Resource<>(ResourceState.LOADING, null, 2));
                GitHubRepository repository = viewModel.repository;
                CollectionEntity collection = viewModel.collection;
                // The id comes from the loaded collection, not from the launch arguments. No
                // loaded collection means create.
                String id = (collection == null) ? null : collection.id;
                // Success and error are routed to the view model under the "saveCollection" tag,
                // and from there to the LiveData observer.
                RequestHandle observer = viewModel.createObserver("saveCollection",
                        new SaveCollectionSuccessHandler(viewModel), new SaveCollectionErrorHandler(viewModel));
                // 没有 id 时新建收藏集，否则更新
                ApiObservable request = RxExtensionsKt.applySchedulers(id == null || id.length() == 0
                        ? repository.api.createCollection(name, description, -1)
                        : repository.api.updateCollection(id, name, description, -1))
                        .map(new RepositoryFunction(repository, 5));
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
            // Delete is offered only when editing a stored collection. A new one has nothing to
            // delete.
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
            // The repository count falls back to 0 when no collection is loaded. It is formatted
            // into the confirmation message.
            var count = collection == null ? 0 : collection.repoNumber;
            builder.params.message = getString(R.string.msg_dialog_delete_repo, count);

            builder.setNegativeButton(R.string.negativeButton, null);
            // The deletion itself happens only through the positive button's listener. Choosing
            // the menu item merely shows the prompt.
            builder.setPositiveButton(R.string.positiveButton, new DialogClickListener(this));
            builder.show();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ArgsInitializer extends LambdaBase<EditCollectionArgs> implements NoArgFunction<EditCollectionArgs> {
        ArgsInitializer() {
            super(0);
        }

        @Override
        public EditCollectionArgs invoke() {
            return new EditCollectionArgs(EditCollectionActivity.this);
        }
    }

    private class InputLayoutInitializer extends LambdaBase<TextInputLayout> implements NoArgFunction<TextInputLayout> {
        InputLayoutInitializer() {
            super(0);
        }

        @Override
        public TextInputLayout invoke() {
            return findViewById(R.id.inputlayout_name);
        }
    }

    private class NameEditInitializer extends LambdaBase<TextInputEditText> implements NoArgFunction<TextInputEditText> {
        NameEditInitializer() {
            super(0);
        }

        @Override
        public TextInputEditText invoke() {
            return findViewById(R.id.edt_repo_name);
        }
    }

    private class DescribeEditInitializer extends LambdaBase<TextInputEditText> implements NoArgFunction<TextInputEditText> {
        DescribeEditInitializer() {
            super(0);
        }

        @Override
        public TextInputEditText invoke() {
            return findViewById(R.id.edt_repo_describe);
        }
    }

    private class DoneButtonInitializer extends LambdaBase<MaterialButton> implements NoArgFunction<MaterialButton> {
        DoneButtonInitializer() {
            super(0);
        }

        @Override
        public MaterialButton invoke() {
            return findViewById(R.id.btn_done);
        }
    }


}
