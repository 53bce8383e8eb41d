/*
 * Supplies the lazy lookup behind ReactionViewHolder's button: each invoke finds the checked text
 * view by a fixed id inside the holder's item view.
 */
package app.issue;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckedTextViewLazy extends Lambda<AppCompatCheckedTextView>
        implements Function0<AppCompatCheckedTextView> {
    /**
     * Passing 0 to the superclass records that invoke takes no arguments.
     */
    public CheckedTextViewLazy(ReactionViewHolder receiver) {
        super(0);
        reactionViewHolder = receiver;
    }

    public final ReactionViewHolder reactionViewHolder;

    @Override
    public final AppCompatCheckedTextView invoke() {
        // This must not run before the holder's itemView is set.
        return (AppCompatCheckedTextView) reactionViewHolder.itemView.findViewById(2131230859);
    }
}
