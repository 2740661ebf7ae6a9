/*
 * Bundles many unrelated roles into one class: the integer tag picks the role, and the two untyped
 * slots, first and second, hold that role's collaborators. Each constructor fixes the tag and
 * fills the slots. Every method later casts the slots back to the types its role expects, so
 * calling a method on an instance built for another role fails at run time with a
 * ClassCastException. Roles include a dependency factory, a camera profile provider with per-key
 * overrides, a timestamp search over a peeked byte window, SQL queries on a WorkDatabase_Impl,
 * polynomial error-correction encoding over a Galois field, an HTTP network with conditional
 * requests and retries, a retrying call-stream listener, view bounds and insets helpers, and a
 * digest-based key cache. Methods of one role share its slot objects as mutable state; seekToTime,
 * for example, fills a scratch buffer that onSeekFinished empties.
 */
package io

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.SystemClock
import android.util.Size
import android.util.SparseIntArray
import android.view.View
import android.view.WindowInsetsAnimation

import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk
import androidx.camera.video.internal.encoder.InvalidConfigException
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.internal.ads.zzaou
import com.google.android.gms.internal.ads.zzaoz
import com.google.android.gms.internal.ads.zzaph
import com.google.android.gms.internal.ads.zzapj
import com.google.android.gms.internal.ads.zzapt
import com.google.android.gms.internal.ads.zzapu
import com.google.android.gms.internal.ads.zzapv

import io.grpc.internal.ClientStreamListener.RpcProgress
import io.reactivex.exceptions.CompositeException

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import kotlin.jvm.internal.Ref

import qr.barcode.scanner.activity.SplashActivity

/**
 * Implements every interface once. Each override either branches on tag or assumes one fixed pair
 * of slot types, so only the methods of the role chosen at construction can be called on an
 * instance.
 */
