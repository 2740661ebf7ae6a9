/*
 * Immutable value pairing an InformationCard with its data string, with equality, hashing and text
 * form written out by hand.
 */
package io;

import kotlin.jvm.internal.Intrinsics;
import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard;
import kotlin.jvm.internal.Intrinsics;

public final class InformationCardState {
    public final InformationCard informationCard;
    public final String data;

    public InformationCardState(InformationCard informationCard, String data) {
        this.informationCard = informationCard;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InformationCardState)) return false;
        InformationCardState that = (InformationCardState) other;
        // The card is compared by reference, while data uses null-safe content equality.
        if (informationCard != that.informationCard) return false;
        if (!Intrinsics.areEqual(data, that.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Card hash times 31 plus data hash, with null counting as 0; e.g. a card hash of 2 and
        // null data give 62.
        int result = (informationCard == null ? 0 : informationCard.hashCode()) * 31;
        String str = data;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "InformationCardState(informationCard=" + informationCard + ", data=" + data + ")";
    }
}
