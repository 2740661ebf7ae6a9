package io

/**
 * A result whose content is used as it is: plain text, a web link, a place, or a link into an
 * app. kind names which one (0 Facebook, 1 place, 2 Instagram, 3 PayPal, 4 Spotify, 5 text,
 * 6 Twitter, 7 web link, 8 Viber, 9 WhatsApp, 10 YouTube); its actions come from ResultParser.
 */
class TextResult(type: Int, id: Int, @JvmField val kind: Int, code: String) : HistoryItem(code, type, id)
