package app.core2;

import android.util.SparseArray;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @property tagToEnum
 * this map is used for deserialization. See [tag] property.
 */
public enum NightMode {

  AUTO(0),
  DAY(1),
  NIGHT(2);

  /**
   * Tags must stay unique and unchanged, because tagToEnum is keyed by them. Values saved under an
   * old tag would no longer resolve.
   */
  private final int tag;

  NightMode(int tag) {
    this.tag = tag;
  }

  public final int getTag() {
    return tag;
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }
  }

  public static final Companion Companion = new Companion(null);

  /**
   * @property tagToEnum
   * mapping of [NightMode]'s [tag] property to its [NightMode].
   * @see NightMode.tag
   */
  static final SparseArray<NightMode> tagToEnum = new SparseArray<>();

  static {
  /// create [tagToEnum] mapping
    for (NightMode modes : values()) {
      // A duplicate tag would overwrite the earlier entry, so only the last mode with that tag
      // could be found.
      tagToEnum.put(modes.tag, modes);
    }
  }
}
