/*
 * Switches the markdown screen from the preview back to the editor by chaining two of the
 * fragment's animators. The first runs on the preview layout, and its listener receives the
 * second, which runs on the write layout. Unlike the preview switch, nothing is rendered or
 * reloaded.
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
 * Write tab: the preview flips out, the editor flips back in.
 */
public final class WriteAction extends Lambda implements Function1 {

    public final EditMarkdownFragment fragment;

    public final void invoke(View view) {
        EditMarkdownFragment fragment = this.fragment;
        // Already writing: nothing to do.
        if (fragment.getLayoutWrite().getVisibility() == View.VISIBLE) {
            return;
        }
        Animator out = (Animator) fragment.fadeAnimation.getValue();
        Animator in = (Animator) fragment.slideAnimation.getValue();
        // The same animator objects come back on every switch, so old listeners are removed before
        // new ones are added.
        out.removeAllListeners();
        in.removeAllListeners();
        out.setTarget(fragment.getLayoutPreview());
        in.setTarget(fragment.getLayoutWrite());
        // Only the out animator is started below. The in animator reaches its target through this
        // listener.
        out.addListener(new HideSecondViewListener(fragment, in));
        in.addListener(new ShowFirstViewListener(fragment));
        out.start();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public WriteAction(EditMarkdownFragment editMarkdownFragment) {
        super(1);
        this.fragment = editMarkdownFragment;
    }
}
