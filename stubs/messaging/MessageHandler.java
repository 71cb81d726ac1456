// Stand-in for Firebase's event handler.
package messaging;

public interface MessageHandler {
    void handle(Message message);
}
