package qr.barcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static qr.barcode.scanner.AppStart.await;
import static qr.barcode.scanner.AppStart.idle;
import static qr.barcode.scanner.AppStart.started;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import all.qrcodescanner.barcode.qrcode.scanner.R;
import io.AppContextProvider;
import io.HistoryItem;
import io.HistoryListFragment;
import io.ParsedResultConstants;
import io.PrefsCache;
import qr.barcode.scanner.activity.CreateActivity;
import qr.barcode.scanner.activity.MainActivity;
import qr.barcode.scanner.activity.ResultActivity;
import qr.barcode.scanner.fragment.CreateFragment;
import qr.barcode.scanner.fragment.HistoryContainerFragment;
import qr.barcode.scanner.jobs.JobSteps;

/**
 * From the app's start: three created codes show in the history tab newest first, a tap opens
 * each, a favourite survives reopening the tab, delete with nothing selected only leaves select
 * mode, deleting two of three leaves one, also after the app reopens its database.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HistoryJobTest {
    static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    static void tab(MainActivity main, int navId) {
        main.binding.navigation.setSelectedItemId(navId);
        idle(500);
    }

    /** Leaves the history tab for the settings tab and comes back, which reloads the history. */
    static void reopen(MainActivity main) {
        tab(main, R.id.nav_setting);
        tab(main, R.id.nav_history);
    }

    /** Create tab: taps the text icon, types the text, taps create; the result screen is started. */
    static void create(MainActivity main, String text) throws Exception {
        tab(main, R.id.nav_create);
        CreateFragment create = fragment(main, CreateFragment.class);
        List<Integer> icons = Arrays.asList(create.getIconResIds());
        boolean mainList = icons.contains(ParsedResultConstants.TEXT);
        RecyclerView grid = mainList ? create.binding.mainIconList : create.binding.extIconList;
        int position = (mainList ? icons : Arrays.asList(create.getExtIconResIds())).indexOf(ParsedResultConstants.TEXT);
        layout(grid);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = started(CreateActivity.class);
        CreateActivity activity = Robolectric.buildActivity(CreateActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.input_text1)).setText(text);
        activity.binding.createButton.performClick();
        started(ResultActivity.class);
        Thread.sleep(5); // distinct creation times
    }

    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
    }

    static RecyclerView.ViewHolder row(HistoryContainerFragment history, int position) {
        HistoryListFragment page = history.getCurrentListFragment();
        RecyclerView list = (RecyclerView) page.binding.recyclerView;
        layout(list);
        return list.findViewHolderForAdapterPosition(position);
    }

    static List<String> contents(List<HistoryItem> items) {
        List<String> out = new ArrayList<>();
        for (HistoryItem item : items) out.add(item.content);
        return out;
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void historyListsOpensFavouritesAndDeletes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PrefsCache.getInstance("").prefs.edit().putBoolean("has_shown_welcome", true).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_scanner", 0).edit()
                .putLong("last_guide_time", System.currentTimeMillis()).commit();
        MainActivity main = start();
        idle(500);

        create(main, "first note");
        create(main, "second note");
        create(main, "third note");

        // The history tab lists the three, newest first.
        tab(main, R.id.nav_history);
        HistoryContainerFragment history = fragment(main, HistoryContainerFragment.class);
        // The adapter diffs the list off the main thread, so the rows come after allItems.
        await("three in history", () -> history.allAdapter.getItemCount() == 3);
        assertEquals(Arrays.asList("third note", "second note", "first note"), contents(history.allItems));

        // A tap opens each one's result screen.
        for (int i = 0; i < 3; i++) {
            row(history, i).itemView.performClick();
            started(ResultActivity.class);
            assertEquals(history.allItems.get(i).content, ResultActivity.currentResult.content);
        }

        // Favourite the newest on its result screen; reopening the tab shows it as a favourite.
        row(history, 0).itemView.performClick();
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, started(ResultActivity.class)).setup().get();
        result.binding.contentResult.scanResultContentCard.actionFavorite.performClick();
        idle(500);
        // Reopened once the row is stored, so no earlier reload can land after the delete below.
        long favourite = history.allItems.get(0).time;
        await("favourite stored", () -> JobSteps.likeStatus(favourite) == 1);
        reopen(main);
        await("favourite shown", () -> history.favoriteItems.size() == 1);
        assertEquals("third note", history.favoriteItems.get(0).content);
        assertEquals(1, history.allItems.get(0).likeStatus);

        // Delete with nothing selected: select mode ends and nothing is deleted.
        shadowOf(main).clickMenuItem(R.id.action_delete);
        assertTrue(history.selectMode);
        shadowOf(main).clickMenuItem(R.id.action_delete);
        assertFalse(history.selectMode);
        assertEquals(3, history.allItems.size());

        // Select the two newest and delete them: one is left, and the favourite is gone too.
        shadowOf(main).clickMenuItem(R.id.action_delete);
        row(history, 0).itemView.performClick();
        row(history, 1).itemView.performClick();
        shadowOf(main).clickMenuItem(R.id.action_delete);
        idle(500);
        assertEquals(Arrays.asList("first note"), contents(history.allItems));
        assertTrue(history.favoriteItems.isEmpty());
        history.allItems.clear(); // only a reload from the database fills it again
        await("deletion stored", () -> {
            reopen(main);
            return history.allItems.size() == 1;
        });

        // The app restarts on the same database file: its history still holds one.
        Field field = AppContextProvider.class.getDeclaredField("scanResultDatabase");
        field.setAccessible(true);
        ((RoomDatabase) field.get(null)).close();
        field.set(null, null);
        MainActivity restarted = start();
        idle(500);
        tab(restarted, R.id.nav_history);
        HistoryContainerFragment reopened = fragment(restarted, HistoryContainerFragment.class);
        await("one after restart", () -> reopened.allItems.size() == 1);
        assertEquals("first note", reopened.allItems.get(0).content);
        assertTrue(reopened.favoriteItems.isEmpty());
    }
}
