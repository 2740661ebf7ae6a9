package io;

import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard;

/**
 * The when-mapping of ChatWelcomeBlock over InformationCard: each card's ordinal to its branch,
 * 1 to 13 in declaration order. Density, declared last, shares the last branch (Shape's), as a
 * stone card.
 */
public final class ChatWelcomeWhenMappings {
    public static final int[] $SwitchMap$qr$barcode$scanner$anyscan$autolayout$compose$InformationCard;

    static {
        InformationCard[] cards = InformationCard.values();
        int[] map = new int[cards.length];
        for (InformationCard card : cards) {
            map[card.ordinal()] = Math.min(card.ordinal() + 1, 13);
        }
        $SwitchMap$qr$barcode$scanner$anyscan$autolayout$compose$InformationCard = map;
    }

    private ChatWelcomeWhenMappings() {
    }
}
