package app.network;

import android.content.Context;

import app.core.BaseApplication;

import app.entity.UserEntity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request with the logged-in user's token: kind 1 (the app's own server) sends the JWT as
 * "Bearer <jwt>", kind 0 (GitHub) sends "token <GitHub token>". A request that already carries an
 * Authorization header, or one with no such token (nobody logged in, or no JWT), goes out as it is.
 */
public final class LoggingInterceptor implements Interceptor {
  public final Context context;
  public final int kind;

  public LoggingInterceptor(Context context, int kind) {
    this.context = context;
    this.kind = kind;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    UserEntity user = request.header("Authorization") != null ? null
        : ((BaseApplication) context).getDataRepositoryComponent().getRepository().getCurrentUserInfo();
    boolean bearer = kind == 1;
    String token = user == null ? null : bearer ? user.jwtToken : user.githubToken;
    if (token == null || token.isEmpty()) {
      return chain.proceed(request);
    }
    return chain.proceed(request.newBuilder()
        .header("Authorization", (bearer ? "Bearer " : "token ") + token)
        .build());
  }
}
