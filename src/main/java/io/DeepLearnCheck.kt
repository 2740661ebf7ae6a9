package io

/**
 * The VIP state: true only when billing accepted a purchase (it stores has_purchase_ad_free).
 * The code asks it under several names; each answers the same.
 */
object DeepLearnCheck {
    @JvmStatic
    fun isVip(): Boolean = DeepLearnPrefs.adFree()

    @JvmStatic
    fun isPremium(): Boolean = isVip()

    @JvmStatic
    fun isActive(): Boolean = isVip()

    @JvmStatic
    fun isUnlocked(): Boolean = isVip()

    @JvmStatic
    fun isAllowed(): Boolean = isVip()

    @JvmStatic
    fun hasDeepLearnAccess(): Boolean = isVip()

    @JvmStatic
    fun isSubscribed(): Boolean = isVip()

    @JvmStatic
    fun supportDeepLearning(): Boolean = isVip()

    @JvmStatic
    fun isAdFree(): Boolean = isVip()

    // Billing (added by the billing helper): the account that purchases are tied to.

    /**
     * The obfuscated account id the billing flow passes with a purchase and checks purchases
     * against: the id of the user signed in to the AI server (UserSession), null before it loaded.
     */
    @JvmStatic
    fun accountId(): String? = UserSession.userId

    /** What identifies this user, for the log of a purchase of another account. */
    @JvmStatic
    fun tokenInfo(): String = "userId=${UserSession.userId}"
}
