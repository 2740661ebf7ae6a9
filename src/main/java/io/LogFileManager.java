/*
 * Stores crash events as UTF-8 JSON files in per-session directories of a FileStore and prunes
 * each session to a configured count. writeEvent names each file from a per-instance counter,
 * writes it, then deletes sorted files past the limit read from the settings provider. The
 * remaining methods list stored files and session IDs, and read, write or delete single files
 * through the shared UTF-8 helpers.
 */
package io;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class LogFileManager {

    public static final int MAX_FILES = 15;

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final EventSerializer SERIALIZER = new EventSerializer();
    public static final IndexedComparator fileNameComparator;

    public static final IndexedFileFilter fileFilter;

    public final FileStore fileStore;
    public final com.google.firebase.crashlytics.internal.settings.a settingsProvider;
    public final SessionStorage eventStorage;
    /**
     * Sequence for event file names; getAndIncrement gives each writeEvent call on this instance a
     * distinct value, starting at 0.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    static {
        fileNameComparator = new IndexedComparator(2);
        fileFilter = new IndexedFileFilter(2);
    }

    public LogFileManager(FileStore fileStore, com.google.firebase.crashlytics.internal.settings.a settingsProvider, SessionStorage eventStorage) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
        this.eventStorage = eventStorage;
    }

    public final void writeEvent(CrashEvent event, String sessionId, boolean isHighPriority) {
        FileStore fileStore = this.fileStore;
        SessionLimits limits = this.settingsProvider.b().a;
        String json = EventSerializer.ENCODER.encode(event);
        int andIncrement = this.eventCounter.getAndIncrement();
        // Example: counter 42 with high priority gives event0000000042_. Ten zero-padded digits
        // hold any non-negative int up to 2147483647, so the names keep counter order even when
        // compared as plain strings.
        String fileName = Strings.concatAll("event", String.format(Locale.US, "%010d", andIncrement), isHighPriority ? "_" : "");
        // A failed write is dropped silently, and the pruning below still runs.
        try {
            writeFile(fileStore.c(sessionId, fileName), json);
        } catch (IOException unused) {
        }
        IndexedFileFilter eventFilter = new IndexedFileFilter(3);
        File sessionDir = new File(fileStore.d, sessionId);
        sessionDir.mkdirs();
        List eventFiles = FileStore.f(sessionDir.listFiles(eventFilter));
        // The loop deletes from the front of the sorted list until at most maxEvents remain: with
        // 12 files and a limit of 10, the first two are deleted and the loop stops.
        Collections.sort(eventFiles, new IndexedComparator(3));
        int size = eventFiles.size();
        for (File file : (List<File>) eventFiles) {
            if (size <= limits.maxEvents) {
                break;
            }
            FileStore.e(file);
            size--;
        }
    }

    /**
     * Files from directories f and g are sorted together, then files from e are sorted on their
     * own and appended, so e's files always come after the others.
     */
    public final ArrayList listLogFiles() {
        ArrayList arrayList = new ArrayList();
        FileStore fileStore = this.fileStore;
        arrayList.addAll(FileStore.f(fileStore.f.listFiles()));
        arrayList.addAll(FileStore.f(fileStore.g.listFiles()));
        IndexedComparator comparator = fileNameComparator;
        Collections.sort(arrayList, comparator);
        List reportFiles = FileStore.f(fileStore.e.listFiles());
        Collections.sort(reportFiles, comparator);
        arrayList.addAll(reportFiles);
        return arrayList;
    }

    /**
     * Reads the whole file into memory in 8 KB chunks and decodes it as UTF-8 only at the end, so
     * multi-byte characters split across chunks stay intact. On any error the stream is closed, a
     * close failure is attached as suppressed, and the original error is rethrown.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        while (true) {
            try {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    String str = new String(byteArrayOutputStream.toByteArray(), UTF_8);
                    fileInputStream.close();
                    return str;
                }
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        }
    }

    /**
     * Session IDs are the entry names in directory d, in natural string order from highest to
     * lowest.
     */
    public final NavigableSet listSessionIdsDescending() {
        String[] sessionIds = this.fileStore.d.list();
        List sessionIdList = FileStore.f(sessionIds);
        return new TreeSet(sessionIdList).descendingSet();
    }

    /**
     * Replaces any existing content, because FileOutputStream opens without append, and closes the
     * writer on both the success and the failure path.
     */
    public static void writeFile(File file, String content) throws IOException {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF_8);
        try {
            outputStreamWriter.write(content);
            outputStreamWriter.close();
        } catch (Throwable th) {
            try {
                outputStreamWriter.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    /**
     * Delete results are ignored, so a file that cannot be removed is skipped without notice.
     */
    public static void deleteFiles(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }
}
