/*
 * Supplies the comment-count TextView of an issue row by finding tv_comment_number in the row
 * view. It serves as a lazy initializer, so the lookup runs once per holder.
 */
package app.issues;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.R;

public final class CommentNumberViewLookup extends Lambda<TextView> implements Function0<TextView> {

    public CommentNumberViewLookup(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final TextView invoke() {
		TextView view = itemView.findViewById(R.id.tv_comment_number);
		return view;
	}

    public final View itemView;

}
