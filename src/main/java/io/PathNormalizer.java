package io;

import android.text.TextUtils;

public abstract class PathNormalizer {
    /**
     * Drops empty segments, collapsing slashes: "/a//b/" becomes "a/b". Null or empty input
     * returns "".
     */
    public static String normalizePath(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // Names with no leading, trailing or doubled slash are returned unchanged, skipping the
        // split.
        if (!name.startsWith("/") && !name.endsWith("/") && !name.contains("//")) {
            return name;
        }

        // compute the segments by splitting on "/"
        String[] segments = name.split("/", -1);

        // process the segments
        StringBuilder newPathBuilder = new StringBuilder();
        for (String segment : segments) {
            if (!TextUtils.isEmpty(segment)) {
                // if already a segment in the builder, add a slash, then add the
                // new segment
                if (newPathBuilder.length() > 0) {
                    newPathBuilder.append("/");
                    newPathBuilder.append(segment);
                } else {
                    newPathBuilder.append(segment);
                }
            }
        }

        // and return the newly formed path
        return newPathBuilder.toString();
    }
}
