// Stand-in for an audio library's spare-buffer store of a given capacity.
package spareimpl;

import spares.Spare;

public class DefaultSpare implements Spare {
    public final int capacity;

    public DefaultSpare(int capacity) {
        this.capacity = capacity;
    }
}
