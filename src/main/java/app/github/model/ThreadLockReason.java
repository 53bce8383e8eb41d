/*
 * Maps raw lock reason strings to constants by exact match on stored strings, turning anything
 * unrecognised into $UNKNOWN rather than an exception.
 */
package app.github.model;

public enum ThreadLockReason {
   OFF_TOPIC("OFF_TOPIC"),
   TOO_HEATED("TOO_HEATED"),
   RESOLVED("RESOLVED"),
   SPAM("SPAM"),
   $UNKNOWN("$UNKNOWN");

   private final String rawValue;

   private ThreadLockReason(String rawValue) {
      this.rawValue = rawValue;
   }

   public static ThreadLockReason safeValueOf(String rawValue) {
      ThreadLockReason[] reasons = values();
      int count = reasons.length;

      // Linear scan over all five constants; order does not change the result because each stored
      // string is distinct.
      for(int i = 0; i < count; ++i) {
         ThreadLockReason reason = reasons[i];
         if (reason.rawValue().equals(rawValue)) {
            return reason;
         }
      }

      return $UNKNOWN;
   }

   public String rawValue() {
      return this.rawValue;
   }
}
