/*
 * Holds request settings and splits a raw string list in the constructor. Entries of the form
 * custom:name:value, with value true or false, become Boolean flags in customValues. Every string
 * not starting with custom: goes into plainEntries in order. The getters return the constructor
 * arguments as given.
 */
package io;

import com.google.android.gms.internal.ads.zzbfl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ParsedConfig implements RequestConfig {
    public final boolean debugMode;
    
    public final int maxSize;
    
    public final zzbfl adConfig;
    
    public final boolean testMode;
    
    public final ArrayList plainEntries;
    public final HashMap customValues;
    public final HashSet tags;
    public ParsedConfig(HashSet tags, boolean debugMode, int maxSize, zzbfl adConfig, List list, boolean testMode) {
        this.tags = tags;
        this.debugMode = debugMode;
        this.maxSize = maxSize;
        this.adConfig = adConfig;
        this.testMode = testMode;
        this.plainEntries = new ArrayList();
        this.customValues = new HashMap();
        // A null list leaves both collections empty.
        if (list != null) {
            for (String str : (List<String>) list) {
                if (str.startsWith("custom:")) {
                    // The split limit of 3 keeps colons in the value, so custom:a:b:c yields the
                    // value b:c and is dropped. custom:a has only two parts and is dropped too. A
                    // repeated name keeps the last true or false seen.
                    String[] parts = str.split(":", 3);
                    if (parts.length == 3) {
                        if ("true".equals(parts[2])) {
                            this.customValues.put(parts[1], Boolean.TRUE);
                        } else if ("false".equals(parts[2])) {
                            this.customValues.put(parts[1], Boolean.FALSE);
                        }
                    }
                } else {
                    this.plainEntries.add(str);
                }
            }
        }
    }

    @Override
    public final boolean isTestMode() {
        return this.testMode;
    }

    @Override
    public final boolean isDebugMode() {
        return this.debugMode;
    }

    @Override
    public final Set getTags() {
        return this.tags;
    }

    @Override
    public final int getMaxSize() {
        return this.maxSize;
    }
}
