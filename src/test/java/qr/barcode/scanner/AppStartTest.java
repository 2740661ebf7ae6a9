package qr.barcode.scanner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import all.qrcodescanner.barcode.qrcode.scanner.R;
import io.MainPagerAdapter;
import qr.barcode.scanner.activity.MainActivity;
import qr.barcode.scanner.activity.SplashActivity;
import qr.barcode.scanner.anyscan.welcome.WelcomeActivity;
import qr.barcode.scanner.camerax.CameraFragment;
import qr.barcode.scanner.fragment.CreateFragment;
import qr.barcode.scanner.fragment.DiscoveryFragment;
import qr.barcode.scanner.fragment.HistoryContainerFragment;
import qr.barcode.scanner.fragment.SettingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static qr.barcode.scanner.AppStart.idle;
import static org.robolectric.Shadows.shadowOf;

/** A first launch goes splash, main, welcome pages; then the five tabs and the two-press exit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStartTest {

    @Test
    public void firstLaunchShowsWelcomeThenTheFiveTabsAndExitsOnTheSecondBack() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(10_000);
        MainActivity main = (MainActivity) open(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        idle(500);

        // A first launch: the main screen opened the welcome pages on top of itself.
        WelcomeActivity welcome = (WelcomeActivity) open(shadowOf(main).getNextStartedActivity());
        ViewPager2 pages = welcome.findViewById(R.id.viewPager);
        RecyclerView pageList = (RecyclerView) pages.getChildAt(0);
        for (int page = 0; page < 3; page++) {
            idle(500);
            assertEquals(page, pages.getCurrentItem());
            pageList.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.btnNext).performClick();
            idle(page == 2 ? 3000 : 1000);
        }
        // The last Next starts the circular reveal; its end (a render-thread animator, which
        // Robolectric does not run) is what calls finishWelcome, so it is called here in its place.
        assertEquals(2, pages.getCurrentItem());
        if (!welcome.isFinishing()) welcome.finishWelcome();
        assertTrue(welcome.isFinishing());
        assertTrue(AppStart.texts(main.getWindow().getDecorView()).size() >= 5);

        // A later launch shows no welcome pages.
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        for (Intent next; (next = shadowOf(later).getNextStartedActivity()) != null; ) {
            assertFalse(WelcomeActivity.class.getName().equals(next.getComponent().getClassName()));
        }

        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        assertEquals(5, navigation.getMenu().size());
        int[] tabs = {R.id.nav_discover, R.id.nav_history, R.id.nav_create, R.id.nav_setting, R.id.nav_scan};
        int[] positions = {1, 2, 4, 3, 0};
        Class<?>[] pagesShown = {DiscoveryFragment.class, HistoryContainerFragment.class, CreateFragment.class,
                SettingsFragment.class, CameraFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            navigation.setSelectedItemId(tabs[i]);
            idle(500);
            assertEquals(tabs[i], main.getSelectedNavItemId());
            assertEquals(positions[i], main.mViewPager.getCurrentItem());
            // ViewPager2 tags each page's fragment "f" + its position.
            assertTrue(pagesShown[i].getSimpleName(),
                    pagesShown[i].isInstance(main.getSupportFragmentManager().findFragmentByTag("f" + positions[i])));
        }

        // Back: the first press asks again (exit dialog with a loaded ad, else a toast); a second
        // press after 2.5 s starts over; a second press within 2.5 s ends the main screen.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                || main.getString(R.string.tapAgain).equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(2600); // the two-press window is measured on the wall clock
        main.onBackPressed();
        assertFalse(main.isFinishing());
        idle(1000);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    static Activity open(Intent intent) {
        assertNotNull(intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
