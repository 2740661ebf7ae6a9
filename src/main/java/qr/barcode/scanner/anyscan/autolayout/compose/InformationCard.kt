package qr.barcode.scanner.anyscan.autolayout.compose

/**
 * The information cards of a recognised object: a card is named by one property of it (an
 * animal's fur colour, a plant's leaf, a stone's texture ...). A chat opened from a card starts
 * with that card's topics.
 */
enum class InformationCard {
    FurColor,
    BodyColor,
    Leaf,
    LeafEdge,
    Fruit,
    Branch,
    LeafShape,
    StemSurface,
    Flower,
    Color,
    Composition,
    Texture,
    Shape,
    Density,
}
