/*
 * Runnable with two modes, chosen by constructor, that share one set of generic fields. Mode 0
 * formats a log line. When the persisted config is initialized and has an error cache, mode 0
 * keeps one stored line, chosen by reservoir sampling, along with a count of lines seen. Mode 1
 * only forwards a network result, error, body and headers to a NetworkCallback.
 */
package io;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

public final class LogEventTask implements Runnable {

    
    /**
     * Set to 0 by the MeasurementLogger constructor and to 1 by the NetworkCallback constructor;
     * run switches on it.
     */
    public final int mode;

    
    /**
     * In mode 0 this indexes the level character string and must be 0 to 8, or charAt throws. In
     * mode 1 it is the int passed to onResponse.
     */
    public final int code;

    
    public final String key;

    
    /**
     * Mode 0 uses target, arg1 and arg2 as message arguments. Mode 1 stores the callback, the
     * IOException and the response bytes in them. extra holds the logger in mode 0 and the header
     * map in mode 1.
     */
    public final Object target;
    
    public final Object arg1;
    
    public final Object arg2;
    
    public final Object extra;

    public LogEventTask(MeasurementLogger logger, int code, String key, Object target, Object arg1, Object arg2) {
        this.mode = 0;
        this.code = code;
        this.key = key;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.extra = logger;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MeasurementLogger instance = (MeasurementLogger) this.extra;
                PersistedConfig config = ((MeasurementService) instance.host).persistedConfig;
                MeasurementService.checkInitialized(config);
                // Without an initialized persisted config, nothing is stored, and the else branch
                // only prints a notice at Android log priority 6.
                if (config.initialized) {
                    // The process character is computed once per logger and reused afterwards; 0
                    // means it is not yet set.
                    if (instance.processChar == 0) {
                        ProcessInfo currentProcess = ((MeasurementService) instance.host).processInfo;
                        // Double-checked under the ProcessInfo monitor so the main-process test
                        // runs once. It compares the app's declared process name with the current
                        // one; only missing application info leaves it null, which then defaults
                        // to TRUE with a warning.
                        if (currentProcess.isMainProcess == null) {
                            synchronized (currentProcess) {
                                if (currentProcess.isMainProcess == null) {
                                    MeasurementService owner = (MeasurementService) currentProcess.host;
                                    ApplicationInfo application = owner.context.getApplicationInfo();
                                    String processName = ProcessNames.currentProcessName();
                                    if (application != null) {
                                        String match = application.processName;
                                        currentProcess.isMainProcess = Boolean.valueOf((match != null && match.equals(processName)));
                                    }
                                    if (currentProcess.isMainProcess == null) {
                                        currentProcess.isMainProcess = Boolean.TRUE;
                                        MeasurementLogger logger = owner.logger;
                                        MeasurementService.checkLogger(logger);
                                        logger.warning.log("My process not in the list of running processes");
                                    }
                                }
                            }
                        }
                        // The main process yields 'C', and any other process yields 'c'.
                        instance.processChar = currentProcess.isMainProcess ? (char) 67 : (char) 99;
                    }
                    // A negative logVersion marks it as unset, so processInfo.prepare runs only on
                    // that first pass, before the version is fixed at 119002.
                    if (instance.logVersion < 0) {
                        ((MeasurementService) instance.host).processInfo.prepare();
                        instance.logVersion = 119002;
                    }
                    char level = "01VDIWEA?".charAt(this.code);
                    char c = instance.processChar;
                    long logVersion = instance.logVersion;
                    String message = MeasurementLogger.formatMessage(true, this.key, this.target, this.arg1, this.arg2);
                    // The prefix is "2", the level char, the process char and the version; for
                    // code 0 in the main process it reads "20C119002". It is then joined by
                    // StringUtils.concat with ":" and the message.
                    StringBuilder payload = new StringBuilder("2").append(level).append(c).append(logVersion);
                    String format = StringUtils.concat(payload, ":", message);
                    // Over-long lines are cut to their first 1024 chars.
                    if (format.length() > 1024) {
                        format = format.substring(0, 1024);
                    }
                    DiskLruCacheWrapper cache = config.errorCache;
                    if (cache != null) {
                        PersistedConfig bean = (PersistedConfig) cache.owner;
                        bean.ensureReady();
                        // A zero value under the keyFactory key triggers clearUploadState before
                        // the line is counted.
                        if (((PersistedConfig) cache.owner).getPreferences().getLong((String) cache.keyFactory, 0) == 0) {
                            cache.clearUploadState();
                        }
                        if (format == null) {
                            format = "";
                        }
                        long count = bean.getPreferences().getLong((String) cache.cacheDir, 0);
                        // The first line after the count is reset is stored directly, with the
                        // count set to 1.
                        if (count <= 0) {
                            SharedPreferences.Editor removeFirst = bean.getPreferences().edit();
                            removeFirst.putString((String) cache.lockPool, format);
                            removeFirst.putLong((String) cache.cacheDir, 1);
                            removeFirst.apply();
                        } else {
                            MeasurementUtils evictionPolicy = ((MeasurementService) bean.host).utils;
                            MeasurementService.checkInitialized(evictionPolicy);
                            // Masking the sign bit gives a non-negative random long. The new line
                            // replaces the stored one when that value is below MAX_VALUE / (count
                            // + 1), about one chance in count + 1. With count 3 that is one in
                            // four, so each line seen has an equal chance of being the one kept.
                            long capacityLimit = evictionPolicy.random().nextLong() & Long.MAX_VALUE;
                            long nextCount = count + 1;
                            SharedPreferences.Editor keyGenerator = bean.getPreferences().edit();
                            if (capacityLimit < Long.MAX_VALUE / nextCount) {
                                keyGenerator.putString((String) cache.lockPool, format);
                            }
                            // The count is incremented whether or not the line was stored.
                            keyGenerator.putLong((String) cache.cacheDir, nextCount);
                            keyGenerator.apply();
                        }
                        return;
                    }
                    return;
                } else {
                    Log.println(6, instance.logTag(), "Persisted config not initialized. Not logging error/warn");
                    return;
                }
            }
            default: {
                int limit = this.code;
                // Mode 1 casts its fields back and forwards them unchanged to the callback.
                IOException ioException = (IOException) this.arg1;
                byte[] data = (byte[]) this.arg2;
                ((NetworkCallback) this.target).onResponse(this.key, limit, ioException, data, (Map) this.extra);
                return;
            }
        }
    }

    public LogEventTask(String key, NetworkCallback callback, int code, IOException ioException, byte[] data, Map headers) {
        this.mode = 1;
        // The callback goes through Guard.checkNotNull before it is stored.
        Guard.checkNotNull(callback);
        this.target = callback;
        this.code = code;
        this.arg1 = ioException;
        this.arg2 = data;
        this.key = key;
        this.extra = headers;
    }
}
