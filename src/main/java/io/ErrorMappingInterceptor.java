/*
 * OkHttp interceptor that waits for a Firebase App Check token, then adds it along with three
 * identity headers from HttpSettings to every request before checking the reply. Unless
 * skipErrorChecks is set, an HTTP status above 300 or a JSON body with a positive "code" is turned
 * into a ServerException. Every Exception inside the inner try leaves as an IOException, the type
 * OkHttp callers handle. Since checking the body consumes it, the response is rebuilt with the
 * same text.
 */
package io;

import android.util.Log;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.FirebaseAppCheck;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import pixie.ai.network.api.response.ServerException;

public final class ErrorMappingInterceptor implements Interceptor {
   public final boolean skipErrorChecks;

   @Override
   public final Response intercept(Interceptor.Chain chain) {
      try {
         // Tasks.await blocks the calling thread and throws if called on the main thread; passing
         // false allows a cached token. A failure here skips the inner catches and is rethrown
         // unchanged.
         String token = Tasks.await(FirebaseAppCheck.getInstance().getAppCheckToken(false)).getToken();
         Request.Builder builder = chain.request().newBuilder();
         builder.header("pixie-id-a", HttpSettings.deviceId);
         builder.header("pix-app-id", HttpSettings.appPackage);
         builder.header("pix-app-version", HttpSettings.appVersion);
         builder.header("X-Firebase-AppCheck", token);
         Request request = builder.build();
         // Declared outside the try so the generic catch can append the response headers, or null
         // when proceed never returned.
         Response response = null;

         try {
            // Lets the checked exceptions thrown by the Kotlin callees be caught below.
            if (false) {
               throw (JSONException) null;
            }
            if (false) {
               throw (SSLHandshakeException) null;
            }

            response = chain.proceed(request);
            if (this.skipErrorChecks) {
               return response;
            }

            int code = response.code();
            Headers headers = response.headers();
            // Status 300 itself passes through; 301 and above become a ServerException carrying
            // the message and headers.
            if (code > 300) {
               throw pixie.ai.network.api.response.ServerExceptionFactory.create(code, response.message() + "\nheader: " + headers);
            }

            ResponseBody body = response.body();
            if (body != null) {
               MediaType contentType = body.contentType();
               // string() consumes a body that can be read only once, so a new body built from the
               // same text and content type replaces it below.
               String text = body.string();

               try {
                  JSONObject json = new JSONObject(text);
                  int errorCode = json.optInt("code");
                  String message = json.optString("message");
                  // optInt gives 0 when "code" is missing or not numeric, so only a positive code
                  // is treated as an error.
                  if (errorCode > 0) {
                     throw pixie.ai.network.api.response.ServerExceptionFactory.create(errorCode, message + "\nheader: " + headers + "\nbody:" + text);
                  }
               } catch (JSONException e) {
                  Log.e(HttpSettings.logTag, "Invalid JSON response: " + e.getMessage());
               }

               Response.Builder responseBuilder = response.newBuilder();
               responseBuilder.body(ResponseBody.create(contentType, text));
               return responseBuilder.build();
            }

            return response;
         } catch (ServerException e) {
            throw new IOException("Server error: " + e.getMessage(), e);
         } catch (JSONException e) {
            throw new IOException("Invalid JSON response", e);
         } catch (SSLHandshakeException e) {
            throw new IOException("SSLHandshakeException: " + e.getMessage(), e);
         } catch (Exception e) {
            Log.e(HttpSettings.logTag, "Request error: " + e.getMessage(), e);
            StringBuilder message = (new StringBuilder()).append("Request error ").append(e.getMessage()).append('\n');
            throw new IOException(message.append(response != null ? response.headers() : null).toString(), e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public ErrorMappingInterceptor(boolean skipErrorChecks) {
      this.skipErrorChecks = skipErrorChecks;
   }
}
