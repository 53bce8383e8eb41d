package app.core2;

/**
 * The one setting that points the app's servers elsewhere (tests and the start command point it at
 * the stub server): the system property "mygithub.server", e.g. "http://127.0.0.1:8080/", takes the
 * place of the scheme and host of each server URL that the code gives. Unset, the code's URLs stand.
 */
public final class ServerSetting {

  public static final String PROPERTY = "mygithub.server";

  private ServerSetting() {}

  public static String url(String url) {
    String base = System.getProperty(PROPERTY);
    if (base == null || base.isEmpty()) {
      return url;
    }
    int path = url.indexOf('/', url.indexOf("://") + 3);
    return base.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
  }
}
