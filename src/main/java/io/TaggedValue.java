/*
 * Pairs an int type tag with an untyped value, and each method casts value to the one shape its
 * use expects. Constructors pick the tag and build or wrap the value, for example a pool deque, an
 * identity set, codec capabilities or a weak view reference. A method called on a holder of
 * another shape fails with ClassCastException. Subclasses supply abstract hooks that shared logic
 * such as parseProduction and setInUse calls back into.
 */
package io;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.view.View;

import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.fragment.app.SpecialEffectsController$Operation$State;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

import org.intellij.markdown.MarkdownParsingException;

public abstract class TaggedValue implements ChatState, TransformerProvider, ServiceComponent {

    /**
     * scanResult is unused; value is wrapped as CanvasOps in a TypedTransformer tagged 2.
     */
    @Override
    public Transformer toTransformer(ScanResultDao scanResult) {
        CanvasOps canvasOps = (CanvasOps) value;
        return new TypedTransformer(2, canvasOps);
    }

    /**
     * Derives the view's current state from alpha and visibility: no view gives null, alpha 0
     * while visibility is 0 gives INVISIBLE, 0 gives VISIBLE, 4 INVISIBLE, 8 GONE, and any other
     * visibility throws. Returns true when that state equals finalState or when neither is
     * VISIBLE, so a GONE view with final state INVISIBLE returns true.
     */
    public boolean isVisible() {
        FragmentOperation operation = (FragmentOperation) value;
        View fragmentView = operation.fragment.Q0;
        SpecialEffectsController$Operation$State state = SpecialEffectsController$Operation$State.VISIBLE;
        SpecialEffectsController$Operation$State fragmentStateState;
        if (fragmentView != null) {
            float alpha = fragmentView.getAlpha();
            fragmentStateState = SpecialEffectsController$Operation$State.INVISIBLE;
            if (alpha != 0.0f || fragmentView.getVisibility() != 0) {
                int visibility = fragmentView.getVisibility();
                if (visibility != 0) {
                    if (visibility != 4) {
                        if (visibility != 8) {
                            throw new IllegalArgumentException(StringConcat.concatInt(visibility, "Unknown visibility "));
                        }
                        fragmentStateState = SpecialEffectsController$Operation$State.GONE;
                    }
                } else {
                    fragmentStateState = state;
                }
            }
        } else {
            fragmentStateState = null;
        }
        SpecialEffectsController$Operation$State fragmentState = operation.finalState;
        return fragmentStateState == fragmentState || (fragmentStateState != state && fragmentState != state);
    }

    @Override
    public List getMessages() {
        return (List) this.value;
    }

    /**
     * Counts as loading when there are no messages, or when the only message is blank.
     */
    @Override
    public boolean isLoading() {
        List messages = (List) this.value;
        return messages.isEmpty() || (messages.size() == 1 && ((Message) messages.get(0)).isBlank());
    }

    @Override
    public DataBuffer getBuffer() {
        throw null;
    }

    @Override
    public ServiceSettings getSettings() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public RequestQueue getRequestQueue() {
        throw null;
    }

    @Override
    public ClockSource getState() {
        throw null;
    }

    public void flush() {
        ServiceHost host = (ServiceHost) this.value;
        RequestQueue requestQueue = host.requestQueue;
        ServiceHost.ensureInitialized(requestQueue);
        requestQueue.drain();
    }

    /**
     * Static, so one digest is shared by every instance and created lazily by getMd5Digest.
     */
    public static MessageDigest md5Digest;
    public final int type;
    /**
     * Not final, and its runtime type depends on the constructor used; the int-only constructor
     * leaves it null for type 7.
     */
    public Object value;

