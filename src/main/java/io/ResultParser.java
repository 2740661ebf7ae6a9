/*
 * Turns a decoded code string into a typed history item with its fields, action codes and display
 * text filled in. parse runs one fixed chain of tests (empty, app and payment links, web URL,
 * calendar event, contact card, phone, Wi-Fi, email, SMS, geo, plain text, then the
 * qrcode:/barcode: prefixes), and the first test that passes decides the result, so an earlier
 * test shadows every later one. Most branches extract fields with case-insensitive line regexes,
 * keep the last match, and build a labelled multi-line display text. parseEventTime serves the
 * calendar branch, and readField serves the Wi-Fi and MATMSG branches.
 */
package io;

import android.text.TextUtils;
import android.util.Patterns;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ResultParser {
    /**
     * id is handed unchanged to whichever result constructor runs. Most tests are substring
     * checks, so a marker anywhere in the text counts, not only at its start; the Patterns tests
     * instead need the whole string to match.
     */
    public static HistoryItem parse(int id, String code) {
        if (TextUtils.isEmpty(code)) {
            // TextUtils.isEmpty is true for null as well as for an empty string, so a null code
            // also ends here and the later branches never see null.
            return new HistoryItem("", ParsedResultConstants.EMPTY, id);
        } else if (StringsKt.contains(code, "https://youtu.be", false) || StringsKt.contains(code, "https://www.youtube.com", false)) {
            TextResult result = new TextResult(ParsedResultConstants.YOUTUBE, id, 10, code);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(10);
            return result;
        } else if (StringsKt.contains(code, "fb://", false) || StringsKt.contains(code, "facebook://", false)) {
            TextResult result = new TextResult(ParsedResultConstants.FACEBOOK, id, 0, code);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(10);
            return result;
        } else if (StringsKt.contains(code, "whatsapp://", false) || StringsKt.contains(code, "https://wa.me", false)) {
            TextResult result = new TextResult(ParsedResultConstants.WHATSAPP, id, 9, code);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(10);
            return result;
        } else if (StringsKt.contains(code, "instagram://", false)) {
            TextResult result = new TextResult(ParsedResultConstants.INSTAGRAM, id, 2, code);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(10);
            return result;
        } else if (StringsKt.contains(code, "twitter://", false)) {
            TextResult result = new TextResult(ParsedResultConstants.TWITTER, id, 6, code);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(10);
            return result;
        } else if (StringsKt.contains(code, "viber://", false)) {
            TextResult result = new TextResult(ParsedResultConstants.VIBER, id, 8, code);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(10);
            return result;
        } else if (StringsKt.startsWith(code, "spotify:search", false)) {
            TextResult result = new TextResult(ParsedResultConstants.SPOTIFY, id, 4, code);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(10);
            return result;
        } else if (StringsKt.contains(code, "https://www.paypal.me", false) || StringsKt.contains(code, "https://paypal.me", false)) {
            TextResult result = new TextResult(ParsedResultConstants.PAYPAL, id, 3, code);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(10);
            return result;
        } else if (Patterns.WEB_URL.matcher(code).matches()) {
            if (!StringsKt.startsWith(code, "http://", false) && !StringsKt.startsWith(code, "https://", false)) {
                code = "http://".concat(code);
            }
            TextResult result = new TextResult(0, id, 7, code);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(4);
            return result;
        } else if (StringsKt.startsWith(code, "BEGIN:VEVENT", true)) {
            int type = ParsedResultConstants.CALENDAR;
            CalendarResult result = new CalendarResult(code, type, id);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(11);
            result.title = "";
            result.location = "";
            result.description = "";
            // Flag 2 is Pattern.CASE_INSENSITIVE. Without DOTALL, '.' stops at a line break, so
            // each capture runs to the end of its line, and because the loop overwrites the field,
            // the last SUMMARY line wins. The same holds for every field regex below.
            Pattern pattern = Pattern.compile("SUMMARY:(.*)", 2);
            String eventContent = result.content;
            Matcher matcher = pattern.matcher(eventContent);
            while (matcher.find()) {
                String eventTitle = matcher.group(1);
                result.title = eventTitle;
            }
            // Both dates default to the moment of parsing and keep that value when no line matches
            // or parsing throws.
            result.startDate = new Date();
            result.endDate = new Date();
            // One try guards both dates: if the start fails, the end is never read and keeps its
            // default; if only the end fails, the parsed start is kept.
            try {
                // Only a DTSTART line holding DATE: matches, and the greedy .* puts the capture
                // after its last DATE:. For example, DTSTART;VALUE=DATE:20240101T0930 captures
                // 20240101T0930, while DTSTART:20240101T0930 has no DATE: and leaves the default.
                pattern = Pattern.compile("DTSTART.*DATE:(.*)", 2);
                matcher = pattern.matcher(eventContent);
                while (matcher.find()) {
                    String eventStart = matcher.group(1);
                    // Times come with or without seconds: "20240101T0930" and "20240101T093000"
                    // both parse to 09:30. A time ending in Z is UTC, any other the local time.
                    Date parsedStart = parseEventTime(eventStart);
                    result.startDate = parsedStart;
                }
                pattern = Pattern.compile("DTEND.*DATE:(.*)", 2);
                matcher = pattern.matcher(eventContent);
                while (matcher.find()) {
                    String eventEnd = matcher.group(1);
                    Date parsedEnd = parseEventTime(eventEnd);
                    result.endDate = parsedEnd;
                }
            } catch (Exception ignore) {}
            pattern = Pattern.compile("LOCATION:(.*)", 2);
            matcher = pattern.matcher(eventContent);
            while (matcher.find()) {
                String eventLocation = matcher.group(1);
                result.location = eventLocation;
            }
            pattern = Pattern.compile("DESCRIPTION:(.*)", 2);
            matcher = pattern.matcher(eventContent);
            while (matcher.find()) {
                String eventDescription = matcher.group(1);
                result.description = eventDescription;
            }
            // The text is rebuilt by appending one labelled line per setDisplayText call; title,
            // location and description appear only when non-empty, while start and end always
            // appear.
            result.displayText = "";
            if (!TextUtils.isEmpty(result.title)) {
                result.setDisplayText(result.displayText + "Title: " + result.title + "\n");
            }
            if (!TextUtils.isEmpty(result.location)) {
                result.setDisplayText(result.displayText + "Location: " + result.location + "\n");
            }
            // Dates are formatted in the default time zone, so a time parsed as UTC because of a
            // trailing Z is shown in local time.
            SimpleDateFormat calendarDatePattern = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            result.setDisplayText(result.displayText + "Start Date: " + calendarDatePattern.format(result.startDate) + "\n");
            result.setDisplayText(result.displayText + "End Date: " + calendarDatePattern.format(result.endDate) + "\n");
            if (!TextUtils.isEmpty(result.description)) {
                result.setDisplayText(result.displayText + "Description: " + result.description + "\n");
            }
            return result;
        } else if (StringsKt.contains(code, "BEGIN:VCARD", false) || StringsKt.contains(code, "MECARD", false)) {
            int type = ParsedResultConstants.CONTACT;
            AddressBookResult result = new AddressBookResult(code, type, id);
            result.name = "";
            result.phone = "";
            result.email = "";
            result.url = "";
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(3);
            // The pattern is unanchored, so an n: at the end of a longer key also matches on that
            // line, and the last match in the text sets the name.
            Pattern pattern = Pattern.compile("N:(.*)", 2);
            String eventContent = result.content;
            Matcher matcher = pattern.matcher(eventContent);
            while (matcher.find()) {
                String nameDestination = matcher.group(1);
                result.name = nameDestination;
                // MECARD packs its fields into one line split by ';', so the capture is cut at the
                // first one: MECARD:N:Doe,John;TEL:123;; gives Doe,John. vCard names are left
                // whole.
                if (StringsKt.contains(eventContent, "MECARD", false) || StringsKt.contains(eventContent, "mecard", false)) {
                    int lastIndex = StringsKt.indexOf(nameDestination, ";", 0, false);
                    if (lastIndex != -1) {
                        nameDestination = nameDestination.substring(0, lastIndex);
                    }
                    result.name = nameDestination;
                }
            }
            // vCard keys may carry parameters, so TEL.*: skips them up to the last colon on the
            // line: TEL;TYPE=CELL:+15551234 gives +15551234. These vCard values are not cut at
            // ';'.
            if (StringsKt.contains(eventContent, "BEGIN:VCARD", false) || StringsKt.contains(eventContent, "begin:vcard", false)) {
                pattern = Pattern.compile("TEL.*:(.*)", 2);
                matcher = pattern.matcher(eventContent);
                while (matcher.find()) {
                    String phoneDestination = matcher.group(1);
                    result.phone = phoneDestination;
                }
                pattern = Pattern.compile("EMAIL.*:(.*)", 2);
                matcher = pattern.matcher(eventContent);
                while (matcher.find()) {
                    String mailDestination = matcher.group(1);
                    result.email = mailDestination;
                }
            } else {
                pattern = Pattern.compile("TEL:(.*)", 2);
                matcher = pattern.matcher(eventContent);
                while (matcher.find()) {
                    String phoneDestination = matcher.group(1);
                    result.phone = phoneDestination;
                    int lastIndex = StringsKt.indexOf(phoneDestination, ";", 0, false);
                    if (lastIndex != -1) {
                        phoneDestination = phoneDestination.substring(0, lastIndex);
                    }
                    result.phone = phoneDestination;
                }
                pattern = Pattern.compile("EMAIL:(.*)", 2);
                matcher = pattern.matcher(eventContent);
                while (matcher.find()) {
                    String mailDestination = matcher.group(1);
                    result.email = mailDestination;
                    int lastIndex = StringsKt.indexOf(mailDestination, ";", 0, false);
                    if (lastIndex != -1) {
                        mailDestination = mailDestination.substring(0, lastIndex);
                    }
                    result.email = mailDestination;
                }
            }
            pattern = Pattern.compile("URL:(.*)", 2);
            matcher = pattern.matcher(eventContent);
            while (matcher.find()) {
                String urlDestination = matcher.group(1);
                result.url = urlDestination;
                if (StringsKt.contains(eventContent, "MECARD", true)) {
                    int lastIndex = StringsKt.indexOf(urlDestination, ";", 0, false);
                    if (lastIndex != -1) {
                        urlDestination = urlDestination.substring(0, lastIndex);
                    }
                    result.url = urlDestination;
                }
            }
            // Only non-empty fields get a line, so a card with none of them yields an empty
            // display text.
            result.displayText = "";
            if (!TextUtils.isEmpty(result.name)) {
                result.setDisplayText(result.displayText + "Name: " + result.name + "\n");
            }
            if (!TextUtils.isEmpty(result.phone)) {
                result.setDisplayText(result.displayText + "Phone: " + result.phone + "\n");
            }
            if (!TextUtils.isEmpty(result.email)) {
                result.setDisplayText(result.displayText + "Mail: " + result.email + "\n");
            }
            if (!TextUtils.isEmpty(result.url)) {
                result.setDisplayText(result.displayText + "Web: " + result.url + "\n");
            }
            return result;
        } else if (Patterns.PHONE.matcher(code).matches() || StringsKt.contains(code, "tel:", false) || StringsKt.contains(code, "TEL:", false)) {
            int type = ParsedResultConstants.PHONE;
            TelResult result = new TelResult(code, type, id);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(6);
            result.actions.add(2);
            result.actions.add(3);
            // Every tel: is removed regardless of case, so tel:+15551234 gives +15551234; text
            // matched only by Patterns.PHONE stays as scanned.
            result.number = StringsKt.replace(result.content, "tel:", "", true);
            result.setDisplayText("Number: " + result.number);
            return result;
        } else if (StringsKt.contains(code, "WIFI:", false) || StringsKt.contains(code, "wifi:", false)) {
            int type = ParsedResultConstants.WIFI;
            WifiResultAction result = new WifiResultAction(type, id, 1, code);
            result.primaryValue = "";
            result.secondaryValue = "";
            result.tertiaryValue = "";
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(7);
            String eventContent = result.content;
            // Keys are matched regardless of case and each capture is cut by readField:
            // WIFI:S:Home;T:WPA;P:pw;; gives name Home, type WPA and password pw, and S:My\;Net;
            // gives My;Net.
            Pattern pattern = Pattern.compile("s:(.*)", 2);
            Matcher matcher = pattern.matcher(eventContent);
            while (matcher.find()) {
                String nameDestination = matcher.group(1);
                result.primaryValue = nameDestination;
                nameDestination = readField(nameDestination);
                result.primaryValue = nameDestination;
            }
            pattern = Pattern.compile("t:(.*)", 2);
            matcher = pattern.matcher(eventContent);
            while (matcher.find()) {
                String networkDestination = matcher.group(1);
                result.secondaryValue = networkDestination;
                networkDestination = readField(networkDestination);
                result.secondaryValue = networkDestination;
            }
            pattern = Pattern.compile("p:(.*)", 2);
            matcher = pattern.matcher(eventContent);
            while (matcher.find()) {
                String networkTypeDestination = matcher.group(1);
                result.tertiaryValue = networkTypeDestination;
                networkTypeDestination = readField(networkTypeDestination);
                result.tertiaryValue = networkTypeDestination;
            }
            // A missing or empty type falls back to nopass, so WIFI:S:Cafe;; shows Type: nopass
            // and an empty password.
            if (Intrinsics.areEqual(result.secondaryValue, "")) {
                result.secondaryValue = "nopass";
            }
            result.setDisplayText("Name: " + result.primaryValue + "\nType: " + result.secondaryValue + "\nPassword: " + result.tertiaryValue);
            return result;
        } else if (Patterns.EMAIL_ADDRESS.matcher(code).matches() || StringsKt.contains(code, "mailto:", false) || StringsKt.contains(code, "MAILTO:", false) || StringsKt.contains(code, "matmsg:", true)) {
            int type = ParsedResultConstants.EMAIL;
            String eventContent = code;
            WifiResultAction result = new WifiResultAction(type, id, 0, eventContent);
            result.primaryValue = "";
            result.secondaryValue = "";
            result.tertiaryValue = "";
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(5);
            eventContent = result.content;
            if (StringsKt.contains(eventContent, "mailto:", true)) {
                result.primaryValue = StringsKt.replace(eventContent, "mailto:", "", true);
                result.secondaryValue = "";
            } else if (StringsKt.contains(eventContent, "matmsg:", true)) {
                Pattern pattern = Pattern.compile("to:(.*)", 2);
                Matcher matcher = pattern.matcher(eventContent);
                String mailDestination = "";
                while (matcher.find()) {
                    mailDestination = matcher.group(1);
                    mailDestination = readField(mailDestination);
                }
                pattern = Pattern.compile("sub:(.*)", 2);
                matcher = pattern.matcher(eventContent);
                String mailSubject = "";
                while (matcher.find()) {
                    mailSubject = matcher.group(1);
                    mailSubject = readField(mailSubject);
                }
                // Newlines are flattened only before the body match, so that ".*" can capture a
                // multi-line body up to the first unescaped ';'.
                eventContent = StringsKt.replace(eventContent, "\n", " ", false);
                pattern = Pattern.compile("body:(.*)", 2);
                matcher = pattern.matcher(eventContent);
                String mailBody = "";
                while (matcher.find()) {
                    mailBody = matcher.group(1);
                    mailBody = readField(mailBody);
                }
                result.primaryValue = mailDestination;
                result.secondaryValue = mailSubject;
                result.tertiaryValue = mailBody;
            } else {
                // Only a bare address matched by Patterns.EMAIL_ADDRESS gets here; it becomes the
                // recipient, and the subject and message stay empty.
                result.primaryValue = eventContent;
            }
            result.setDisplayText("To: " + result.primaryValue + "\nSubject: " + result.secondaryValue + "\nMessage: " + result.tertiaryValue);
            return result;
        } else if (StringsKt.contains(code, "SMSTO:", false) || StringsKt.contains(code, "smsto:", false)) {
            int type = ParsedResultConstants.SMS;
            SmsResult result = new SmsResult(code, type, id);
            result.actions.add(6);
            result.actions.add(3);
            result.actions.add(8);
            result.actions.add(0);
            result.recipient = "";
            result.message = "";
            String eventContent = StringsKt.replace(StringsKt.replace(result.content, "SMSTO:", "", false), "smsto:", "", false);
            if (StringsKt.contains(eventContent, ":", false)) {
                // The first piece is the recipient and the remaining pieces are joined back with
                // ':', so SMSTO:+15551234:Time: 5pm gives recipient +15551234 and message Time:
                // 5pm.
                String[] allContent = (String[]) new Regex(":").split(eventContent, 0).toArray(new String[0]);
                result.recipient = allContent[0];
                if (allContent.length > 1) {
                    int allContentSize = allContent.length;
                    for (int i1 = 1; i1 < allContentSize; i1++) {
                        result.message = Intrinsics.areEqual(result.message, "") ? allContent[i1] : result.message + ":" + allContent[i1];
                    }
                }
            }
            result.setDisplayText("To: " + result.recipient + "\nMessage: " + result.message);
            return result;
        } else if (StringsKt.contains(code, "GEO:", false) || StringsKt.contains(code, "geo:", false)) {
            int type = ParsedResultConstants.GEO;
            code = StringsKt.replace(code, "GEO:", "", false);
            code = StringsKt.replace(code, "geo:", "", false);
            TextResult result = new TextResult(type, id, 1, code);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(9);
            return result;
        } else if (!StringsKt.startsWith(code, "barcode:", false) && !StringsKt.startsWith(code, "qrcode:", false)) {
            int type = ParsedResultConstants.TEXT;
            TextResult result = new TextResult(type, id, 5, code);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(1);
            return result;
        } else {
            // qrcode: is tested first. Both prefixes are then removed in turn for display, so
            // barcode:12345 shows 12345.
            int type = StringsKt.startsWith(code, "qrcode:", false) ? ParsedResultConstants.QR_CODE : ParsedResultConstants.BARCODE;
            BarcodeResult result = new BarcodeResult(code, type, id);
            result.actions.add(8);
            result.actions.add(0);
            result.actions.add(1);
            String barcodeResult = result.content;
            barcodeResult = StringsKt.removePrefix(barcodeResult, "qrcode:");
            result.displayText = StringsKt.removePrefix(barcodeResult, "barcode:");
            return result;
        }
    }

    /**
     * DateFormat.parse reads from the start and ignores whatever follows the pattern, so a
     * trailing Z is tolerated. A value too short for the pattern throws ParseException, which the
     * calendar branch's try catches.
     */
    private static Date parseEventTime(String value) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(value.matches("\\d{8}T\\d{6}.*") ? "yyyyMMdd'T'HHmmss" : "yyyyMMdd'T'HHmm");
        // The value is trimmed first so that a space or line break after the Z still selects UTC;
        // any other ending keeps the default time zone.
        if (value.trim().endsWith("Z")) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.parse(value);
    }

    /** A field's value up to its first unescaped ';', with its backslash escapes undone. */
    private static String readField(String value) {
        StringBuilder field = new StringBuilder();
        // The ';' test sits in the loop condition and an escape skips past its next character with
        // ++i, so an escaped ';' is copied and never ends the field. A lone backslash at the end
        // is kept, and a\;b;c gives a;b.
        for (int i = 0; i < value.length() && value.charAt(i) != ';'; i++) {
            field.append(value.charAt(i) == '\\' && i + 1 < value.length() ? value.charAt(++i) : value.charAt(i));
        }
        return field.toString();
    }
}
