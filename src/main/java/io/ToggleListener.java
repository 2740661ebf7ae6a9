/*
 * Callback interface with one method that receives a boolean value.
 */
package io;

public interface ToggleListener {
   void onToggled(boolean value);
}
