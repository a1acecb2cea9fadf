/*
 * Contract for building a JsonModel from application state and a JSON object.
 */
package json;

import app.tasks.AppStateHolder;

import org.json.JSONException;
import org.json.JSONObject;

public interface ModelParser {
    JsonModel parse(AppStateHolder appStateHolder, JSONObject json) throws JSONException;
}
