/*
 * Reads the installed package's first signing certificate, through signingInfo on Android 9+ and
 * the older signatures field below it. It parses the certificate as X.509 to get its signature
 * algorithm name. Any failure, such as a missing signer, yields two empty strings.
 */
package io

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

object SigningUtils {
    /**
     * The app's signing certificate (Base64) and its signature algorithm, for the token request;
     * ("", "") when the package has no readable certificate.
     */
    fun pairOf(context: Context): Pair<String, String> = try {
        val bytes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val info = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
            // Only the first signer is used. A null signingInfo or an empty array throws, and the
            // catch handles it.
            info!!.apkContentsSigners[0].toByteArray()
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                .signatures!![0].toByteArray()
        }
        val cert = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(bytes)) as X509Certificate
        // NO_WRAP keeps the Base64 text on a single line.
        Base64.encodeToString(bytes, Base64.NO_WRAP) to cert.sigAlgName
    } catch (e: Exception) {
        "" to ""
    }
}
