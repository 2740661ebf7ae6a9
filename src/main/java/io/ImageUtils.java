/*
 * Image helpers for the app. One copies a picked image into the cache and builds a square-crop
 * intent whose output lands in a fixed cache file. Another reports which package installed the
 * app. A third saves a bitmap either into a share chooser or into the device gallery, picking the
 * storage path by API level and showing a toast with the outcome.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageUtils {
    /**
     * Returns null when the source cannot be copied or no FileProvider URI can be made; otherwise
     * the crop app reads a copy in cacheDir/images instead of the caller's URI.
     */
    public static final Intent createCropIntent(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Application application = AppContextProvider.getApp();
        File file = new File(application.getCacheDir(), "images");
        if (!file.exists()) {
            file.mkdirs();
        }
        Uri uri2 = null;
        File file2 = new File(file, "temp_image_crop.jpg");
        try {
            InputStream openInputStream = application.getContentResolver().openInputStream(uri);
            if (openInputStream != null) {
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        byte[] buffer = new byte[8192];
                        // Copies in 8 KB chunks until read returns -1; a read of 0 writes nothing
                        // and loops again.
                        for (int read = openInputStream.read(buffer); read >= 0; read = openInputStream.read(buffer)) {
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } catch (Throwable th) {
                        // closeFinally closes the stream, adds any close failure to th as
                        // suppressed, and then th is rethrown to the outer handler.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(openInputStream, th);
                    throw th;
                }
                openInputStream.close();
            }
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the file. The catch below turns that, and any I/O failure, into a null
            // result.
            uri2 = FileProvider.getUriForFile(application, application.getPackageName() + ".fileprovider", file2);
        } catch (Exception e) {
        }
        if (uri2 == null) {
            return null;
        }
        File croppedImageFile = getCroppedImageFile();
        // The crop result goes to cacheDir/images/cropped_image, the same file getCroppedImageFile
        // returns, so callers read it from there once the crop activity finishes.
        Uri outputUri = FileProvider.getUriForFile(AppContextProvider.getApp(), "all.qrcodescanner.barcode.qrcode.scanner.fileprovider", croppedImageFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri2, "image/*");
        // 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus FLAG_GRANT_WRITE_URI_PERMISSION (2); these
        // flags cover only the data URI, not the output extra.
        intent.addFlags(3);
        intent.putExtra("crop", "true");
        // aspectX and aspectY of 1 ask the crop activity for a square selection.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("output", outputUri);
        Context context = AppContextProvider.getApp();
        Intrinsics.checkNotNullExpressionValue(context, "getApp(...)");
        Intrinsics.checkNotNull(outputUri);
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY. Each resolved handler is then granted read
        // and write on outputUri, because the intent flags do not reach URIs passed in extras.
        List queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
        Iterator it = queryIntentActivities.iterator();
        while (it.hasNext()) {
            context.grantUriPermission(((ResolveInfo) it.next()).activityInfo.packageName, outputUri, 3);
        }
        AnalyticsLogger.logEvent("anyscan_gallery_crop");
        return intent;
    }

    /**
     * Creates the images directory on first use and returns the same fixed file every time, so
     * each new crop overwrites the previous one.
     */
    public static final File getCroppedImageFile() {
        File file = new File(AppContextProvider.getApp().getCacheDir(), "images");
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, "cropped_image");
    }

    /**
     * Returns a pair of installer package and originating package, with "" for each one the system
     * reports as null. Below API 31 only the installer is queried, so the second value is always
     * "". Any exception yields ("", "").
     */
    public static final Pair getInstallerInfo(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            if (Build.VERSION.SDK_INT < 31) {
                String installerPackageName = packageManager.getInstallerPackageName(packageName);
                if (installerPackageName == null) {
                    installerPackageName = "";
                }
                return new Pair(installerPackageName, "");
            }
            InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
            Intrinsics.checkNotNullExpressionValue(installSourceInfo, "getInstallSourceInfo(...)");
            String installingPackageName = installSourceInfo.getInstallingPackageName();
            String originatingPackageName = installSourceInfo.getOriginatingPackageName();
            String str2 = "";
            if (installingPackageName == null) {
                installingPackageName = str2;
            }
            if (originatingPackageName != null) {
                str2 = originatingPackageName;
            }
            return new Pair(installingPackageName, str2);
        } catch (Exception e) {
            return new Pair("", "");
        }
    }

    /**
     * When z is true, the bitmap is saved as a PNG and offered through a share chooser. Otherwise
     * it is written to the gallery under DCIM/<app package>. A null bitmap only shows the failure
     * toast.
     */
    public static final void saveImage(Context context, Bitmap bitmap, String id, boolean z) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        // The toast defaults to the failure message and switches to image_saved only when a file
        // exists at the end of the gallery path.
        int i = R.string.image_save_failed;
        if (bitmap == null) {
            ToastUtils.showShort(R.string.image_save_failed);
            return;
        }
        File file = null;
        OutputStream outputStream = null;
        if (z) {
            File externalFilesDir = context.getExternalFilesDir("Image");
            // Named share_<id>.png in the app's external "Image" folder, so sharing the same id
            // twice overwrites the earlier file.
            String concat = "share_" + id + ".png";
            File file2 = new File(externalFilesDir, concat);
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            if (com.blankj.utilcode.util.ImageUtils.save(bitmap, file2, format)) {
                String string = context.getString(R.string.any_scan_share_text);
                Uri shareUri = null;
                // If the saved file is missing, shareUri stays null and the share intent carries a
                // null stream.
                if (FileUtils.isFileExists(file2)) {
                    concat = AppContextProvider.getApp().getPackageName() + ".utilcode.fileprovider";
                    shareUri = FileProvider.getUriForFile(AppContextProvider.getApp(), concat, file2);
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", string);
                intent.putExtra("android.intent.extra.STREAM", shareUri);
                intent.setType("image/*");
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the chooser start from a
                // non-Activity context; the chooser title is empty.
                context.startActivity(new Intent(Intent.createChooser(intent, "").addFlags(268435456)));
                return;
            }
            ToastUtils.showShort(R.string.image_save_failed);
            return;
        }
        Bitmap.CompressFormat format2 = Bitmap.CompressFormat.PNG;
        String str = "";
        // str is always empty here, so the album folder is always named after the app's package.
        String packageName = TextUtils.isEmpty(str) ? AppContextProvider.getApp().getPackageName() : str;
        // format2 is always PNG, so the name comes out as, for example, 12345_90.PNG, with the
        // current millisecond time in front.
        String format3 = Bitmap.CompressFormat.JPEG.equals(format2) ? "JPG" : format2.name();
        String str2 = System.currentTimeMillis() + "_90." + format3;
        // Before API 29 the file is written straight into public DCIM, which requires
        // WRITE_EXTERNAL_STORAGE. Without that permission the method only logs an error and ends
        // with the failure toast.
        if (Build.VERSION.SDK_INT < 29) {
            if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File file3 = new File(externalStoragePublicDirectory, packageName + "/" + str2);
                if (com.blankj.utilcode.util.ImageUtils.save(bitmap, file3, format2)) {
                    if (file3.exists()) {
                        // A media scanner broadcast for the new file's path lets gallery apps
                        // index it.
                        Intent intent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent2.setData(Uri.parse("file://" + file3.getAbsolutePath()));
                        AppContextProvider.getApp().sendBroadcast(intent2);
                    }
                    file = file3;
                }
            }
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", str2);
            contentValues.put("mime_type", "image/*");
            // Uses the external images collection when external storage is mounted and the
            // internal one otherwise.
            Uri uri = Environment.getExternalStorageState().equals("mounted") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            contentValues.put("relative_path", Environment.DIRECTORY_DCIM + '/' + packageName);
            // is_pending = 1 keeps the new entry hidden from other apps until the write below
            // finishes and it is reset to 0.
            contentValues.put("is_pending", (Integer) 1);
            Uri insert = AppContextProvider.getApp().getContentResolver().insert(uri, contentValues);
            if (insert != null) {
                try {
                    outputStream = AppContextProvider.getApp().getContentResolver().openOutputStream(insert);
                    // For PNG the quality value 90 has no effect, because PNG compression is
                    // lossless.
                    bitmap.compress(format2, 90, outputStream);
                    contentValues.clear();
                    contentValues.put("is_pending", (Integer) 0);
                    AppContextProvider.getApp().getContentResolver().update(insert, contentValues, null, null);
                    // The MediaStore URI is turned into a File only so the existence check at the
                    // end can choose the success toast.
                    file = UriUtils.uri2File(insert);
                } catch (Exception e) {
                    // Remove the pending entry when writing failed
                    AppContextProvider.getApp().getContentResolver().delete(insert, null, null);
                } finally {
                    // The stream is closed on both success and failure, and an error from close is
                    // ignored.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e2) {
                        }
                    }
                }
            }
        }
        if (file != null && file.exists()) {
            i = R.string.image_saved;
        }
        ToastUtils.showShort(i);
    }
}
