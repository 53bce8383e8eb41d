/*
 * Lazily finds a row's count TextView by a fixed view id inside the item view captured at
 * construction.
 */
package app.repo;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CountTextLookup extends Lambda<TextView> implements Function0<TextView> {
    public final View $itemView;

    public CountTextLookup(View view) {
        super(0);
        this.$itemView = view;
    }

    @Override
    public final TextView invoke() {
        // A null result is returned as is if the row layout lacks this id.
        return (TextView) this.$itemView.findViewById(2131231579);
    }
}
