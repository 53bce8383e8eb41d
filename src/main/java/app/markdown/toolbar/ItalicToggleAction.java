/*
 * Toggles single-underscore italic markers on the fragment's EditText when called with the clicked
 * View. A cursor at the end gets an empty pair with the cursor placed between the two. Otherwise,
 * the selection (or, without one, the range TextBlocks finds around the cursor) is unwrapped if it
 * starts and ends with '_', and wrapped if not.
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

public final class ItalicToggleAction extends Lambda implements Function1 {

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
                editable.append("__");
                selectionEnd++;
                edt_markdown.setSelection(selectionEnd);
            } else {
                if (!hasSelection) {
                    // blockStart must come first: both calls read the cursor from selectionEnd,
                    // and the next call overwrites it.
                    selectionStart = TextBlocks.blockStart(editable, selectionEnd);
                }
                if (!hasSelection) {
                    selectionEnd = TextBlocks.blockEnd(editable, selectionEnd);
                }
                Character first = StringsKt.getOrNull(editable, selectionStart);
                if (first != null && first.charValue() == '_') {
                    int lastIndex = selectionEnd - 1;
                    Character last = StringsKt.getOrNull(editable, lastIndex);
                    // lastIndex > selectionStart requires two distinct characters, so a lone "_"
                    // gets wrapped instead of counting as both markers.
                    if (lastIndex > selectionStart && last != null && last.charValue() == '_') {
                        // Already italic: remove both markers
                        editable.delete(selectionStart, selectionStart + 1);
                        // The first delete shifted the text left by one, so the closing '_' now
                        // sits at lastIndex - 1; "_hi_" at 0..4 becomes "hi_" and then "hi".
                        editable.delete(lastIndex - 1, lastIndex);
                        return;
                    }
                }
                editable.insert(selectionStart, "_");
                // The opening insert moves the range right by one before the closing marker goes
                // in.
                selectionEnd++;
                editable.insert(selectionEnd, "_");
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public ItalicToggleAction(EditMarkdownFragment editMarkdownFragment) {
        super(1);
        this.fragment = editMarkdownFragment;
    }
}
