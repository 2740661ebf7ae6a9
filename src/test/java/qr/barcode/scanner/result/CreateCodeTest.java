package qr.barcode.scanner.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import all.qrcodescanner.barcode.qrcode.scanner.R;
import io.ParsedResultConstants;
import qr.barcode.scanner.activity.CreateActivity;
import qr.barcode.scanner.activity.ResultActivity;
import qr.barcode.scanner.fragment.CreateFragment;

/**
 * From the create tab, creating a URL, a Wi-Fi network and a text opens the result screen
 * with a QR image that decodes back to the content; an empty field creates nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CreateCodeTest {

    /**
     * Opens the create tab (CreateFragment) and taps the grid icon of the type, as a user does;
     * returns the create screen that the tap starts.
     */
    static CreateActivity openCreate(int type) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CreateFragment tab = new CreateFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        boolean main = Arrays.asList(tab.getIconResIds()).contains(type);
        RecyclerView grid = main ? tab.binding.mainIconList : tab.binding.extIconList;
        int position = Arrays.asList(main ? tab.getIconResIds() : tab.getExtIconResIds()).indexOf(type);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CreateActivity.class.getName(), intent.getComponent().getClassName());
        CreateActivity activity = Robolectric.buildActivity(CreateActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps create and returns the decoded text of the QR image on the result screen it opens. */
    static String createAndDecode(CreateActivity activity) throws Exception {
        assertTrue(activity.binding.createButton.isEnabled());
        activity.binding.createButton.performClick();
        // The created result is stored in the history (Room, off the main thread) before the result screen opens.
        Intent started = null;
        for (long end = System.currentTimeMillis() + 10_000; started == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        return decode(Robolectric.buildActivity(ResultActivity.class, started).setup().get(), new QRCodeReader());
    }

    /** Waits for the code image of a result screen and returns the text that the reader decodes from it. */
    static String decode(ResultActivity result, Reader reader) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (result.qrCodeBitmap == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = result.qrCodeBitmap;
        assertNotNull(bitmap);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void createsCodesThatDecodeBack() throws Exception {
        CreateActivity url = openCreate(ParsedResultConstants.URL);
        ((EditText) url.findViewById(R.id.input_text1)).setText("https://example.com/menu");
        assertEquals("https://example.com/menu", createAndDecode(url));

        CreateActivity wifi = openCreate(ParsedResultConstants.WIFI);
        ((EditText) wifi.findViewById(R.id.input_text1)).setText("HomeNet");
        assertFalse(wifi.binding.createButton.isEnabled());
        ((EditText) wifi.findViewById(R.id.input_text2)).setText("secret123");
        assertEquals("WIFI:S:HomeNet;T:WPA;P:secret123;;", createAndDecode(wifi));

        CreateActivity text = openCreate(ParsedResultConstants.TEXT);
        ((EditText) text.findViewById(R.id.input_text1)).setText("Meet at the north gate at 9");
        assertEquals("Meet at the north gate at 9", createAndDecode(text));

        // With an empty field the create button stays off, and even a click that reaches its
        // listener parses the empty text to no type and stops there.
        CreateActivity empty = openCreate(ParsedResultConstants.TEXT);
        assertFalse(empty.binding.createButton.isEnabled());
        empty.binding.createButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(empty).getNextStartedActivity());
    }
}
