package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.Binding;
import app.core.BaseViewModel;
import app.function.Function3;
import app.util.Intrinsics;

public abstract class BaseBindingFragment<M extends BaseViewModel, V extends Binding> extends BaseViewModelFragment<M> {

    public V binding;

    public abstract Function3<LayoutInflater, ViewGroup, Boolean, V> getBindingInflater();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = (V) getBindingInflater().invoke(inflater, container, false);
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }

    @Override
    public void P() {
        super.P();
        // The binding is cleared here, so it is null whenever the fragment has no view.
        binding = null;
    }
}
