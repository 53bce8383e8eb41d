/*
 * Shows or hides the heading-size panel of the markdown editor each time its toolbar button is
 * clicked.
 */
package app.markdown.toolbar;

import android.animation.Animator;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import editing.TextBlocks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.activities.other.markdown.EditMarkdownFragment;

/**
 * Opens or closes the heading-size panel.
 */
public final class TextsizeAction extends Lambda implements Function1 {

    public final EditMarkdownFragment fragment;

    public final void invoke(View view) {
        View panel = EditMarkdownFragment.getLayoutTextsize(this.fragment);
        // Only a visible panel is hidden, and it is set to GONE so it takes no layout space. A
        // panel in any other state, INVISIBLE included, becomes VISIBLE.
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public Object invoke(Object obj) {
        // Adapts the generic Function1 call and returns Unit.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public TextsizeAction(EditMarkdownFragment editMarkdownFragment) {
        super(1);
        this.fragment = editMarkdownFragment;
    }
}
