// Stand-in for the push SDK's outcome event: its name and weight as JSON.
package events;

import org.json.JSONException;
import org.json.JSONObject;

public class OutcomeEvent {
    public final String name;
    public final float weight;

    public OutcomeEvent(String name, float weight) {
        this.name = name;
        this.weight = weight;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", name).put("weight", weight);
    }
}
