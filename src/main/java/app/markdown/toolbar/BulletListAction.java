/*
 * Adds or removes a "- " bullet prefix on the fragment's EditText when called with the clicked
 * View. A cursor at index 0 gets a bare prefix, and a cursor at the end gets a new paragraph
 * holding a bullet. A selection loses a "- " found just before or at its start; otherwise it gains
 * one. A cursor inside the text prefixes the start of the range TextBlocks finds around it. A new
 * bullet gets a blank line before it unless it goes at index 0 or just after a line break.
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

public final class BulletListAction extends Lambda implements Function1 {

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
            int insertIndex;
            // selectionEnd of 0 means nothing is selected and the cursor is at the start, so the
            // final insert puts the prefix at index 0.
            if (selectionEnd == 0) {
                insertIndex = 0;
            } else {
                if (!hasSelection && selectionEnd == editable.length()) {
                    editable.append("\n\n- ");
                    return;
                }
                if (hasSelection) {
                    // Remove an existing "- " right before the selection
                    int prefixStart = selectionStart - 2;
                    // The two characters before the selection are checked first. For "x - item"
                    // with "item" selected at 4..8, this finds '-' at 2 and ' ' at 3, deletes
                    // 2..4, and leaves "x item".
                    Character dash = StringsKt.getOrNull(editable, prefixStart);
                    if (dash != null && dash.charValue() == '-') {
                        Character space = StringsKt.getOrNull(editable, selectionStart - 1);
                        if (space != null && space.charValue() == ' ') {
                            editable.delete(prefixStart, selectionStart);
                            return;
                        }
                    }
                    // Remove an existing "- " at the start of the selection
                    Character innerDash = StringsKt.getOrNull(editable, selectionStart);
                    if (innerDash != null && innerDash.charValue() == '-') {
                        Character innerSpace = StringsKt.getOrNull(editable, selectionStart + 1);
                        if (innerSpace != null && innerSpace.charValue() == ' ') {
                            editable.delete(selectionStart, selectionStart + 2);
                            return;
                        }
                    }
                    // No prefix was found, so one is added. At index 0, or after '\n' or '\r', a
                    // bare "- " is enough; any other preceding character gets "\n\n- " so the
                    // bullet opens a new paragraph.
                    if (selectionStart != 0) {
                        int previousIndex = selectionStart - 1;
                        Character previous = StringsKt.getOrNull(editable, previousIndex);
                        if (previous == null || previous.charValue() != '\n') {
                            Character previousAgain = StringsKt.getOrNull(editable, previousIndex);
                            if (previousAgain == null || previousAgain.charValue() != '\r') {
                                editable.insert(selectionStart, "\n\n- ");
                                return;
                            }
                        }
                    }
                    editable.insert(selectionStart, "- ");
                    return;
                }
                // With a cursor mid-text, only the range start matters, and this path only ever
                // adds a prefix.
                insertIndex = TextBlocks.blockStart(editable, selectionEnd);
                if (insertIndex != 0) {
                    int previousIndex = insertIndex - 1;
                    Character previous = StringsKt.getOrNull(editable, previousIndex);
                    if (previous == null || previous.charValue() != '\n') {
                        Character previousAgain = StringsKt.getOrNull(editable, previousIndex);
                        if (previousAgain == null || previousAgain.charValue() != '\r') {
                            editable.insert(insertIndex, "\n\n- ");
                            return;
                        }
                    }
                }
            }
            editable.insert(insertIndex, "- ");
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public BulletListAction(EditMarkdownFragment editMarkdownFragment) {
        super(1);
        this.fragment = editMarkdownFragment;
    }
}
