/*
 * Click handler for the retry control of a LoadDataView. It shows the progress view, hides the
 * reload layout, then asks the optional reload listener to load again.
 */
package animation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.view.LoadDataView;

/**
 * 重试按钮的点击事件
 */
public final class RetryClickListener extends Lambda implements Function1 {

    public final LoadDataView loadDataView;

    public RetryClickListener(LoadDataView loadDataView) {
        super(1);
        this.loadDataView = loadDataView;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The views are switched before onReload runs. A listener that synchronously swaps them
        // back is therefore not overridden by this handler.
        LoadDataView.getProgressBarView(loadDataView).setVisibility(View.VISIBLE);
        LoadDataView.getLayoutReloadView(loadDataView).setVisibility(View.GONE);

        // With no listener set, the view still switches to progress, but nothing starts a reload.
        LoadDataView.OnReloadListener reloadListener = loadDataView.reloadListener;
        if (reloadListener != null) {
            reloadListener.onReload();
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
