// Stand-in for an audio library's buffer pool of a given capacity.
package poolimpl;

import pools.Pool;

public class DefaultPool implements Pool {
    public final int capacity;

    public DefaultPool(int capacity) {
        this.capacity = capacity;
    }
}
