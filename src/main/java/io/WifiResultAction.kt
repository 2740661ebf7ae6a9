/*
 * Acts on a scanned result whose behaviour depends on kind. Kind 1 builds a Wi-Fi configuration
 * from the three string fields, adds it to WifiManager and joins it; kind 0 passes the same fields
 * to a contact-saving helper; other kinds fall back to HistoryItem. handleTypeActions sends kind 0
 * to sendEmail and every other kind to connectWifi, and getDisplayText picks the label by kind.
 */
package io

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.widget.Toast
import qr.barcode.scanner.activity.ResultActivity

/**
 * kind selects the behaviour: 0 writes the fields as an e-mail, 1 builds a network configuration
 * and connects, anything else defers to the base class.
 */
class WifiResultAction(id: Int, historyId: Int, type: Int, barcode: String) : HistoryItem(barcode, id, historyId) {
    /**
     * For kind 1 these are the SSID, the security type and the key; for kind 0 they go in order to
     * ContactHelper.saveContact.
     */
    @JvmField var primaryValue: String? = null
    @JvmField var secondaryValue: String? = null
    @JvmField var tertiaryValue: String? = null
    val kind: Int = type

    override fun connectWifi(activity: Activity) {
        if (kind == 1) {
            val negativeResask: Boolean
            val netConfiguration: WifiConfiguration
            try {
                // The SSID is wrapped in double quotes, the same form the configured-network
                // search below compares against.
                netConfiguration = WifiConfiguration().also { it.SSID = "\"$primaryValue\"" }
                negativeResask = secondaryValue == "WEP"
            } catch (e: Exception) {
                Toast.makeText(activity.applicationContext, "Unknown error", Toast.LENGTH_SHORT).show()
                return
            }
            val secpass = tertiaryValue
            try {
                when {
                    negativeResask -> {
                        // For WEP the quoted key goes in slot 0 as the transmit key, and bit 0 is
                        // set in both the key-management and group-cipher sets.
                        netConfiguration.wepKeys[0] = "\"$secpass\""
                        netConfiguration.wepTxKeyIndex = 0
                        netConfiguration.allowedKeyManagement.set(0)
                        netConfiguration.allowedGroupCiphers.set(0)
                    }

                    secondaryValue == "WPA" -> {
                        netConfiguration.preSharedKey = "\"$secpass\""
                    }

                    secondaryValue == "nopass" -> {
                        netConfiguration.allowedKeyManagement.set(0)
                    }

                    else -> {
                        // Only a toast is shown; the steps below still add and enable a
                        // configuration that carries just the SSID.
                        Toast.makeText(activity.applicationContext, "Wi-Fi protocol error", Toast.LENGTH_SHORT).show()
                    }
                }
                val wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                wifiManager.addNetwork(netConfiguration)
                val wifiMgr =
                    activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                wifiMgr.isWifiEnabled = true
                // The first configured network whose SSID equals the quoted name is enabled and
                // reconnected; with no match nothing more happens and no toast appears.
                for (con in wifiManager.configuredNetworks) {
                    if (con.SSID != null && con.SSID == "\"" + primaryValue + "\"") {
                        wifiManager.disconnect()
                        wifiManager.enableNetwork(con.networkId, true)
                        wifiManager.reconnect()
                        Toast.makeText(activity.applicationContext, "Connecting...", Toast.LENGTH_SHORT).show()
                        break
                    }
                }
            } catch (e: Exception) {
                // Any exception from the steps above ends in the same generic toast.
                Toast.makeText(activity.applicationContext, "Unknown error", Toast.LENGTH_SHORT).show()
            }
        } else super.connectWifi(activity)
    }

    override fun handleTypeActions(context: ResultActivity) {
        when (kind) {
            0 -> {
                this.sendEmail(context)
            }

            else -> {
                this.connectWifi(context)
            }
        }
    }

    override fun getDisplayText(): String? {
        return when (kind) {
            // Null fields print as "null" in this concatenation, so a primary of "Ann" with a null
            // secondary shows "Ann null".
            0 -> primaryValue + " " + secondaryValue
            else -> when {
                // A null or empty primaryValue falls back to the inherited content.
                TextUtils.isEmpty(primaryValue) -> content
                else -> primaryValue
            }
        }
    }

    override fun sendEmail(activity: Activity) {
        if (kind == 0) {
            ContactHelper.saveContact(activity, primaryValue, secondaryValue, tertiaryValue)
        } else super.sendEmail(activity)
    }
}
