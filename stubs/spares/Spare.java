// Stand-in for an audio library's spare-buffer store type.
package spares;

public interface Spare {
}
