// Stand-in for an audio library's buffer pool type.
package pools;

public interface Pool {
}
