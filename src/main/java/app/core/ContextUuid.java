/*
 * Immutable pair of an Android Context and a UUID string; a null for either one is rejected with
 * an exception at construction.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextUuid {
	public final Context context;
	public final String uuid;

	public ContextUuid(Context context, String uuid) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(uuid, "uuid");
		this.context = context;
		this.uuid = uuid;
	}
}
