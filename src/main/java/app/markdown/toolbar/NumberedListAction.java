/*
 * Adds or removes a "1. " ordered-list prefix on the fragment's EditText when called with the
 * clicked View. A cursor at index 0, a cursor at the end, a selection and a cursor inside the text
 * each take their own branch. A selection loses a "1. " found just before or at its start.
 * Otherwise it gets the prefix and a trailing newline, so the item sits on its own line. New items
 * get a blank line before them unless they go at index 0 or right after a line break.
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

public final class NumberedListAction extends Lambda implements Function1 {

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
                    editable.insert(0, "1. ");
                } else {
                    // When text follows the cursor, the new item gets its own line, and the cursor
                    // goes to 3, just after "1. " and before the inserted newline.
                    editable.insert(0, "1. \n");
                    edt_markdown.setSelection(3);
                }
            } else if (!hasSelection && selectionEnd == editable.length()) {
                // A cursor at the end with nothing selected gets a blank line and then the item.
                editable.append("\n\n1. ");
            } else if (hasSelection) {
                // Remove an existing "1. " right before the selection
                int prefixStart = selectionStart - 3;
                // For "a 1. b" with "b" selected at 5..6, characters 2..4 spell "1. ", so 2..5 is
                // deleted and "a b" remains.
                Character digit = StringsKt.getOrNull(editable, prefixStart);
                if (digit != null && digit.charValue() == '1') {
                    Character dot = StringsKt.getOrNull(editable, selectionStart - 2);
                    if (dot != null && dot.charValue() == '.') {
                        Character space = StringsKt.getOrNull(editable, selectionStart - 1);
                        if (space != null && space.charValue() == ' ') {
                            editable.delete(prefixStart, selectionStart);
                            return;
                        }
                    }
                }
                // Remove an existing "1. " at the start of the selection
                Character innerDigit = StringsKt.getOrNull(editable, selectionStart);
                if (innerDigit != null && innerDigit.charValue() == '1') {
                    int dotIndex = selectionStart + 1;
                    Character innerDot = StringsKt.getOrNull(editable, dotIndex);
                    if (innerDot != null && innerDot.charValue() == '.') {
                        Character innerSpace = StringsKt.getOrNull(editable, dotIndex + 1);
                        if (innerSpace != null && innerSpace.charValue() == ' ') {
                            editable.delete(selectionStart, selectionStart + 3);
                            return;
                        }
                    }
                }
                // Each branch grows selectionEnd by the prefix length, 5 for "\n\n1. " or 3 for
                // "1. ", so it still marks the end of the selected text after the insert.
                if (selectionStart != 0) {
                    int previousIndex = selectionStart - 1;
                    Character previous = StringsKt.getOrNull(editable, previousIndex);
                    if (previous == null || previous.charValue() != '\n') {
                        Character previousAgain = StringsKt.getOrNull(editable, previousIndex);
                        if (previousAgain == null || previousAgain.charValue() != '\r') {
                            editable.insert(selectionStart, "\n\n1. ");
                            selectionEnd += 5;
                        } else {
                            editable.insert(selectionStart, "1. ");
                            selectionEnd += 3;
                        }
                    } else {
                        editable.insert(selectionStart, "1. ");
                        selectionEnd += 3;
                    }
                } else {
                    editable.insert(selectionStart, "1. ");
                    selectionEnd += 3;
                }
                // Example: in "ab cd" with "cd" at 3..5, a space comes before the selection. The
                // text becomes "ab \n\n1. cd" with end 10, so the newline lands right after "cd".
                editable.insert(selectionEnd, "\n");
            } else {
                // With a cursor mid-text, only the range start from TextBlocks is used, and this
                // branch never removes a prefix.
                int insertIndex = TextBlocks.blockStart(editable, selectionEnd);
                if (insertIndex != 0) {
                    int previousIndex = insertIndex - 1;
                    Character previous = StringsKt.getOrNull(editable, previousIndex);
                    if (previous == null || previous.charValue() != '\n') {
                        Character previousAgain = StringsKt.getOrNull(editable, previousIndex);
                        if (previousAgain == null || previousAgain.charValue() != '\r') {
                            editable.insert(insertIndex, "\n\n1. ");
                            return;
                        }
                    }
                }
                editable.insert(insertIndex, "1. ");
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public NumberedListAction(EditMarkdownFragment editMarkdownFragment) {
        super(1);
        this.fragment = editMarkdownFragment;
    }
}
