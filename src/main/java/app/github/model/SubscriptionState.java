/*
 * Parses raw subscription state strings into constants; each constant keeps its string, so
 * rawValue gives back the same text that safeValueOf accepts.
 */
package app.github.model;

public enum SubscriptionState {
   UNSUBSCRIBED("UNSUBSCRIBED"),
   SUBSCRIBED("SUBSCRIBED"),
   IGNORED("IGNORED"),
   $UNKNOWN("$UNKNOWN");

   private final String rawValue;

   private SubscriptionState(String rawValue) {
      this.rawValue = rawValue;
   }

   public static SubscriptionState safeValueOf(String rawValue) {
      SubscriptionState[] states = values();
      int count = states.length;

      for(int i = 0; i < count; ++i) {
         SubscriptionState state = states[i];
         if (state.rawValue().equals(rawValue)) {
            return state;
         }
      }

      // Reached after all four constants fail to match, including for null input.
      return $UNKNOWN;
   }

   public String rawValue() {
      return this.rawValue;
   }
}
