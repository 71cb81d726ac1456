// Stand-in for a library's task: runs its source's work for its host.
package tasks;

import java.util.concurrent.Callable;

public class PendingTask implements Callable<Object> {
    public final TaskHost host;
    public final TaskSource source;

    public PendingTask(TaskHost host, TaskSource source) {
        this.host = host;
        this.source = source;
    }

    @Override
    public Object call() throws Exception {
        return source.call();
    }
}
