/*
 * Converts a raw pull request state string into a constant by scanning all constants in
 * declaration order and comparing their stored strings exactly.
 */
package app.github.model;

public enum PullRequestState {
   OPEN("OPEN"),
   CLOSED("CLOSED"),
   MERGED("MERGED"),
   $UNKNOWN("$UNKNOWN");

   private final String rawValue;

   private PullRequestState(String rawValue) {
      this.rawValue = rawValue;
   }

   public static PullRequestState safeValueOf(String rawValue) {
      PullRequestState[] states = values();
      int count = states.length;

      for(int i = 0; i < count; ++i) {
         PullRequestState state = states[i];
         if (state.rawValue().equals(rawValue)) {
            return state;
         }
      }

      // For example, "merged" matches nothing and returns this fallback.
      return $UNKNOWN;
   }

   public String rawValue() {
      return this.rawValue;
   }
}
