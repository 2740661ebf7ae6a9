/*
 * Builds the text-input panel that CreateActivity shows for one of four variants, picked by the
 * constructor argument: 0, 1 and 2 inflate the Facebook, Instagram and PayPal layouts, and any
 * other value inflates the Twitter layout. createView must be called first. It inflates the
 * layout, stores the edit text, clear button, count view and two tab views in fields, and
 * registers the panel as the edit text's TextWatcher. While the user types, afterTextChanged keeps
 * the inherited hasInput flag and the activity's create button matched to whether the field is
 * empty, and shows a character count. buildContent then turns the typed text into the string to
 * encode, adding a scheme or URL prefix depending on tabMode. The reset methods empty the field
 * and repaint the tab selection from tabMode.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.activity.CreateActivity;

/**
 * The panel is its own TextWatcher, but only afterTextChanged does any work; the other two
 * callbacks read variant and return.
 */
public final class SocialInputPanel extends BaseInputPanel implements TextWatcher {
    /**
     * Fixed at construction and read by every switch in the class. 0, 1 and 2 select the Facebook,
     * Instagram and PayPal layouts, listeners and URL forms, and any other value takes the Twitter
     * branch.
     */
    public final int variant;
    /**
     * Assigned by createView from the input_text3 view. Until then it is null, and
     * afterTextChanged, buildContent (once rootView is set) and all four reset methods throw
     * UninitializedPropertyAccessException naming contentTextView.
     */
    public EditText contentEditText;

    /**
     * Optional, because every use is null-checked, so a layout without clear_btn only loses the
     * button. It is visible while the field has text and hidden when the field is empty or reset.
     */
    public ImageView clearButton;
    /**
     * Shows a character count, not a word count, because afterTextChanged writes content.length().
     * For example, "ab c" shows 4, since the space counts. Null-checked everywhere, like
     * clearButton.
     */
    public TextView wordCountView;
    /**
     * Assigned by createView straight after inflating. buildContent returns null while this is
     * still null, so a null result means the view was never built.
     */
    public View rootView;
    /**
     * Found from tab_btn_1 and paired with firstTab (tab_btn_0). Unlike the clear button, a
     * missing tab makes createView and the reset methods throw, naming tabBtn1 or tabBtn0.
     */
    public TextView secondTab;
    public TextView firstTab;

    /**
     * The selected tab: 0 is the first tab and 1 the second. An int defaults to 0, so a new panel
     * acts as if the first tab is selected. buildContent uses it to choose a prefix, and the reset
     * methods use it to choose which tab to highlight and which hint to show. Any other value
     * leaves both tabs grey and the text unprefixed.
     */
    public int tabMode;
    public String prefix;

    /**
     * Only stores the variant. No view or field exists until createView is called with the
     * activity.
     */
    public SocialInputPanel(int i) {
        this.variant = i;
    }

    private final void beforeFacebookTextChanged(int start, int before, int count, CharSequence text) {}
    private final void beforeInstagramTextChanged(int start, int before, int count, CharSequence text) {}
    private final void beforePaypalTextChanged(int start, int before, int count, CharSequence text) {}
    private final void beforeTwitterTextChanged(int start, int before, int count, CharSequence text) {}
    private final void onFacebookTextChanged(int start, int before, int count, CharSequence text) {}
    private final void onInstagramTextChanged(int start, int before, int count, CharSequence text) {}
    private final void onPaypalTextChanged(int start, int before, int count, CharSequence text) {}
    private final void onTwitterTextChanged(int start, int before, int count, CharSequence text) {}

