// Stand-in for a Firebase components internal: the marker of a value not provided yet.
package components;

public final class Sentinel {
    public static final Object UNSET = new Object();
}
