package qr.barcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qr.barcode.scanner.AppStart.await;
import static qr.barcode.scanner.AppStart.idle;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import all.qrcodescanner.barcode.qrcode.scanner.R;
import io.AppContextProvider;
import io.CalendarEventForm;
import io.ContentCodec;
import io.ParsedResultConstants;
import io.PrefsCache;
import io.ResultParser;
import io.ScanResultDao;
import io.ScanResultEntity2;
import qr.barcode.scanner.activity.CreateActivity;
import qr.barcode.scanner.activity.MainActivity;
import qr.barcode.scanner.fragment.HistoryContainerFragment;

/**
 * Rules of the create tab and the history: which fields make each create panel complete and the
 * content it builds (parsed back to the panel's type), the calendar's dates, and how the history
 * merges, keys, favours and deletes its rows. Starts the real app, so it holds one test method.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CreateHistoryRulesTest {
    static CreateActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateActivity.class)
                .putExtra("all.qrcodescanner.barcode.qrcode.scanner.code_type", type);
        CreateActivity activity = Robolectric.buildActivity(CreateActivity.class, intent).setup().get();
        idle(100);
        return activity;
    }

    static void type(CreateActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The create button's state and the content it would create, which must parse to the panel's type. */
    static void assertCreates(CreateActivity activity, int type, String content) {
        assertTrue(activity.binding.createButton.isEnabled());
        assertEquals(content, activity.generateViewApi.getText());
        assertEquals(type, ResultParser.parse(ParsedResultConstants.defaultType, content).type);
    }

    static void insert(ScanResultDao dao, long time, String content, int from, int like) throws Exception {
        ScanResultEntity2 row = new ScanResultEntity2(time, ParsedResultConstants.TEXT, ContentCodec.encode(content), from, "", like, 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insertResult(row, cont));
    }

    @Test
    public void panelsBuildTheirContentAndHistoryKeepsItsRows() throws Exception {
        // SMS needs the number, not the message; Spotify takes either field; a contact needs name and
        // phone, and a two-line address keeps every line at column 0.
        CreateActivity sms = open(ParsedResultConstants.SMS);
        type(sms, R.id.input_text3, "at 9");
        assertFalse(sms.binding.createButton.isEnabled());
        type(sms, R.id.input_text1, "123");
        assertCreates(sms, ParsedResultConstants.SMS, "SMSTO:123:at 9");
        CreateActivity spotify = open(ParsedResultConstants.SPOTIFY);
        type(spotify, R.id.input_text3, "Blue");
        assertCreates(spotify, ParsedResultConstants.SPOTIFY, "spotify:search::Blue");
        CreateActivity contact = open(ParsedResultConstants.CONTACT);
        type(contact, R.id.input_text1, "Ada");
        type(contact, R.id.input_text3, "ada@example.org");
        assertFalse(contact.binding.createButton.isEnabled());
        type(contact, R.id.input_text2, "555");
        type(contact, R.id.input_text4, "1 Main St\nSpringfield");
        assertCreates(contact, ParsedResultConstants.CONTACT,
                "BEGIN:VCARD\nVERSION:3.0\nN:Ada\nTEL:555\nEMAIL:ada@example.org\nADR:1 Main St\nSpringfield\nEND:VCARD");
        // E-mail needs the address; subject and body come back on its result.
        CreateActivity mail = open(ParsedResultConstants.EMAIL);
        type(mail, R.id.input_text2, "Hi there");
        assertFalse(mail.binding.createButton.isEnabled());
        type(mail, R.id.input_text1, "ada@example.org");
        type(mail, R.id.input_text3, "a&b");
        assertCreates(mail, ParsedResultConstants.EMAIL, "MATMSG:TO:ada@example.org;SUB:Hi there;BODY:a&b;;");
        assertEquals("To: ada@example.org\nSubject: Hi there\nMessage: a&b", ResultParser.parse(0, mail.generateViewApi.getText()).displayText);
        // A Wi-Fi password keeps its ';' (escaped in the code); an open network needs no password,
        // and writes none.
        CreateActivity wifi = open(ParsedResultConstants.WIFI);
        type(wifi, R.id.input_text1, "Cafe");
        type(wifi, R.id.input_text2, "se;cret");
        assertCreates(wifi, ParsedResultConstants.WIFI, "WIFI:S:Cafe;T:WPA;P:se\\;cret;;");
        assertEquals("Name: Cafe\nType: WPA\nPassword: se;cret", ResultParser.parse(0, wifi.generateViewApi.getText()).displayText);
        wifi.findViewById(R.id.tab_btn_2).performClick();
        assertCreates(wifi, ParsedResultConstants.WIFI, "WIFI:S:Cafe;T:nopass;P:;;");
        // Single-field panels: WhatsApp digits only, YouTube id; a link tab takes the link as typed.
        CreateActivity whatsapp = open(ParsedResultConstants.WHATSAPP);
        type(whatsapp, R.id.input_text1, "+1 (555) 1234");
        assertCreates(whatsapp, ParsedResultConstants.WHATSAPP, "https://wa.me/15551234");
        CreateActivity youtube = open(ParsedResultConstants.YOUTUBE);
        type(youtube, R.id.input_text1, "abc");
        assertCreates(youtube, ParsedResultConstants.YOUTUBE, "https://www.youtube.com/watch?v=abc");
        youtube.findViewById(R.id.tab_btn_1).performClick();
        assertFalse(youtube.binding.createButton.isEnabled());
        type(youtube, R.id.input_text1, "https://youtu.be/xyz");
        assertCreates(youtube, ParsedResultConstants.YOUTUBE, "https://youtu.be/xyz");

        // Calendar: any one field completes it; the end starts an hour after the start; picked
        // date and time land in DTSTART in UTC and read back as picked; all day shows dates only.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        CreateActivity calendar = open(ParsedResultConstants.CALENDAR);
        CalendarEventForm form = (CalendarEventForm) calendar.generateViewApi;
        assertFalse(calendar.binding.createButton.isEnabled());
        type(calendar, R.id.input_text3, "Bring slides");
        assertTrue(calendar.binding.createButton.isEnabled());
        assertEquals(60, (form.endDate.getTimeInMillis() - form.startDate.getTimeInMillis()) / 60_000);
        form.startDateText.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, Calendar.MARCH, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("2024-03-05 14:30", form.startDateText.getText().toString());
        assertTrue(form.buildContent().matches("(?s).*\nDTSTART;VALUE=DATE:20240305T1930\\d\\dZ\n.*"));
        assertTrue(form.buildContent().endsWith("DESCRIPTION:Bring slides\nEND:VEVENT"));
        assertTrue(ResultParser.parse(0, form.buildContent()).displayText.contains("Start Date: 2024-03-05 14:30\n"));
        form.allDaySwitch.setChecked(true);
        assertEquals("2024-03-05", form.startDateText.getText().toString());
        TimeZone.setDefault(zone);

        // History: scanned and created rows merge newest first; a row is keyed by its time (a second
        // insert replaces it); liked rows are the favourites; deleting a favourite deletes the row.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PrefsCache.getInstance("").prefs.edit().putBoolean("has_shown_welcome", true).commit();
        ScanResultDao dao = AppContextProvider.getScanResultDatabase().getResultsDao();
        insert(dao, 1000, "scanned old", 0, 0);
        insert(dao, 2000, "created", 1, 1);
        insert(dao, 3000, "scanned new", 0, 0);
        insert(dao, 1000, "scanned again", 0, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        HistoryJobTest.tab(main, R.id.nav_history);
        HistoryContainerFragment history = HistoryJobTest.fragment(main, HistoryContainerFragment.class);
        await("history loaded", () -> history.allItems.size() == 3);
        assertEquals(Arrays.asList("scanned new", "created", "scanned again"), HistoryJobTest.contents(history.allItems));
        assertEquals(Arrays.asList("created", "scanned again"), HistoryJobTest.contents(history.favoriteItems));
        history.showFavoriteTab();
        idle(500);
        await("favourites shown", () -> history.favoriteAdapter.getItemCount() == 2);
        shadowOf(main).clickMenuItem(R.id.action_delete);
        HistoryJobTest.row(history, 1).itemView.performClick();
        shadowOf(main).clickMenuItem(R.id.action_delete);
        assertEquals(Arrays.asList("created"), HistoryJobTest.contents(history.favoriteItems));
        assertEquals(Arrays.asList("scanned new", "created"), HistoryJobTest.contents(history.allItems));
        history.allItems.clear(); // only a reload from the database fills it again
        await("row deleted", () -> {
            history.loadHistory();
            return history.allItems.size() == 2;
        });
    }
}
