/*
 * Same as the measure request except for the outcomes/measure_sources path. The body goes to
 * s3_2.c with the handler wrapped in a v3_2 around the w3_2 client, and a null client throws
 * first.
 */
package app.onesignal.outcomes;

import com.onesignal.g3_2;
import com.onesignal.i3_2;
import com.onesignal.s3_2;
import com.onesignal.v3_2;
import com.onesignal.w3_2;

import java.util.Objects;

import org.json.JSONObject;

public final class OutcomeMeasureSourcesRequest extends OutcomeRequest {
    @Override
    public void send(JSONObject jsonObject, i3_2 responseHandler) {
        w3_2 restClient = (w3_2) this.client;
        Objects.requireNonNull(restClient);
        s3_2.c("outcomes/measure_sources", jsonObject, new v3_2(restClient, responseHandler));
    }

    public OutcomeMeasureSourcesRequest(g3_2 client) {
        super(client);
    }
}
