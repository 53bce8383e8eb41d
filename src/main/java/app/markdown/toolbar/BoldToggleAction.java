/*
 * Toggles Markdown bold markers on the fragment's EditText when called as a one-argument Kotlin
 * function with the clicked View. With the cursor at the very end, it appends an empty marker
 * pair. Otherwise it works on the selection or, without one, on the range TextBlocks returns
 * around the cursor. It checks whether that range is already wrapped in double asterisks, then
 * removes both pairs or adds them, editing the Editable in place.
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

public final class BoldToggleAction extends Lambda implements Function1 {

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
            if (!hasSelection && selectionEnd == editable.length()) {
                // Cursor at the end: add an empty pair and put the cursor inside it
                editable.append("****");
                // The cursor lands between the two appended pairs: for text of length 5, the text
                // grows to 9 and the cursor goes to 7.
                selectionEnd += 2;
                edt_markdown.setSelection(selectionEnd);
            } else {
                if (!hasSelection) {
                    // blockStart must run before blockEnd, because both read the cursor from
                    // selectionEnd and the next call overwrites it.
                    selectionStart = TextBlocks.blockStart(editable, selectionEnd);
                }
                if (!hasSelection) {
                    selectionEnd = TextBlocks.blockEnd(editable, selectionEnd);
                }
                // A selection is wrapped when "**" surrounds it, otherwise the block itself starts and ends with "**"
                boolean isWrapped = false;
                if (hasSelection) {
                    // For a selection the markers sit outside it, at the two characters before the
                    // start and the two from the end onward. getOrNull gives null past either
                    // edge, so a selection touching the text's bounds counts as unwrapped.
                    Character first = StringsKt.getOrNull(editable, selectionStart - 1);
                    if (first != null && first.charValue() == '*') {
                        Character second = StringsKt.getOrNull(editable, selectionStart - 2);
                        if (second != null && second.charValue() == '*') {
                            Character third = StringsKt.getOrNull(editable, selectionEnd);
                            if (third != null && third.charValue() == '*') {
                                Character fourth = StringsKt.getOrNull(editable, selectionEnd + 1);
                                if (fourth != null && fourth.charValue() == '*') {
                                    isWrapped = true;
                                }
                            }
                        }
                    }
                } else {
                    // For a cursor range the markers sit inside it, as its first two and last two
                    // characters.
                    Character first = StringsKt.getOrNull(editable, selectionStart);
                    if (first != null && first.charValue() == '*') {
                        Character second = StringsKt.getOrNull(editable, selectionStart + 1);
                        if (second != null && second.charValue() == '*') {
                            Character third = StringsKt.getOrNull(editable, selectionEnd - 1);
                            if (third != null && third.charValue() == '*') {
                                Character fourth = StringsKt.getOrNull(editable, selectionEnd - 2);
                                if (fourth != null && fourth.charValue() == '*') {
                                    isWrapped = true;
                                }
                            }
                        }
                    }
                    // A block shorter than four characters cannot hold both pairs.
                    if (selectionEnd - selectionStart < 4) {
                        isWrapped = false;
                    }
                }
                if (isWrapped && hasSelection) {
                    // Deleting the opening pair shifts the closing pair from end..end+2 down to
                    // end-2..end, which the shared delete below then removes.
                    editable.delete(selectionStart - 2, selectionStart);
                } else {
                    if (!isWrapped) {
                        // The opening insert shifts the text right by two, so end moves by two
                        // before the closing pair goes in; "hi" at 0..2 becomes "**hi**".
                        editable.insert(selectionStart, "**");
                        selectionEnd += 2;
                        editable.insert(selectionEnd, "**");
                        return;
                    }
                    // For a wrapped cursor range, "**hi**" at 0..6 becomes "hi**" and end drops to
                    // 4, again just past the closing pair.
                    editable.delete(selectionStart, selectionStart + 2);
                    selectionEnd -= 2;
                }
                // Reached by both wrapped cases; in the example above it turns "hi**" into "hi".
                editable.delete(selectionEnd - 2, selectionEnd);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public BoldToggleAction(EditMarkdownFragment editMarkdownFragment) {
        // Arity 1 tells Kotlin's Lambda base that the function takes one argument.
        super(1);
        this.fragment = editMarkdownFragment;
    }
}
