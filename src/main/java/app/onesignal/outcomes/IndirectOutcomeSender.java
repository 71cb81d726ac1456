/*
 * Sends an outcome event through the repository's endpoint after adding app_id and device_type to
 * the event's JSON. A JSONException while building the body is logged at level 3, and the event is
 * then not sent, so the endpoint never sees the response handler.
 */
package app.onesignal.outcomes;

import com.onesignal.b3_2;
import com.onesignal.i3_2;
import com.onesignal.o1_2;
import com.onesignal.p1_2;

import cache.OutcomeEventsCache;
import events.OutcomeEvent;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class IndirectOutcomeSender extends OutcomeRepository {
    @Override
    public void sendOutcomeEvent(String appId, int deviceType, OutcomeEvent event, i3_2 responseHandler) {
        try {
            JSONObject jsonObject = event.toJson().put("app_id", appId).put("device_type", deviceType);
            OutcomeEndpoint endpoint = this.endpoint;
            endpoint.send(jsonObject, responseHandler);
        } catch (JSONException e) {
            // A null logger throws here, before the failure is logged.
            Objects.requireNonNull((o1_2) this.logger);
            b3_2.a(3, "Generating indirect outcome:JSON Failed.", e);
        }
    }

    public IndirectOutcomeSender(p1_2 logger, OutcomeEventsCache outcomeEventsCache, OutcomeEndpoint endpoint) {
        super(logger, outcomeEventsCache, endpoint);
    }
}
