/*
 * Wraps the editor's selection in markdown link syntax when its toolbar button is clicked, then
 * leaves the cursor where the URL goes.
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
 * Link: the selection (or an empty text) becomes [text](), with the cursor in the parentheses.
 */
public final class LinkAction extends Lambda implements Function1 {

    public final EditMarkdownFragment fragment;

    public final void invoke(View view) {
        EditText edt_markdown = this.fragment.getEdtMarkdown();
        Editable editable = edt_markdown.getText();
        if (editable != null) {
            int selectionStart = edt_markdown.getSelectionStart();
            int selectionEnd = edt_markdown.getSelectionEnd();
            // The closing part goes in first, at the end offset, so the start offset is still
            // valid for the "[" insert that follows.
            editable.insert(selectionEnd, "]()");
            editable.insert(selectionStart, "[");
            // For a selection of "abc" at 0..3, the text becomes "[abc]()". The end moves to 4
            // after "[", so "(" sits at 5 and the cursor lands at 3 + 3 = 6, between the
            // parentheses.
            edt_markdown.setSelection(selectionEnd + 3);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Bridges the untyped Function1 call to the typed method above.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public LinkAction(EditMarkdownFragment editMarkdownFragment) {
        super(1);
        this.fragment = editMarkdownFragment;
    }
}
