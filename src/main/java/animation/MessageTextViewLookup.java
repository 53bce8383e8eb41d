/*
 * Zero-argument Kotlin function that finds the tv_retry TextView in a LoadDataView. The lookup
 * runs on every invoke, and null comes back when nothing has that id.
 */
package animation;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;

public final class MessageTextViewLookup extends Lambda<TextView> implements Function0<TextView> {

    public final LoadDataView loadDataView;

    public MessageTextViewLookup(LoadDataView loadDataView) {
        super(0);
        this.loadDataView = loadDataView;
    }

    @Override
    public final TextView invoke() {
        return (TextView) loadDataView.findViewById(R.id.tv_retry);
    }
}
