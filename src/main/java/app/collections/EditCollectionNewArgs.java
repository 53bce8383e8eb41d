/*
 * Reads the collection entity id passed to EditCollectionNewActivity under the "ARG_ENTITY_ID"
 * extra; it is null when the intent lacks that extra.
 */
package app.collections;

import android.content.Intent;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.collections.edit.EditCollectionNewActivity;

public final class EditCollectionNewArgs {
	public String entityId;

	public EditCollectionNewArgs(EditCollectionNewActivity activity) {
		new WeakReference<>(activity);
		Intent intent = activity.getIntent();
		this.entityId = intent.getStringExtra("ARG_ENTITY_ID");
	}
}
