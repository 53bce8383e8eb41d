/*
 * Captures List<? extends RepoResponse> so Gson can deserialize a JSON array into that list type.
 */
package app.core2;

import app.model.RepoResponse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReposTypeToken extends TypeToken<List<? extends RepoResponse>> {
}
