/*
 * Holds a reaction item view and resolves its checked-text button through CheckedTextViewLazy. The
 * lookup runs on the first getButton call and is cached afterwards.
 */
package app.issue;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReactionViewHolder {
    public final View itemView;
    /**
     * Passing this lets the lookup read itemView later. It runs only on first access, after the
     * constructor has set that field.
     */
    public final Lazy button = LazyKt.lazy(new CheckedTextViewLazy(this));

    public ReactionViewHolder(View itemView, DefaultConstructorMarker marker) {
        this.itemView = itemView;
    }

    public final AppCompatCheckedTextView getButton() {
        Object value = button.getValue();
        return (AppCompatCheckedTextView) value;
    }
}
