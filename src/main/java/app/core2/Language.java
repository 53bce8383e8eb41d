/*
 * Each constant pairs an int tag, a string resource for its label and a Locale, which is null for
 * AUTO. tagToEnum, open to the package, maps a tag back to its constant.
 */
package app.core2;

import android.util.SparseArray;

import java.util.Locale;

import me.majiajie.mygithub.R;

/**
 * The app language chosen in the settings; AUTO follows the system. The tag is what is stored.
 */
public enum Language {

  AUTO(0, R.string.language_auto, null),
  ZH(1, R.string.language_zh, Locale.SIMPLIFIED_CHINESE),
  EN(2, R.string.language_en, Locale.ENGLISH);

  private final int tag;
  private final int strRes;
  private final Locale locale;

  Language(int tag, int strRes, Locale locale) {
    this.tag = tag;
    this.strRes = strRes;
    this.locale = locale;
  }

  public final int getTag() {
    return tag;
  }

  public final int getStrRes() {
    return strRes;
  }

  public final Locale getLocale() {
    return locale;
  }

  static final SparseArray<Language> tagToEnum = new SparseArray<>();

  static {
    for (Language language : values()) {
      tagToEnum.put(language.tag, language);
    }
  }
}
