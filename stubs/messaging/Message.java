// Stand-in for Firebase's event, delivered to a MessageHandler.
package messaging;

public class Message {
    public final Object payload;

    public Message(Object payload) {
        this.payload = payload;
    }
}
