/*
 * Turns raw reaction strings into constants: lookup compares the input against each constant's
 * stored string in declaration order and returns the first exact match.
 */
package app.github.model;

public enum ReactionContent {
   THUMBS_UP("THUMBS_UP"),
   THUMBS_DOWN("THUMBS_DOWN"),
   LAUGH("LAUGH"),
   HOORAY("HOORAY"),
   CONFUSED("CONFUSED"),
   HEART("HEART"),
   ROCKET("ROCKET"),
   EYES("EYES"),
   $UNKNOWN("$UNKNOWN");

   private final String rawValue;

   private ReactionContent(String rawValue) {
      this.rawValue = rawValue;
   }

   public static ReactionContent safeValueOf(String rawValue) {
      ReactionContent[] contents = values();
      int count = contents.length;

      for(int i = 0; i < count; ++i) {
         ReactionContent content = contents[i];
         // equals is called on the stored string, so a null argument simply fails to match.
         if (content.rawValue().equals(rawValue)) {
            return content;
         }
      }

      return $UNKNOWN;
   }

   public String rawValue() {
      return this.rawValue;
   }
}
