/*
 * Builds the calendar event form of the create screen. createView inflates the layout and attaches
 * this watcher to the summary, location and description fields. It also sets the start to now and
 * the end to one hour later, and hooks up the date, clear and all-day listeners. afterTextChanged
 * keeps the activity's create button and the description's clear button and counter in step with
 * the text. buildContent turns the fields and dates into a VEVENT block, and it throws if
 * createView has not set both dates first.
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
import android.widget.Switch;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.activity.CreateActivity;

public final class CalendarEventForm extends BaseInputPanel implements TextWatcher {
    /**
     * Only formatDate reads this here; buildContent always writes full timestamps.
     */
    public boolean allDay;
    public Switch allDaySwitch;
    public ImageView clearButton;
    public EditText descriptionInput;
    public TextView endDateText;
    public EditText locationInput;
    /**
     * Set to one hour after creation by createView; buildContent throws if it is still unset.
     */
    public Calendar endDate;
    // start of the event
    public Calendar startDate;
    public TextView startDateText;
    public EditText summaryInput;
    public View rootView;
    public String pendingText;
    /**
     * Despite the name, this shows the description's character count.
     */
    public TextView wordCount;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean hasText;
        EditText editText = this.summaryInput;
        if (TextUtils.isEmpty(String.valueOf(editText != null ? editText.getText() : null))) {
            EditText editText2 = this.locationInput;
            if (TextUtils.isEmpty(String.valueOf(editText2 != null ? editText2.getText() : null))) {
                EditText editText3 = this.descriptionInput;
                if (TextUtils.isEmpty(String.valueOf(editText3 != null ? editText3.getText() : null))) {
                    hasText = false;
                } else {
                    hasText = true;
                }
            } else {
                hasText = true;
            }
        } else {
            hasText = true;
        }
        // The activity is only told on a change of state, so typing more text into a field that
        // already has some makes no call.
        if (hasText != super.hasInput) {
            super.hasInput = hasText;
            if (hasText) {
                CreateActivity activity = (CreateActivity) super.activity;
                if (activity != null) {
                    activity.enableCreateButton();
                }
            } else {
                CreateActivity activity2 = (CreateActivity) super.activity;
                if (activity2 != null) {
                    activity2.disableCreateButton();
                }
            }
        }
        EditText editText4 = this.descriptionInput;
        Editable text;
        String str;
        if (editText4 != null && (text = editText4.getText()) != null) {
            str = text.toString();
        } else {
            str = null;
        }
        // An empty description hides the clear button and counter (8 is GONE); otherwise both are
        // shown (0 is VISIBLE) and the counter gets the length, so "hello" shows 5.
        if (TextUtils.isEmpty(str)) {
            ImageView imageView = this.clearButton;
            if (imageView != null) {
                imageView.setVisibility(8);
            }
            View view = this.wordCount;
            if (view != null) {
                view.setVisibility(8);
            }
            return;
        }
        ImageView imageView2 = this.clearButton;
        if (imageView2 != null) {
            imageView2.setVisibility(0);
        }
        View view2 = this.wordCount;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        TextView textView = this.wordCount;
        if (textView != null) {
            textView.setText("" + (str != null ? Integer.valueOf(str.length()) : null));
        }
    }

    @Override // io.BaseInputPanel
    public final String buildContent() {
        // Both dates are written in UTC with a literal Z. For example, 09:30 local time in a UTC+2
        // zone is written with the time part 073000.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar calendar = this.startDate;
        if (calendar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startDate");
            throw null;
        }
        String format = simpleDateFormat.format(calendar.getTime());
        Calendar calendar2 = this.endDate;
        if (calendar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endDate");
            throw null;
        }
        String format2 = simpleDateFormat.format(calendar2.getTime());
        // rootView is only set in createView, which also sets both dates, so a null result needs
        // rootView cleared after the view was made.
        if (this.rootView != null) {
            EditText editText = this.summaryInput;
            Editable text = editText != null ? editText.getText() : null;
            EditText editText2 = this.locationInput;
            Editable text2 = editText2 != null ? editText2.getText() : null;
            EditText editText3 = this.descriptionInput;
            Editable text3 = editText3 != null ? editText3.getText() : null;
            // Every property is written starting at column 0. A blank field gives an empty value; a
            // missing field gives the text null.
            return "BEGIN:VEVENT\nSUMMARY:" + text + "\nDTSTART;VALUE=DATE:" + format + "\nDTEND;VALUE=DATE:" + format2 + "\nLOCATION:" + text2 + "\nDESCRIPTION:" + text3 + "\nEND:VEVENT";
        }
        return null;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // io.BaseInputPanel
    public final View createView(CreateActivity createActivity) {
        // Inflated without a parent; the caller attaches the returned view.
        View view = LayoutInflater.from(createActivity).inflate(R.layout.calendar_generate_layout, null);
        this.summaryInput = (EditText) view.findViewById(R.id.input_text1);
        this.locationInput = (EditText) view.findViewById(R.id.input_text2);
        this.descriptionInput = (EditText) view.findViewById(R.id.input_text3);
        this.rootView = view;
        EditText editText = this.summaryInput;
        if (editText != null) {
            editText.addTextChangedListener(this);
        }
        EditText editText2 = this.locationInput;
        if (editText2 != null) {
            editText2.addTextChangedListener(this);
        }
        EditText editText3 = this.descriptionInput;
        if (editText3 != null) {
            editText3.addTextChangedListener(this);
        }
        this.clearButton = (ImageView) view.findViewById(R.id.clear_btn);
        this.wordCount = (TextView) view.findViewById(R.id.word_count);
        this.allDaySwitch = (Switch) view.findViewById(R.id.allday_switch);
        this.startDateText = (TextView) view.findViewById(R.id.txt_start);
        this.endDateText = (TextView) view.findViewById(R.id.txt_end);
        Calendar calendar = Calendar.getInstance();
        this.startDate = calendar;
        TextView textView = this.startDateText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startDateTxt");
            throw null;
        }
        if (calendar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startDate");
            throw null;
        }
        textView.setText(formatDate(calendar));
        TextView textView2 = this.startDateText;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startDateTxt");
            throw null;
        }
        // The last argument is 0 for the start text and 1 for the end text, so one listener class
        // serves both.
        textView2.setOnClickListener(new DateTextClickListener(createActivity, this, 0));
        Calendar calendar2 = Calendar.getInstance();
        // Field 10 is Calendar.HOUR, so the end is one hour after the start, rolling over into the
        // next day when needed.
        calendar2.add(10, 1);
        this.endDate = calendar2;
        TextView textView3 = this.endDateText;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endDateTxt");
            throw null;
        }
        textView3.setText(formatDate(calendar2));
        TextView textView4 = this.endDateText;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endDateTxt");
            throw null;
        }
        textView4.setOnClickListener(new DateTextClickListener(createActivity, this, 1));
        ImageView imageView = this.clearButton;
        if (imageView != null) {
            imageView.setOnClickListener(new EditTextClickListener(this, 0));
        }
        Switch switchView = this.allDaySwitch;
        if (switchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allDaySwith");
            throw null;
        }
        // The all-day switch gets its own listener; allDay itself is only read in formatDate.
        switchView.setOnCheckedChangeListener(new AllDayChangeListener(this));
        LinearLayout pasteLayout = (LinearLayout) view.findViewById(R.id.paste_layout);
        // Posted, so the paste setup runs later on the UI thread, after this view has been
        // returned and attached.
        pasteLayout.post(new PasteLayoutRunnable(this, createActivity, pasteLayout, 1));
        return view;
    }

    /**
     * Uses the device's default time zone, unlike buildContent's UTC. With allDay set, only the
     * date is shown, e.g. "yyyy-MM-dd" without the time.
     */
    public final String formatDate(Calendar calendar) {
        if (this.allDay) {
            String format = new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(calendar.getTimeInMillis()));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
        String format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(calendar.getTimeInMillis()));
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        return format2;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
