// Stand-in for a library's host of background work: the executor it runs on.
package tasks;

import java.util.concurrent.ExecutorService;

public class TaskHost {
    public final ExecutorService executor;

    public TaskHost(ExecutorService executor) {
        this.executor = executor;
    }
}
