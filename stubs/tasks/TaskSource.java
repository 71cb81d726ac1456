// Stand-in for a library's source of background work.
package tasks;

import java.util.concurrent.Callable;

public abstract class TaskSource implements Callable<Object> {
}
