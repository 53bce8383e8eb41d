/*
 * Fragment base that fetches its view model in onCreate from the host activity's ViewModelStore,
 * not its own. A fragment and its activity asking for the same class therefore share one instance.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.core.BaseViewModel;

import java.lang.reflect.ParameterizedType;

import me.majiajie.mygithub.APP;

public abstract class BaseViewModelFragment<T extends BaseViewModel> extends BaseFragment {

    public T viewModel;

    /**
     * Requires onAttach to have set activity to an AppCompatActivity; otherwise it throws a
     * RuntimeException.
     */
    public T getViewModel(Class<T> modelClass) {
        if (activity != null) {
            ViewModelProvider.Factory factory = ((APP) activity.getApplication()).getViewModelFactory();

            ViewModelStore store = activity.getViewModelStore();
            String canonicalName = modelClass.getCanonicalName();
            if (canonicalName != null) {

                ViewModel viewModel = new ViewModelProvider(store, factory).get(modelClass);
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
        // Same reflection as in the activity base: for a BaseBindingFragment subclass the first
        // type argument is the model type, and a further subclass without type arguments makes the
        // cast throw.
        Class<T> modelClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        return getViewModel(modelClass);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs after onAttach, so activity is already set here whenever the host is an
        // AppCompatActivity.
        viewModel = getViewModel();
    }
}
