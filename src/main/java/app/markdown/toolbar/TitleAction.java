/*
 * Turns the selection, or the block at the cursor, into a level-three markdown heading when the
 * toolbar button is clicked.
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
 * Makes the block at the cursor (or the selection) a heading: "### " before it.
 */
public final class TitleAction extends Lambda implements Function1 {

    public final EditMarkdownFragment fragment;

    public final void invoke(View view) {
        EditText edt_markdown = this.fragment.getEdtMarkdown();
        Editable editable = edt_markdown.getText();
        if (editable != null) {
            // A selection starts the heading at its first character. With no selection,
            // TextBlocks.blockStart gives the start of the block holding the cursor's end.
            int start = edt_markdown.hasSelection() ? edt_markdown.getSelectionStart() : TextBlocks.blockStart(editable, edt_markdown.getSelectionEnd());
            // The cursor is not moved explicitly. Repeated presses stack more markers, since an
            // existing prefix is not checked.
            editable.insert(start, "### ");
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public TitleAction(EditMarkdownFragment editMarkdownFragment) {
        super(1);
        this.fragment = editMarkdownFragment;
    }
}
