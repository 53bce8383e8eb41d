/*
 * Maps raw issue state strings to constants by exact, case-sensitive comparison with each
 * constant's stored string.
 */
package app.github.model;

public enum IssueState {
   OPEN("OPEN"),
   CLOSED("CLOSED"),
   $UNKNOWN("$UNKNOWN");

   private final String rawValue;

   private IssueState(String rawValue) {
      this.rawValue = rawValue;
   }

   public static IssueState safeValueOf(String rawValue) {
      IssueState[] states = values();
      int count = states.length;

      for(int i = 0; i < count; ++i) {
         IssueState state = states[i];
         if (state.rawValue().equals(rawValue)) {
            return state;
         }
      }

      // Null, lowercase or unlisted strings all end here rather than throwing.
      return $UNKNOWN;
   }

   public String rawValue() {
      return this.rawValue;
   }
}
