package io

import android.view.View

/*
 * Clear buttons of the SMS and Spotify panels (TextInputGenerator modes 0 and 1): they clear the
 * second field, the one the button and the counter follow.
 */

class SmsClearClickListener(private val panel: TextInputGenerator, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        panel.secondInput?.text?.clear()
    }
}

class SpotifyClearClickListener(private val panel: TextInputGenerator, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        panel.secondInput?.text?.clear()
    }
}
