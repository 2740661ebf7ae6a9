/*
 * Implements many single-method interfaces in one object. The constructor's type number picks the
 * branch inside the methods that serve several roles. Those branches do unrelated jobs: reading
 * error messages, running a SQLite query that rebuilds transport context records, testing whether
 * a point lies in a rectangle, and adjusting a text selection while a handle is dragged. Callers
 * must pass the type number their role expects, because an unmatched number falls into each
 * method's else branch.
 */
package io

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.View
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.transition.Transition
import com.google.android.material.carousel.MaskableFrameLayout
import kotlin.jvm.internal.Ref
import qr.barcode.scanner.activity.MainActivity

/**
 * Only accept, apply, areItemsEqual and resolveSelection read type; every other method behaves the
 * same whatever type is.
 */
class DispatchAdapter(val type: Int) : ValueConsumer, ValueFunction, ProviderCallback, ErrorThrower, MappingFunction,
    ContextUnwrapper, SelectionAdjuster, TransitionNotifier, DoubleTransform, SnapshotConverter, WindowInsetsListener,
    ValuePredicate, ValueSupplier, ItemEqualityChecker, TaskContinuation, ErrorConsumer {

    override fun onProviderReady(provider: CameraProvider) {

    }

    /**
     * Type 3 expects a PendingEvent and reports an unexpected state; all other types expect a
     * Throwable, and any other value fails the cast with ClassCastException.
     */
    override fun accept(value: Any?) {
        when (type) {
            1 -> {
                (value as Throwable).message
            }
            3 -> {
                value as PendingEvent
                UnexpectedState.report()
            }
            4 -> {
                (value as Throwable).message
            }
            else -> {
                (value as Throwable).message
            }
        }
    }

    /**
     * The else branch treats any unmatched type as a Cursor check and returns true only when the
     * cursor has at least one row, for example 1 row gives true and 0 rows false.
     */
    override fun apply(value: Any?): Any? {
        when (type) {
            // Type 0 maps any Throwable to EmptyResult.INSTANCE, whatever its content.
            0 -> {
                value as Throwable
                return EmptyResult.INSTANCE
            }

            5 -> {
                val q = value as FlagHolder
                val ordinal = q.settings().thirdPartyFlags().ordinal
                val result: FlagResult
                // Only ordinals 0 through 3 build a FlagResult from the holder; a larger ordinal
                // such as 4 reports an unexpected state and yields EmptyFlagResult.INSTANCE.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
                    UnexpectedState.report()
                    result = EmptyFlagResult.INSTANCE
                } else {
                    result = FlagResult.from(q)
                }
                return result
            }

            // Type 18 lists each distinct transport context that has at least one event, joining
            // events to contexts on context_id.
            18 -> {
                val rawQuery: Cursor = (value as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                )
                // The cursor is closed in finally, so it is released even when reading a row or
                // decoding extras throws.
                val arrayList = try {
                    val contexts = ArrayList<Any?>()
                    while (rawQuery.moveToNext()) {
                        val builder = TransportContextRecord.builder()
                        // Columns are read by index in SELECT order: 1 is backend_name, 2 is
                        // priority and 3 is extras.
                        builder.setBackendName(rawQuery.getString(1))
                        builder.priority = PriorityMapper.fromValue(rawQuery.getInt(2))
                        val string: String? = rawQuery.getString(3)
                        // A null extras column stays null; otherwise the text is Base64-decoded,
                        // and malformed text throws IllegalArgumentException while finally still
                        // closes the cursor.
                        builder.extras = if (string == null) null else Base64.decode(string, 0)
                        contexts.add(builder.build())
                    }
                    contexts
                } finally {
                    rawQuery.close()
                }
                return arrayList
            }

            else -> return (value as Cursor).count > 0
        }
    }

    /**
     * Never completes normally: every call throws the error that Errors.unexpected builds from
     * value, and sink is never touched.
     */
    override fun throwError(value: Any?, sink: ResultSink) {
        throw Errors.unexpected(value)
    }

    /**
     * Type 26 asks p1 whether it overlaps p0; every other type tests whether p0's offset point
     * lies inside p1.
     */
    override fun areItemsEqual(p0: Bounds, p1: Bounds): Boolean {
        when (type) {
            26 -> return p0.overlaps(p1)
            else -> {
                // The offset is packed as two float bit patterns: x in the high word, y in the low word.
                val packed = p0.offset()
                // shr 32 brings the high word down, and toInt keeps those 32 bits as the x
                // pattern; for example, packed 0x3F800000_40000000 gives x 1.0 and y 2.0.
                val x = Float.fromBits((packed shr 32).toInt())
                // The mask keeps only the low 32 bits before they are read as y.
                val y = Float.fromBits((packed and 0xffffffffL).toInt())
                val left: Float = p1.left
                val afterLeft = x >= left
                // Left and top are inclusive and right and bottom exclusive: with p1 spanning left
                // 0 to right 10, x 0 passes and x 10 fails. The non-short-circuit and runs all
                // four comparisons, which have no side effects.
                return (x < p1.right) and afterLeft and (y >= p1.top) and (y < p1.bottom)
            }
        }
    }

    /**
     * A WrappedElement is replaced by a new ElementAdapter around its inner element; any other
     * element is returned as it is.
     */
    override fun unwrap(element: Element): Element {
        val maskFlag: Int = MaskableFrameLayout.f
        if (element is WrappedElement) {
            val wrapped: WrappedElement = element
            return ElementAdapter(wrapped.inner)
        }
        return element
    }

    override fun resolveSelection(layout: SelectionInput): SelectionRange? {
        when (type) {
            // Type 20 builds the range directly from the selectable's start and end offsets and
            // marks it crossed only when the input reports CrossStatus.CROSSED.
            20 -> {
                val i = layout.info as SelectableInfo
                return SelectionRange(i.asSelection(i.start), i.asSelection(i.end), layout.crossStatus() == CrossStatus.CROSSED)
            }
            21 -> return androidx.compose.foundation.text.selection.a.f(layout, BoundaryModes.WORD)
            22 -> return androidx.compose.foundation.text.selection.a.f(layout, MetaBuffer.VARIANT_5)
            else -> {
                // The else branch adjusts the prior range while a handle is dragged; with no
                // previous range it falls back to the same call type 21 makes.
                var selection = layout.previous as SelectionRange?
                if (selection == null) {
                    selection = androidx.compose.foundation.text.selection.a.f(layout, BoundaryModes.WORD)
                } else {
                    val info = layout.info as SelectableInfo
                    val isStartHandle = layout.isStartHandle
                    var previousAnchor = selection.end
                    var startAnchor = selection.start
                    val movedAnchor: SelectionAnchor
                    val endAnchor: SelectionAnchor
                    // When the start handle moves, the old start becomes the comparison point and
                    // the new anchor replaces the start; when the end handle moves, only the end
                    // is recomputed and the old end is compared.
                    if (isStartHandle) {
                        movedAnchor = androidx.compose.foundation.text.selection.a.j(layout, info, startAnchor)
                        endAnchor = previousAnchor
                        previousAnchor = startAnchor
                        startAnchor = movedAnchor
                    } else {
                        movedAnchor = androidx.compose.foundation.text.selection.a.j(layout, info, previousAnchor)
                        endAnchor = movedAnchor
                    }
                    // change the range if the newly computed boundary is different from the previous one.
                    if (movedAnchor != previousAnchor) {
                        // Crossed is true for CROSSED, or for COLLAPSED when start is after end;
                        // COLLAPSED with start offset 7 and end offset 3 gives crossed, because &&
                        // binds before ||.
                        val crossed = layout.crossStatus() == CrossStatus.CROSSED ||
                            layout.crossStatus() == CrossStatus.COLLAPSED && startAnchor.offset > endAnchor.offset
                        val adjusted = SelectionRange(startAnchor, endAnchor, crossed)
                        selection = adjusted
                        val currentInfo = layout.info as SelectableInfo
                        val start = adjusted.start
                        val startId = start.selectableId
                        val end = adjusted.end
                        // Only a collapsed selection is widened to cover at least one character.
                        run collapsed@{
                            // Within one selectable, widening goes on only when start and end
                            // offsets match. Across selectables, the anchor chosen by
                            // handlesCrossed (start if crossed, end otherwise) must sit at offset
                            // 0 and the other at the text length.
                            if (startId == end.selectableId) {
                                if (start.offset != end.offset) {
                                    return@collapsed
                                }
                            } else {
                                val handlesCrossed = adjusted.handlesCrossed
                                if ((if (handlesCrossed) start else end).offset != 0) {
                                    return@collapsed
                                }
                                val other = if (handlesCrossed) end else start
                                if (currentInfo.textLayout.layoutInput.text.value.length != other.offset) {
                                    return@collapsed
                                }
                                Ref.BooleanRef().element = true
                            }
                            val text = currentInfo.textLayout.layoutInput.text.value
                            // With no previous range or empty text, the adjusted range is kept as
                            // computed.
                            val previous = layout.previous as SelectionRange?
                            if (previous != null && text.length != 0) {
                                val fullText = currentInfo.textLayout.layoutInput.text.value
                                val length = fullText.length
                                var crossedAfter = false
                                val startHandle = layout.isStartHandle
                                // currentInfo.start picks the case: at 0 only the following
                                // boundary exists, at the text length only the preceding one, and
                                // in between the direction depends on the handle and the prior
                                // crossing.
                                val rawOffset = currentInfo.start
                                if (rawOffset == 0) {
                                    val boundary = CharBoundaries.following(0, fullText)
                                    // At offset 0 the start handle's range is marked crossed and
                                    // the end handle's is not; at the text length this is
                                    // reversed.
                                    selection = if (startHandle) {
                                        SelectionRange.copyWith(adjusted, androidx.compose.foundation.text.selection.a.l(
                                            adjusted.start, currentInfo, boundary), null, true, 2)
                                    } else {
                                        SelectionRange.copyWith(adjusted, null, androidx.compose.foundation.text.selection.a.l(
                                            adjusted.end, currentInfo, boundary), false, 1)
                                    }
                                } else if (rawOffset == length) {
                                    val boundary = CharBoundaries.preceding(length, fullText)
                                    if (startHandle) {
                                        selection = SelectionRange.copyWith(adjusted,
                                            androidx.compose.foundation.text.selection.a.l(adjusted.start, currentInfo, boundary),
                                            null, false, 2)
                                    } else {
                                        selection = SelectionRange.copyWith(adjusted, null,
                                            androidx.compose.foundation.text.selection.a.l(adjusted.end, currentInfo, boundary),
                                            true, 1)
                                    }
                                } else {
                                    // Between the two ends, the previous range's handlesCrossed
                                    // decides crossedAfter.
                                    if (previous.handlesCrossed) {
                                        crossedAfter = true
                                    }
                                    val boundary: Int
                                    // The xor picks preceding when exactly one flag is set: on an
                                    // uncrossed range the start handle steps back and the end
                                    // handle steps forward, and a crossed range flips both.
                                    if (startHandle xor crossedAfter) {
                                        boundary = CharBoundaries.preceding(rawOffset, fullText)
                                    } else {
                                        boundary = CharBoundaries.following(rawOffset, fullText)
                                    }
                                    if (startHandle) {
                                        selection = SelectionRange.copyWith(adjusted,
                                            androidx.compose.foundation.text.selection.a.l(adjusted.start, currentInfo, boundary),
                                            null, crossedAfter, 2)
                                    } else {
                                        selection = SelectionRange.copyWith(adjusted, null,
                                            androidx.compose.foundation.text.selection.a.l(adjusted.end, currentInfo, boundary),
                                            crossedAfter, 1)
                                    }
                                }
                            }
                        }
                    }
                }
                // When the recomputed anchor equals the old one, the previous range comes back
                // unchanged.
                return selection
            }
        }
    }

    /**
     * Forwards only the transition to the callback; reversed plays no part.
     */
    override fun applyTransition(callback: TransitionCallback, transition: Transition, reversed: Boolean) {
        callback.onTransition(transition)
    }

    /**
     * Identity: returns value unchanged, so 0.5 gives 0.5.
     */
    override fun transform(value: Double): Double {
        return value
    }

    /**
     * Every call throws IllegalStateException, so this supplier never yields a value.
     */
    override fun get(): Any {
        throw IllegalStateException()
    }

    /**
     * The value must be a SnapshotSource; the result is whatever its snapshot returns.
     */
    override fun toSnapshot(value: Any?): Any? {
        return (value as SnapshotSource).snapshot()
    }

    /**
     * Replaces only the bottom padding with the bottom of getInsets(2), keeps left, top and right,
     * and returns the same wrapper it received.
     */
    override fun onApplyWindowInsets(view: View, httpValue: InsetsWrapper): InsetsWrapper {
        val tabIndex: Int = MainActivity.INITIAL_TAB_INDEX
        val barInsets = httpValue.impl.getInsets(2)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, barInsets.bottom)
        return httpValue
    }

    /**
     * Negates a Boolean, so true gives false; any other value throws ClassCastException.
     */
    override fun test(value: Any): Boolean {
        return !(value as Boolean)
    }

    /**
     * Converts the NameValuePair with PairConverter and wraps the result in an already completed
     * task from TaskResults.
     */
    override fun toStringResult(value: Any): ScheduledTaskRunner {
        return TaskResults.completed(PairConverter.convert(value as NameValuePair))
    }
}
