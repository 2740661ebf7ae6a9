package io;

import android.util.Log;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONException;
import org.json.JSONObject;

import pixie.ai.network.api.response.ServerException;

/**
 * Adds identity and App Check headers and turns HTTP and body error codes into IOException.
 */
public final class ErrorMappingInterceptor implements c82 {
   public final boolean skipErrorChecks;

   @Override
   public final jy3 a(at3 chain) {
      try {
         // Blocks the calling thread until the token is available.
         String token = (String) ii6.d(EmptyCoroutineContext.a, new nk.h(2, null));
         ye6 builder = chain.e.s();
         builder.A("pixie-id-a", ApiConfig.pixieId);
         builder.A("pix-app-id", ApiConfig.appId);
         builder.A("pix-app-version", ApiConfig.appVersion);
         builder.A("X-Firebase-AppCheck", token);
         vy2 request = builder.i();
         jy3 response = null;

         try {
            // Lets the checked exceptions thrown by the Kotlin callees be caught below.
            if (false) {
               throw (JSONException) null;
            }
            if (false) {
               throw (SSLHandshakeException) null;
            }

            response = chain.b(request);
            if (this.skipErrorChecks) {
               return response;
            }

            int code = response.d;
            mx1 headers = response.f;
            // Any code above 300 is treated as an error; 300 itself passes.
            if (code > 300) {
               throw pixie.ai.network.api.response.ServerExceptionFactory.create(code, response.c + "\nheader: " + headers);
            }

            ky3 body = response.g;
            if (body != null) {
               wv2 contentType = body.g();
               // Reading the body consumes it, so the response is rebuilt with the same text.
               String text = body.j();

               try {
                  JSONObject json = new JSONObject(text);
                  int errorCode = json.optInt("code");
                  String message = json.optString("message");
                  // A JSON "code" above 0 signals an application error even on HTTP success;
                  // bodies that are not JSON are logged and passed through.
                  if (errorCode > 0) {
                     throw pixie.ai.network.api.response.ServerExceptionFactory.create(errorCode, message + "\nheader: " + headers + "\nbody:" + text);
                  }
               } catch (JSONException e) {
                  Log.e(ApiConfig.tag, "Invalid JSON response: " + e.getMessage());
               }

               fy3 responseBuilder = response.i();
               responseBuilder.g = lz9.a(contentType, text);
               return responseBuilder.a();
            }

            return response;
         } catch (ServerException e) {
            throw new IOException("Server error: " + e.getMessage(), e);
         } catch (JSONException e) {
            throw new IOException("Invalid JSON response", e);
         } catch (SSLHandshakeException e) {
            throw new IOException("SSLHandshakeException: " + e.getMessage(), e);
         } catch (Exception e) {
            Log.e(ApiConfig.tag, "Request error: " + e.getMessage(), e);
            StringBuilder message = (new StringBuilder()).append("Request error ").append(e.getMessage()).append('\n');
            // Headers are appended only when a response was received.
            throw new IOException(message.append(response != null ? response.f : null).toString(), e);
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
