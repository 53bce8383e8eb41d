package listitems;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.R;

/**
 * License line of a repo row; null when the layout has none.
 */
public final class LabelViewInit extends Lambda<TextView> implements Function0<TextView> {
    public final View view;

    public LabelViewInit(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.view.findViewById(R.id.tv_license);
    }
}
