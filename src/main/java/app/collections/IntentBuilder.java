/*
 * Builds an explicit intent for the given component class that carries one string extra stored
 * under key.
 */
package app.collections;

import android.content.Context;
import android.content.Intent;

public final class IntentBuilder {
	public static Intent newIntentWithExtra(Context context, Class cls, String key, String value) {
		Intent intent = new Intent(context, (cls));
		intent.putExtra(key, value);
		return intent;
	}
}
