/*
 * A zero-argument Kotlin function that finds the TextView with id title inside itemView each time
 * it is invoked. Nothing is cached, so every call repeats the search and returns null when no such
 * view exists.
 */
package app.repo;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.R;

public final class TitleTextFinder extends Lambda<TextView> implements Function0<TextView> {
    public final View itemView;

    @Override
    public final TextView invoke() {
        return (TextView) this.itemView.findViewById(R.id.title);
    }

    public TitleTextFinder(View itemView3) {
        super(0);
        this.itemView = itemView3;
    }
}
