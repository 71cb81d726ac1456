package app.ringtone;

import storage.InputItem;

/**
 * Reads and stores the ringtone texts of table1.
 */
public interface PhraseStore {
    String[] findTexts(String language);

    void insertText(InputItem item);
}
