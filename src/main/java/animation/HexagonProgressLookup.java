/*
 * Zero-argument Kotlin function returning the progress_view HexagonProgressViewNew from a
 * LoadDataView.
 */
package animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.HexagonProgressViewNew;
import me.majiajie.mygithub.view.LoadDataView;

/**
 * 得到六边形等待
 */
public final class HexagonProgressLookup extends Lambda<HexagonProgressViewNew> implements Function0<HexagonProgressViewNew> {

    public final LoadDataView loadDataView;

    public HexagonProgressLookup(LoadDataView loadDataView) {
        super(0);
        this.loadDataView = loadDataView;
    }

    @Override
    public final HexagonProgressViewNew invoke() {
        // The generic findViewById takes its type from the return type, so no cast is written. A
        // missing id gives null, and a view of another type throws ClassCastException on return.
        return loadDataView.findViewById(R.id.progress_view);
    }
}
