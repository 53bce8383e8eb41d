/*
 * In onCreateView it inflates the binding from the subclass's function and returns its root, and
 * onDestroyView clears it again.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import app.core.BaseViewModel;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<M extends BaseViewModel, V extends ViewBinding> extends BaseViewModelFragment<M> {

    public V binding;

    public abstract Function3<LayoutInflater, ViewGroup, Boolean, V> getBindingInflater();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false keeps the inflater from adding the root to container, because the fragment
        // manager adds the returned view itself.
        binding = (V) getBindingInflater().invoke(inflater, container, false);
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared once the view is destroyed, so binding is null outside the view lifecycle and
        // must not be read then.
        binding = null;
    }
}
