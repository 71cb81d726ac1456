// Stand-in for a Firebase components internal constant.
package components;

public final class Defaults {
    public static final int VALUE = 0;
}
