package io;

import java.util.ArrayList;

/**
 * Client that keeps its pending ConnectionRequests; a request removes itself when it is done.
 */
public class ClientOwner {
    public final ArrayList<ConnectionRequest> requests = new ArrayList<>();
}
