/*
 * Sends a typed chat message and then hides the soft keyboard. As a Function1 callback it receives
 * the message text. It appends the result of ChatViewModel.insertQuestion to the list currently
 * held in chatState and passes that new list, with recognizeObject, to exploreChat. It then writes
 * the text to the Crashlytics log, records an analytics event and waits 50 ms. Last, it hides the
 * keyboard in the first live activity, focusing a hidden placeholder EditText when no view has
 * focus.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.compose.runtime.State;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.AnalyticsLogger;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

public final class ChatSender implements Function1<Object, Unit> {
    public final ChatViewModel viewModel;
    public final RecognizeObject recognizeObject;
    /**
     * Compose state whose value is read as the List of chat entries. It is only read here; the
     * extended list goes to exploreChat and is not written back.
     */
    public final State chatState;

    public ChatSender(ChatViewModel viewModel, RecognizeObject recognizeObject, State chatState) {
        this.viewModel = viewModel;
        this.recognizeObject = recognizeObject;
        this.chatState = chatState;
    }

    @Override
    public final Unit invoke(Object p1) {
        String content = (String) p1;
        Intrinsics.checkNotNullParameter(content, "content");
        // plus builds a new list rather than changing the one in chatState. insertQuestion
        // receives the recognized object's timestamp along with the text.
        List list = CollectionsKt.plus((List) chatState.getValue(), viewModel.insertQuestion(content, recognizeObject.timestamp));
        ChatViewModel chatViewModel = viewModel;
        String str = content;
        RecognizeObject recognizeObject = this.recognizeObject;
        chatViewModel.exploreChat(list, recognizeObject, false);

        FirebaseCrashlytics.getInstance().log("chat: " + str);

        AnalyticsLogger.logEvent("deep_explore_send_chat");

        // Blocks the calling thread for 50 ms before the keyboard is hidden.
        SystemClock.sleep(50L);
        // Hide the soft keyboard in the first live activity
        Iterator iterator = ActivityUtils.getActivityList().iterator();
        View focusView = null;
        Activity activity = null;
        while (iterator.hasNext()) {
            Activity next = (Activity) iterator.next();
            if (ActivityUtils.isActivityAlive(next)) {
                activity = next;
                break;
            }
        }
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                focusView = window.getCurrentFocus();
                if (focusView == null) {
                    // Nothing has focus: focus a hidden placeholder view so its window token can be used
                    View view = window.getDecorView();
                    View focusView3 = view.findViewWithTag("keyboardTagView");
                    if (focusView3 == null) {
                        // The tag lookup above finds this view on later calls, so each decor view
                        // gets at most one placeholder. It is added with width and height 0.
                        View result = new EditText(window.getContext());
                        result.setTag("keyboardTagView");
                        ((ViewGroup) view).addView(result, 0, 0);
                        focusView3 = result;
                    }
                    focusView = focusView3;
                    focusView3.requestFocus();
                }
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE. The service is
                // taken from the application, not from the activity found above.
                InputMethodManager inputMethodManager = (InputMethodManager) Utils.getApp().getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
