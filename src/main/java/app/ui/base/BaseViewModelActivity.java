/*
 * Creates the activity's view model in onCreate, after the theme is set, using the app's factory
 * and this activity's ViewModelStore. The model type is read from the subclass's generic
 * superclass. The model's two LiveData streams then hide the loading dialog and show toasts while
 * the activity is at least started.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.core.BaseViewModel;
import app.core.ViewModelFactory;

import java.lang.reflect.ParameterizedType;

import me.majiajie.mygithub.APP;

public abstract class BaseViewModelActivity<T extends BaseViewModel> extends BaseActivity {

    public T viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This reads the type arguments of the direct superclass, so the concrete activity must
        // extend this class or BaseBindingActivity with a concrete model type, whose first
        // argument is then the model. A further subclass without type arguments makes the
        // ParameterizedType cast throw.
        Class<T> modelClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];

        ViewModelFactory factory = ((APP) getApplication()).getViewModelFactory();

        ViewModelStore store = getViewModelStore();
        // canonicalName is null for local and anonymous classes, which the else branch rejects.
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName != null) {

            // This uses ViewModelProvider's default key format, for example
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.FooViewModel", so lookups from
            // ViewModelProvider on this store find the same entry.
            // An instance kept across a configuration change is reused, so its state survives.
            ViewModel viewModel = new ViewModelProvider(store, factory).get(modelClass);
            this.viewModel = (T) viewModel;
            // Any non-null value on liveData hides the loading dialog; the value itself is not
            // read.
            this.viewModel.liveData.observe(this, new Observer<BaseViewModel.Placeholder>() {
                @Override
                public void onChanged(BaseViewModel.Placeholder t) {
                    if (t != null) {
                        hideLoading();
                    }
                }
            });

            this.viewModel.subject.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String t) {
                    if (t != null) {
                        // An empty string is passed on as null, so showToast shows the
                        // error_unknow text; any other non-null message is shown as it is.
                        if ("".equals(t)) {
                            showToast(null);
                        } else {
                            showToast(t);
                        }
                    }
                }
            });
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
