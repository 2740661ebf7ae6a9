package io

/** One welcome page: its title (the part after [highlight] is coloured), its Lottie animation, and whether it shows the privacy line. */
class WelcomePage(@JvmField val title: String, @JvmField val animation: Int, @JvmField val highlight: String, @JvmField val showPrivacy: Boolean)