    public TaggedValue(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public TaggedValue(MediaCodecInfo mediaCodecInfo, String mimeType) throws InvalidConfigException {
        this.type = 4;
        try {
            // getCapabilitiesForType throws IllegalArgumentException for an unsupported mime type;
            // that exception and a null result both surface as InvalidConfigException.
            MediaCodecInfo.CodecCapabilities codecCapabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mimeType);
            Objects.requireNonNull(codecCapabilitiesForType);
            this.value = codecCapabilitiesForType;
        } catch (RuntimeException e) {
            throw new InvalidConfigException(Strings.concat("Unable to get CodecCapabilities for mime: ", mimeType), e);
        }
    }

    public TaggedValue(FragmentOperation operation) {
        this.type = 3;
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.value = operation;
    }

    public TaggedValue(int type) {
        this.type = type;
        // Type 6 holds an identity-based set, 10 a plain lock object, 11 an OwnedTask bound to
        // this holder, and any unlisted type a deque sized for the 20 keys offerToPool allows;
        // type 7 leaves value null.
        switch (type) {
            case 6:
                this.value = Collections.newSetFromMap(new IdentityHashMap<>());
                return;
            case 7:
                return;
            case 10:
                this.value = new Object();
                return;
            case 11:
                this.value = new OwnedTask(24, this);
                return;
            case 13:
                this.value = new com.google.android.gms.internal.ads.h2();
                return;
            default:
                {
                    char[] chars = HashUtils.CHAR_TABLE;
                    this.value = new ArrayDeque<>(20);
                    return;
                }
        }
    }

    public TaggedValue(ServiceHost host) {
        this.type = 14;
        Checks.checkNotNull(host);
        this.value = host;
    }

    /**
     * Keeps at most 20 keys; an offer to a full pool is dropped without notice.
     */
    public void offerToPool(PoolKey key) {
        ArrayDeque pool = (ArrayDeque) this.value;
        if (pool.size() < 20) {
            pool.offer(key);
        }
    }

    /**
     * Membership uses identity, not equals. onFirstAdded fires only when the set was empty before
     * an add, and onLastRemoved only when a removal actually empties a one-element set. Adding a
     * present member or removing an absent one triggers neither hook.
     */
    public void setInUse(Object member, boolean inUse) {
        Set set = (Set) this.value;
        int oldSize = set.size();
        if (inUse) {
            set.add(member);
            if (oldSize == 0) {
                onFirstAdded();
            }
        } else {
            boolean removed = set.remove(member);
            if (removed) {
                if (oldSize == 1) {
                    onLastRemoved();
                }
            }
        }
    }

    public MessageDigest getMd5Digest() {
        MessageDigest digest;
        // Locks on this holder's value while it checks and fills the static field; if
        // MessageDigest reports MD5 missing, the field stays null and null is returned.
        synchronized (value) {
            digest = TaggedValue.md5Digest;
            if (digest == null) {
                for (int attempt = 0; attempt < 2; attempt++) {
                    try {
                        TaggedValue.md5Digest = MessageDigest.getInstance("MD5");
                    } catch (NoSuchAlgorithmException e) {}
                }
                return TaggedValue.md5Digest;
            }
        }
        return digest;
    }

    public PendingResult submitTask() {
        return com.google.android.gms.internal.ads.n2.a.a((OwnedTask) value);
    }

