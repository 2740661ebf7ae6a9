package io;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** One link of a logging encoder's field-descriptor chain: maps its key (annotation type, tag or index) to the inner link. */
public final class TagLink extends HashMap<Object, Object> {
    /** Chains registered by the encoders' static blocks. */
    public static final List<Object> REGISTERED = new ArrayList<>();

    public TagLink(Object key, Object inner) {
        put(key, inner);
    }

    public static TagLink register(Object chain) {
        TagLink link = chain instanceof TagLink ? (TagLink) chain : new TagLink(chain, null);
        REGISTERED.add(link);
        return link;
    }
}
