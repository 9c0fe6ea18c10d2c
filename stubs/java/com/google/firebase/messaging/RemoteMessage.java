/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which no registry serves:
 * one push message, read from the extras of the intent that delivers it. "from" names the sender;
 * every other string extra is a data entry.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private static final String FROM = "from";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // The SDK also leaves out its reserved keys, such as those starting with google. or
            // gcm. and collapse_key. Here only from is dropped.
            if (!FROM.equals(key) && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
