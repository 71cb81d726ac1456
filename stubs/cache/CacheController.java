// Stand-in for a library's cache controller: update marks the cache fresh or stale.
package cache;

public class CacheController {
    public static final Object LOCK = new Object();

    public boolean fresh = true;

    public void update(boolean fresh) {
        synchronized (LOCK) {
            this.fresh = fresh;
        }
    }
}
