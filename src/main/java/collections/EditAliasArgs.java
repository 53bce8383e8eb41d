/*
 * Reads the alias entry's id and current alias from the launch intent under the ARG_ID and
 * ARG_ALIAS keys set by CollectionMenuClickListener; a missing id gives 0 and a missing alias
 * gives null.
 */
package collections;

import android.content.Intent;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.collections.info.EditAliasActivity;

public final class EditAliasArgs {
    public WeakReference<EditAliasActivity> activityRef;
    public String alias;
    public long aliasId;

    public EditAliasArgs(EditAliasActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        Intent it = activity.getIntent();
        this.aliasId = it.getLongExtra("ARG_ID", 0L);
        this.alias = it.getStringExtra("ARG_ALIAS");
    }
}
