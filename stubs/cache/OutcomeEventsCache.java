// Stand-in for the push SDK's cache of outcome events.
package cache;

public class OutcomeEventsCache {
}
