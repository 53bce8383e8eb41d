/*
 * Reads and writes app settings in a single MMKV store with id settings, keeping each value under
 * its own constant key and returning a default when a key is absent. Enum settings are stored as
 * integer tags and mapped back through each enum's tagToEnum table. The Chinese locale check is
 * cached lazily. RepoLoadTask reaches this store through the static instance field.
 */
package app.core2;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class SettingsStore {

  /**
   * Must be assigned before use, because RepoLoadTask throws when it is still null.
   */
  public static SettingsStore instance;

  public final MMKV store;

  public final Lazy<Boolean> chineseLocale;

  /**
   * The marker argument is not read.
   */
  public SettingsStore(DefaultConstructorMarker marker) {
    MMKV mmkv = MMKV.mmkvWithID("settings");
    // If MMKV returns a null store, construction fails with NullPointerException.
    Intrinsics.checkNotNull(mmkv);
    store = mmkv;
    // Kotlin's lazy runs ChineseLocaleCheck once, on first access. The answer then stays fixed for
    // the life of this object, even after the date changes.
    chineseLocale = LazyKt.lazy(new ChineseLocaleCheck(this));
  }

  /**
   * Последнее обновление эмодзи, null означает, что обновления не было
   */
  public Date getEmojisUpdatedAt() {
    // -1 marks a missing value, and any other number is treated as epoch milliseconds. A stored 0
    // therefore gives the epoch date, not null.
    long time = store.decodeLong("VALUE_EMOJIS_UPDATED_AT", -1L);
    if (time == -1L) {
      return null;
    } else {
      return new Date(time);
    }
  }

  public Language getLanguage() {
    int tag = store.decodeInt("VALUE_LANGUAGE", 0);
    // Any tag with no entry in tagToEnum falls back to AUTO. getTheme follows the same rule with
    // NightMode.
    Language language = (Language) Language.tagToEnum.get(tag);
    return language == null ? Language.AUTO : language;
  }

  public NightMode getTheme() {
    int tag = store.decodeInt("VALUE_THEME", 0);
    NightMode nightMode = (NightMode) NightMode.tagToEnum.get(tag);
    return nightMode == null ? NightMode.AUTO : nightMode;
  }

  public boolean isShowLineNumber() {
    return store.decodeBool("VALUE_CODE_FILE_SHOW_LINE_NUMBER", false);
  }

  public boolean isWrapText() {
    return store.decodeBool("VALUE_CODE_FILE_WRAP_TEXT", false);
  }

  public CodeTheme getCodeFileStyle(boolean night) {
    if (night) {
      CodeTheme.Companion companion = CodeTheme.Companion;
      // Day and night styles have separate keys. A missing path reaches fromPath as empty text,
      // together with the night flag.
      String path = store.decodeString("VALUE_CODE_FILE_STYLE_NIGHT");
      return companion.fromPath(path == null ? "" : path, true);
    } else {
      CodeTheme.Companion companion = CodeTheme.Companion;
      String path = store.decodeString("VALUE_CODE_FILE_STYLE");
      return companion.fromPath(path == null ? "" : path, false);
    }
  }

  public void setTheme(NightMode value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // Writes the tag that getTheme later looks up in NightMode.tagToEnum.
    store.encode("VALUE_THEME", value.getTag());
  }

  public String getLastVersionName() {
    String name = store.decodeString("VALUE_LAST_VERSION_NAME", "2.1.0");
    Intrinsics.checkNotNull(name);
    return name;
  }

  /**
   * Флаг хранится отдельно для каждого аккаунта
   * @param login логин аккаунта
   */
  public boolean isLocalMode(String login) {
    // Login user1 reads the key VALUE_COLLECTION_LOCAL_MODEuser1, which RepoLoadTask sets to true.
    // An absent key reads as false.
    return store.decodeBool("VALUE_COLLECTION_LOCAL_MODE" + login, false);
  }

  public void setEmojisUpdating(boolean value) {
    store.encode("VALUE_EMOJIS_UPDATING", value);
  }
}
