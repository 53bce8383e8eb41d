/*
 * Toolbar action that inserts code markup into the markdown editor of the fragment. With a
 * selection, backticks go at the selection's end and then its start. Without one, a fenced block
 * is inserted at the cursor and the cursor moves to the empty line inside it.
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
 * Code: a selection is wrapped in backticks; without one a fenced block is added and the cursor put inside.
 */
public final class CodeAction extends Lambda implements Function1 {

    public final EditMarkdownFragment fragment;

    public final void invoke(View view) {
        EditText edt_markdown = this.fragment.getEdtMarkdown();
        Editable editable = edt_markdown.getText();
        if (editable != null) {
            if (edt_markdown.hasSelection()) {
                int selectionEnd = edt_markdown.getSelectionEnd();
                // The end is filled first; inserting at the start first would push the end offset
                // one character right.
                editable.insert(selectionEnd, "`");
                editable.insert(edt_markdown.getSelectionStart(), "`");
            } else {
                int selectionEnd = edt_markdown.getSelectionEnd();
                // E.g. with the cursor at 10, the block fills 10 to 19, and 10 + 5 = 15 lands
                // after the opening fence line, on the blank line.
                editable.insert(selectionEnd, "\n```\n\n```\n");
                edt_markdown.setSelection(selectionEnd + 5);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public CodeAction(EditMarkdownFragment editMarkdownFragment) {
        super(1);
        this.fragment = editMarkdownFragment;
    }
}
