package editing;

/**
 * The block around a cursor: the run of non-whitespace characters that the offset touches.
 */
public final class TextBlocks {

    /** Offset of the first character of the block at index (index itself when it starts one). */
    public static int blockStart(CharSequence text, int index) {
        int start = index;
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
        }
        return start;
    }

    /** Offset just past the last character of the block at index. */
    public static int blockEnd(CharSequence text, int index) {
        int end = index;
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
            end++;
        }
        return end;
    }
}
