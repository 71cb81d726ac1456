package model;

/**
 * A contact that a ringtone can be set for: its name and its phone number as a long.
 */
public class ContactItem {
    public final String name;
    public final long id;

    public ContactItem(String name, long id) {
        this.name = name;
        this.id = id;
    }
}
