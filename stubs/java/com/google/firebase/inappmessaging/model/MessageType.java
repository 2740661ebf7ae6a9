/*
 * Stand-in for Firebase In-App Messaging's MessageType (com.google.firebase:firebase-inappmessaging
 * is not served): the type of an in-app message; io.EmptyContentMessage passes it to its base and
 * uses no constant of it.
 */
package com.google.firebase.inappmessaging.model;

public enum MessageType {
}
