package io;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules that type a scanned code (ResultParser, behind the result screen and the history):
 * the first marker wins, and each type's fields are cut from the code as the create tab writes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultParserTest {

    @Test
    public void typesCodesByTheirFirstMarker() {
        assertEquals(ParsedResultConstants.EMPTY, ResultParser.parse(0, "").type);
        // A brand link is a brand result, not a plain URL.
        assertEquals(ParsedResultConstants.YOUTUBE, ResultParser.parse(0, "https://youtu.be/abc").type);
        HistoryItem bare = ResultParser.parse(0, "example.com/menu");
        assertEquals(ParsedResultConstants.URL, bare.type);
        assertEquals("http://example.com/menu", bare.content);
        assertEquals(ParsedResultConstants.TEXT, ResultParser.parse(0, "Meet at the north gate").type);

        HistoryItem geo = ResultParser.parse(0, "geo:48.85,2.35");
        assertEquals(ParsedResultConstants.GEO, geo.type);
        assertEquals("48.85,2.35", geo.content);

        // A scan prefix picks the type; the display drops it, the content keeps it.
        HistoryItem product = ResultParser.parse(0, "barcode:4006381333931");
        assertEquals(ParsedResultConstants.BARCODE, product.type);
        assertEquals("4006381333931", product.displayText);
        assertEquals("barcode:4006381333931", product.content);
        assertEquals(ParsedResultConstants.QR_CODE, ResultParser.parse(0, "qrcode:xyz").type);
    }

    @Test
    public void cutsTheFieldsOfEachType() {
        CalendarResult event = (CalendarResult) ResultParser.parse(0, "BEGIN:VEVENT\nSUMMARY:Talk\n"
                + "DTSTART;VALUE=DATE:20240101T0930Z\nDTEND;VALUE=DATE:20240101T1030Z\nLOCATION:Hall\n"
                + "DESCRIPTION:Bring slides\nEND:VEVENT");
        assertEquals("Title: Talk\nLocation: Hall\nStart Date: 2024-01-01 09:30\nEnd Date: 2024-01-01 10:30\n"
                + "Description: Bring slides\n", event.displayText);

        AddressBookResult mecard = (AddressBookResult) ResultParser.parse(0,
                "MECARD:N:Doe,John;TEL:5551234;EMAIL:john@example.org;URL:http://example.org;;");
        assertEquals(ParsedResultConstants.CONTACT, mecard.type);
        assertEquals("Name: Doe,John\nPhone: 5551234\nMail: john@example.org\nWeb: http://example.org\n",
                mecard.displayText);

        TelResult phone = (TelResult) ResultParser.parse(0, "tel:+15551234");
        assertEquals(ParsedResultConstants.PHONE, phone.type);
        assertEquals("Number: +15551234", phone.displayText);

        HistoryItem mail = ResultParser.parse(0, "mailto:ada@example.org");
        assertEquals(ParsedResultConstants.EMAIL, mail.type);
        assertEquals("To: ada@example.org\nSubject: \nMessage: ", mail.displayText);
        assertEquals(mail.displayText, ResultParser.parse(0, "ada@example.org").displayText);
        // A MATMSG code is a mail too, its fields cut at their ';'.
        HistoryItem matmsg = ResultParser.parse(0, "MATMSG:TO:ada@example.org;SUB:Hi;BODY:See you;;");
        assertEquals(ParsedResultConstants.EMAIL, matmsg.type);
        assertEquals("To: ada@example.org\nSubject: Hi\nMessage: See you", matmsg.displayText);

        // The message keeps its own colons; with no colon after the prefix, nothing is cut.
        SmsResult sms = (SmsResult) ResultParser.parse(0, "SMSTO:123:at 9:30");
        assertEquals(ParsedResultConstants.SMS, sms.type);
        assertEquals("123", sms.recipient);
        assertEquals("at 9:30", sms.message);
        assertEquals("To: \nMessage: ", ResultParser.parse(0, "SMSTO:123").displayText);

        // A Wi-Fi code without a type reads as an open network.
        assertEquals("Name: Cafe\nType: nopass\nPassword: ",
                ResultParser.parse(0, "WIFI:S:Cafe;;").displayText);
    }
}
