/*
 * Wraps a JsHost. Script evaluation and listener registration are forwarded to it, and each
 * registration is also recorded locally as a path and listener pair. Function calls are built as
 * script text and evaluated through the host. openIntent turns its parameters into JSON before
 * dispatching them.
 */
package io;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridge implements JsEvaluator, JsEventTarget {
    public final JsHost delegate;

    public final HashSet<Map.Entry<String, JsHandler>> listeners;

    public JsBridge(JsHost delegate) {
        this.delegate = delegate;
        this.listeners = new HashSet<>();
    }

    @Override
    public final void evaluate(String jsCode) {
        delegate.evaluate(jsCode);
    }

    @Override
    public final void addListener(String path, JsHandler listener) {
        delegate.addListener(path, listener);
        // SimpleEntry equality compares both key and value. A duplicate registration is therefore
        // stored once, and the fresh entry built in removeListener matches the stored one.
        listeners.add(new AbstractMap.SimpleEntry<>(path, listener));
    }

    @Override
    public final void removeListener(String path, JsHandler listener) {
        delegate.removeListener(path, listener);
        listeners.remove(new AbstractMap.SimpleEntry<>(path, listener));
    }

    @Override
    public final void openIntent(String event, Map parameters) {
        // parameters must be a HashMap; any other Map type makes this cast throw
        // ClassCastException.
        HashMap map = (HashMap) parameters;
        JSONObject message;
        try {
            message = AdServices.INSTANCE.jsonUtils.toJson(map);
        } catch (JSONException e) {
            AdLog.logWarningChunked("Could not convert parameters to JSON.");
            // When conversion fails, nothing is dispatched.
            return;
        }

        dispatchEvent("openIntentAsync", message);
    }

    @Override
    public final void callFunction(String function, String argument) {
        // The argument is inserted unescaped and must already be a valid script expression; for
        // example, ("show", "{\"id\":1}") evaluates show({"id":1});
        String js = function + "(" + argument + ");";
        evaluate(js);
    }

    @Override
    public final void callJsFunctionWithJson(String functionName, JSONObject parameter) {
        callFunction(functionName, parameter.toString());
    }

    @Override
    public final void dispatchEvent(String event, JSONObject parameters) {
        JsEvents.dispatch(this, parameters);
    }
}
