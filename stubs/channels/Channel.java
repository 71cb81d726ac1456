// Stand-in for a library's channel type.
package channels;

public class Channel {
}
