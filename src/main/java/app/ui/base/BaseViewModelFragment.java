package app.ui.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.core.BaseViewModel;
import app.util.KeyBuilder;

import java.lang.reflect.ParameterizedType;
import java.util.Objects;

import me.majiajie.mygithub.APP;

public abstract class BaseViewModelFragment<T extends BaseViewModel> extends BaseFragment {

    public T viewModel;

    /**
     * Resolves the model from the host activity's ViewModelStore, so the fragment shares one
     * instance with the activity and with other fragments asking for the same class. Throws when
     * the fragment is not attached.
     */
    public T getViewModel(Class<T> modelClass) {
        if (activity != null) {
            ViewModelProvider.Factory factory = ((APP) activity.getApplication()).getViewModelFactory();

            ViewModelStore store = activity.getViewModelStore();
            String canonicalName = modelClass.getCanonicalName();
            if (canonicalName != null) {

                // The key is built the same way as in the activity, so both find the same stored
                // entry.
                String key = KeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel viewModel = store.mMap.get(key);

                if (modelClass.isInstance(viewModel)) {
                    if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                        Objects.requireNonNull((ViewModelProvider.OnRequeryFactory) factory);
                    }
                } else {

                    if (factory instanceof ViewModelProvider.KeyedFactory) {
                        viewModel = ((ViewModelProvider.KeyedFactory) factory).create(key, modelClass);
                    } else {
                        viewModel = factory.create(modelClass);
                    }
                    ViewModel previous = store.mMap.put(key, viewModel);

                    if (previous != null) {
                        previous.b();
                    }
                }
                return (T) viewModel;
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        } else {
            throw new RuntimeException("mActivity is null");
        }
    }


    /**
     * 默认在activity中获取与activity同生命周期的ViewModel
     */
    public T getViewModel() {
        // Uses the same rule as the activity: the direct superclass must give a concrete ViewModel
        // type as its first type argument.
        Class<T> modelClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        return getViewModel(modelClass);
    }

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);

        // This needs activity to be set, so it must run while the fragment is attached.
        viewModel = getViewModel();
    }
}
