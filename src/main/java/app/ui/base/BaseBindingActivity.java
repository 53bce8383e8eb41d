/*
 * Inflates a view binding in onCreate through the inflater function the subclass supplies, then
 * sets its root as the content view. By then the parent classes have already set the theme and
 * obtained the view model.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import app.core.BaseViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingActivity<T extends BaseViewModel, V extends ViewBinding> extends BaseViewModelActivity<T> {

    public V binding;

    /**
     * Throws if called before onCreate has assigned the binding.
     */
    public final V getBinding() {
        V binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return binding;
    }

    public abstract Function1<LayoutInflater, V> getBindingInflater();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Function1<LayoutInflater, V> bindingInflater = getBindingInflater();
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // Inflation runs after super.onCreate, so the theme set there already applies to the
        // inflated views.
        V binding = bindingInflater.invoke(layoutInflater);
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;

        setContentView(getBinding().getRoot());
    }
}
