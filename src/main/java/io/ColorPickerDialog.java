/*
 * Dialog that lets ResultActivity pick an RGB color with seek bars and a six-character hex field.
 * onCreate binds the views and makes this dialog the listener for all four bars. Each bar change
 * stores its channel, repaints the preview and rewrites the hex text. show pushes the stored
 * channels back into the bars and hides the alpha bar, so only red, green and blue can be changed.
 */
package io;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import qr.barcode.scanner.activity.ResultActivity;

public final class ColorPickerDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {
    public final ResultActivity owner;
    public ColorPickedCallback pendingCallback;
    public EditText hexCodeField;
    public View colorView;
    /**
     * Last channel values reported by the bars; alpha starts at 255 (opaque) and the three colors
     * at 0.
     */
    public int alpha = 255, red = 0, green = 0, blue = 0;
    public SeekBar blueSeekBar;
    public SeekBar greenSeekBar;
    public SeekBar redSeekBar;
    public SeekBar alphaSeekBar;

    public ColorPickerDialog(ResultActivity owner) {
        super(owner);
        this.owner = owner;
        red = ColorValueHelper.inRange(0);
        green = ColorValueHelper.inRange(0);
        blue = ColorValueHelper.inRange(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views below exist only after this layout is set, so findViewById must come after it.
        this.setContentView(R.layout.materialcolorpicker__layout_color_picker);
        this.colorView = this.findViewById(R.id.colorView);
        this.hexCodeField = (EditText) this.findViewById(R.id.hexCode);
        this.alphaSeekBar = (SeekBar) this.findViewById(R.id.alphaSeekBar);
        this.redSeekBar = (SeekBar) this.findViewById(R.id.redSeekBar);
        this.greenSeekBar = (SeekBar) this.findViewById(R.id.greenSeekBar);
        this.blueSeekBar = (SeekBar) this.findViewById(R.id.blueSeekBar);
        this.alphaSeekBar.setOnSeekBarChangeListener(this);
        this.redSeekBar.setOnSeekBarChangeListener(this);
        this.greenSeekBar.setOnSeekBarChangeListener(this);
        this.blueSeekBar.setOnSeekBarChangeListener(this);
        // Six characters fit exactly the RRGGBB text that the format calls in this class write.
        this.hexCodeField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        this.hexCodeField.setOnEditorActionListener(new EditorActionHandler(this, 0));
        ((Button) this.findViewById(R.id.okColorButton)).setOnClickListener(new ActionClickListener(3, this));
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // One listener serves all four bars, so the view id picks the channel; an unknown id
        // changes no channel but still repaints.
        if (seekBar.getId() == R.id.alphaSeekBar) {
            this.alpha = progress;
        } else if (seekBar.getId() == R.id.redSeekBar) {
            this.red = progress;
        } else if (seekBar.getId() == R.id.greenSeekBar) {
            this.green = progress;
        } else if (seekBar.getId() == R.id.blueSeekBar) {
            this.blue = progress;
        }
        // Color.rgb ignores alpha, so the preview is always opaque whatever the alpha bar holds.
        this.colorView.setBackgroundColor(Color.rgb(this.red, this.green, this.blue));
        TextView textView = this.hexCodeField;
        Object[] objArr = new Object[3];
        objArr[0] = ColorValueHelper.inRange(this.red);
        objArr[1] = ColorValueHelper.inRange(this.green);
        objArr[2] = ColorValueHelper.inRange(this.blue);
        // %02X writes each channel as two uppercase hex digits; if inRange leaves 255, 128 and 0
        // unchanged, the text becomes FF8000.
        textView.setText(String.format("%02X%02X%02X", objArr));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void show() {
        // super.show() runs first because Dialog creates its views during the first show; the
        // fields below are null before that.
        super.show();
        this.colorView.setBackgroundColor(Color.rgb(this.red, this.green, this.blue));
        // setProgress can call onProgressChanged with fromUser false, which rewrites the same
        // channel values and hex text.
        this.alphaSeekBar.setProgress(this.alpha);
        this.redSeekBar.setProgress(this.red);
        this.greenSeekBar.setProgress(this.green);
        this.blueSeekBar.setProgress(this.blue);
        this.alphaSeekBar.setVisibility(View.GONE);
        TextView textView = this.hexCodeField;
        Object[] objArr = new Object[3];
        objArr[0] = ColorValueHelper.inRange(this.red);
        objArr[1] = ColorValueHelper.inRange(this.green);
        objArr[2] = ColorValueHelper.inRange(this.blue);
        textView.setText(String.format("%02X%02X%02X", objArr));
    }
}
