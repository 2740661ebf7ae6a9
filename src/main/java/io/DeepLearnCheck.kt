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
}
