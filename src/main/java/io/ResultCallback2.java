/*
 * Single-method callback interface that receives a CompletedResult through onCompleted.
 */
package io;

public interface ResultCallback2 {
   void onCompleted(CompletedResult result);
}
