// Stand-in for a media library's player controller: its dispatcher delivers notifications to it,
// and it counts them.
package app.tasks;

public class PlayerController {
    public static class Dispatcher {
        public void dispatch(Runnable notification) {
            notification.run();
        }
    }

    public final Dispatcher dispatcher = new Dispatcher();
    public int notifications;
}
