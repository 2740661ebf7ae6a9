package qr.barcode.scanner.anyscan.autolayout.compose.explore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.AnalyticsLogger;
import io.br0;
import io.e35;
import io.fs0;
import io.i33;
import io.i72;
import io.ir1;
import io.j36;
import io.j92;
import io.ku0;
import io.t05;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

/**
 * Handles a chat submission: appends the question to the visible chat, starts the explore request,
 * logs it and hides the soft keyboard.
 */
public final class ChatSender implements ir1 {
    public final ChatViewModel viewModel;
    public final RecognizeObject recognizeObject;
    public final i33 chatState;

    public ChatSender(ChatViewModel viewModel, RecognizeObject recognizeObject, i33 chatState) {
        this.viewModel = viewModel;
        this.recognizeObject = recognizeObject;
        this.chatState = chatState;
    }

    @Override
    public final Object j(Object p1) {
        String content = (String) p1;
        j92.e(content, "content");
        // The new list is built from the current chat state plus the inserted question, so the
        // request sees the question already in place.
        ArrayList list = kotlin.collections.a.B((List) chatState.getValue(), viewModel.insertQuestion(content, recognizeObject.timestamp));
        ChatViewModel chatViewModel = viewModel;
        String str = content;
        RecognizeObject recognizeObject = this.recognizeObject;
        br0.a(j36.a(chatViewModel), new ChatViewModel$exploreChat$1(list, chatViewModel, recognizeObject, false, null));

        FirebaseCrashlytics.getInstance().log("chat: " + str);

        AnalyticsLogger.logEvent("deep_explore_send_chat");

        // The keyboard is hidden only after this call returns, so the input settles before focus
        // is inspected.
        i72.d(50L);
        // Hide the soft keyboard in the first live activity
        Iterator iterator = e35.g.c().iterator();
        View focusView = null;
        Activity activity = null;
        while (iterator.hasNext()) {
            Activity next = (Activity) iterator.next();
            // Only the first activity that passes this check is used; later ones are ignored even
            // if they also qualify.
            if (ku0.g(next)) {
                activity = next;
                break;
            }
        }
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                focusView = window.getCurrentFocus();
                // A window token is needed to hide the keyboard, so when nothing has focus a
                // zero-sized EditText tagged "keyboardTagView" stands in; it is added once per
                // decor view and reused after that.
                if (focusView == null) {
                    // Nothing has focus: focus a hidden placeholder view so its window token can be used
                    View view = window.getDecorView();
                    View focusView3 = view.findViewWithTag("keyboardTagView");
                    if (focusView3 == null) {
                        View result = new EditText(window.getContext());
                        result.setTag("keyboardTagView");
                        ((ViewGroup) view).addView(result, 0, 0);
                        focusView3 = result;
                    }
                    focusView = focusView3;
                    focusView3.requestFocus();
                }
                InputMethodManager inputMethodManager = (InputMethodManager) fs0.a().getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
        }
        return t05.a;
    }
}
