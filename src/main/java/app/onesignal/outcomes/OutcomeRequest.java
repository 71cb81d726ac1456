package app.onesignal.outcomes;

import com.onesignal.g3_2;

/**
 * An outcome endpoint that posts through the push SDK's API client.
 */
public abstract class OutcomeRequest implements OutcomeEndpoint {
    public final g3_2 client;

    public OutcomeRequest(g3_2 client) {
        this.client = client;
    }
}
