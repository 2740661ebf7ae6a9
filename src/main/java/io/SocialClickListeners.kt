package io

import android.view.View

/*
 * Clicks of the social panels (SocialInputPanel), one listener per variant: kind 0 is the clear
 * button, 1 and 2 select the name tab and the link tab. Each resets the panel to an empty field
 * with the chosen tab highlighted.
 */

class FacebookClickListener(private val panel: SocialInputPanel, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 0) panel.tabMode = kind - 1
        panel.resetInputState()
    }
}

class InstagramClickListener(private val panel: SocialInputPanel, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 0) panel.tabMode = kind - 1
        panel.resetInputStateAlt()
    }
}

class PaypalClickListener(private val panel: SocialInputPanel, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 0) panel.tabMode = kind - 1
        panel.resetInputStatePaypal()
    }
}

class TwitterClickListener(private val panel: SocialInputPanel, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 0) panel.tabMode = kind - 1
        panel.resetInputStateUsername()
    }
}
