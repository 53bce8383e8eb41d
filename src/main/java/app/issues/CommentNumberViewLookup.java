package app.issues;

import android.view.View;
import android.widget.TextView;

import app.function.Function0;
import app.lang.Lambda;
import me.majiajie.mygithub.R;

/**
 * Finds the comment-count TextView. findViewById returns null if the item layout lacks this id.
 */
public final class CommentNumberViewLookup extends Lambda implements Function0<TextView> {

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
