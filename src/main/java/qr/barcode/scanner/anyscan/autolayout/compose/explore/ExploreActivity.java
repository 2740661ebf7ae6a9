package qr.barcode.scanner.anyscan.autolayout.compose.explore;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import io.AppContextProvider;
import io.CharacterScreenLambda;
import io.DeepLearnCheck;
import io.DeepLearnPrefs;
import io.InterstitialAdController;
import io.ProviderFactory2;
import io.RemoteConfigReader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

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
            int count = DeepLearnPrefs.getInt(AppContextProvider.getApp(), "deep_explore_chat_cnt", 0);
            long threshold = RemoteConfigReader.getLong("conf_explore_ad_th");
            if (count >= threshold) {
                if (adManager == null) {
                    // adManager is set in onCreate. A back press handled before that throws here
                    // instead of continuing.
                    Intrinsics.throwUninitializedPropertyAccessException("adManager");
                    throw null;
                }
                adManager.showInterstitial();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adManager = new InterstitialAdController(this, "slot_explore_back_ad", new ProviderFactory2(23));

        EdgeToEdge.enable(this);

        // The "object" and "character" extras are required, and onCreate fails if either is
        // missing. "card" is optional and becomes an empty string.
        RecognizeObject recognizeObject = getIntent().getParcelableExtra("object");
        Intrinsics.checkNotNull(recognizeObject);
        Character character = getIntent().getParcelableExtra("character");
        Intrinsics.checkNotNull(character);

        String card = getIntent().getStringExtra("card");
        CharacterScreenLambda content = new CharacterScreenLambda(character, recognizeObject, card == null ? "" : card, 1);

        ComposableLambda key = ComposableLambdaKt.composableLambdaInstance(-1295088098, true, content);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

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
            composeView.setContent((Function2) key);
        } else {
            ComposeView root = new ComposeView(this, null, 0);
            root.setParentCompositionContext(null);
            root.setContent((Function2) key);

            // Each setter runs only when the matching getter on the decor view returns null, so
            // values already present are kept.
            View view = getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(view) == null) {
                ViewTreeLifecycleOwner.set(view, this);
            }
            if (ViewTreeViewModelStoreOwner.get(view) == null) {
                ViewTreeViewModelStoreOwner.set(view, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(view) == null) {
                ViewTreeSavedStateRegistryOwner.set(view, this);
            }
            setContentView(root, layoutParams);
        }
    }
}
