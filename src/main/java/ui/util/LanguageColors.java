/*
 * Looks up a display colour value for a repository language name in a fixed table filled once by
 * the static initializer, and falls back to a single default value for names the table lacks.
 */
package ui.util;

import java.util.HashMap;
import java.util.Map;

public class LanguageColors {

    /**
     * Keys are exact, case-sensitive names, so "Java" is found but "java" is not; the map is
     * public and mutable, so entries put by other code change what getColor returns.
     */
    public static final Map<String, Integer> colors = new HashMap<String, Integer>();

    static {
        colors.put("Python", -13274459);
        colors.put("Go", -13148501);
        colors.put("CoffeeScript", -14399626);
        colors.put("FreeMarker", -16756559);
        colors.put("PHP", -11575915);
        colors.put("R", -15102745);
        colors.put("Perl", -16607037);
        colors.put("Perl6", -16776965);
        colors.put("Java", -5213671);
        colors.put("Swift", -21435);
        colors.put("Groovy", -1663146);
        colors.put("HTML", -1815773);
        colors.put("CSS", -11125380);
        colors.put("JavaScript", -925606);
        colors.put("Vue", -13877680);
        colors.put("Shell", -7741359);
        colors.put("C++", -832643);
        colors.put("C#", -15235584);
        colors.put("C", -11184811);
        colors.put("Objective-C", -12349697);
        // Both spellings of Objective-C, and likewise of Objective-C++, are stored with the same
        // value, so either form of the name finds it.
        colors.put("Objective C", -12349697);
        colors.put("Objective-C++", -9935109);
        colors.put("Objective C++", -9935109);
        colors.put("Ruby", -9431786);
        colors.put("Makefile", -12421095);
        colors.put("Scala", -4051648);
        colors.put("Haskell", -14043836);
        colors.put("Matlab", -4484436);
        colors.put("TeX", -12754665);
        colors.put("Clojure", -2402219);
        colors.put("Emacs Lisp", -4168229);
        colors.put("Common Lisp", -12601717);
        colors.put("VimL", -15098037);
        colors.put("Visual Basic", -7053897);
        colors.put("TypeScript", -13929335);
    }

    public static int getColor(String language) {
        Integer integer = colors.get(language);
        // A null name, a missing name and a stored zero all return the default -3355444.
        return integer == null || integer == 0 ? -3355444 : integer;
    }
}
