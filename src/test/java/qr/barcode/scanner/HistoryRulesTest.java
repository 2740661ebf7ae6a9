package qr.barcode.scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qr.barcode.scanner.AppStart.await;
import static qr.barcode.scanner.AppStart.idle;

import android.Manifest;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import all.qrcodescanner.barcode.qrcode.scanner.R;
import io.AppContextProvider;
import io.HistoryListFragment;
import io.PrefsCache;
import qr.barcode.scanner.activity.MainActivity;
import qr.barcode.scanner.activity.VipActivity;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatRepository;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType;
import qr.barcode.scanner.fragment.CreateFragment;
import qr.barcode.scanner.fragment.HistoryContainerFragment;

/**
 * Rules of the history tab not in HistoryJobTest / CreateHistoryRulesTest: the tab buttons and
 * empty view, long press and taps in select mode, select all's toggle, the menu following select
 * mode, back and tab changes leaving it, and a delete dropping the chats of the deleted rows.
 * Starts the real app, so it holds one test method.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HistoryRulesTest {
    /** The number of chat messages stored for the session. */
    static int chat(long session) {
        try {
            return BuildersKt.<List<?>>runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> ChatRepository.INSTANCE.getDao().getMessagesBefore(Long.MAX_VALUE, session, cont)).size();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static View emptyView(HistoryContainerFragment history) {
        HistoryListFragment page = history.getCurrentListFragment();
        return (View) page.binding.emptyLayout;
    }

    /** The menu on the history tab's toolbar, which is the home screen's action bar. */
    static Menu menu(HistoryContainerFragment history) {
        idle(100);
        return ((Toolbar) history.binding.toolbar).getMenu();
    }

    @Test
    public void selectModeTabsAndDeleteRules() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PrefsCache.getInstance("").prefs.edit().putBoolean("has_shown_welcome", true).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_scanner", 0).edit()
                .putLong("last_guide_time", System.currentTimeMillis()).commit();
        io.ScanResultDao dao = AppContextProvider.getScanResultDatabase().getResultsDao();
        CreateHistoryRulesTest.insert(dao, 1000, "alpha", 0, 0);
        CreateHistoryRulesTest.insert(dao, 2000, "beta", 1, 0);
        CreateHistoryRulesTest.insert(dao, 3000, "gamma", 0, 0);
        for (long session : new long[] {1000, 2000, 3000}) {
            ChatMessage message = new ChatMessage(0, session, 1, "user", "hi", "", "", MessageType.Normal, false);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ChatRepository.INSTANCE.insertMessage(message, cont));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        HistoryJobTest.tab(main, R.id.nav_history);
        HistoryContainerFragment history = HistoryJobTest.fragment(main, HistoryContainerFragment.class);
        await("history loaded", () -> history.allAdapter.getItemCount() == 3);
        assertEquals(View.GONE, emptyView(history).getVisibility());
        // The create tab, built after this one, keeps its own toolbar menu and leaves the bar here.
        Menu create = HistoryJobTest.fragment(main, CreateFragment.class).binding.toolbar.getMenu();
        assertNotNull(create.findItem(R.id.action_remove_ads));
        assertNull(create.findItem(R.id.action_delete));
        assertNotNull(menu(history).findItem(R.id.action_delete));

        // The favourites button opens page 1; with no favourites its empty view shows and delete
        // doesn't enter select mode. The all button goes back to page 0.
        ((View) history.binding.favoriteButtonLayout).performClick();
        idle(500);
        assertEquals(1, history.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, emptyView(history).getVisibility());
        shadowOf(main).clickMenuItem(R.id.action_delete);
        assertFalse(history.selectMode);
        ((View) history.binding.allButtonLayout).performClick();
        idle(500);
        assertEquals(0, history.viewPager.getCurrentItem());

        // A long press enters select mode with that row checked and the select-mode menu; a long
        // press in select mode changes nothing; a tap toggles its row.
        HistoryJobTest.row(history, 1).itemView.performLongClick();
        idle(100);
        assertTrue(history.selectMode);
        assertArrayEquals(new boolean[] {false, true, false}, history.allAdapter.selected);
        assertTrue(((CheckBox) HistoryJobTest.row(history, 1).itemView.findViewById(R.id.select_cb)).isChecked());
        assertNotNull(menu(history).findItem(R.id.action_select_all));
        HistoryJobTest.row(history, 0).itemView.performLongClick();
        assertArrayEquals(new boolean[] {false, true, false}, history.allAdapter.selected);
        HistoryJobTest.row(history, 0).itemView.performClick();
        HistoryJobTest.row(history, 1).itemView.performClick();
        assertArrayEquals(new boolean[] {true, false, false}, history.allAdapter.selected);

        // Select all clears the selection when any row is checked, and checks all when none is.
        shadowOf(main).clickMenuItem(R.id.action_select_all);
        assertArrayEquals(new boolean[] {false, false, false}, history.allAdapter.selected);
        shadowOf(main).clickMenuItem(R.id.action_select_all);
        assertArrayEquals(new boolean[] {true, true, true}, history.allAdapter.selected);

        // Deleting the two newest leaves select mode with the normal menu, and drops their chats
        // (session id = the row's time) but not the kept row's.
        HistoryJobTest.row(history, 2).itemView.performClick();
        shadowOf(main).clickMenuItem(R.id.action_delete);
        idle(500);
        assertEquals(Arrays.asList("alpha"), HistoryJobTest.contents(history.allItems));
        assertFalse(history.selectMode);
        assertNull(menu(history).findItem(R.id.action_select_all));
        assertNotNull(menu(history).findItem(R.id.action_remove_ads));
        // Its remove-ads item opens the VIP page, as the create tab's does.
        shadowOf(main).clickMenuItem(R.id.action_remove_ads);
        assertEquals(VipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        await("chats deleted", () -> chat(3000) == 0 && chat(2000) == 0);
        assertEquals(1, chat(1000));

        // Back in select mode only leaves it: the next back starts the press-twice-to-exit cycle
        // instead of closing the app.
        shadowOf(main).clickMenuItem(R.id.action_delete);
        assertTrue(history.selectMode);
        main.onBackPressed();
        idle(100);
        assertFalse(history.selectMode);
        assertFalse(history.allAdapter.selectionMode);
        main.onBackPressed();
        idle(100);
        assertFalse(main.isFinishing());

        // Changing tabs leaves select mode; the list is out of it on return.
        shadowOf(main).clickMenuItem(R.id.action_delete);
        assertTrue(history.allAdapter.selectionMode);
        ((View) history.binding.favoriteButtonLayout).performClick();
        idle(500);
        assertFalse(history.selectMode);
        ((View) history.binding.allButtonLayout).performClick();
        idle(500);
        assertFalse(history.allAdapter.selectionMode);
    }
}
