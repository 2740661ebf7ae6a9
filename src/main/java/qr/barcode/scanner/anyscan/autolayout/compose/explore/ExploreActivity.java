package qr.barcode.scanner.anyscan.autolayout.compose.explore;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import io.AppContextProvider;
import io.CharacterScreenLambda;
import io.DeepLearnCheck;
import io.DeepLearnPrefs;
import io.Intrinsics;
import io.InterstitialAdController;
import io.LayoutParamsHolder;
import io.ProviderFactory2;
import io.RemoteConfigReader;

import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

/**
 * Hosts the explore chat screen. Its inputs come from the launching intent, and it may show an
 * interstitial when the user goes back.
 */
public final class ExploreActivity extends ComponentActivity {

    public InterstitialAdController adManager;

    /**
     * super runs first, so the ad call follows the normal back handling. The ad shows only when
     * deep learning is unsupported and the stored chat count has reached the remote threshold. For
     * example, a count of 3 against a threshold of 3 shows it.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (!DeepLearnCheck.supportDeepLearning()) {
            int count = DeepLearnPrefs.getInt(AppContextProvider.getContext(), "deep_explore_chat_cnt", 0);
            long threshold = RemoteConfigReader.getLong("conf_explore_ad_th");
            if (count >= threshold) {
                if (adManager == null) {
                    // adManager is set in onCreate. A back press handled before that throws here
                    // instead of continuing.
                    Intrinsics.throwUninitializedPropertyAccessException("adManager");
                    throw null;
                }
                adManager.showAd();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adManager = new InterstitialAdController(this, "slot_explore_back_ad", new ProviderFactory2(23));

        androidx.activity.a.a(this);

        // The "object" and "character" extras are required, and onCreate fails if either is
        // missing. "card" is optional and becomes an empty string.
        RecognizeObject recognizeObject = getIntent().getParcelableExtra("object");
        Intrinsics.checkNotNull(recognizeObject);
        Character character = getIntent().getParcelableExtra("character");
        Intrinsics.checkNotNull(character);

        String card = getIntent().getStringExtra("card");
        CharacterScreenLambda content = new CharacterScreenLambda(character, recognizeObject, card == null ? "" : card, 1);

        androidx.compose.runtime.internal.a key = new androidx.compose.runtime.internal.a(-1295088098, content, true);

        ViewGroup.LayoutParams layoutParams = LayoutParamsHolder.WRAP_CONTENT_PARAMS;

        View existingContent = getWindow().getDecorView().findViewById(android.R.id.content);
        // If the content view has no children, getChildAt returns null, the instanceof check
        // fails, and a new ComposeView is created.
        View child = ((ViewGroup) existingContent).getChildAt(0);
        ComposeView composeView;
        if (child instanceof ComposeView) {
            composeView = (ComposeView) child;
        } else {
            composeView = null;
        }

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(key);
        } else {
            ComposeView root = new ComposeView(this, null, 6, 0);
            root.setParentCompositionContext(null);
            root.setContent(key);

            // Each setter runs only when the matching getter on the decor view returns null, so
            // values already present are kept.
            View view = getWindow().getDecorView();
            if (androidx.lifecycle.a.a(view) == null) {
                androidx.lifecycle.a.e(view, this);
            }
            if (androidx.lifecycle.a.b(view) == null) {
                androidx.lifecycle.a.f(view, this);
            }
            if (androidx.savedstate.a.a(view) == null) {
                androidx.savedstate.a.b(view, this);
            }
            setContentView(root, LayoutParamsHolder.WRAP_CONTENT_PARAMS);
        }
    }
}
