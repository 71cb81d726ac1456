// Stand-in for the preconditions helper of Google's libraries.
package checks;

public final class Checks {
    public static String checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
