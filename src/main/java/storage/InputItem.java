package storage;

/**
 * One row of table1: a text of a language; isAlready marks the texts seeded on first start.
 */
public class InputItem {
    public int id;
    public String language;
    public String text;
    public boolean isAlready;
}
