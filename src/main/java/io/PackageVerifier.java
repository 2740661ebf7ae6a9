/*
 * Decides whether a uid owns the Google Play services package and whether that package has a
 * Google public signature. isGooglePackage first uses checkAppOpsPackage to check ownership, then
 * loads the package's signatures for GoogleSignatureVerifier, returning false at the first step
 * that fails.
 */
package io;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public abstract class PackageVerifier {
    public static boolean isGooglePackage(Context context, int uid) {
        if (!checkAppOpsPackage(context, uid, "com.google.android.gms")) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // Flag 64 is GET_SIGNATURES, which the signature check needs.
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
        } catch (PackageManager.NameNotFoundException unused) {
            Log.isLoggable("UidVerifier", 3);
            return false;
        }
        GoogleSignatureVerifier verifier = GoogleSignatureVerifier.getInstance(context);
        verifier.getClass();
        // release-signed, or debug-signed where debug certificates are honoured
        return packageInfo != null && verifier.isGooglePublicSignedPackage(packageInfo);
    }

    public static boolean checkAppOpsPackage(Context context, int uid, String packageName) {
        PackageManagerWrapper wrapper = com.google.android.gms.common.wrappers.Wrappers.packageManager(context);
        wrapper.getClass();
        try {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            if (appOpsManager == null) {
                // Only SecurityException is caught, so a missing AppOps service escapes as
                // NullPointerException rather than returning false.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            // checkPackage throws SecurityException when the uid does not own the package name.
            appOpsManager.checkPackage(uid, packageName);
            return true;
        } catch (SecurityException unused) {
            return false;
        }
    }
}
