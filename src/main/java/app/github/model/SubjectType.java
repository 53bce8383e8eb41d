/*
 * Resolves raw subject type strings to constants by exact string comparison, with a catch-all
 * constant for values outside the listed ones.
 */
package app.github.model;

public enum SubjectType {
   ISSUE("ISSUE"),
   REPOSITORY("REPOSITORY"),
   USER("USER"),
   $UNKNOWN("$UNKNOWN");

   private final String rawValue;

   private SubjectType(String rawValue) {
      this.rawValue = rawValue;
   }

   public static SubjectType safeValueOf(String rawValue) {
      SubjectType[] types = values();
      int count = types.length;

      for(int i = 0; i < count; ++i) {
         SubjectType type = types[i];
         if (type.rawValue().equals(rawValue)) {
            return type;
         }
      }

      // The input "$UNKNOWN" also lands on this constant, by matching it directly in the loop.
      return $UNKNOWN;
   }

   public String rawValue() {
      return this.rawValue;
   }
}
