/*
 * Lookup of a repo row's last-update label: each invoke searches the row view for
 * R.id.tv_last_update, returning null when that id is absent.
 */
package listitems;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.R;

/**
 * Last push time of a repo row.
 */
public final class LastUpdateViewInit extends Lambda<TextView> implements Function0<TextView> {
    public final View view;

    public LastUpdateViewInit(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.view.findViewById(R.id.tv_last_update);
    }
}