    @Override
    public String toString() {
        // Type 2 returns value as a String. Type 0 returns values=[a, b] for a list of a and b, or
        // an empty string for an empty list. Other types use Object.toString.
        switch (this.type) {
            case 2:
                return (String) this.value;
            case 0:
                StringBuilder sb = new StringBuilder();
                List visibleValues = (List) this.value;
                if (!visibleValues.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(visibleValues.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public TaggedValue(View view) {
        this.type = 12;
        this.value = new WeakReference<>(view);
    }

    /**
     * Builds a tree from flat spans: each span yields a marker at its start and, unless it is
     * empty, one at its end, and the sorted markers are walked with a stack of open spans and
     * their gathered children. Given root [0,10) and child [2,5) sorted by position, root opens,
     * child opens, child closes and joins root's list, then root closes on the last marker and is
     * returned.
     */
    public MarkdownNode parseProduction(ArrayList production) {
        Intrinsics.checkNotNullParameter(production, "production");
        ArrayList markers = new ArrayList();
        int size = production.size();
        for (int i = 0; i < size; i++) {
            SyntaxSpan span = (SyntaxSpan) production.get(i);
            TextRange range = span.range;
            int start = range.start;
            Object marker = new NodeMarker(start, i, span);
            markers.add(marker);
            int end = range.end;
            if (end != start) {
                markers.add(new NodeMarker(end, i, span));
            }
        }
        if (markers.size() > 1) {
            Collections.sort(markers);
        }
        SwitchableList parseBuilder = new SwitchableList();
        if (markers.isEmpty()) {
            throw new MarkdownParsingException("nonsense", 0);
        }
        // The first and last sorted markers must belong to one span, the root that encloses all
        // the others.
        if (!((NodeMarker) kotlin.collections.a.r(markers)).span.equals(((NodeMarker) kotlin.collections.a.x(markers)).span)) {
            throw new MarkdownParsingException("more than one root?\nfirst: " + ((NodeMarker) kotlin.collections.a.r(markers)).span + "\nlast: " + ((NodeMarker) kotlin.collections.a.x(markers)).span);
        }
        int markerCount = markers.size();
        for (int index = 0; index < markerCount; index++) {
            NodeMarker currentMarker = (NodeMarker) markers.get(index);
            ArrayList delegate = (ArrayList) parseBuilder.delegate;
            // addChild sees the children gathered so far by the innermost open span, or null at
            // top level.
            List children = delegate.isEmpty() ? null : (List) ((Pair) kotlin.collections.a.x(parseBuilder)).d();
            addChild(currentMarker, children);
            if (currentMarker.isOpening()) {
                parseBuilder.add(new Pair(currentMarker, new ArrayList()));
                continue;
            }
            SyntaxSpan span1 = currentMarker.span;
            TextRange range2 = span1.range;
            List childrenToProcess;
            // A zero-length span has no closing marker to pop, so it is built as a leaf with no
            // children.
            if (range2.start == range2.end) {
                childrenToProcess = new ArrayList();
            } else {
                Pair pair = (Pair) parseBuilder.pop();
                // A closing marker must match the most recently opened span; otherwise spans
                // overlap without nesting.
                if (!((NodeMarker) pair.c()).span.equals(span1)) {
                    throw new MarkdownParsingException("Intersecting parsed nodes detected: " + ((NodeMarker) pair.c()).span + " vs " + span1);
                }
                childrenToProcess = (List) pair.d();
            }
            boolean isTop = delegate.isEmpty();
            BuiltNode node = buildNode(currentMarker, childrenToProcess, isTop);
            if (!isTop) {
                ((List) ((Pair) kotlin.collections.a.x(parseBuilder)).d()).add(node);
            } else {
                // Closing the root empties the stack, and that must happen on the final marker.
                if (index + 1 != markers.size()) {
                    throw new MarkdownParsingException("", 0);
                }
                return node.node;
            }
        }
        throw new AssertionError("markers stack should close some time thus would not be here!");
    }

    public abstract void begin();

    public abstract void record(int code, long time);

    public abstract int getCount();

    public abstract void release();

    public abstract com.google.android.gms.internal.ads.i2 getAdConfig();

    public abstract void reset();

    public abstract void accept(Payload payload);

    /**
     * Called once per closed span, with its collected child nodes and whether it is the root.
     */
    public abstract BuiltNode buildNode(NodeMarker node, List children, boolean root);

    public abstract void addChild(NodeMarker node, List siblingNodes);

    public abstract String describe();

    /**
     * setInUse calls these two hooks when its set turns from empty to non-empty and back again.
     */
    public abstract void onFirstAdded();

    public abstract void onLastRemoved();
}