class TypedHolder : InstanceFactory, StackTraceTrimmer, OpenAdCallback, ProfilesProvider, StreamConsumer,
    FutureResultCallback, InsetsListener, SingleResultObserver, ReadyListener, MessageStreamListener,
    CallStreamListener, PackTimestampSearcher, HttpNetwork {

    // Selects which behaviour of the shared callbacks applies
    @JvmField
    val tag: Int

    // Generic slots, their meaning depends on the tag
    @JvmField
    var first: Any? = null

    /**
     * Second slot; which object it holds, or whether it stays null, depends on the constructor
     * used.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores the arguments as given and checks nothing, so the caller must pass slot objects that
     * match what the methods for this tag cast them to.
     */
    constructor(tag: Int, value: Any?, other: Any?) {
        this.tag = tag
        first = value
        second = other
    }

    /**
     * Same as the three-argument constructor with the slot order swapped. The Boolean is never
     * read and only tells the two overloads apart.
     */
    constructor(tag: Int, other: Any?, value: Any?, unused: Boolean) {
        this.tag = tag
        second = other
        first = value
    }

    /**
     * Tag 28, the HTTP role: performRequest sends requests through the stack in first and buffers
     * response bodies through the pool in second.
     */
    constructor(stack: HttpStack) {
        tag = 28
        // The pool is created with argument 0; performRequest borrows a 1024-byte chunk from it
        // for each body and hands the chunk back afterwards.
        val pool = BytePool(0)
        first = stack
        second = pool
    }

    /**
     * Tag 27, the timestamp-search role: seekToTime converts raw readings with the adjuster in
     * first and reuses the ParsableBytes in second as its peek buffer.
     */
    constructor(adjuster: TimeAdjuster) {
        tag = 27
        first = adjuster
        second = ParsableBytes()
    }

    /**
     * Room-backed role. The tag is stored as given; only the InsertAdapter argument depends on it
     * (6 for tag 24, 1 for any other tag), and insertRecord writes through that adapter.
     */
    constructor(database: WorkDatabase_Impl, tag: Int) {
        this.tag = tag
        when (tag) {
            24 -> {
                first = database
                second = InsertAdapter(database, 6)
            }

            else -> {
                first = database
                second = InsertAdapter(database, 1)
            }
        }
    }

    /**
     * Tag 1, the stack-trace role: trimStackTrace tries the array in first and falls back to the
     * TaggedStrategy(23) in second when the trace is still too long.
     */
    constructor(trimmers: Array<StackTraceTrimmer>) {
        tag = 1
        first = trimmers
        second = TaggedStrategy(23)
    }

    /**
     * Tag 12: keeps the request URL and a RequestHeaders built from the spec's builder. toString
     * prints the URL for this tag; the casts fail if the spec holds other types.
     */
    constructor(spec: RequestSpec) {
        tag = 12
        first = spec.url as RequestUrl
        val builder = spec.headersBuilder as HeadersBuilder
        second = RequestHeaders(builder)
    }

    /**
     * Tag 11, the encoder role. second is a cache of generator polynomials in which index d holds
     * the degree-d generator, and generateErrorCorrection extends it on demand.
     */
    constructor(galoisField: GaloisField) {
        tag = 11
        first = galoisField
        val list = ArrayList<FieldPolynomial>()
        second = list
        // Seeds index 0 with the constant polynomial 1, the empty product that every higher
        // generator is multiplied out from.
        list.add(FieldPolynomial(galoisField, intArrayOf(1)))
    }

    /**
     * Tag 9, the profile-provider role: first is the wrapped provider, and second becomes a
     * HashMap of override profiles or stays null. Nothing is overridden unless the quirk set holds
     * ExtraSupportedQualityQuirk entries.
     */
    constructor(cameraInfo: CameraInfoSource, provider: ProfilesProvider, quirks: QuirkSet) {
        tag = 9
        first = provider
        // The cast to ArrayList fails if getAll returns any other list type.
        val found = quirks.getAll(ExtraSupportedQualityQuirk::class.java) as ArrayList<*>
        if (!found.isEmpty()) {
            val single = found.size == 1
            var encoderInfo: VideoEncoderInfo? = null
            var map: Map<Int, Any>? = null
            // Hands Checks.checkState whether exactly one quirk entry was found.
            Checks.checkState(null, single)
            // Case-insensitive match on brand and model. Every other device takes the else branch
            // and gets an empty override map.
            if ("motorola".equals(Build.BRAND, ignoreCase = true) && "moto c".equals(Build.MODEL, ignoreCase = true)) {
                // Needs camera id "1" and no profile already under key 4. If either check fails,
                // map stays null and second is never set, so every lookup goes to the provider.
                if ("1" == cameraInfo.cameraId() && !provider.hasItem(4)) {
                    val profiles = provider.get(1)
                    // Uses the first video profile stored under key 1; with no such profile
                    // nothing is added and map stays null.
                    val videoProfile: VideoProfile? = if (profiles != null && !profiles.videoProfiles().isEmpty()) {
                        profiles.videoProfiles()[0] as VideoProfile
                    } else {
                        null
                    }
                    if (videoProfile != null) {
                        val config = VideoConfigHelper.toEncoderConfig(videoProfile)
                        try {
                            // An invalid encoder config is only logged; encoderInfo then stays
                            // null and the default bitrate range is used.
                            encoderInfo = EncoderInfoFactory.from(CodecFinder.findCodecInfo(config), null)
                        } catch (e: InvalidConfigException) {
                            Logger2.warn("VideoEncoderInfoImpl")
                        }
                        val range = if (encoderInfo != null) encoderInfo.bitrateRange() else VideoSpecDefaults.BITRATE_RANGE
                        // Scale the 480P profile down from the camera's default profile
                        val target = StandardSizes.SIZE_480P
                        // Frame rate and bit depth are passed as equal source and target pairs, so
                        // only the width and height pairs differ between the source profile and
                        // the 480P target.
                        val bitrate = VideoConfigHelper.scaleBitrate(
                            videoProfile.bitrate,
                            videoProfile.bitDepth,
                            videoProfile.bitDepth,
                            videoProfile.frameRate,
                            videoProfile.frameRate,
                            target.width,
                            videoProfile.width,
                            target.height,
                            videoProfile.height,
                            range
                        )
                        // Copies every field of the source profile except bitrate, width and
                        // height, which take the scaled bitrate and the 480P size.
                        val scaled = VideoProfile(
                            videoProfile.codec,
                            videoProfile.mediaType,
                            bitrate,
                            videoProfile.frameRate,
                            target.width,
                            target.height,
                            videoProfile.profileLevel,
                            videoProfile.bitDepth,
                            videoProfile.chromaSubsampling,
                            videoProfile.hdrFormat
                        )
                        // profiles is non-null here because videoProfile can only be non-null when
                        // profiles was non-null. Audio profiles and container settings are carried
                        // over unchanged.
                        val created = ImmutableProfilesData.create(
                            profiles!!.defaultDuration(),
                            profiles.fileFormat(),
                            profiles.audioProfiles(),
                            Collections.singletonList(scaled)
                        )
                        val added = HashMap<Int, Any>()
                        map = added
                        added[4] = created
                        // Example: for a 640x360 source (230,400 pixels), a larger target area
                        // also puts the scaled profile under key 1. A source of equal or larger
                        // area leaves key 1 to the provider.
                        val size = Size(videoProfile.width, videoProfile.height)
                        val targetArea = target.height * target.width
                        if (targetArea > size.height * size.width) {
                            added[1] = created
                        }
                    }
                }
            } else {
                // An empty map still sets second, but getConfig then finds no key in it and
                // delegates every lookup.
                map = Collections.emptyMap()
            }
            if (map != null) {
                // Copied into a HashMap because getConfig casts second to HashMap, and neither
                // Collections.emptyMap nor an arbitrary Map would pass that cast.
                second = HashMap(map)
            }
        }
    }

    /**
     * Tag 6: pairs the source with a map wrapped by Collections.synchronizedMap, so each single
     * map call locks on the wrapper; compound sequences still need their own locking.
     */
    constructor(source: ConfigSource) {
        tag = 6
        second = Collections.synchronizedMap(HashMap<Any?, Any?>())
        first = source
    }

    /**
     * Tag 21, the bounds role: the one BoundsFlags object is rewritten on every check by
     * findViewWithinBounds and isViewWithinBounds, so concurrent calls on one instance would share
     * it.
     */
    constructor(callback: BoundsCallback) {
        tag = 21
        first = callback
        val flags = BoundsFlags()
        flags.flags = 0
        second = flags
    }

    /**
     * Tag 23: converts both bounds once at construction; toString prints the lower and upper
     * values.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        tag = 23
        first = InsetValues.from(bounds.lowerBound)
        second = InsetValues.from(bounds.upperBound)
    }

    /**
     * Builds slot contents from the tag alone. Tag 29 leaves both slots null, and any tag not
     * listed gets two IntSlot(0) objects.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            3 -> {
                first = KeyedValueMap()
                second = KeyedValueMap()
            }

            5 -> {
                first = AtomicLong()
                second = AtomicLong()
            }

            14 -> {
                // Tag 14, the key-cache role: getSafeKey caches digests in the LruStore and
                // borrows digest holders from the pool.
                first = LruStore(1, 1000L)
                second = PoolFactory.threadSafe(10, TaggedStrategy(27))
            }

            25 -> {
                // Stores the value of com.google.android.gms.common.a.d as it stands, next to a
                // fresh SparseIntArray.
                val availability = com.google.android.gms.common.a.d
                first = SparseIntArray()
                second = availability
            }

            26 -> {
                // The DataOutputStream writes through to the 512-byte-initial
                // ByteArrayOutputStream, so bytes written via second are collected in first.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }

            29 -> {
            }

            else -> {
                first = IntSlot(0)
                second = IntSlot(0)
            }
        }
    }

    /**
     * Tag 22, the insets role: the Rect is scratch space reused by onApplyInsets on each call, and
     * the pager supplies the children.
     */
    constructor(pager: ViewPager) {
        tag = 22
        second = pager
        first = Rect()
    }

    /**
     * Factory dispatch. Tags 0, 8 and 15 have their own branches, and every other tag falls into
     * the settings branch, so get() on an instance whose slots are not InstanceProviders throws
     * ClassCastException.
     */
    override fun get(): Any? = when (tag) {
        0 -> ContextBoundService(
            (first as ObjectHolder).value as Context,
            (second as ValueProvider).get() as ServiceDependency
        )

        // Tag 8 ignores first and builds file storage from the application supplied by second.
        8 -> {
            val application = (second as InstanceProvider).get() as Application
            ProtoFileStorage(application, "fiam_eligible_campaigns_cache_file")
        }

        15 -> com.google.firebase.sessions.e(
            (first as AppHolder).app as AppInstance,
            (second as InstanceProvider).get() as SessionSettings
        )

        else -> com.google.firebase.sessions.settings.b(
            (first as InstanceProvider).get() as SettingsStore,
            (second as InstanceProvider).get() as SettingsStore
        )
    }

    /**
     * Both profile lookups share getConfig, so overrides apply the same way to get and hasItem.
     */
    override fun get(i: Int): ProfilesData? = getConfig(i)

    /**
     * Example: with overrides {4: P}, get(4) returns P without calling the provider, and get(2) is
     * answered by the provider. Values put in the map by the constructor are never null, so a
     * contained key always yields a profile.
     */
    fun getConfig(i: Int): ProfilesData? {
        // Look up the local overrides first, then fall back to the wrapped provider
        @Suppress("UNCHECKED_CAST")
        val map = second as HashMap<Int, ProfilesData>?
        if (map != null && map.containsKey(i)) return map[i]
        // Reached when there is no override map (second is null) or the key is missing from it.
        val delegate = first as ProfilesProvider
        return delegate.get(i)
    }

    /**
     * True when either the override map or the provider supplies a non-null profile, so the
     * constructor's hasItem(4) check sees only the provider.
     */
    override fun hasItem(i: Int): Boolean = getConfig(i) != null

    /**
     * Result dispatch: tag 17 forwards, tag 19 hands the output to the node's processor, and every
     * other tag runs the texture-release path.
     */
    override fun onResult(o: Any?) {
        when (tag) {
            17 -> (first as SingleResultObserver).onResult(o)

            19 -> {
                val output = o as SurfaceOutputHandle
                ((second as ProcessorNode).processor as OutputProcessor).onOutput(output)
            }

            else -> {
                // The check fails with the given message when the result code is 3; otherwise the
                // release below goes ahead.
                Checks.checkState(
                    "Unexpected result from SurfaceRequest. Surface was provided twice.",
                    (o as SurfaceResult).code != 3
                )
                Logger2.debug("TextureViewImpl")
                (first as SurfaceTexture).release()
                // The owner's pendingTexture is cleared only when set, after the texture in first
                // is released.
                val renderer = (second as TextureCallback).owner
                if (renderer.pendingTexture != null) {
                    renderer.pendingTexture = null
                }
            }
        }
    }

    /**
     * Reads the hook and the message of t. Any throwable raised while doing so goes to
     * FatalCheck.throwIfFatal first; if that returns, it is merged with t into a
     * CompositeException, so the downstream observer receives both errors.
     */
    override fun onError(t: Throwable) {
        var error = t
        try {
            (second as ErrorHookedSingle).onErrorHook
            t.message
        } catch (tt: Throwable) {
            FatalCheck.throwIfFatal(tt)
            error = CompositeException(t, tt)
        }
        (first as SingleResultObserver).onError(error)
    }

    /**
     * Passes the subscription handle straight to the observer in first without inspecting it.
     */
    override fun forward(c: SubscriptionHandle) {
        (first as SingleResultObserver).forward(c)
    }

    /**
     * Tag 19 only logs: a CancellationException while targets equals 2 is logged at debug level,
     * and any other failure at warn level. Every other tag turns the failure into an
     * IllegalStateException with the cause attached.
     */
    override fun onFailure(t: Throwable) {
        when (tag) {
            19 -> {
                val stf = first as SurfaceEdge
                val code = stf.targets
                if (code == 2 && t is CancellationException) {
                    Logger2.debug("SurfaceProcessorNode")
                } else {
                    TargetNames.describe(code)
                    Logger2.warn("SurfaceProcessorNode")
                }
            }

            else -> throw IllegalStateException(
                "SurfaceReleaseFuture did not complete nicely.",
                t
            )
        }
    }

    // Open-ad callbacks
    override fun onAdFailed(errorMessage: String) {
        // The IntRef counts failures across calls. Example: the first failure raises it to 1 and
        // does nothing; the second raises it to 2 and marks the failure, tries to navigate and
        // logs; every later failure (3, 4, ...) repeats those steps.
        val counter = second as Ref.IntRef
        if (++counter.element >= 2) {
            val activity = first as SplashActivity
            activity.adFailed = true
            activity.navigateIfReady()
            AnalyticsLogger.logEvent(
                "open_ad_splash_error",
                BundleFactory.bundleOf(Pair("msg", errorMessage))
            )
        }
    }

    /**
     * Runs its body at most once per pending slot: it returns early if the activity already
     * navigated or a slot is already recorded.
     */
    override fun onAdShowed(ad: OpenAd) {
        val activity = first as SplashActivity
        if (activity.navigated) return
        if (activity.pendingAdSlot != null) return

        // The ad's source is recorded before the analytics event, which then logs this same value.
        activity.pendingAdSlot = ad.source
        activity.readyToNavigate = true

        // Stores the wall-clock show time under "last_open_ad" in the app preferences.
        val currentTimeMillis = System.currentTimeMillis()
        DeepLearnPrefs.putLong(
            AppContextProvider.getContext(),
            "last_open_ad",
            currentTimeMillis,
            false
        )

        // Passes the splash activity to the ad's onPause after the state above is recorded.
        ad.onPause(activity)

        AnalyticsLogger.logEvent(
            "open_ad_splash_show",
            BundleFactory.bundleOf(Pair("result", activity.pendingAdSlot))
        )
    }

    /**
     * Only clears readyToNavigate and asks the activity to navigate; the ad itself is not touched.
     */
    override fun onAdDismissed(ad: OpenAd) {
        val activity = first as SplashActivity
        // Cleared before navigateIfReady is called, so that call sees the cleared flag.
        activity.readyToNavigate = false
        activity.navigateIfReady()
    }

    override fun onAdClicked(ad: OpenAd) { /* no-op */ }
    override fun onAdClosed(ad: OpenAd) { /* no-op */ }

    /**
     * Peeks a window from the current position without consuming input and walks it looking for
     * timestamped units. It returns one of these: -1 when the first timestamp already lies past
     * the target, 0 with a byte position when a close-enough timestamp is found, -2 with the
     * latest timestamp below the target and the position after the last unit, or NOT_FOUND.
     */
    override fun seekToTime(
        timestampSearcher: SeekInput,
        targetTimestampUs: Long
    ): SearchResult {
        val defaultSearchStartPosition = timestampSearcher.position
        val searchStartPosition = defaultSearchStartPosition
        // Window size is the smaller of 20,000 bytes and the bytes left. Example: position 1,000
        // of 25,000 gives 20,000; position 1,000 of 5,000 gives 4,000.
        val searchEndExclusive = minOf(20_000L, timestampSearcher.length - searchStartPosition).toInt()

        // Shared scratch buffer: reset to the window size, then filled by peekFully;
        // onSeekFinished empties it after the search.
        val workingData = second as ParsableBytes
        workingData.reset(searchEndExclusive)
        timestampSearcher.peekFully(workingData.data, 0, searchEndExclusive, false)

        // This sentinel value means no timestamp has been read yet, and readScr returns the same
        // value when a unit has no time.
        var firstScrTimeUs = -9223372036854775807L
        var firstPacketPosition = -1
        var lastPacketPosition = -1

        // Advances one byte at a time until the peeked int equals 442, so data before the first
        // match is skipped.
        while (workingData.bytesLeft() >= 4) {
            val nextStartCodeOffset = ByteReads.peekInt(workingData.position, workingData.data)
            if (nextStartCodeOffset != 442) {
                workingData.skip(1)
                continue
            }

            // Moves past the matched four bytes before reading the timestamp that follows them.
            workingData.skip(4)
            val scrValueUs = PackHeaderReader.readScr(workingData) // may be TIME_UNSET
            if (scrValueUs != -9223372036854775807L) {
                val timeUs = (first as TimeAdjuster).adjust(scrValueUs)
                // Example with target 5,000,000: a unit at 5,200,000 before any earlier one
                // returns -1 with 5,200,000; after an earlier unit at 4,850,000 it returns 0 at
                // that unit's saved position.
                if (timeUs > targetTimestampUs) {
                    return if (firstScrTimeUs == -9223372036854775807L) {
                        SearchResult(-1, timeUs, searchStartPosition)
                    } else {
                        SearchResult(0, -9223372036854775807L, searchStartPosition + firstPacketPosition)
                    }
                } else if (timeUs + 100_000L > targetTimestampUs) {
                    return SearchResult(0, -9223372036854775807L, searchStartPosition + workingData.position)
                }

                // Both values are overwritten at every timestamp below the target, so despite
                // their names they hold the latest such unit, and the position is taken after its
                // timestamp was read.
                firstPacketPosition = workingData.position
                firstScrTimeUs = timeUs
            }

            // Any truncated structure below jumps to this limit, which also ends the outer loop
            // because no bytes are left.
            val packLimit = workingData.limit

            // Skip the rest of the current pack, or jump to the limit when it is incomplete
            run skipPack@{
                if (workingData.bytesLeft() < 10) {
                    workingData.setPosition(packLimit)
                    return@skipPack
                }

                // Skips nine bytes, then the low three bits of the next byte give a stuffing
                // length of 0 to 7.
                workingData.skip(9)
                val packetStuffingLength = workingData.readUnsignedByte() and 7
                if (workingData.bytesLeft() < packetStuffingLength) {
                    workingData.setPosition(packLimit)
                    return@skipPack
                }
                workingData.skip(packetStuffingLength)

                if (workingData.bytesLeft() < 4) {
                    workingData.setPosition(packLimit)
                    return@skipPack
                }

                // An optional block that starts with 443 carries a two-byte length and is skipped
                // as a whole when it fits.
                if (ByteReads.peekInt(workingData.position, workingData.data) == 443) {
                    workingData.skip(4)
                    val systemHeaderLength = workingData.readUnsignedShort()
                    if (workingData.bytesLeft() < systemHeaderLength) {
                        workingData.setPosition(packLimit)
                        return@skipPack
                    }
                    workingData.skip(systemHeaderLength)
                }

                // Steps over following units whose peeked int has 1 in its top 24 bits. It stops
                // at 442 (the next unit), at 441, or at anything else, and never moves past limit.
                while (workingData.bytesLeft() >= 4) {
                    val startCodePrefix = ByteReads.peekInt(workingData.position, workingData.data)
                    if (startCodePrefix == 442 || startCodePrefix == 441 || startCodePrefix ushr 8 != 1) {
                        break
                    }
                    workingData.skip(4)
                    if (workingData.bytesLeft() < 2) {
                        workingData.setPosition(packLimit)
                        break
                    }
                    val pesPayloadSize = workingData.readUnsignedShort()
                    // The jump is capped at limit, so a declared payload size larger than the
                    // window cannot move the position out of range.
                    val nextStartCodeLimit = minOf(workingData.limit, workingData.position + pesPayloadSize)
                    workingData.setPosition(nextStartCodeLimit) // skip PES payload data
                }
            }

            // Position after the unit just skipped; the -2 result reports this offset from the
            // last unit scanned.
            lastPacketPosition = workingData.position
        }

        // Only reached when the window ran out without a hit. A recorded timestamp means the
        // target lies beyond the window, and no timestamp at all gives NOT_FOUND.
        return if (firstScrTimeUs != -9223372036854775807L) {
            SearchResult(-2, firstScrTimeUs, searchStartPosition + lastPacketPosition)
        } else SearchResult.NOT_FOUND
    }

    /**
     * Points the scratch buffer at ByteArrays.EMPTY with position 0, so its contents from the last
     * search are dropped.
     */
    override fun onSeekFinished() {
        (second as ParsableBytes).resetTo(0, ByteArrays.EMPTY)
    }

    /**
     * Appends i bytes to the buffer in first at the offset kept in second[0]. Example: offset 0
     * and i = 100 sets the offset to 100, so the next call writes from index 100.
     */
    @Throws(IOException::class)
    override fun readFully(input: SizedInputStream, i: Int) {
        val offsetHolder = second as IntArray
        val offset = offsetHolder[0]
        try {
            (first as ByteArray).let { buf ->
                input.read(buf, offset, i)
            }
            // The offset advances only when read returns normally; the stream is closed on every
            // path, so each stream serves one call.
            offsetHolder[0] = offset + i
        } finally {
            input.close()
        }
    }

    /**
     * Returns null both when no row matches and when the stored long_value is SQL NULL.
     */
    fun getLongPreference(key: String): Long? {
        val statement = QueryStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        statement.bindString(1, key)
        val workDatabase: androidx.room.e = first as WorkDatabase_Impl
        workDatabase.b()
        val cursor = androidx.room.util.a.d(workDatabase, statement)
        try {
            // Only the first row is read, and column 0 is checked for null before getLong.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * DISTINCT drops repeated tags. With a null id the parameter is bound as SQL NULL, and "="
     * never matches NULL in SQL, so the result is an empty list.
     */
    fun getTags(workSpecId: String?): ArrayList<String?> {
        val statement = QueryStatement.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        val workDatabase: androidx.room.e = first as WorkDatabase_Impl
        workDatabase.b()
        val cursor = androidx.room.util.a.d(workDatabase, statement)
        try {
            // Sized from the cursor's row count, so the list does not grow while it is filled.
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            return tags
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Writes through the InsertAdapter chosen by the constructor. c() is called before the insert,
     * q() only after insert returns without throwing, and n() on every path; keep this order when
     * changing the method.
     */
    fun insertRecord(entity: EntityRecord) {
        val workDatabase: androidx.room.e = first as WorkDatabase_Impl
        workDatabase.b()
        workDatabase.c()
        try {
            (second as InsertAdapter).insert(entity)
            workDatabase.q()
        } finally {
            workDatabase.n()
        }
    }

    /**
     * toEncode holds the data bytes followed by ecBytes slots, and the slots are overwritten with
     * the remainder of the data polynomial, shifted by ecBytes, divided by the generator of degree
     * ecBytes.
     */
    fun generateErrorCorrection(toEncode: IntArray, ecBytes: Int) {
        require(ecBytes != 0) { "No error correction bytes" }
        // Example: 10 entries with ecBytes 4 leave 6 data bytes; ecBytes of 10 or more fails the
        // requirement below.
        val dataBytes = toEncode.size - ecBytes
        require(dataBytes > 0) { "No data bytes provided" }

        @Suppress("UNCHECKED_CAST")
        val generators = second as ArrayList<FieldPolynomial>
        // The cache must already contain at least index 0, which the tag-11 constructor
        // guarantees.
        val size = generators.size
        val galoisField = first as GaloisField

        // Build the missing generator polynomials up to the requested degree
        if (ecBytes >= size) {
            // Starts from the highest cached generator and multiplies in one linear factor per
            // missing degree.
            var lastGenerator = ListHelpers.fromEnd(1, generators) as FieldPolynomial
            var degree = generators.size
            while (degree <= ecBytes) {
                var factor = IntArray(2)
                factor[0] = 1
                // Factor for the new degree is x plus exp[degree - 1 + generatorBase]; in a field
                // of characteristic 2, plus and minus are the same.
                val index = degree - 1 + galoisField.generatorBase
                factor[1] = galoisField.expTable[index]
                // Strip leading zero coefficients
                if (factor[0] == 0) {
                    var start = 1
                    while (start < 2 && factor[start] == 0) start++
                    if (start == 2) {
                        factor = intArrayOf(0)
                    } else {
                        val length = 2 - start
                        val trimmed = IntArray(length)
                        System.arraycopy(factor, start, trimmed, 0, length)
                        factor = trimmed
                    }
                }
                val generatorField = lastGenerator.field
                if (!generatorField.equals(galoisField)) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                // Coefficients run from highest degree to lowest, and partial products are summed
                // with XOR because field addition is XOR.
                if (!lastGenerator.isZero() && factor[0] != 0) {
                    val coefficients = lastGenerator.coefficients
                    val length = coefficients.size
                    val factorLength = factor.size
                    val product = IntArray(length + factorLength - 1)
                    for (i3 in 0 until length) {
                        val coefficient = coefficients[i3]
                        for (i5 in 0 until factorLength) {
                            // Example for degree 1 from the seed [1]: the product is [1,
                            // exp[generatorBase]], and degree 2 multiplies that by [1, exp[1 +
                            // generatorBase]].
                            product[i3 + i5] = product[i3 + i5] xor generatorField.multiply(coefficient, factor[i5])
                        }
                    }
                    lastGenerator = FieldPolynomial(generatorField, product)
                } else {
                    // Reached only if the previous generator is zero; the zero polynomial is then
                    // stored for this degree too.
                    lastGenerator = generatorField.zero
                }
                generators.add(lastGenerator)
                degree++
            }
        }

        // After extension, index ecBytes exists because the loop runs up to and including degree
        // ecBytes.
        val generator = generators[ecBytes]

        // Copies only the data part; the trailing slots of toEncode are replaced at the end.
        var info = IntArray(dataBytes)
        System.arraycopy(toEncode, 0, info, 0, dataBytes)
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }

        // Strip leading zero coefficients
        if (dataBytes > 1 && info[0] == 0) {
            var start = 1
            while (start < dataBytes && info[start] == 0) start++
            if (start == dataBytes) {
                info = intArrayOf(0)
            } else {
                val length = dataBytes - start
                val trimmed = IntArray(length)
                System.arraycopy(info, start, trimmed, 0, length)
                info = trimmed
            }
        }

        if (ecBytes < 0) {
            throw IllegalArgumentException()
        }
        val infoLength = info.size
        // Appending ecBytes zero coefficients after the data multiplies the polynomial by x to the
        // power ecBytes, which leaves room for the remainder.
        val shifted = IntArray(infoLength + ecBytes)
        for (i2 in 0 until infoLength) {
            shifted[i2] = galoisField.multiply(info[i2], 1)
        }
        // Multiplying by 1 keeps each value, so shifted simply holds the data followed by zeros.
        var remainder = FieldPolynomial(galoisField, shifted)

        // Divide the shifted data by the generator; the remainder holds the EC bytes
        if (!galoisField.equals(generator.field)) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (generator.isZero()) {
            throw IllegalArgumentException("Divide by 0")
        }
        // With coefficients stored highest first, the leading coefficient sits at index size - 1 -
        // degree.
        val generatorDegree = generator.degree()
        val generatorCoefficients = generator.coefficients
        val leadingTerm = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
        if (leadingTerm == 0) {
            throw ArithmeticException()
        }
        val log = galoisField.logTable[leadingTerm]
        // Multiplicative inverse from the tables: a to the power (size - 1 - log) times a to the
        // power log gives 1 when the exp table repeats every size - 1 entries. Example for size
        // 256: a leading term with log 3 uses exp[252].
        val inverseIndex = galoisField.size - log - 1
        val inverseLeading = galoisField.expTable[inverseIndex]
        val zero = galoisField.zero
        var quotient = zero
        // Each pass cancels the remainder's leading term, so its degree drops until it is below
        // the generator's degree or the remainder is zero.
        while (remainder.degree() >= generator.degree() && !remainder.isZero()) {
            var degreeDifference = remainder.degree() - generator.degree()
            val remainderDegree = remainder.degree()
            val remainderCoefficients = remainder.coefficients
            // The scale makes the scaled generator's leading coefficient equal to the remainder's,
            // so adding the two polynomials removes that term.
            val scale = galoisField.multiply(
                remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree],
                inverseLeading
            )
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val generatorField = generator.field
            val term: FieldPolynomial
            if (scale == 0) {
                term = generatorField.zero
            } else {
                val length = generatorCoefficients.size
                // Extra zero coefficients at the end multiply the scaled generator by x to the
                // power degreeDifference.
                val product = IntArray(length + degreeDifference)
                for (i7 in 0 until length) {
                    product[i7] = generatorField.multiply(generatorCoefficients[i7], scale)
                }
                term = FieldPolynomial(generatorField, product)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: FieldPolynomial
            if (scale == 0) {
                monomial = zero
            } else {
                // Builds scale times x to the power difference; the quotient gathered this way is
                // never read after the loop.
                degreeDifference++
                val monomialCoefficients = IntArray(degreeDifference)
                monomialCoefficients[0] = scale
                monomial = FieldPolynomial(galoisField, monomialCoefficients)
            }
            // addOrSubtract is one operation because the field has characteristic 2.
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        // Takes the remainder out of the pair; its coefficients are the error-correction values.
        val b3 = arrayOf(quotient, remainder)[1].coefficients

        // A short remainder is right-aligned with leading zeros. Example: ecBytes 4 and 3
        // coefficients put 0 in the first slot and the coefficients in the last three.
        val count = ecBytes - b3.size
        for (j2 in 0 until count) toEncode[dataBytes + j2] = 0
        System.arraycopy(b3, 0, toEncode, dataBytes + count, b3.size)
    }

    /**
     * Loops until it returns a result or throws. Each pass sends the request with conditional
     * headers, reads the body into pooled memory, and on failure either gives up with an exception
     * or records a retry marker and loops again.
     */
    override fun performRequest(request: HttpRequest): NetworkResult {
        val retryState = request.retryState
        // Case-insensitive ordering, so header names that differ only in letter case are treated
        // as the same name.
        val comparator = String.CASE_INSENSITIVE_ORDER
        val startTime = SystemClock.elapsedRealtime()
        while (true) {
            var response: HttpResponse? = null
            var failure: IOException? = null
            var responseContents: ByteArray? = null
            var statusCode = 0
            var responseHeaders: List<HttpHeader> = emptyList()
            try {
                val entry = request.cacheEntry
                val extraHeaders: Map<String, String>
                // Without a cache entry no conditional headers are sent; with one, the etag and
                // last-modified values become If-None-Match and If-Modified-Since.
                if (entry == null) {
                    extraHeaders = Collections.emptyMap()
                } else {
                    val headers = HashMap<String, String>()
                    val etag = entry.etag
                    if (etag != null) {
                        headers["If-None-Match"] = etag
                    }
                    val lastModified = entry.lastModified
                    if (lastModified > 0L) {
                        // HTTP date form in GMT with US English day and month names. A
                        // lastModified of 0 or less adds no header.
                        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        headers["If-Modified-Since"] = format.format(Date(lastModified))
                    }
                    extraHeaders = headers
                }
                val httpResponse = (first as HttpStack).execute(request, extraHeaders)
                response = httpResponse
                statusCode = httpResponse.statusCode
                @Suppress("UNCHECKED_CAST")
                responseHeaders = Collections.unmodifiableList(httpResponse.headers as ArrayList<HttpHeader>)
                // 304 means the cached copy is still valid, so the cached body is returned
                // together with merged headers.
                if (statusCode == 304) {
                    SystemClock.elapsedRealtime()
                    val cached = request.cacheEntry
                    val result: NetworkResult
                    if (cached == null) {
                        result = NetworkResult(304, null, true, responseHeaders)
                    } else {
                        // Merge the cached headers that the 304 response did not repeat
                        val headerNames = TreeSet<String>(comparator)
                        // Collects the names sent by the server, so the cached headers that follow
                        // never override them.
                        if (!responseHeaders.isEmpty()) {
                            for (header in responseHeaders) {
                                headerNames.add(header.name)
                            }
                        }
                        // Example: a 304 that carries "etag" with a cached list of "ETag" and
                        // "Content-Type" adds only Content-Type, because the name comparison
                        // ignores case.
                        val combined = ArrayList<HttpHeader>(responseHeaders)
                        val allHeaders = cached.allHeaders
                        // The cached header list is preferred whenever it exists, even if empty;
                        // headerMap is consulted only when the list is null.
                        if (allHeaders != null) {
                            if (!allHeaders.isEmpty()) {
                                @Suppress("UNCHECKED_CAST")
                                for (header in cached.allHeaders as List<HttpHeader>) {
                                    if (!headerNames.contains(header.name)) {
                                        combined.add(header)
                                    }
                                }
                            }
                        } else if (!cached.headerMap.isEmpty()) {
                            for (headerEntry in cached.headerMap.entries) {
                                val name = headerEntry.key as String
                                if (!headerNames.contains(name)) {
                                    combined.add(HttpHeader(name, headerEntry.value as String))
                                }
                            }
                        }
                        result = NetworkResult(304, cached.data, true, combined)
                    }
                    return result
                }
                // A null body becomes an empty array, so a successful result always carries
                // non-null contents.
                val content = httpResponse.content as ResponseStream?
                if (content != null) {
                    val contentLength = httpResponse.contentLength
                    val pool = second as BytePool
                    // The pooled output is sized from contentLength, and the pool's 1024-byte
                    // chunk is used for each read.
                    val output = PooledOutputStream(pool, contentLength)
                    var buffer: ByteArray? = null
                    try {
                        val chunk = pool.getBuf(1024)
                        buffer = chunk
                        while (true) {
                            val read = content.read(chunk)
                            if (read == -1) {
                                break
                            }
                            output.write(chunk, 0, read)
                        }
                        responseContents = output.toByteArray()
                    } finally {
                        // A failure to close the stream is only logged; the buffer is then handed
                        // back to the pool and the output closed, in that order.
                        try {
                            content.close()
                        } catch (unused: IOException) {
                            HttpLog.warn("Error occurred when closing InputStream")
                        }
                        pool.returnBuf(buffer)
                        output.close()
                    }
                } else {
                    responseContents = ByteArray(0)
                }
            } catch (e: IOException) {
                // Clearing the contents marks a failure during the read, which the retry
                // classification below tells apart from a bad status code.
                failure = e
                responseContents = null
            }
            if (failure == null) {
                try {
                    val lifetime = SystemClock.elapsedRealtime() - startTime
                    // Logs when logging is enabled or the exchange took more than 3,000 ms since
                    // the method started, including time spent on earlier attempts.
                    if (HttpLog.enabled || lifetime > 3000L) {
                        HttpLog.debug(
                            "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                            request,
                            lifetime,
                            if (responseContents != null) responseContents.size else "null",
                            statusCode,
                            retryState.retryCount
                        )
                    }
                    // Non-2xx codes are turned into an IOException and caught just below, so they
                    // take the same classification path with response and contents set.
                    if (statusCode < 200 || statusCode > 299) {
                        throw IOException()
                    }
                    SystemClock.elapsedRealtime()
                    return NetworkResult(statusCode, responseContents, false, responseHeaders)
                } catch (e: IOException) {
                    failure = e
                }
            }
            // A failure is always present here, because every success path returned above.
            val error: IOException = failure!!
            val reason: RetryReason
            // A timeout is retried under "socket"; every other error depends on whether a response
            // and a body were received.
            if (error is SocketTimeoutException) {
                reason = RetryReason(0, "socket", zzapu())
            } else {
                val url = request.url
                // A malformed URL and a missing response both end the loop with no retry.
                if (error is MalformedURLException) {
                    throw RuntimeException("Bad URL " + url, error)
                }
                if (response == null) {
                    throw zzapj(error)
                }
                val code = response.statusCode
                HttpLog.error("Unexpected response code %d for %s", code, url)
                if (responseContents != null) {
                    @Suppress("UNCHECKED_CAST")
                    val headers = Collections.unmodifiableList(response.headers as ArrayList<HttpHeader>)
                    SystemClock.elapsedRealtime()
                    if (headers != null && !headers.isEmpty()) {
                        val headerMap = TreeMap<String, String>(comparator)
                        for (header in headers) {
                            headerMap[header.name] = header.value
                        }
                    }
                    if (headers != null) {
                        Collections.unmodifiableList(headers)
                    }
                    // With a body present, 401 and 403 are retried under "auth", any other 4xx
                    // throws zzaoz, and every remaining code throws zzapt.
                    if (code != 401 && code != 403) {
                        if (code >= 400 && code <= 499) {
                            throw zzaoz()
                        }
                        throw zzapt()
                    }
                    reason = RetryReason(0, "auth", zzaou())
                } else {
                    // A response without a body, where reading it failed, is retried under
                    // "network".
                    reason = RetryReason(0, "network", zzaph())
                }
            }
            val logPrefix = reason.label as String
            val timeout = retryState.timeoutMs
            try {
                val exception = reason.error as zzapv
                // With retryCount starting at 0, the first failure gets attempt 1 and is retried,
                // and the second gets attempt 2 and is thrown, so there is at most one retry.
                val attempt = ++retryState.retryCount
                // Adds the timeout to itself. Example: 2,500 ms becomes 5,000 ms for the next
                // attempt, while the marker still reports 2,500.
                retryState.timeoutMs = timeout.toFloat().toInt() + timeout
                if (attempt > 1) {
                    throw exception
                }
            } catch (e: zzapv) {
                // The give-up marker is added before the exception is thrown again, so the request
                // records why it stopped.
                request.addMarker(logPrefix + "-timeout-giveup [timeout=" + timeout + "]")
                throw e
            }
            // Reached only when a retry remains; the while loop then sends the request again.
            request.addMarker(logPrefix + "-retry [timeout=" + timeout + "]")
        }
    }

    /**
     * A throwable from the sink is swallowed unless ErrorUtils.rethrowIfFatal throws it again.
     */
    fun reportError(error: Throwable) {
        try {
            (first as ErrorSink).handle(second as ErrorSource, error)
        } catch (e: Throwable) {
            ErrorUtils.rethrowIfFatal(e)
        }
    }

    /**
     * Does nothing until the call reports ready, then runs the listener task on the listener
     * executor, not on the calling thread.
     */
    override fun onReady() {
        val call = second as RetryingCall
        if (!call.isReady()) {
            return
        }
        val task = RetryListenerTask(this, 1)
        call.listenerExecutor.execute(task)
    }

    /**
     * Called for each attempt stream. Receiving headers commits that stream, and only the winning
     * stream returns throttle tokens and delivers the headers to the listener.
     */
    override fun headersRead(headers: CallHeaders) {
        // On a retried attempt any earlier value for the key is discarded first, so exactly one
        // value, the attempt count, is sent.
        if ((first as AttemptStream).previousAttempts > 0) {
            val key = RetryingCall.PREVIOUS_ATTEMPTS_KEY
            headers.discardAll(key)
            headers.put(key, (first as AttemptStream).previousAttempts.toString())
        }
        val call = second as RetryingCall
        val substream = first as AttemptStream
        // Committing may yield a task to run; it runs on the call executor.
        val commitTask = call.commit(substream)
        if (commitTask != null) {
            call.callExecutor.execute(commitTask)
        }
        // Identity comparison: only the stream that won the commit passes headers on.
        if ((second as RetryingCall).state.winner === first as AttemptStream) {
            val throttle = (second as RetryingCall).throttle
            if (throttle != null) {
                // Give back tokens to the retry throttle, capped at its maximum
                do {
                    val tokens = throttle.tokenCount
                    val current = tokens.get()
                    // Compare-and-set loop that adds tokenRatio capped at maxTokens. Example: max
                    // 1,000, count 990 and ratio 100 store 1,000; when the count already equals
                    // the max the loop ends without writing.
                    val max = throttle.maxTokens
                } while (current != max && !tokens.compareAndSet(current, Math.min(throttle.tokenRatio + current, max)))
            }
            (second as RetryingCall).listenerExecutor.execute(HeadersTask(12, this, headers, false))
        }
    }

    /**
     * A stream that is not the winner has all of its pending messages closed and nothing
     * delivered, and the listener sees only the winner's messages.
     */
    override fun messagesAvailable(producer: ObjectHolder) {
        val state = (second as RetryingCall).state
        Conditions.checkState("Headers should be received prior to messages.", state.winner != null)
        if (state.winner !== first as AttemptStream) {
            // Not the committed stream: drain and close every pending message
            while (true) {
                // The drain ends and the method returns when the producer yields null.
                val stream = producer.next() ?: return
                StreamUtil.closeQuietly(stream)
            }
        }
        (second as RetryingCall).listenerExecutor.execute(MessagesTask(12, this, producer, false))
    }

    /**
     * Handles the end of one attempt stream. It records the close, then chooses between finishing
     * the call, replaying the attempt transparently, scheduling a retry or hedge, and committing
     * this stream as the final outcome.
     */
    override fun closed(status: CallStatus, progress: RpcProgress, headers: CallHeaders) {
        // The state update and the status code record happen together under the call's lock.
        synchronized((second as RetryingCall).lock) {
            val call = second as RetryingCall
            call.state = call.state.withClosed(first as AttemptStream)
            val tracker = (second as RetryingCall).closedTracker
            val code = status.code
            tracker.codes.add(code.toString())
        }
        // When the decremented in-flight counter equals Int.MIN_VALUE, a listener task is
        // dispatched and nothing else runs for this close.
        if ((second as RetryingCall).inFlightCount.decrementAndGet() == Int.MIN_VALUE) {
            (second as RetryingCall).listenerExecutor.execute(RetryListenerTask(this, 0))
            return
        }
        val substream = first as AttemptStream
        // A stream that overflowed its buffer cannot be replayed, so it is committed and closes
        // the listener if it won.
        if (substream.bufferLimitExceeded) {
            val call = second as RetryingCall
            val commitTask = call.commit(substream)
            if (commitTask != null) {
                call.callExecutor.execute(commitTask)
            }
            if ((second as RetryingCall).state.winner === first as AttemptStream) {
                (second as RetryingCall).closeListener(status, progress, headers)
                return
            }
        } else {
            val miscarried = RpcProgress.MISCARRIED
            // Up to 1,000 miscarried attempts may be replayed; the next one is committed and, if
            // it won, the listener is closed with an INTERNAL status.
            if (progress == miscarried && (second as RetryingCall).transparentRetryCount.incrementAndGet() > 1000) {
                val call = second as RetryingCall
                val commitTask = call.commit(first as AttemptStream)
                if (commitTask != null) {
                    call.callExecutor.execute(commitTask)
                }
                if ((second as RetryingCall).state.winner === first as AttemptStream) {
                    val tooMany = CallStatus.INTERNAL
                        .withDescription("Too many transparent retries. Might be a bug in gRPC")
                        .withCause(status.cause())
                    (second as RetryingCall).closeListener(tooMany, progress, headers)
                    return
                }
            } else {
                // Retry and hedging decisions apply only while no stream has won; otherwise the
                // code falls through to the final commit.
                if ((second as RetryingCall).state.winner == null) {
                    var pushbackAllowed = true
                    // && binds tighter than ||, so a miscarried close always qualifies here, while
                    // a refused close qualifies only the first time the flag flips from false to
                    // true.
                    if (progress == miscarried || progress == RpcProgress.REFUSED
                        && (second as RetryingCall).noMoreTransparentRetry.compareAndSet(false, true)
                    ) {
                        // Transparent retry with a fresh substream
                        val replacement = (second as RetryingCall)
                            .createSubstream((first as AttemptStream).previousAttempts, true) ?: return
                        // The replacement keeps the same attempt count. In hedging mode it takes
                        // this stream's place in the state under the lock before the replay task
                        // runs.
                        val call = second as RetryingCall
                        if (call.hedging) {
                            synchronized(call.lock) {
                                val current = second as RetryingCall
                                current.state = current.state.withReplaced(first as AttemptStream, replacement)
                            }
                        }
                        (second as RetryingCall).callExecutor.execute(ReplayTask(12, this, replacement, false))
                        return
                    }
                    // A dropped close starts no new attempt; hedging is frozen, then the stream is
                    // committed below.
                    if (progress == RpcProgress.DROPPED) {
                        val call = second as RetryingCall
                        if (call.hedging) {
                            call.freezeHedging()
                        }
                    } else {
                        (second as RetryingCall).noMoreTransparentRetry.set(true)
                        val call = second as RetryingCall
                        // A pushback header that is not a number counts as -1, which blocks
                        // further attempts; no header leaves pushback null.
                        var pushback: Int? = null
                        if (call.hedging) {
                            val pushbackValue = headers.get(RetryingCall.PUSHBACK_KEY) as String?
                            if (pushbackValue != null) {
                                pushback = try {
                                    Integer.valueOf(pushbackValue)
                                } catch (e: NumberFormatException) {
                                    -1
                                }
                            }
                            val hedgingCall = second as RetryingCall
                            val nonFatal = hedgingCall.hedgingPolicy.nonFatalCodes.contains(status.code)
                            val throttle = hedgingCall.throttle
                            // The throttle is consulted only for non-fatal codes or negative
                            // pushback, and the close counts as throttled when onQualifiedFailure
                            // returns false.
                            val throttled = if (throttle != null && (nonFatal || pushback != null && pushback < 0)) {
                                !throttle.onQualifiedFailure()
                            } else {
                                false
                            }
                            if (nonFatal && !throttled && !status.isOk() && pushback != null && pushback > 0) {
                                pushback = 0
                            }
                            // A fatal code or a throttled close stops further hedging, and the
                            // stream is then committed.
                            if (!nonFatal || throttled) {
                                pushbackAllowed = false
                            }
                            if (pushbackAllowed) {
                                RetryingCall.pushbackHedging(second as RetryingCall, pushback)
                            }
                            synchronized((second as RetryingCall).lock) {
                                val current = second as RetryingCall
                                current.state = current.state.withoutHedge(first as AttemptStream)
                                if (pushbackAllowed) {
                                    val latest = second as RetryingCall
                                    // The hedge is removed under the lock. If more hedges could
                                    // still start or some are active, the method returns without
                                    // committing, because another stream may still win.
                                    if (latest.hasPotentialHedging(latest.state) ||
                                        !(second as RetryingCall).state.activeHedges.isEmpty()
                                    ) {
                                        return
                                    }
                                }
                            }
                        } else {
                            // Retry mode: with no policy there is never a retry, and the stream is
                            // committed below.
                            val policy = call.retryPolicy
                            var backoffNanos = 0L
                            val decision: RetryDecision
                            if (policy == null) {
                                decision = RetryDecision(false, 0L)
                            } else {
                                val retryable = policy.retryableCodes.contains(status.code)
                                val pushbackValue = headers.get(RetryingCall.PUSHBACK_KEY) as String?
                                if (pushbackValue != null) {
                                    pushback = try {
                                        Integer.valueOf(pushbackValue)
                                    } catch (e: NumberFormatException) {
                                        -1
                                    }
                                }
                                val throttle = call.throttle
                                val throttled = if (throttle != null && (retryable || pushback != null && pushback < 0)) {
                                    !throttle.onQualifiedFailure()
                                } else {
                                    false
                                }
                                val shouldRetry: Boolean
                                // Example: maxAttempts 3 allows a retry after attempt 1 (3 > 2)
                                // but not after attempt 2 (3 > 3 is false).
                                if (policy.maxAttempts > (first as AttemptStream).previousAttempts + 1 && !throttled) {
                                    if (pushback == null) {
                                        if (!retryable) {
                                            shouldRetry = false
                                        } else {
                                            // Randomized exponential backoff
                                            val current = call.nextBackoffNanos.toDouble()
                                            // Backoff is drawn uniformly below the current bound,
                                            // and the bound grows by the multiplier up to the cap.
                                            // Example: bound 1 s with multiplier 2 and cap 5 s
                                            // draws under 1 s and then moves the bound to 2 s, 4 s
                                            // and 5 s.
                                            backoffNanos = (RetryingCall.RANDOM.nextDouble() * current).toLong()
                                            val previous = call.nextBackoffNanos.toDouble()
                                            call.nextBackoffNanos = Math.min(
                                                (previous * policy.backoffMultiplier).toLong(),
                                                policy.maxBackoffNanos
                                            )
                                            shouldRetry = true
                                        }
                                    } else if (pushback < 0) {
                                        shouldRetry = false
                                    } else {
                                        // A non-negative pushback sets the exact delay in
                                        // milliseconds and resets the bound to the initial
                                        // backoff. Example: "250" gives 250,000,000 ns.
                                        backoffNanos = TimeUnit.MILLISECONDS.toNanos(pushback.toLong())
                                        call.nextBackoffNanos = policy.initialBackoffNanos
                                        shouldRetry = true
                                    }
                                } else {
                                    shouldRetry = false
                                }
                                decision = RetryDecision(shouldRetry, backoffNanos)
                            }
                            // The next substream counts one more attempt. If it cannot be created
                            // the method returns, and nothing is committed.
                            if (decision.shouldRetry) {
                                val next = (second as RetryingCall)
                                    .createSubstream((first as AttemptStream).previousAttempts + 1, false) ?: return
                                val scheduledCall: RetryingCall
                                val future: FutureHolder
                                // The future holder is installed under the lock before the task is
                                // scheduled, so the scheduled retry is already visible in the
                                // call's state when the task runs.
                                synchronized((second as RetryingCall).lock) {
                                    scheduledCall = second as RetryingCall
                                    future = FutureHolder(scheduledCall.lock)
                                    scheduledCall.scheduledRetry = future
                                }
                                future.setFuture(
                                    scheduledCall.scheduler.schedule(
                                        RetryTask(12, this, next, false),
                                        decision.backoffNanos,
                                        TimeUnit.NANOSECONDS
                                    )
                                )
                                return
                            }
                        }
                    }
                }
                // Every path that did not return ends here: the stream is committed and, if it
                // won, closes the listener with the original status.
                val call = second as RetryingCall
                val commitTask = call.commit(first as AttemptStream)
                if (commitTask != null) {
                    call.callExecutor.execute(commitTask)
                }
                if ((second as RetryingCall).state.winner === first as AttemptStream) {
                    (second as RetryingCall).closeListener(status, progress, headers)
                }
            }
        }
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex. It returns the first child
     * matching preferredFlags at once, or else the last child matching acceptableFlags; equal
     * indices return null.
     */
    fun findViewWithinBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val callback = first as BoundsCallback
        val parentStart = callback.parentStart()
        val parentEnd = callback.parentEnd()
        // Direction comes from the index order, so the same method scans forwards or backwards.
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptable: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.childAt(index)
            val childStart = callback.childStart(child)
            val childEnd = callback.childEnd(child)
            val flags = second as BoundsFlags
            flags.parentStart = parentStart
            flags.parentEnd = parentEnd
            flags.childStart = childStart
            flags.childEnd = childEnd
            // A flag value of 0 skips that test entirely, so with both set to 0 the method always
            // returns null.
            if (preferredFlags != 0) {
                flags.flags = preferredFlags
                if (flags.matches()) {
                    return child
                }
            }
            // A later acceptable match replaces an earlier one, so the match nearest toIndex is
            // kept.
            if (acceptableFlags != 0) {
                flags.flags = acceptableFlags
                if (flags.matches()) {
                    acceptable = child
                }
            }
            index += step
        }
        return acceptable
    }

    /**
     * Same bounds check as the search, for a single view, with the fixed mask 24579.
     */
    fun isViewWithinBounds(view: View): Boolean {
        val callback = first as BoundsCallback
        val parentStart = callback.parentStart()
        val parentEnd = callback.parentEnd()
        val childStart = callback.childStart(view)
        val childEnd = callback.childEnd(view)
        val flags = second as BoundsFlags
        flags.parentStart = parentStart
        flags.parentEnd = parentEnd
        flags.childStart = childStart
        flags.childEnd = childEnd
        flags.flags = 24579
        return flags.matches()
    }

    /**
     * Dispatches the insets to each page and returns the smallest value per side across the pages
     * and the pager's own insets; consumed insets are returned unchanged.
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val applied = ViewInsets.onApply(view, insets)
        if (applied.impl.isConsumed()) {
            return applied
        }
        val left = applied.left()
        val bounds = first as Rect
        bounds.left = left
        bounds.top = applied.top()
        bounds.right = applied.right()
        bounds.bottom = applied.bottom()
        // Keep the smallest insets consumed by any page
        val pager = second as ViewPager
        // Example: pager left inset 40, pages reporting 40 and 0, gives left 0. With no children
        // the pager's own insets are returned.
        val childCount = pager.childCount
        for (i in 0 until childCount) {
            val childInsets = ViewInsets.dispatchApply(pager.getChildAt(i), applied)
            bounds.left = Math.min(childInsets.left(), bounds.left)
            bounds.top = Math.min(childInsets.top(), bounds.top)
            bounds.right = Math.min(childInsets.right(), bounds.right)
            bounds.bottom = Math.min(childInsets.bottom(), bounds.bottom)
        }
        // The Rect in first is scratch space overwritten on each call and only its values are
        // passed on.
        return applied.replace(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Returns the hex digest string for a key, computing it on a cache miss. The cache is locked
     * separately for the read and the write, so two threads may compute the same key, and both
     * store the same string.
     */
    fun getSafeKey(key: CacheKey): String? {
        var safeKey: String?
        synchronized(first as LruStore) {
            safeKey = (first as LruStore).get(key) as String?
        }
        // Digest holders come from the pool and go back to it in finally, even if hashing throws.
        if (safeKey == null) {
            val container = (second as ObjectPool).acquire() as DigestHolder
            try {
                key.updateDigest(container.digest)
                val bytes = container.digest.digest()
                // The shared buffer is locked while being filled and turned into a string, because
                // every caller writes into the same array.
                val buffer = HexChars.buffer
                // Hex-encode the digest into the shared buffer
                synchronized(buffer) {
                    for (i in bytes.indices) {
                        val value = bytes[i].toInt()
                        val index = i * 2
                        val digits = HexChars.DIGITS
                        // Two characters per byte, high nibble first. Example: byte 0xAB (-85 as a
                        // signed byte) gives DIGITS[10] then DIGITS[11]; masking with 0xff keeps
                        // the sign from reaching the shift.
                        buffer[index] = digits[(value and 0xff) ushr 4]
                        buffer[index + 1] = digits[value and 0xf]
                    }
                    // The whole buffer becomes the string, so the buffer length must be twice the
                    // digest length.
                    safeKey = String(buffer)
                }
            } finally {
                (second as ObjectPool).release(container)
            }
        }
        // Stores the value on a hit as well as on a miss, then returns it.
        synchronized(first as LruStore) {
            (first as LruStore).put(key, safeKey)
            return safeKey
        }
    }

    /**
     * Returns when the key has no entry or its entry's b field is not positive. Otherwise it
     * always throws: ClassCastException for a non-MutableValueList or a non-null first element,
     * and NullPointerException when the first element is null.
     */
    fun validateMultiValue(key: StateKey) {
        val objValue = (second as KeyedValueMap).get(key)
        if (objValue != null) {
            if (objValue !is MutableValueList) {
                throw ClassCastException()
            }
            val multimap = objValue as androidx.collection.e
            val content = multimap.a
            if (multimap.b > 0) {
                if (content[0] == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                    )
                }
                throw ClassCastException()
            }
        }
    }

    // Trims long stack traces using the wrapped trimmers
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of 1,024 frames or fewer are returned as they are.
        if (elements.size <= 1024) return elements

        @Suppress("UNCHECKED_CAST")
        val arr = first as Array<StackTraceTrimmer>
        var next = elements
        // The range 0..0 runs once, so only arr[0] is consulted; the array must not be empty. It
        // trims the original elements.
        for (i in 0..0) {
            val e = arr[i]
            if (next.size <= 1024) break
            next = e.trimStackTrace(elements)
        }
        // Example: 3,000 frames trimmed to 1,500 are still over 1,024, so the TaggedStrategy in
        // second trims them further.
        if (next.size > 1024) {
            return (second as TaggedStrategy).trimStackTrace(next)
        }
        return next
    }

    /**
     * Only tags 12 and 23 have their own text; every other tag uses the default Object string.
     */
    override fun toString(): String = when (tag) {
        12 -> "Request{url=" + (first as RequestUrl) + "}"
        23 -> "Bounds{lower=" + (first as InsetValues) + " upper=" + (second as InsetValues) + "}"
        else -> super.toString()
    }
}
