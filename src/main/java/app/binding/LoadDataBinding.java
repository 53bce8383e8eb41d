/*
 * Holds a FrameLayout root and a LoadDataView, both passed in by the caller. getRoot returns the
 * FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import me.majiajie.mygithub.view.LoadDataView;

public final class LoadDataBinding implements ViewBinding {
    public final FrameLayout root;
    public final LoadDataView loadView;

    @Override
    public View getRoot() {
        return this.root;
    }

    public LoadDataBinding(@NonNull FrameLayout rootView, @NonNull LoadDataView loadView2) {
        this.root = rootView;
        this.loadView = loadView2;
    }
}
