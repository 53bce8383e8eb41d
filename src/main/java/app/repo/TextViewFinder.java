/*
 * Lazy initializer for FileViewHolder that finds the name TextView in the row once, when the Lazy
 * value is first read.
 */
package app.repo;

import me.majiajie.mygithub.R;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextViewFinder extends Lambda<TextView> implements Function0<TextView> {
    public final View itemView;

    public TextViewFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.itemView.findViewById(R.id.tvName);
    }
}
