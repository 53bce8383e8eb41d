/*
 * Captures a generic Java type, either from an anonymous subclass's type argument or from a given
 * Type, and keeps its canonical form, raw class and hash. Tokens compare by Gson's structural type
 * equality, so both constructors give equal tokens for the same type.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {

	public final Class<? super T> rawType;
	public final Type type;
	public final int typeHash;

	@SuppressWarnings({"unchecked"})
	public TypeToken() {
		Type superclass = getClass().getGenericSuperclass();
		// A subclass with no type argument has a plain Class as its superclass and nothing to
		// capture; e.g. new TypeToken<List<String>>(){} yields List<String>.
		if (superclass instanceof Class) {
			throw new RuntimeException("Missing type parameter.");
		}
		this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
		this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
		// The hash is computed once, and since type is final it never goes stale.
		this.typeHash = this.type.hashCode();
	}

	@SuppressWarnings({"unchecked"})
	public TypeToken(Type type) {
		// A null type fails here at once, before canonicalize runs.
		Objects.requireNonNull(type);
		this.type = $Gson$Types.canonicalize(type);
		this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
		this.typeHash = this.type.hashCode();
	}

	@Override
	public final boolean equals(Object obj) {
		// Any TypeToken subclass compares equal when the canonical types match, which is
		// consistent with hashCode being derived from the same type.
		return (obj instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken<?>) obj).type);
	}

	@Override
	public final int hashCode() {
		return this.typeHash;
	}

	@Override
	public final String toString() {
		return $Gson$Types.typeToString(this.type);
	}
}
