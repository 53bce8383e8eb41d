/*
 * Zero-argument Kotlin function that returns the layout_reload LinearLayout of a LoadDataView.
 */
package animation;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;

// 重试布局
public final class LinearLayoutLookup extends Lambda<LinearLayout> implements Function0<LinearLayout> {

    public final LoadDataView loadDataView;

    public LinearLayoutLookup(LoadDataView loadDataView) {
        super(0);
        this.loadDataView = loadDataView;
    }

    @Override
    public final LinearLayout invoke() {
        // Each call does a fresh lookup and cast: a missing id gives null, and a view of another
        // type throws ClassCastException.
        return (LinearLayout) loadDataView.findViewById(R.id.layout_reload);
    }
}
