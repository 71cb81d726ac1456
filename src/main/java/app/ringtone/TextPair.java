package app.ringtone;

/**
 * Mutable holder for two strings, first and second, set at construction.
 */
public class TextPair {

    public TextPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }

    public String first;
    public String second;
}
