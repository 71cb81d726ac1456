/*
 * Checked exception whose message constructor rejects an empty detail message; the no-argument
 * constructor is deprecated.
 */
package app.firebase;

import checks.Checks;

public class ConfigException extends Exception {

    @Deprecated
    public ConfigException() {
    }

    public ConfigException(String message) {
        super(Checks.checkNotEmpty(message, "Detail message must not be empty"));
    }
}
