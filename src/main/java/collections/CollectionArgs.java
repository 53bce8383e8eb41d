/*
 * Reads the collection id, name and description from the activity's launch intent into public
 * fields, using the keys ARG_COLLECTION_ID, ARG_COLLECTION_NAME and ARG_DESCRIBE; any absent extra
 * leaves its field null, and the id stays a string.
 */
package collections;

import android.content.Intent;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.collections.info.CollectionActivity;

public final class CollectionArgs {
    public String collectionId;
    public String collectionName;
    public String describe;

    public CollectionArgs(CollectionActivity activity) {
        new WeakReference<>(activity);
        Intent it = activity.getIntent();
        this.collectionId = it.getStringExtra("ARG_COLLECTION_ID");
        this.collectionName = it.getStringExtra("ARG_COLLECTION_NAME");
        this.describe = it.getStringExtra("ARG_DESCRIBE");
    }
}
