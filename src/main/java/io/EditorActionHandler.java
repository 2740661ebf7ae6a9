/*
 * Handles the keyboard action key for two kinds of target chosen by kind. For the color picker's
 * hex field it parses the typed text into ARGB, pushes the four channels into the dialog's fields,
 * preview and seek bars, then hides the keyboard. For a SearchView it resubmits the current query.
 */
package io;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import qr.barcode.scanner.activity.ResultActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final KeyEvent.Callback target;
    // 0: hex input of the color picker, any other value: a SearchView
    public final int kind;

    public EditorActionHandler(final KeyEvent.Callback target,
                               final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                // Accepts IME_ACTION_SEARCH (3) or IME_ACTION_DONE (6), or otherwise an Enter key
                // (66) ACTION_DOWN (0) event; keyEvent is only read when the action id is neither.
                if (actionId != 3 && actionId != 6) {
                    if (keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 66) {
                        return false;
                    }
                }

                final ColorPickerDialog dialog = (ColorPickerDialog) this.target;
                final String charSequence = textView.getText().toString();
                final ResultActivity activity = dialog.owner;
                try {
                    // The "#" is prepended because the field holds bare hex digits; "FF0000"
                    // yields alpha 255, red 255, green 0, blue 0, while eight digits also set
                    // alpha.
                    final int color = Color.parseColor("#" + charSequence);
                    dialog.alpha = Color.alpha(color);
                    dialog.red = Color.red(color);
                    dialog.green = Color.green(color);
                    dialog.blue = Color.blue(color);
                    // The preview uses only RGB, so alpha shows on its seek bar alone.
                    dialog.colorView.setBackgroundColor(Color.rgb(dialog.red, dialog.green, dialog.blue));
                    dialog.alphaSeekBar.setProgress(dialog.alpha);
                    dialog.redSeekBar.setProgress(dialog.red);
                    dialog.greenSeekBar.setProgress(dialog.green);
                    dialog.blueSeekBar.setProgress(dialog.blue);
                } catch (IllegalArgumentException ex) {
                    // Invalid hex leaves the previous channel values untouched and only flags the
                    // field.
                    dialog.hexCodeField.setError(activity.getResources().getText(R.string.materialcolorpicker__errHex));
                }
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(dialog.hexCodeField.getWindowToken(), 0);
                return true;
            default:
                ((SearchView) this.target).setQuery(((SearchView) this.target).getQuery(), true);
                return true;
        }
    }
}
