/*
 * Immutable pair holding a PendingRequest together with a RequestStatus.
 */
package io;

public final class ResultPair {

    public final PendingRequest request;
    public final RequestStatus result;


    public ResultPair(PendingRequest request, RequestStatus status) {
        this.request = request;
        this.result = status;
    }
}