    /**
     * Runs after each edit to the field, including the clear done by the reset methods. Every path
     * that finds a non-null field returns from inside its case, so control reaches the throw after
     * the switch only when contentEditText is null.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // Boxed so it can stay null. It is filled only in the non-empty branch, where content
        // cannot be null, so the count text is always a number.
        Integer length = null;
        // All four variants run the same steps: update the hasInput flag and notify the
        // activity, then show or hide the clear button and the count. Only which branch runs
        // depends on variant, so a change made in one case has to be repeated in the other three
        // to keep them in step.
        switch (this.variant) {
            case 0:
                // Each case copies the field into a local. When the field is null the case breaks
                // out and the method throws below the switch.
                EditText editText = this.contentEditText;
                if (editText != null) {
                    // TextUtils.isEmpty treats null and zero length alike. So hasText becomes true
                    // as soon as one character, even a space, is present.
                    boolean hasText = !TextUtils.isEmpty(String.valueOf(editText.getText()));
                    // The activity is told only when emptiness actually flips. Typing a second
                    // character, or deleting one while others remain, sends nothing. Because of
                    // this, hasInput must always mirror the field; anything that clears the text
                    // without going through here must update the activity itself, as the reset
                    // methods do.
                    if (hasText != this.hasInput) {
                        this.hasInput = hasText;
                        if (!hasText) {
                            // activity is inherited from BaseInputPanel and may be null, in which
                            // case no notification is sent. When it is set, the cast requires it
                            // to be a CreateActivity.
                            CreateActivity createActivity = (CreateActivity) this.activity;
                            if (createActivity != null) {
                                createActivity.disableCreateButton();
                            }
                        } else {
                            CreateActivity createActivity2 = (CreateActivity) this.activity;
                            if (createActivity2 != null) {
                                createActivity2.enableCreateButton();
                            }
                        }
                    }
                    // The text is read again, rather than reusing the hasText result, because the
                    // count needs the string itself.
                    Editable text = this.contentEditText.getText();
                    String content = text == null ? null : text.toString();
                    // Example: after typing "abc", the clear button and count become visible and
                    // the count reads 3. Deleting back to "" hides both.
                    if (!TextUtils.isEmpty(content)) {
                        ImageView imageView = this.clearButton;
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                        }
                        View view = this.wordCountView;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        TextView textView = this.wordCountView;
                        if (textView != null) {
                            // The length goes through a StringBuilder so that setText receives a
                            // CharSequence. Passing an int to TextView.setText would be treated as
                            // a string resource id.
                            StringBuilder sb = new StringBuilder();
                            if (content != null) {
                                length = content.length();
                            }
                            sb.append(length);
                            textView.setText(sb.toString());
                            // Returning straight from the case keeps control away from the throw
                            // after the switch.
                            return;
                        }
                        return;
                    }
                    // Empty field: GONE removes both views from the layout instead of leaving
                    // blank space, which INVISIBLE would leave.
                    ImageView imageView2 = this.clearButton;
                    if (imageView2 != null) {
                        imageView2.setVisibility(View.GONE);
                    }
                    View view2 = this.wordCountView;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                break;
            // Same steps as case 0, for the Instagram layout. Only the field values of this panel
            // are read, so the branches can differ only if edited apart.
            case 1:
                EditText editText2 = this.contentEditText;
                if (editText2 != null) {
                    boolean hasText2 = !TextUtils.isEmpty(String.valueOf(editText2.getText()));
                    if (hasText2 != this.hasInput) {
                        this.hasInput = hasText2;
                        if (!hasText2) {
                            CreateActivity createActivity3 = (CreateActivity) this.activity;
                            if (createActivity3 != null) {
                                createActivity3.disableCreateButton();
                            }
                        } else {
                            CreateActivity createActivity4 = (CreateActivity) this.activity;
                            if (createActivity4 != null) {
                                createActivity4.enableCreateButton();
                            }
                        }
                    }
                    Editable text2 = this.contentEditText.getText();
                    String content2 = text2 == null ? null : text2.toString();
                    if (!TextUtils.isEmpty(content2)) {
                        ImageView imageView3 = this.clearButton;
                        if (imageView3 != null) {
                            imageView3.setVisibility(View.VISIBLE);
                        }
                        View view3 = this.wordCountView;
                        if (view3 != null) {
                            view3.setVisibility(View.VISIBLE);
                        }
                        TextView textView2 = this.wordCountView;
                        if (textView2 != null) {
                            StringBuilder sb2 = new StringBuilder();
                            if (content2 != null) {
                                length = content2.length();
                            }
                            sb2.append(length);
                            textView2.setText(sb2.toString());
                            return;
                        }
                        return;
                    }
                    ImageView imageView4 = this.clearButton;
                    if (imageView4 != null) {
                        imageView4.setVisibility(View.GONE);
                    }
                    View view4 = this.wordCountView;
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                break;
            // PayPal branch, with the same steps and the same count rule.
            case 2:
                EditText editText3 = this.contentEditText;
                if (editText3 != null) {
                    boolean hasText3 = !TextUtils.isEmpty(String.valueOf(editText3.getText()));
                    if (hasText3 != this.hasInput) {
                        this.hasInput = hasText3;
                        if (!hasText3) {
                            CreateActivity createActivity5 = (CreateActivity) this.activity;
                            if (createActivity5 != null) {
                                createActivity5.disableCreateButton();
                            }
                        } else {
                            CreateActivity createActivity6 = (CreateActivity) this.activity;
                            if (createActivity6 != null) {
                                createActivity6.enableCreateButton();
                            }
                        }
                    }
                    Editable text3 = this.contentEditText.getText();
                    String content3 = text3 == null ? null : text3.toString();
                    if (!TextUtils.isEmpty(content3)) {
                        ImageView imageView5 = this.clearButton;
                        if (imageView5 != null) {
                            imageView5.setVisibility(View.VISIBLE);
                        }
                        View view5 = this.wordCountView;
                        if (view5 != null) {
                            view5.setVisibility(View.VISIBLE);
                        }
                        TextView textView3 = this.wordCountView;
                        if (textView3 != null) {
                            StringBuilder sb3 = new StringBuilder();
                            if (content3 != null) {
                                length = content3.length();
                            }
                            sb3.append(length);
                            textView3.setText(sb3.toString());
                            return;
                        }
                        return;
                    }
                    ImageView imageView6 = this.clearButton;
                    if (imageView6 != null) {
                        imageView6.setVisibility(View.GONE);
                    }
                    View view6 = this.wordCountView;
                    if (view6 != null) {
                        view6.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                break;
            // Any variant other than 0, 1 or 2 lands here, for example 3 or -1, and gets the same
            // handling.
            default:
                EditText editText4 = this.contentEditText;
                if (editText4 != null) {
                    boolean hasText4 = !TextUtils.isEmpty(String.valueOf(editText4.getText()));
                    if (hasText4 != this.hasInput) {
                        this.hasInput = hasText4;
                        if (!hasText4) {
                            CreateActivity createActivity7 = (CreateActivity) this.activity;
                            if (createActivity7 != null) {
                                createActivity7.disableCreateButton();
                            }
                        } else {
                            CreateActivity createActivity8 = (CreateActivity) this.activity;
                            if (createActivity8 != null) {
                                createActivity8.enableCreateButton();
                            }
                        }
                    }
                    Editable text4 = this.contentEditText.getText();
                    String content4 = text4 == null ? null : text4.toString();
                    if (!TextUtils.isEmpty(content4)) {
                        ImageView imageView7 = this.clearButton;
                        if (imageView7 != null) {
                            imageView7.setVisibility(View.VISIBLE);
                        }
                        View view7 = this.wordCountView;
                        if (view7 != null) {
                            view7.setVisibility(View.VISIBLE);
                        }
                        TextView textView4 = this.wordCountView;
                        if (textView4 != null) {
                            StringBuilder sb4 = new StringBuilder();
                            if (content4 != null) {
                                length = content4.length();
                            }
                            sb4.append(length);
                            textView4.setText(sb4.toString());
                            return;
                        }
                        return;
                    }
                    ImageView imageView8 = this.clearButton;
                    if (imageView8 != null) {
                        imageView8.setVisibility(View.GONE);
                    }
                    View view8 = this.wordCountView;
                    if (view8 != null) {
                        view8.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                break;
        }
        // Reached only when contentEditText was null for the chosen variant, which means
        // createView has not run. The Kotlin intrinsic throws, so the throw null after it never
        // executes.
        Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
        throw null;
    }

    /**
     * Returns the string to encode, or null while rootView is null (createView not called). It
     * throws if rootView exists but the edit text does not. The typed text is used exactly as
     * entered, with no trimming or escaping, so spaces or an empty string pass into the result
     * unchanged.
     */
    @Override
    public final String buildContent() {
        switch (this.variant) {
            case 0:
                View view = this.rootView;
                if (view != null) {
                    EditText editText = this.contentEditText;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                        throw null;
                    }
                    String content = editText.getText().toString();
                    switch (this.tabMode) {
                        case 0:
                            return "fb://profile/" + content;
                        case 1:
                            return "fb://profile/" + content;
                        default:
                            return content;
                    }
                }
                break;
            case 1:
                View view2 = this.rootView;
                if (view2 != null) {
                    EditText editText2 = this.contentEditText;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                        throw null;
                    }
                    String content2 = editText2.getText().toString();
                    switch (this.tabMode) {
                        case 0:
                            return "instagram://user?username=" + content2;
                        case 1:
                            return "instagram://user?username=" + content2;
                        default:
                            return content2;
                    }
                }
                break;
            case 2:
                View view3 = this.rootView;
                if (view3 != null) {
                    EditText editText3 = this.contentEditText;
                    if (editText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                        throw null;
                    }
                    String content3 = editText3.getText().toString();
                    if (this.tabMode == 0) {
                        return "https://www.paypal.me/" + content3;
                    }
                    return content3;
                }
                break;
            default:
                View view4 = this.rootView;
                if (view4 != null) {
                    EditText editText4 = this.contentEditText;
                    if (editText4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                        throw null;
                    }
                    String content4 = editText4.getText().toString();
                    int i = this.tabMode;
                    if (i != 0) {
                        if (i == 1) {
                            return "twitter://user?screen_name=" + content4;
                        }
                    } else {
                        return "twitter://user?screen_name=" + content4;
                    }
                    return content4;
                }
                break;
        }
        // Reached only when rootView is null, whatever the variant.
        return null;
    }

    /**
     * Required by TextWatcher. It only reads variant and does nothing with it; all real work
     * happens in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int variant = this.variant;
    }

    /**
     * Builds the variant's layout and wires it to this panel. Call it before any other method,
     * since the others read the fields it sets. A second call would register this watcher on a new
     * edit text and overwrite every field.
     */
    @Override
    public final View createView(final CreateActivity createActivity) {
        switch (this.variant) {
            case 0:
                // Inflated with a null parent, so the returned view is not attached to anything
                // and the caller must place it.
                View layout = LayoutInflater.from(createActivity).inflate(R.layout.facebook_generate_layout, null);
                EditText editText = (EditText) layout.findViewById(R.id.input_text3);
                // contentEditText and rootView are stored before the null check. If input_text3 is
                // missing, the exception leaves rootView set while the field stays null.
                this.contentEditText = editText;
                this.rootView = layout;
                if (editText != null) {
                    // From here on, each edit calls afterTextChanged, which tolerates clearButton
                    // and wordCountView still being null.
                    editText.addTextChangedListener(this);
                    this.clearButton = (ImageView) layout.findViewById(R.id.clear_btn);
                    this.wordCountView = (TextView) layout.findViewById(R.id.word_count);
                    ImageView imageView = this.clearButton;
                    if (imageView != null) {
                        // Each listener receives this panel and a code: 0 for the clear button, 1
                        // for the first tab and 2 for the second. Every variant uses the same
                        // codes with its own listener class.
                        imageView.setOnClickListener(new FacebookClickListener(this, 0));
                    }
                    // Both tabs are looked up before either is checked. The first tab is checked
                    // first, so a layout missing both reports tabBtn0.
                    this.secondTab = (TextView) layout.findViewById(R.id.tab_btn_1);
                    this.firstTab = (TextView) layout.findViewById(R.id.tab_btn_0);
                    TextView textView = this.firstTab;
                    if (textView != null) {
                        textView.setOnClickListener(new FacebookClickListener(this, 1));
                        View view = this.secondTab;
                        if (view != null) {
                            view.setOnClickListener(new FacebookClickListener(this, 2));
                            LinearLayout linearLayout = (LinearLayout) layout.findViewById(R.id.paste_layout);
                            // View.post queues the runnable on the UI thread instead of running it
                            // now. Because this layout is still detached, it runs only after the
                            // caller attaches the view. paste_layout is used without a null check,
                            // so every variant's layout must contain it.
                            linearLayout.post(new PasteLayoutRunnable(this, createActivity, linearLayout, 19));
                            return layout;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                throw null;
            case 1:
                // Instagram variant, with the same wiring, its own layout and
                // InstagramClickListener.
                View layout2 = LayoutInflater.from(createActivity).inflate(R.layout.instagram_generate_layout, null);
                EditText editText2 = (EditText) layout2.findViewById(R.id.input_text3);
                this.contentEditText = editText2;
                this.rootView = layout2;
                if (editText2 != null) {
                    editText2.addTextChangedListener(this);
                    this.clearButton = (ImageView) layout2.findViewById(R.id.clear_btn);
                    this.wordCountView = (TextView) layout2.findViewById(R.id.word_count);
                    ImageView imageView2 = this.clearButton;
                    if (imageView2 != null) {
                        imageView2.setOnClickListener(new InstagramClickListener(this, 0));
                    }
                    this.secondTab = (TextView) layout2.findViewById(R.id.tab_btn_1);
                    this.firstTab = (TextView) layout2.findViewById(R.id.tab_btn_0);
                    TextView textView2 = this.firstTab;
                    if (textView2 != null) {
                        textView2.setOnClickListener(new InstagramClickListener(this, 1));
                        View view2 = this.secondTab;
                        if (view2 != null) {
                            view2.setOnClickListener(new InstagramClickListener(this, 2));
                            LinearLayout linearLayout2 = (LinearLayout) layout2.findViewById(R.id.paste_layout);
                            linearLayout2.post(new PasteLayoutRunnable(this, createActivity, linearLayout2, 21));
                            return layout2;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                throw null;
            case 2:
                // PayPal variant, with the same wiring, its own layout and PaypalClickListener.
                View layout3 = LayoutInflater.from(createActivity).inflate(R.layout.paypal_generate_layout, null);
                EditText editText3 = (EditText) layout3.findViewById(R.id.input_text3);
                this.contentEditText = editText3;
                this.rootView = layout3;
                if (editText3 != null) {
                    editText3.addTextChangedListener(this);
                    this.clearButton = (ImageView) layout3.findViewById(R.id.clear_btn);
                    this.wordCountView = (TextView) layout3.findViewById(R.id.word_count);
                    ImageView imageView3 = this.clearButton;
                    if (imageView3 != null) {
                        imageView3.setOnClickListener(new PaypalClickListener(this, 0));
                    }
                    this.secondTab = (TextView) layout3.findViewById(R.id.tab_btn_1);
                    this.firstTab = (TextView) layout3.findViewById(R.id.tab_btn_0);
                    TextView textView3 = this.firstTab;
                    if (textView3 != null) {
                        textView3.setOnClickListener(new PaypalClickListener(this, 1));
                        View view3 = this.secondTab;
                        if (view3 != null) {
                            view3.setOnClickListener(new PaypalClickListener(this, 2));
                            LinearLayout linearLayout3 = (LinearLayout) layout3.findViewById(R.id.paste_layout);
                            linearLayout3.post(new PasteLayoutRunnable(this, createActivity, linearLayout3, 23));
                            return layout3;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                throw null;
            default:
                // Used for every variant outside 0 to 2, with the same wiring and
                // TwitterClickListener.
                View layout4 = LayoutInflater.from(createActivity).inflate(R.layout.twitter_generate_layout, null);
                EditText editText4 = (EditText) layout4.findViewById(R.id.input_text3);
                this.contentEditText = editText4;
                this.rootView = layout4;
                if (editText4 != null) {
                    editText4.addTextChangedListener(this);
                    this.clearButton = (ImageView) layout4.findViewById(R.id.clear_btn);
                    this.wordCountView = (TextView) layout4.findViewById(R.id.word_count);
                    ImageView imageView4 = this.clearButton;
                    if (imageView4 != null) {
                        imageView4.setOnClickListener(new TwitterClickListener(this, 0));
                    }
                    this.secondTab = (TextView) layout4.findViewById(R.id.tab_btn_1);
                    this.firstTab = (TextView) layout4.findViewById(R.id.tab_btn_0);
                    TextView textView4 = this.firstTab;
                    if (textView4 != null) {
                        textView4.setOnClickListener(new TwitterClickListener(this, 1));
                        View view4 = this.secondTab;
                        if (view4 != null) {
                            view4.setOnClickListener(new TwitterClickListener(this, 2));
                            LinearLayout linearLayout4 = (LinearLayout) layout4.findViewById(R.id.paste_layout);
                            // The same runnable as the other variants post, with its own last
                            // argument.
                            linearLayout4.post(new PasteLayoutRunnable(this, createActivity, linearLayout4, 2));
                            return layout4;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                throw null;
        }
    }

    /**
     * Also a no-op apart from reading variant.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int variant = this.variant;
    }

    /**
     * Returns the panel to an empty field with the current tab highlighted. The steps run in
     * order: clear the text, hide the clear button and count, disable the create button, paint
     * both tabs grey, then recolour the tab chosen by tabMode and set its hint. resetInputStateAlt
     * and resetInputStateUsername repeat this line for line. resetInputStatePaypal differs only in
     * the hint used for tabMode 1.
     */
    public void resetInputState() {
        EditText editText = this.contentEditText;
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                // Clearing the Editable triggers afterTextChanged. If hasInput was true, that
                // call already notifies the activity, so with text present the activity can
                // receive disableCreateButton twice in one reset.
                text.clear();
            }
            // Hidden here directly, so the result does not depend on what afterTextChanged did
            // during the clear.
            ImageView imageView = this.clearButton;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            View view = this.wordCountView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            // Sent unconditionally. If hasInput was already false, afterTextChanged sent nothing,
            // so this call is what makes the button disabled after every reset. hasInput itself is
            // changed only by afterTextChanged.
            CreateActivity createActivity = (CreateActivity) this.activity;
            if (createActivity != null) {
                createActivity.disableCreateButton();
            }
            // Both tabs are first set to the unchecked colour and underline, so that after the
            // switch below at most one tab looks selected.
            TextView textView = this.firstTab;
            if (textView != null) {
                textView.setTextColor(textView.getResources().getColor(R.color.unchecked_grey));
                View view2 = this.firstTab;
                if (view2 != null) {
                    view2.setBackground(view2.getResources().getDrawable(R.drawable.shape_under_line));
                    TextView textView2 = this.secondTab;
                    if (textView2 != null) {
                        textView2.setTextColor(textView2.getResources().getColor(R.color.unchecked_grey));
                        View view3 = this.secondTab;
                        if (view3 != null) {
                            view3.setBackground(view3.getResources().getDrawable(R.drawable.shape_under_line));
                            // tabMode chooses the highlighted tab. 1 takes the branch below, and 0
                            // falls through to the first-tab code after it.
                            int i = this.tabMode;
                            if (i != 0) {
                                if (i == 1) {
                                    TextView textView3 = this.secondTab;
                                    if (textView3 != null) {
                                        TextView textView6 = this.firstTab;
                                        if (textView6 != null) {
                                            // The colour and drawable are looked up through
                                            // firstTab's resources. Both tabs come from the same
                                            // inflated layout, so the values are the same, but the
                                            // second-tab path therefore also needs firstTab to be
                                            // non-null.
                                            textView3.setTextColor(textView6.getResources().getColor(R.color.checked_blue));
                                            View view4 = this.secondTab;
                                            if (view4 != null) {
                                                TextView textView4 = this.firstTab;
                                                if (textView4 != null) {
                                                    view4.setBackground(textView4.getResources().getDrawable(R.drawable.shape_under_line_checked));
                                                    EditText editText2 = this.contentEditText;
                                                    if (editText2 != null) {
                                                        // Second tab selected, so the hint becomes
                                                        // type_here_url.
                                                        editText2.setHint(R.string.type_here_url);
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                                    throw null;
                                }
                                // For a tabMode other than 0 or 1, both tabs stay grey and the
                                // hint is left as it was.
                                return;
                            }
                            // tabMode 0: the first tab gets the checked colour and underline, and
                            // the hint becomes username_hint.
                            TextView textView5 = this.firstTab;
                            if (textView5 != null) {
                                textView5.setTextColor(textView5.getResources().getColor(R.color.checked_blue));
                                View view5 = this.firstTab;
                                if (view5 != null) {
                                    view5.setBackground(view5.getResources().getDrawable(R.drawable.shape_under_line_checked));
                                    EditText editText3 = this.contentEditText;
                                    if (editText3 != null) {
                                        editText3.setHint(R.string.username_hint);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                throw null;
            }
            // A missing tab throws only after the text has been cleared, the views hidden and the
            // button disabled. Those steps stay done even though the method fails.
            Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
            throw null;
        }
        // Thrown before anything else changes, so a panel whose createView never ran is left
        // untouched and the activity is not notified.
        Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
        throw null;
    }

    /**
     * Same sequence as resetInputState, statement for statement, including type_here_url for
     * tabMode 1. A change to either one must be copied to the other to keep them alike.
     */
    public void resetInputStateAlt() {
        EditText editText = this.contentEditText;
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                // As in resetInputState, this clear triggers afterTextChanged before the steps
                // below run, which may already notify the activity.
                text.clear();
            }
            ImageView imageView = this.clearButton;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            View view = this.wordCountView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            CreateActivity createActivity = (CreateActivity) this.activity;
            if (createActivity != null) {
                // Sent even when the clear already caused a notification, so the button ends
                // disabled either way.
                createActivity.disableCreateButton();
            }
            TextView textView = this.firstTab;
            if (textView != null) {
                textView.setTextColor(textView.getResources().getColor(R.color.unchecked_grey));
                View view2 = this.firstTab;
                if (view2 != null) {
                    view2.setBackground(view2.getResources().getDrawable(R.drawable.shape_under_line));
                    TextView textView2 = this.secondTab;
                    if (textView2 != null) {
                        textView2.setTextColor(textView2.getResources().getColor(R.color.unchecked_grey));
                        View view3 = this.secondTab;
                        if (view3 != null) {
                            view3.setBackground(view3.getResources().getDrawable(R.drawable.shape_under_line));
                            // Same tab choice as the other resets: 1 highlights the second tab, 0
                            // the first, and other values neither.
                            int i = this.tabMode;
                            if (i != 0) {
                                if (i == 1) {
                                    TextView textView3 = this.secondTab;
                                    if (textView3 != null) {
                                        TextView textView6 = this.firstTab;
                                        if (textView6 != null) {
                                            textView3.setTextColor(textView6.getResources().getColor(R.color.checked_blue));
                                            View view4 = this.secondTab;
                                            if (view4 != null) {
                                                TextView textView4 = this.firstTab;
                                                if (textView4 != null) {
                                                    view4.setBackground(textView4.getResources().getDrawable(R.drawable.shape_under_line_checked));
                                                    EditText editText2 = this.contentEditText;
                                                    if (editText2 != null) {
                                                        // Same hint as resetInputState for the second tab.
                                                        editText2.setHint(R.string.type_here_url);
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                                    throw null;
                                }
                                // Other tabMode values end here with both tabs grey.
                                return;
                            }
                            TextView textView5 = this.firstTab;
                            if (textView5 != null) {
                                textView5.setTextColor(textView5.getResources().getColor(R.color.checked_blue));
                                View view5 = this.firstTab;
                                if (view5 != null) {
                                    view5.setBackground(view5.getResources().getDrawable(R.drawable.shape_under_line_checked));
                                    EditText editText3 = this.contentEditText;
                                    if (editText3 != null) {
                                        editText3.setHint(R.string.username_hint);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
            throw null;
        }
        // Reached only when the field is null, before any state has changed.
        Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
        throw null;
    }

    /**
     * Same as resetInputState except for the second tab: tabMode 1 sets paypal_me_link_hint. For
     * the PayPal variant, buildContent returns the text unprefixed in that mode, while tabMode 0
     * shows username_hint and gets the paypal.me prefix.
     */
    public void resetInputStatePaypal() {
        EditText editText = this.contentEditText;
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                // Clearing re-enters afterTextChanged, which updates hasInput and hides the views
                // before the explicit steps repeat that work.
                text.clear();
            }
            ImageView imageView = this.clearButton;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            View view = this.wordCountView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            CreateActivity createActivity = (CreateActivity) this.activity;
            if (createActivity != null) {
                // Unconditional disable, as in the other resets.
                createActivity.disableCreateButton();
            }
            TextView textView = this.firstTab;
            if (textView != null) {
                textView.setTextColor(textView.getResources().getColor(R.color.unchecked_grey));
                View view2 = this.firstTab;
                if (view2 != null) {
                    view2.setBackground(view2.getResources().getDrawable(R.drawable.shape_under_line));
                    TextView textView2 = this.secondTab;
                    if (textView2 != null) {
                        textView2.setTextColor(textView2.getResources().getColor(R.color.unchecked_grey));
                        View view3 = this.secondTab;
                        if (view3 != null) {
                            view3.setBackground(view3.getResources().getDrawable(R.drawable.shape_under_line));
                            // 1 highlights the second tab with the link hint below, 0 highlights
                            // the first tab, and any other value highlights neither.
                            int i = this.tabMode;
                            if (i != 0) {
                                if (i == 1) {
                                    TextView textView3 = this.secondTab;
                                    if (textView3 != null) {
                                        TextView textView6 = this.firstTab;
                                        if (textView6 != null) {
                                            textView3.setTextColor(textView6.getResources().getColor(R.color.checked_blue));
                                            View view4 = this.secondTab;
                                            if (view4 != null) {
                                                TextView textView4 = this.firstTab;
                                                if (textView4 != null) {
                                                    view4.setBackground(textView4.getResources().getDrawable(R.drawable.shape_under_line_checked));
                                                    EditText editText2 = this.contentEditText;
                                                    if (editText2 != null) {
                                                        // This hint is the only line that sets this method
                                                        // apart from the other three resets.
                                                        editText2.setHint(R.string.paypal_me_link_hint);
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                                    throw null;
                                }
                                // Any other tabMode leaves both tabs grey and keeps the previous
                                // hint.
                                return;
                            }
                            TextView textView5 = this.firstTab;
                            if (textView5 != null) {
                                textView5.setTextColor(textView5.getResources().getColor(R.color.checked_blue));
                                View view5 = this.firstTab;
                                if (view5 != null) {
                                    view5.setBackground(view5.getResources().getDrawable(R.drawable.shape_under_line_checked));
                                    EditText editText3 = this.contentEditText;
                                    if (editText3 != null) {
                                        // tabMode 0 still shows username_hint, as in every reset.
                                        editText3.setHint(R.string.username_hint);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
        throw null;
    }

    /**
     * Identical to resetInputState and resetInputStateAlt, including type_here_url for tabMode 1.
     * tabMode 0 gives username_hint here too, so the only effect of choosing this method over
     * those two is none.
     */
    public void resetInputStateUsername() {
        EditText editText = this.contentEditText;
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                // Triggers afterTextChanged like the other resets, so hasInput becomes false here
                // when the field had text.
                text.clear();
            }
            ImageView imageView = this.clearButton;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            View view = this.wordCountView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            CreateActivity createActivity = (CreateActivity) this.activity;
            if (createActivity != null) {
                // The button is disabled whether or not the clear already did so.
                createActivity.disableCreateButton();
            }
            TextView textView = this.firstTab;
            if (textView != null) {
                textView.setTextColor(textView.getResources().getColor(R.color.unchecked_grey));
                View view2 = this.firstTab;
                if (view2 != null) {
                    view2.setBackground(view2.getResources().getDrawable(R.drawable.shape_under_line));
                    TextView textView2 = this.secondTab;
                    if (textView2 != null) {
                        textView2.setTextColor(textView2.getResources().getColor(R.color.unchecked_grey));
                        View view3 = this.secondTab;
                        if (view3 != null) {
                            view3.setBackground(view3.getResources().getDrawable(R.drawable.shape_under_line));
                            // Same choice of highlighted tab: 1 the second, 0 the first, and other
                            // values neither.
                            int i = this.tabMode;
                            if (i != 0) {
                                if (i == 1) {
                                    TextView textView3 = this.secondTab;
                                    if (textView3 != null) {
                                        TextView textView6 = this.firstTab;
                                        if (textView6 != null) {
                                            textView3.setTextColor(textView6.getResources().getColor(R.color.checked_blue));
                                            View view4 = this.secondTab;
                                            if (view4 != null) {
                                                TextView textView4 = this.firstTab;
                                                if (textView4 != null) {
                                                    view4.setBackground(textView4.getResources().getDrawable(R.drawable.shape_under_line_checked));
                                                    EditText editText2 = this.contentEditText;
                                                    if (editText2 != null) {
                                                        // Second tab selected, with the same type_here_url
                                                        // hint as resetInputState.
                                                        editText2.setHint(R.string.type_here_url);
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                                    throw null;
                                }
                                // Other tabMode values return with both tabs in the unchecked
                                // style.
                                return;
                            }
                            TextView textView5 = this.firstTab;
                            if (textView5 != null) {
                                textView5.setTextColor(textView5.getResources().getColor(R.color.checked_blue));
                                View view5 = this.firstTab;
                                if (view5 != null) {
                                    view5.setBackground(view5.getResources().getDrawable(R.drawable.shape_under_line_checked));
                                    EditText editText3 = this.contentEditText;
                                    if (editText3 != null) {
                                        // First tab selected shows username_hint.
                                        editText3.setHint(R.string.username_hint);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tabBtn1");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tabBtn0");
            throw null;
        }
        // Thrown when createView has not run. No text, view or activity state has been touched at
        // this point.
        Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
        throw null;
    }
}
