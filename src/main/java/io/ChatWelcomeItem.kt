package io

import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard

/**
 * What a welcome row of the explore chat shows: the topic choices, the object's name (header), and
 * the information card the chat was opened from (null for the general welcome). With a card, the
 * card takes the place of the choices and three of them are offered under "ask more".
 */
data class ChatWelcomeItem(
    @JvmField val topics: List<ChatWelcomeChoice>,
    @JvmField val header: String,
    @JvmField val informationCard: InformationCard?,
) {
    /** The card whose "ask more" choices follow it. */
    @JvmField
    val askMore: InformationCard? = informationCard
}

/**
 * One choice of a welcome row: type 4 is a topic (content is the topic, displayText the question
 * sent, icon the topic's resource name); type 8 is one of the object's own questions (content is
 * the question as offered, displayText the question sent). A choice shows content and sends
 * displayText.
 */
data class ChatWelcomeChoice(
    @JvmField val type: Int,
    @JvmField val content: String,
    @JvmField val displayText: String,
    @JvmField val icon: String?,
)
