/*
 * Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging is not
 * served). Its campaigns come from Firebase's servers, which this build doesn't reach: the
 * stand-in takes the app's triggers and, having no campaign, displays nothing.
 */
package com.google.firebase.inappmessaging;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final List<String> triggers = new ArrayList<>();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized void triggerEvent(String eventName) {
        Log.i("FIAM", "Programmatically trigger: " + eventName);
        triggers.add(eventName);
    }

    /** The events triggered so far, in order. */
    public synchronized List<String> getTriggeredEvents() {
        return new ArrayList<>(triggers);
    }
}
