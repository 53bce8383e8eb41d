/*
 * Provider that serves one field of a ContextUuid according to kind: 0 yields the context and any
 * other value yields the uuid, so kind 1 returns source.uuid. A null field throws a
 * NullPointerException with the given message.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextUuidProvider implements Provider {
	public final ContextUuid source;     public final int     kind;

	public ContextUuidProvider(ContextUuid source, int kind) {
		this.source = source;
		this.kind = kind;
	}

	@Override
	public Object get() {
		switch (kind) {
			case 0:
				return Objects.requireNonNull(source.context, "Cannot return null from a non-@Nullable @Provides method");
			default:
				return Objects.requireNonNull(source.uuid, "Cannot return null from a non-@Nullable @Provides method");
		}
	}
}
