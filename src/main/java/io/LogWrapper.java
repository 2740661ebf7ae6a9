/*
 * Wraps either a logger name string (mode 0) or a java.util.logging Logger (mode 1). forClass
 * picks mode 0 when java.vm.name equals Dalvik, ignoring case, and mode 1 elsewhere; either way it
 * names the wrapper after the class's simple name. In mode 1, logDebug logs at FINE through logp
 * with fixed source class and method names.
 */
package io;

import android.graphics.Paint;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogWrapper {
    public final Object logger;
    public final int mode;

    public LogWrapper(String str, int i) {
        this.mode = i;
        switch (i) {
            case 1: {
                this.logger = Logger.getLogger(str);
                return;
            }
            default: {
                this.logger = str;
                return;
            }
        }
    }

    public static final PaintHolder createPaintHolder() {
        // Builds a Paint with flags value 7 and hands it to a new PaintHolder.
        Object target = new Paint(7);
        return new PaintHolder((Paint) target);
    }

    public static LogWrapper forClass(Class clazz) {
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            LogWrapper logger = new LogWrapper(clazz.getSimpleName(), 0);
            return logger;
        }
        LogWrapper logger = new LogWrapper(clazz.getSimpleName(), 1);
        return logger;
    }

    public final void logDebug(String str) {
        switch (mode) {
            case 0: {
                int prefixLength = String.valueOf((String) logger).length();
                int known = (prefixLength + 1) + String.valueOf(str).length();
                StringBuilder buffer = new StringBuilder(known);
                break;
            }
            default: {
                Logger javaLogger = (Logger) logger;
                Level infoLogger = Level.FINE;
                String msg = str;
                javaLogger.logp(infoLogger, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", msg);
                return;
            }
        }
    }
}
