package app.core2;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Theme of highlighted code.
 *
 * @property path file path of the theme's css file.
 * @property styleName display name of the theme.
 */
public enum CodeTheme {

  /**
   * Each path must be unique. pathToEnum is keyed by path, so with a duplicate fromPath would only
   * ever return the later constant.
   */
  DEFAULT(
    "Default",
    "file:///android_asset/prismjs/styles/default.css"),
  DARK(
    "Dark",
    "file:///android_asset/prismjs/styles/dark.css"),
  FUNKY(
    "Funky",
    "file:///android_asset/prismjs/styles/funky.css"),
  OKAIDIA(
    "Okaidia",
    "file:///android_asset/prismjs/styles/okaidia.css"),
  TWILIGHT(
    "Twilight",
    "file:///android_asset/prismjs/styles/twilight.css"),
  COY(
    "Coy",
    "file:///android_asset/prismjs/styles/coy.css"),
  SOLARIZED_LIGHT(
    "Solarized light",
    "file:///android_asset/prismjs/styles/solarized-light.css"),
  TOMORROW_NIGHT(
    "Tomorrow night",
    "file:///android_asset/prismjs/styles/tomorrow-night.css");

  private final String path;
  private final String styleName;

  /**
   * The display name comes first, then the asset path.
   */
  CodeTheme(String styleName, String path) {
    this.styleName = styleName;
    this.path = path;
  }

  public final String getPath() {
    return path;
  }

  public final String getStyleName() {
    return styleName;
  }

  public static final class Companion {

    /**
     * @param path file path of the theme's css file
     * @param isNightMode used when [path] does not correspond to any enum value:
     * if this is true, return [CodeTheme.TOMORROW_NIGHT]; otherwise
     * return [CodeTheme.DEFAULT].
     * @return theme stored in [pathToEnum], or the fallback theme
     */
    public final CodeTheme fromPath(String path, boolean isNightMode) {
      // A null or unknown path is not an error. HashMap returns null for it, and the night-mode
      // fallback applies.
      CodeTheme configByPath = (CodeTheme) pathToEnum.get(path);
      if (configByPath == null) {
        if (isNightMode) {
          configByPath = CodeTheme.TOMORROW_NIGHT;
        } else {
          configByPath = CodeTheme.DEFAULT;
        }
      }

      return configByPath;
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }

  public static final Companion Companion = new Companion(null);

  /**
   * @property pathToEnum mapping of [CodeTheme.path] to its [CodeTheme].
   */
  private static final HashMap<String, CodeTheme> pathToEnum = new HashMap<>();

  static {
    /// create [pathToEnum] mapping
    for (CodeTheme theme : CodeTheme.values()) {
      // The map is filled once when the class loads, before any caller can reach fromPath.
      pathToEnum.put(theme.path, theme);
    }
  }
}
