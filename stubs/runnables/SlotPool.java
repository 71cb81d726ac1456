// Stand-in for a library's pool of slots: whether it runs, and the state of each slot.
package runnables;

public class SlotPool {
    public static final class SlotState {
        public final boolean[] flags;
        public boolean reset;

        public SlotState(int slots) {
            flags = new boolean[slots];
        }
    }

    public boolean running;
    public final SlotState state = new SlotState(8);
}
