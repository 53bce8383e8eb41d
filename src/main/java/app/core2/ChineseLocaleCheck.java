/*
 * Yields true only on the fourth of April in Shanghai time, and only when the effective app locale
 * is exactly simplified Chinese. SettingsStore wraps it in a lazy value, so it is evaluated once
 * on first use.
 */
package app.core2;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class ChineseLocaleCheck extends Lambda<Boolean> implements Function0<Boolean> {

  public final SettingsStore settingsStore;

  public ChineseLocaleCheck(SettingsStore settingsStore) {
    // An arity of 0 matches Function0, which takes no arguments.
    super(0);
    this.settingsStore = settingsStore;
  }

  @Override
  public Boolean invoke() {
    // The time zone set next decides the date, not the Calendar locale. At 20:00 UTC on 3 April it
    // is already 04:00 on 4 April in Shanghai, so the check passes.
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    calendar.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
    boolean isApril = calendar.get(Calendar.MONTH) == Calendar.APRIL;
    boolean isApril4 = isApril && calendar.get(Calendar.DAY_OF_MONTH) == 4;
    if (!isApril4) {
      return false;
    }
    final Locale defaultLocale;
    // AUTO falls back to the system configuration's first locale. Locale.equals compares every
    // field, so zh_TW, or a locale carrying a script tag, gives false.
    if (settingsStore.getLanguage() == Language.AUTO) {
      Configuration configuration = Resources.getSystem().getConfiguration();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        defaultLocale = configuration.getLocales().get(0);
      } else {
        defaultLocale = configuration.locale;
      }
    } else {
      defaultLocale = settingsStore.getLanguage().getLocale();
    }

    // 4 апреля (по времени Китая) и только для упрощённого китайского
    return Intrinsics.areEqual(defaultLocale, Locale.SIMPLIFIED_CHINESE);
  }
}
