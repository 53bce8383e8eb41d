/*
 * Zero-argument Kotlin function that finds the layout_progress FrameLayout inside a LoadDataView.
 * It searches again on every call and returns null when no view has that id.
 */
package animation;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;

// 等待布局
public final class FrameLayoutLookup extends Lambda<FrameLayout> implements Function0<FrameLayout> {

    public final LoadDataView loadDataView;

    public FrameLayoutLookup(LoadDataView loadDataView) {
        super(0);
        this.loadDataView = loadDataView;
    }

    @Override
    public final FrameLayout invoke() {
        // A view with this id that is not a FrameLayout throws ClassCastException.
        return (FrameLayout) loadDataView.findViewById(R.id.layout_progress);
    }
}
