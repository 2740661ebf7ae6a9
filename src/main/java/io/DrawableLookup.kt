package io

/** Drawables looked up by name (the styles of component titles: autolayout_<style>). */
object DrawableLookup {
    /** The id of the app's drawable with this name, or 0 when there is none. */
    @JvmStatic
    fun idOf(name: String): Int {
        val app = AppContextProvider.getApp()
        return app.resources.getIdentifier(name, "drawable", app.packageName)
    }
}
