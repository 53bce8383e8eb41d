/*
 * Lets the user create a collection or edit an existing one. Arguments and views are resolved
 * lazily, and an existing collection is looked up in the local database by remote id and stored on
 * the view model. Its name and description then prefill the form. Saving validates the name, posts
 * a LOADING state and calls either the create or the update API. resultLiveData, observed by
 * LiveDataObserver, reports the outcome. The view model's collection also decides whether the
 * delete menu item shows and which repo count its confirmation dialog gives.
 */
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
import app.collections.EditCollectionFailureHandler;
import app.collections.EditCollectionSuccessHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AlertDialog;

import app.entity.CollectionEntity;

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

import io.reactivex.Single;

import app.core2.GitHubRepository;
import app.core2.RepoLoadTask;

import kotlin.text.StringsKt;

import app.ui.RxExtensionsKt;
import app.ui.ToolbarUtils;

import kotlin.LazyKt;

public final class EditCollectionActivity extends BaseViewModelActivity<EditCollectionViewModel> {

    public static final int DEFAULT_ID = 0;

    /**
     * Each Lazy runs its initializer on first getValue and caches the result, so the view fields
     * must not be read before setContentView; a null found earlier would be cached for good.
     */
    public final Lazy mArgs = LazyKt.lazy(new ArgsInitializer());
    public final Lazy mInputlayoutName = LazyKt.lazy(new InputLayoutInitializer());
    public final Lazy mEdtName = LazyKt.lazy(new NameEditInitializer());
    public final Lazy mEdtDescribe = LazyKt.lazy(new DescribeEditInitializer());
    public final Lazy mBtnDone = LazyKt.lazy(new DoneButtonInitializer());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collections_edit_activity_new);

        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));

        var entityId = ((EditCollectionArgs) mArgs.getValue()).entityId;
        // A null or blank entityId selects title_collection_edit_add. Any other value selects
        // title_collection_edit.
        setTitle(entityId == null || StringsKt.isBlank(entityId) ? R.string.title_collection_edit_add : R.string.title_collection_edit);

        // 获取收藏集
        var id = ((EditCollectionArgs) mArgs.getValue()).entityId;
        // Only null skips the lookup, so a blank id is still queried even though the title above
        // treats it as adding.
        if (id != null) {
            CoreDB coreDb = viewModel.dataRepository.localDataSource.coreDb;
            viewModel.collection = coreDb.collectionDao().findCollectionByRemoteId(id);
        }

        // In add mode the collection stays null and the fields keep whatever the layout defines.
        var collection = viewModel.collection;
        if (collection != null) {
            ((TextInputEditText) mEdtName.getValue()).setText(collection.name);
            ((TextInputEditText) mEdtDescribe.getValue()).setText(collection.describe);
        }

        // 添加完成点击监听器
        ToolbarUtils.setClickListener(((MaterialButton) mBtnDone.getValue()), 0, new SaveClickListener(), 1);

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

        /**
         * Validates the trimmed name; on success it sends the trimmed name and description through
         * create or update and reports through the view model's result handlers.
         */
        @Override
        public Unit invoke(View view) {
            Editable nameText = ((TextInputEditText) mEdtName.getValue()).getText();
            // Trimming changes what is sent: "  My list " is saved as "My list".
            var strName = (nameText == null) ? null : StringsKt.trim(nameText);
            var name = (strName == null) ? null : strName.toString();
            // A blank name shows the error on the name layout and sends nothing.
            if (name == null || StringsKt.isBlank(name)) {
                ((TextInputLayout) mInputlayoutName.getValue()).setError(getString(R.string.hint_error_empty));
                ((TextInputLayout) mInputlayoutName.getValue()).setErrorEnabled(true);
            } else {
                Editable describeText = ((TextInputEditText) mEdtDescribe.getValue()).getText();
                var strDescription = (describeText == null) ? null : StringsKt.trim(describeText);
                // The description may be empty or null; it is passed on unchanged and never
                // validated.
                var description = (strDescription == null) ? null : strDescription.toString();

                // LOADING is posted before the request is built, so the observer can show progress
                // before any network result arrives.
                viewModel.resultLiveData.postValue(new Resource2<>(ResourceState.LOADING, null, 2));
                GitHubRepository repository = viewModel.dataRepository;
                CollectionEntity collection = viewModel.collection;
                // The remote id of the loaded collection picks the update path; with no collection
                // it is null and the create path runs.
                String id = (collection == null) ? null : collection.remoteId;
                DisposableSingleObserver observer = viewModel.observeSingle("saveCollection",
                        new EditCollectionSuccessHandler(viewModel), new EditCollectionFailureHandler(viewModel));
                // 没有 id 时新建收藏集，否则更新
                Single request = RxExtensionsKt.unwrapResult(id == null || id.length() == 0
                        ? repository.myGitHubApi.createCollection(name, description, -1)
                        : repository.myGitHubApi.updateCollection(id, name, description, -1))
                        .map(new RepoLoadTask(repository, 5));
                // The Single does nothing until it is subscribed here; its result then reaches the
                // success or failure handler passed to observeSingle.
                RxExtensionsKt.subscribeObserver(request, observer);
            }
            // Unit is returned to satisfy the Function1 contract; the click has no other result.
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
            // The delete item shows only once a collection has been loaded, so it is hidden on the
            // add screen.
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
            // A missing collection gives a count of 0, though the item is hidden in that case.
            var count = collection == null ? 0 : collection.repoNumber;
            builder.setMessage(getString(R.string.msg_dialog_delete_repo, count));

            builder.setNegativeButton(R.string.negativeButton, null);
            // The null negative listener just dismisses the dialog; only the positive button
            // reaches DialogClickListener.
            builder.setPositiveButton(R.string.positiveButton, new DialogClickListener(this));
            builder.show();

            return true;
        }
        // Items other than delete, such as home, fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private class ArgsInitializer extends Lambda<EditCollectionArgs> implements Function0<EditCollectionArgs> {
        ArgsInitializer() {
            super(0);
        }

        @Override
        public EditCollectionArgs invoke() {
            // Built from the activity on first access, which first happens in onCreate.
            return new EditCollectionArgs(EditCollectionActivity.this);
        }
    }

    private class InputLayoutInitializer extends Lambda<TextInputLayout> implements Function0<TextInputLayout> {
        InputLayoutInitializer() {
            super(0);
        }

        @Override
        public TextInputLayout invoke() {
            // findViewById infers the return type from the caller; it yields null if the id is not
            // in the current layout.
            return findViewById(R.id.inputlayout_name);
        }
    }

    private class NameEditInitializer extends Lambda<TextInputEditText> implements Function0<TextInputEditText> {
        NameEditInitializer() {
            super(0);
        }

        @Override
        public TextInputEditText invoke() {
            return findViewById(R.id.edt_repo_name);
        }
    }

    private class DescribeEditInitializer extends Lambda<TextInputEditText> implements Function0<TextInputEditText> {
        DescribeEditInitializer() {
            super(0);
        }

        @Override
        public TextInputEditText invoke() {
            return findViewById(R.id.edt_repo_describe);
        }
    }

    private class DoneButtonInitializer extends Lambda<MaterialButton> implements Function0<MaterialButton> {
        DoneButtonInitializer() {
            super(0);
        }

        @Override
        public MaterialButton invoke() {
            return findViewById(R.id.btn_done);
        }
    }


}
