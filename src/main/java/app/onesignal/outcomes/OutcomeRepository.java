package app.onesignal.outcomes;

import com.onesignal.i3_2;
import com.onesignal.p1_2;

import cache.OutcomeEventsCache;
import events.OutcomeEvent;

/**
 * Sends outcome events of the push SDK through an endpoint; subclasses build the request body.
 */
public abstract class OutcomeRepository {
    public final p1_2 logger;
    public final OutcomeEventsCache outcomeEventsCache;
    public final OutcomeEndpoint endpoint;

    public OutcomeRepository(p1_2 logger, OutcomeEventsCache outcomeEventsCache, OutcomeEndpoint endpoint) {
        this.logger = logger;
        this.outcomeEventsCache = outcomeEventsCache;
        this.endpoint = endpoint;
    }

    public abstract void sendOutcomeEvent(String appId, int deviceType, OutcomeEvent event, i3_2 responseHandler);
}
