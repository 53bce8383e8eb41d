/*
 * Inserts a "- [ ] " task-list prefix on the fragment's EditText when called with the clicked
 * View; unlike the bullet and numbered actions, it never removes one. A cursor at index 0, a
 * cursor at the end, a selection and a cursor inside the text each decide where the prefix goes. A
 * blank line goes before the prefix unless the spot is index 0 or follows a line break.
 */
package app.markdown.toolbar;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import editing.TextBlocks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import me.majiajie.mygithub.activities.other.markdown.EditMarkdownFragment;

public final class TaskListAction extends Lambda implements Function1 {

    public final EditMarkdownFragment fragment;

    public final void invoke(View view) {
        EditMarkdownFragment fragment = this.fragment;
        int i = EditMarkdownFragment.DEFAULT_INDEX;
        EditText edt_markdown = fragment.getEdtMarkdown();
        boolean hasSelection = edt_markdown.hasSelection();
        int selectionStart = edt_markdown.getSelectionStart();
        int selectionEnd = edt_markdown.getSelectionEnd();
        Editable editable = edt_markdown.getText();
        if (editable != null) {
            if (selectionEnd == 0) {
                if (editable.length() == 0) {
                    editable.insert(0, "- [ ] ");
                } else {
                    // When text follows the cursor, the item gets its own line, and the cursor
                    // moves to 6, right after the prefix.
                    editable.insert(0, "- [ ] \n");
                    edt_markdown.setSelection(6);
                }
            } else if (!hasSelection && selectionEnd == editable.length()) {
                editable.append("\n\n- [ ] ");
            } else if (hasSelection) {
                // Start the item on a new paragraph unless the selection already begins a line
                if (selectionStart != 0) {
                    int previousIndex = selectionStart - 1;
                    Character previous = StringsKt.getOrNull(editable, previousIndex);
                    if (previous == null || previous.charValue() != '\n') {
                        Character previousAgain = StringsKt.getOrNull(editable, previousIndex);
                        if (previousAgain == null || previousAgain.charValue() != '\r') {
                            editable.insert(selectionStart, "\n\n- [ ] ");
                            selectionEnd += 8;
                        } else {
                            editable.insert(selectionStart, "- [ ] ");
                            selectionEnd += 6;
                        }
                    } else {
                        editable.insert(selectionStart, "- [ ] ");
                        selectionEnd += 6;
                    }
                } else {
                    editable.insert(selectionStart, "- [ ] ");
                    selectionEnd += 6;
                }
                // selectionEnd was shifted by 8 or 6 above, so this newline closes the item right
                // after the selected text. For "ab cd" with "cd" at 3..5, the result is "ab \n\n-
                // [ ] cd\n".
                editable.insert(selectionEnd, "\n");
            } else {
                // With a cursor mid-text, the prefix goes at the start of the range TextBlocks
                // finds around the cursor.
                int insertIndex = TextBlocks.blockStart(editable, selectionEnd);
                if (insertIndex != 0) {
                    int previousIndex = insertIndex - 1;
                    Character previous = StringsKt.getOrNull(editable, previousIndex);
                    if (previous == null || previous.charValue() != '\n') {
                        Character previousAgain = StringsKt.getOrNull(editable, previousIndex);
                        if (previousAgain == null || previousAgain.charValue() != '\r') {
                            editable.insert(insertIndex, "\n\n- [ ] ");
                            return;
                        }
                    }
                }
                editable.insert(insertIndex, "- [ ] ");
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public TaskListAction(EditMarkdownFragment editMarkdownFragment) {
        super(1);
        this.fragment = editMarkdownFragment;
    }
}
