/*
 * Switches the markdown screen from the editor to the rendered preview. It renders the current
 * text first, then chains two of the fragment's animators: one runs on the write layout, and its
 * listener receives the animator for the preview layout.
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
 * Preview tab: the write page flips out, the rendered markdown flips in.
 */
public final class PreviewAction extends Lambda implements Function1 {

    public final EditMarkdownFragment fragment;

    public final void invoke(View view) {
        EditMarkdownFragment fragment = this.fragment;
        // Already previewing: nothing to do.
        if (fragment.getLayoutPreview().getVisibility() == View.VISIBLE) {
            return;
        }
        // The HTML load starts before any animation, so the content can render while the write
        // page flips out.
        fragment.loadMarkdownHtml(fragment.getMarkdownText());
        Animator out = (Animator) fragment.showAnimation.getValue();
        Animator in = (Animator) fragment.hideAnimation.getValue();
        // These animator objects are taken from the fragment each time, so listeners from an
        // earlier switch are cleared to keep them from firing again.
        out.removeAllListeners();
        in.removeAllListeners();
        out.setTarget(fragment.getLayoutWrite());
        in.setTarget(fragment.getLayoutPreview());
        // Only the out animator is started here. The in animator is handed to its listener.
        out.addListener(new HideFirstViewListener(fragment, in));
        in.addListener(new ShowSecondViewListener(fragment));
        out.start();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public PreviewAction(EditMarkdownFragment editMarkdownFragment) {
        super(1);
        this.fragment = editMarkdownFragment;
    }
}
