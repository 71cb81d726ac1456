package app.onesignal.outcomes;

import com.onesignal.i3_2;

import org.json.JSONObject;

/**
 * Where an outcome request body goes; the handler hears what the server answered.
 */
public interface OutcomeEndpoint {
    void send(JSONObject jsonObject, i3_2 responseHandler);
}
