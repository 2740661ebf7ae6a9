/*
 * Input panel for CreateActivity that runs in one of three modes: an SMS form, a Spotify search
 * form, or a contact card with four fields. createView must run first; it inflates the mode's
 * layout, stores the inputs in the shared fields and registers this object as text watcher on each
 * input. Each edit then reaches afterTextChanged, which enables or disables the activity's create
 * button and, in the first two modes, updates the clear button and the character counter.
 * buildContent reads the same fields to produce the encoded text.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import qr.barcode.scanner.activity.CreateActivity;

public final class TextInputGenerator extends BaseInputPanel implements TextWatcher {
    /**
     * These fields are reused across modes: in the contact mode clearButton and wordCount hold the
     * third and fourth EditText, so every cast on them depends on mode matching the layout that
     * createView built.
     */
    public EditText firstInput;
    public EditText secondInput;
    public View clearButton;
    public TextView wordCount;
    public View rootView;
    public String cachedText;
    // 0: SMS, 1: Spotify search, otherwise: contact card
    public final int mode;

    /**
     * Mode is set once for the object's life; any value other than 0 or 1 selects the contact
     * card.
     */
    public TextInputGenerator(int mode) {
        this.mode = mode;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Each mode works out whether the form is ready and calls the activity only when that
        // answer differs from the cached hasInput, so repeated edits do not re-send the same
        // state.
        switch (this.mode) {
            case 0: {
                EditText first = this.firstInput;
                // With a real field, empty text makes isEmpty true and the XOR with true turns it
                // into false. If firstInput is null, String.valueOf yields "null", which this
                // check treats as content.
                boolean textIsNotEmpty = TextUtils.isEmpty(String.valueOf(first != null ? first.getText() : null)) ^ true;
                if (textIsNotEmpty != this.hasInput) {
                    this.hasInput = textIsNotEmpty;
                    if (!textIsNotEmpty) {
                        CreateActivity createActivity = (CreateActivity) this.activity;
                        if (createActivity != null) {
                            createActivity.disableCreateButton();
                        }
                    } else {
                        CreateActivity createActivity = (CreateActivity) this.activity;
                        if (createActivity != null) {
                            createActivity.enableCreateButton();
                        }
                    }
                }
                // The clear button and counter follow the second input only, whatever the first
                // holds.
                EditText second = this.secondInput;
                Editable text;
                String inputText;
                if (second != null) {
                    text = second.getText();
                } else {
                    text = null;
                }
                if (text == null) {
                    inputText = null;
                } else {
                    inputText = text.toString();
                }
                if (!TextUtils.isEmpty(inputText)) {
                    View clear = (ImageView) this.clearButton;
                    if (clear != null) {
                        // 0 is View.VISIBLE, showing both the clear button and the counter.
                        clear.setVisibility(0);
                    }
                    View counterView = this.wordCount;
                    if (counterView != null) {
                        counterView.setVisibility(0);
                    }
                    TextView counter = this.wordCount;
                    if (counter != null) {
                        // The counter shows the length in characters, so "hello" shows 5;
                        // inputText is non-null on this path, so the null branch of append never
                        // runs.
                        StringBuilder sb = new StringBuilder();
                        sb.append(inputText != null ? Integer.valueOf(inputText.length()) : null);
                        counter.setText(sb.toString());
                    }
                    return;
                }
                // 8 is View.GONE, so an empty second input removes both views from the layout.
                View clear = (ImageView) this.clearButton;
                if (clear != null) {
                    clear.setVisibility(8);
                }
                View counterView = this.wordCount;
                if (counterView != null) {
                    counterView.setVisibility(8);
                }
                return;
            }
            case 1: {
                // The Spotify form is ready when either field has text; here isEmpty gets the
                // Editable directly, so a missing input counts as empty.
                boolean hasTextInput;
                EditText first = this.firstInput;
                if (TextUtils.isEmpty(first != null ? first.getText() : null)) {
                    EditText second = this.secondInput;
                    hasTextInput = !TextUtils.isEmpty(second != null ? second.getText() : null);
                } else {
                    hasTextInput = true;
                }
                if (hasTextInput != this.hasInput) {
                    this.hasInput = hasTextInput;
                    if (hasTextInput) {
                        CreateActivity createActivity = (CreateActivity) this.activity;
                        if (createActivity != null) {
                            createActivity.enableCreateButton();
                        }
                    } else {
                        CreateActivity createActivity = (CreateActivity) this.activity;
                        if (createActivity != null) {
                            createActivity.disableCreateButton();
                        }
                    }
                }
                // Same clear-button and counter handling as the SMS branch, again driven by the
                // second input alone.
                EditText second = this.secondInput;
                Editable text;
                String inputText;
                if (second != null) {
                    text = second.getText();
                } else {
                    text = null;
                }
                if (text == null) {
                    inputText = null;
                } else {
                    inputText = text.toString();
                }
                if (!TextUtils.isEmpty(inputText)) {
                    View clear = (ImageView) this.clearButton;
                    if (clear != null) {
                        clear.setVisibility(0);
                    }
                    View counterView = this.wordCount;
                    if (counterView != null) {
                        counterView.setVisibility(0);
                    }
                    TextView counter = this.wordCount;
                    if (counter != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(inputText != null ? Integer.valueOf(inputText.length()) : null);
                        counter.setText(sb.toString());
                    }
                    return;
                }
                View clear = (ImageView) this.clearButton;
                if (clear != null) {
                    clear.setVisibility(8);
                }
                View counterView = this.wordCount;
                if (counterView != null) {
                    counterView.setVisibility(8);
                }
                return;
            }
            default: {
                // The contact card needs both name and phone; the email and address fields have
                // watchers but never change readiness.
                boolean hasAllInput;
                EditText first = this.firstInput;
                if (!TextUtils.isEmpty(String.valueOf(first != null ? first.getText() : null))) {
                    EditText second = this.secondInput;
                    hasAllInput = !TextUtils.isEmpty(String.valueOf(second != null ? second.getText() : null));
                } else {
                    hasAllInput = false;
                }
                if (hasAllInput != this.hasInput) {
                    this.hasInput = hasAllInput;
                    if (hasAllInput) {
                        CreateActivity createActivity = (CreateActivity) this.activity;
                        if (createActivity != null) {
                            createActivity.enableCreateButton();
                        }
                    } else {
                        CreateActivity createActivity = (CreateActivity) this.activity;
                        if (createActivity != null) {
                            createActivity.disableCreateButton();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public String buildContent() {
        // Each mode returns null until createView has set rootView, so a null result means no
        // content yet.
        switch (this.mode) {
            case 0: {
                if (this.rootView == null) {
                    return null;
                }
                EditText first = this.firstInput;
                Editable number = first != null ? first.getText() : null;
                EditText second = this.secondInput;
                // A null input view is concatenated as the word "null"; with number "12345" and
                // message "hi" the result is "SMSTO:12345:hi".
                return "SMSTO:" + number + ":" + (second != null ? second.getText() : null);
            }
            case 1: {
                if (this.rootView == null) {
                    return null;
                }
                EditText first = this.firstInput;
                Editable query = first != null ? first.getText() : null;
                EditText second = this.secondInput;
                // For first text "artist" and second text "song" this yields
                // "spotify:search:artist:song".
                return "spotify:search:" + query + ":" + (second != null ? second.getText() : null);
            }
            default: {
                if (this.rootView == null) {
                    return null;
                }
                // Fields are read as name, phone, email and address; the last two come from
                // clearButton and wordCount, which hold EditTexts in this mode.
                EditText nameInput = this.firstInput;
                Editable name = nameInput != null ? nameInput.getText() : null;
                EditText phoneInput = this.secondInput;
                Editable phone = phoneInput != null ? phoneInput.getText() : null;
                EditText emailInput = (EditText) this.clearButton;
                Editable email = emailInput != null ? emailInput.getText() : null;
                EditText addressInput = (EditText) this.wordCount;
                // Every field is inserted as is, with no escaping, and each vCard line is written
                // starting at column 0.
                return "BEGIN:VCARD\nVERSION:3.0\nN:" + name + "\nTEL:" + phone + "\nEMAIL:" + email + "\nADR:" + (addressInput != null ? addressInput.getText() : null) + "\nEND:VCARD";
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No mode reacts before a change; all work happens in afterTextChanged.
        switch (this.mode) {
        }
    }

    @Override
    public View createView(CreateActivity context) {
        switch (this.mode) {
            case 0: {
                // Only input_text1 and input_text3 are bound as inputs. The watchers are attached
                // before clearButton and wordCount are looked up, which afterTextChanged tolerates
                // through its null checks.
                View rootView = LayoutInflater.from(context).inflate(R.layout.sms_generate_layout, (ViewGroup) null);
                this.firstInput = (EditText) rootView.findViewById(R.id.input_text1);
                this.secondInput = (EditText) rootView.findViewById(R.id.input_text3);
                this.rootView = rootView;
                EditText first = this.firstInput;
                if (first != null) {
                    first.addTextChangedListener(this);
                }
                EditText second = this.secondInput;
                if (second != null) {
                    second.addTextChangedListener(this);
                }
                this.clearButton = (ImageView) rootView.findViewById(R.id.clear_btn);
                this.wordCount = (TextView) rootView.findViewById(R.id.word_count);
                View clear = (ImageView) this.clearButton;
                if (clear != null) {
                    // The clear handler receives this panel; the SMS and Spotify modes each use
                    // their own listener class.
                    clear.setOnClickListener(new SmsClearClickListener(this, 0));
                }
                LinearLayout pasteLayout = (LinearLayout) rootView.findViewById(R.id.paste_layout);
                // Posting defers the paste-layout setup until the UI thread runs the queued
                // runnable, after this view has been returned; the constant 27 is passed through
                // as given.
                pasteLayout.post(new PasteLayoutRunnable(this, context, pasteLayout, 27));
                return rootView;
            }
            case 1: {
                View rootView = LayoutInflater.from(context).inflate(R.layout.spotify_generate_layout, (ViewGroup) null);
                this.firstInput = (EditText) rootView.findViewById(R.id.input_text1);
                this.secondInput = (EditText) rootView.findViewById(R.id.input_text3);
                this.rootView = rootView;
                EditText first = this.firstInput;
                if (first != null) {
                    first.addTextChangedListener(this);
                }
                EditText second = this.secondInput;
                if (second != null) {
                    second.addTextChangedListener(this);
                }
                this.clearButton = (ImageView) rootView.findViewById(R.id.clear_btn);
                this.wordCount = (TextView) rootView.findViewById(R.id.word_count);
                View clear = (ImageView) this.clearButton;
                if (clear != null) {
                    clear.setOnClickListener(new SpotifyClearClickListener(this, 0));
                }
                LinearLayout pasteLayout = (LinearLayout) rootView.findViewById(R.id.paste_layout);
                // Same setup as the SMS branch but with the Spotify layout, listener and the
                // constant 28.
                pasteLayout.post(new PasteLayoutRunnable(this, context, pasteLayout, 28));
                return rootView;
            }
            default: {
                // The contact layout binds input_text1 to input_text4 into the shared fields and
                // has no clear button or counter of its own.
                View rootView = LayoutInflater.from(context).inflate(R.layout.contacts_generate_layout, (ViewGroup) null);
                this.firstInput = (EditText) rootView.findViewById(R.id.input_text1);
                this.secondInput = (EditText) rootView.findViewById(R.id.input_text2);
                this.clearButton = (EditText) rootView.findViewById(R.id.input_text3);
                this.wordCount = (EditText) rootView.findViewById(R.id.input_text4);
                this.rootView = rootView;
                EditText first = this.firstInput;
                if (first != null) {
                    first.addTextChangedListener(this);
                }
                EditText second = this.secondInput;
                if (second != null) {
                    second.addTextChangedListener(this);
                }
                EditText third = (EditText) this.clearButton;
                if (third != null) {
                    third.addTextChangedListener(this);
                }
                EditText fourth = (EditText) this.wordCount;
                if (fourth != null) {
                    fourth.addTextChangedListener(this);
                }
                LinearLayout pasteLayout = (LinearLayout) rootView.findViewById(R.id.paste_layout);
                // The constant 7 is handed to the posted runnable for this mode.
                pasteLayout.post(new PasteLayoutRunnable(this, context, pasteLayout, 7));
                return rootView;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Empty in every mode, like beforeTextChanged.
        switch (this.mode) {
        }
    }
}
