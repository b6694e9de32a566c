/*
 * Keeps three untyped slots whose meaning depends on the constructor used, and each method casts
 * them to the types it expects. An instance therefore serves only the methods that match how it
 * was built. Some roles are pure data structures: depth-sorted entry sets, a per-thread value map,
 * a locale cache and a listener map. Others wrap external objects such as a border draw cache,
 * draw parameters, an emoji rasterizer check, a lifecycle handler or a song lookup backed by a
 * SegueStore. resolveLink reads and fills that store's track cache, and resolveSong hands this
 * instance to a SongResolveCoroutine.
 */
package app.media

import app.errors.LookupException
import app.link.Conversion
import app.link.MediaKind
import app.link.MusicLink
import app.link.MusicLookup
import app.link.SearchSource
import app.link.SongInfo
import app.link.SongResolveCoroutine
import app.link.Target
import app.search.SearchUtils
import app.store.SegueStore
import app.tasks.SourceCallback
import app.timing.Tracer
import kotlinx.coroutines.coroutineScope
import android.os.Handler
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.intl.Locale
import lifecycle.DispatchRunnable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.collection.MutableScatterMap
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import org.json.JSONException

/**
 * Calling a method on an instance built for another role fails with a ClassCastException from the
 * slot casts, or with a NullPointerException where secondary!! is used.
 */
class ResolverHub {
    // The three slots are shared by several roles; each constructor decides what they hold.
    @JvmField var primary: Any? = null

    @JvmField var secondary: Any? = null

    @JvmField var tertiary: Any? = null

    /**
     * Leaves all three slots null, so they must be assigned before any method that casts them is
     * called.
     */
    constructor()

    /**
     * Stores the three references unchanged, in the order given.
     */
    constructor(primaryRef: Any?, secondaryRef: Any?, tertiaryRef: Function<*>) {
        primary = primaryRef
        secondary = secondaryRef
        tertiary = tertiaryRef
    }

    /**
     * Chooses the slot layout by kind. 6 puts a LocaleLock in tertiary for getLocales, and 8 fills
     * all three slots with WeakHashMaps. 9 sets primary to an AtomicReference holding the empty
     * thread map and secondary to a lock object for the thread-local methods. 15 puts a
     * MutableScatterMap in primary, and any other value fills all three slots with
     * DepthSortedSetHolders for putByType and hasPendingRequests.
     */
    constructor(kind: Int) {
        when (kind) {
            6 -> tertiary = uitext.LocaleLock(26)
            8 -> {
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                tertiary = WeakHashMap<Any?, Any?>()
            }
            9 -> {
                primary = AtomicReference<Any?>(composeruntime.ThreadLocalIds.emptyThreadMap)
                secondary = Any()
            }
            15 -> primary = MutableScatterMap<Any?, Any?>()
            else -> {
                primary = uinode.DepthSortedSetHolder(4, 0.toByte())
                secondary = uinode.DepthSortedSetHolder(4, 0.toByte())
                tertiary = uinode.DepthSortedSetHolder(4, 0.toByte())
            }
        }
    }

    /**
     * Links this node to an optional parent hub, so isFullyAttached can walk up the chain of hubs.
     */
    constructor(nodeRef: uinode.AttachedNode, parentRef: ResolverHub?) {
        primary = nodeRef
        secondary = parentRef
        // Captures nodeRef.attachmentToken at construction. isFullyAttached compares against this value later.
        tertiary = nodeRef.attachmentToken
    }


    // The ordinal of the type decides which of the three sets receive the node.
    fun putByType(entry: uinode.LayoutNodeEntry, t: uinode.InvalidationKind) {
        // Needs the default kind layout. secondary is cast only inside the branches that use it.
        // Example: ordinal 2 with a lookaheadRoot adds the entry to tertiary alone.
        val saved = primary as uinode.DepthSortedSetHolder
        val realTimeBucket = tertiary as uinode.DepthSortedSetHolder
        when (t.ordinal) {
            0 -> {
                saved.add(entry)
                realTimeBucket.add(entry)
            }
            1 -> {
                val segueBucket = secondary as uinode.DepthSortedSetHolder
                segueBucket.add(entry)
                realTimeBucket.add(entry)
            }
            2 -> {
                // Ordinal 0 adds to primary and tertiary, 1 to secondary and tertiary. Ordinals 2
                // and 3 pick tertiary when lookaheadRoot is set, otherwise primary or secondary.
                if (entry.lookaheadRoot != null) realTimeBucket.add(entry) else saved.add(entry)
            }
            3 -> {
                val segueBucket = secondary as uinode.DepthSortedSetHolder
                if (entry.lookaheadRoot != null) realTimeBucket.add(entry) else segueBucket.add(entry)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Looks only in primary and secondary, never in tertiary. An entry added with ordinal 0 and a
     * lookaheadRoot sits in primary, so this returns true for it.
     */
    fun isCachedOffline(entry: uinode.LayoutNodeEntry): Boolean {
        val isRealtime = entry.lookaheadRoot != null
        val savedBucket = primary as uinode.DepthSortedSetHolder
        val segueBucket = secondary as uinode.DepthSortedSetHolder
        // False whenever lookaheadRoot is null, even if the entry is in one of the sets.
        return isRealtime && ((savedBucket.contents as uinode.DepthSortedSet).contains(entry) || (segueBucket.contents as uinode.DepthSortedSet).contains(entry))
    }


    /**
     * The callbacks are replaced on every call. The draw step is rebuilt only when key or source
     * differs from the stored value or no step exists yet, and the stored step is then invoked
     * with coroutineScope. Repeated calls with equal inputs therefore reuse one step. primary must
     * hold a BorderCache.
     */
    fun bindRequest(
        coroutineScope: graphics.BorderDrawScope,
        onStart: () -> Unit,
        onStop: () -> Unit,
        key: Brush,
        source: Outline
    ) {
        // The frame is built on every call, but only the Generic branch passes it to its draw
        // step.
        val frame = border.BorderCacheFrame(16, this)
        val state = primary as border.BorderCache

        // Update callback references
        state.onStart = onStart
        state.onStop = onStop

        if (key != state.key || source != state.source || state.drawStep == null) {
            state.key = key
            state.source = source

            state.drawStep = when (source) {
                is Outline.Generic -> {
                    val info = source.path.getBounds()
                    // The holder and its pool are created lazily and kept on the state, so later
                    // Generic and Rounded rebuilds share the same pool.
                    if (state.layerBucket == null) {
                        state.layerBucket = uinode.DepthSortedSetHolder(10, '\u0000')
                    }
                    val bucket = state.layerBucket as uinode.DepthSortedSetHolder

                    var pool = bucket.contents as border.BorderPathPool?
                    if (pool == null) {
                        pool = border.BorderPathPools.create()
                        bucket.contents = pool
                    }

                    // The pool is created once per state and reset() before each reuse.
                    pool!!.reset()
                    border.BorderPathPool.fitToBounds(pool, info)
                    pool.addPath(pool, source.path, 0)

                    // Packs the rounded-up width into the high 32 bits and the height into the low
                    // 32 bits. Bounds 0..10.2 by 0..5 give width 11 and height 5, so the value is
                    // (11 shl 32) or 5.
                    val packedSize = (ceil((info.right - info.left).toDouble()).toFloat().toInt().toLong() shl 32) or
                                     (ceil((info.bottom - info.top).toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL)

                    border.GenericBorderDraw(state, source, key, info, packedSize, frame, pool)
                }

                is Outline.Rounded -> {
                    // Simple round rects take the rectangle draw and never touch the pool. Other
                    // round rects get the lazily created pool and a float ref that starts at NaN.
                    if (border.RoundRects.isSimple(source.roundRect)) {
                        border.RectangleBorderDraw(state, source, key, 7)
                    } else {
                        if (state.layerBucket == null) {
                            state.layerBucket = uinode.DepthSortedSetHolder(10, '\u0000')
                        }
                        val bucket = state.layerBucket as uinode.DepthSortedSetHolder

                        var pool = bucket.contents as border.BorderPathPool?
                        if (pool == null) {
                            pool = border.BorderPathPools.create()
                            bucket.contents = pool
                        }

                        val root = Ref.FloatRef()
                        root.element = Float.NaN
                        val iterRoot = Ref.ObjectRef<Any?>()

                        border.RoundedBorderDraw(state, root, iterRoot, pool, source, key, 0)
                    }
                }

                is Outline.Rectangle -> {
                    border.EmptyBorderDraw(5, state, key)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        // This cast holds only because every branch above yields a function that takes a
        // BorderDrawScope.
        val draw = state.drawStep as (graphics.BorderDrawScope) -> Unit
        draw.invoke(coroutineScope)
    }


    /**
     * Returns false only when all three sets are empty. One entry in any set makes it true.
     */
    fun hasPendingRequests(): Boolean {
        val bucket1 = primary as uinode.DepthSortedSetHolder
        val bucket2 = tertiary as uinode.DepthSortedSetHolder
        val bucket3 = secondary as uinode.DepthSortedSetHolder
        return !((bucket1.contents as uinode.DepthSortedSet).isEmpty() && (bucket2.contents as uinode.DepthSortedSet).isEmpty() && (bucket3.contents as uinode.DepthSortedSet).isEmpty())
    }


    /**
     * This and the accessors below read or write the drawParams of tertiary, which must be a
     * CanvasScope. They cover the canvas, the density, the layout direction and the size.
     */
    val spanStyle: graphics.DrawCanvas
        get() {
            val buffer = tertiary as graphics.CanvasScope
            return buffer.drawParams.canvas
        }

    fun setSpanStyle(value: graphics.DrawCanvas) {
        val buffer = tertiary as graphics.CanvasScope
        buffer.drawParams.canvas = value
    }



    val fontFamilyInfo: Density
        get() {
            val buffer = tertiary as graphics.CanvasScope
            return buffer.drawParams.density
        }

    fun setFontFamilyInfo(value: Density) {
        val buffer = tertiary as graphics.CanvasScope
        buffer.drawParams.density = value
    }

    val fontStyleInfo: LayoutDirection
        get() {
            val buffer = tertiary as graphics.CanvasScope
            return buffer.drawParams.layoutDirection
        }

    fun setFontStyleInfo(value: LayoutDirection) {
        val buffer = tertiary as graphics.CanvasScope
        buffer.drawParams.layoutDirection = value
    }

    /**
     * Returns the Long size stored in drawParams as is, without unpacking it.
     */
    fun getFontSize(): Long {
        return (tertiary as graphics.CanvasScope).drawParams.size
    }

    fun setFontSize(value: Long) {
        (tertiary as graphics.CanvasScope).drawParams.size = value
    }


    /**
     * The main thread writes tertiary directly without a lock. Other threads update the map in
     * primary while holding the lock object in secondary, so writes from non-main threads are
     * serialised.
     */
    fun setThreadLocalValue(value: Any?) {
        val key = composeruntime.ThreadLocalIds.currentThreadId()
        if (key == composeruntime.MainThreadId.mainThreadId) {
            tertiary = value
            return
        }

        synchronized(secondary!!) {
            val current = primary as AtomicReference<Any?>
            val state = current.get() as composeruntime.ThreadMap
            val index = state.find(key)
            if (index >= 0) {
                // An existing key is overwritten in place. A new key installs the state returned
                // by newWith.
                state.values[index] = value
            } else {
                current.set(state.newWith(key, value))
            }
        }
    }

    /**
     * Takes no lock. The main thread gets tertiary, and any other thread looks up its id in the
     * current map and gets null when it has no entry yet.
     */
    fun getThreadLocalValue(): Any? {
        val key = composeruntime.ThreadLocalIds.currentThreadId()
        if (key == composeruntime.MainThreadId.mainThreadId) return tertiary

        val current = primary as AtomicReference<*>
        val state = current.get() as composeruntime.ThreadMap
        val index = state.find(key)
        return if (index >= 0) state.values[index] else null
    }

    fun isGlyphSupported(text: CharSequence, start: Int, end: Int, root: emoji.EmojiRasterizer): Boolean {
        val flags = root.glyphCache
        // The low two bits of root.glyphCache cache the result: 0 means not checked, 2 means the glyph
        // exists, 1 means it is missing. Bit 4 is kept. For example, flags 4 with a glyph become
        // 6, and the method returns true.
        if ((flags and 3) == 0) {
            val paintCache = tertiary as emoji.GlyphChecker

            val args = root.getMetadataItem()
            val index = args.offset(8)
            if (index != 0) {
                val buf = args.buffer as ByteBuffer
                buf.getShort(index + args.position)
            }

            // Each thread reuses one StringBuilder. It is cleared before text[start, end) is
            // copied in, so earlier contents never reach the glyph check.
            val builderHolder = emoji.GlyphChecker.stringBuilder
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }

            val sb = builderHolder.get() as StringBuilder
            sb.setLength(0)
            sb.append(text, start, end)

            // paint.hasGlyph on the copied range alone decides what gets cached in the low bits.
            val paint = paintCache.textPaint
            val str = sb.toString()
            val exists = paint.hasGlyph(str)

            root.glyphCache = if (exists) (flags and 4) or 2 else (flags and 4) or 1
        }

        return (root.glyphCache and 3) == 2
    }

    /**
     * Returns a cached track for link.key() without fetching anything. Otherwise it picks a fetch
     * by the service ordinal, and only results whose titleOnly is false are stored.
     */
    @Throws(LookupException::class, JSONException::class)
    suspend fun resolveLink(text: String?, link: MusicLink): SongInfo {
        val cached = (tertiary as SegueStore).getTrack(link.key())
        if (cached != null) return cached

        val self = primary as MusicLookup
        val info = when (link.service.ordinal) {
            0, 7 -> self.fetchInfo(link)
            1 -> self.fetchDetails(link)
            // Ordinal 2 passes link.extra, or "us" when extra is null.
            2 -> self.fetchCatalogEntry(link.id, link.extra ?: "us", link.kind)
            // Ordinal 3 fetches nothing and builds the info from the shared text alone. Null or
            // blank text throws LookupException.
            3 -> {
                if (text == null || text.isBlank()) {
                    throw LookupException("Amazon Music links don't say the song name. Share it from the Amazon app instead.")
                }

                // Splits at the first "by" surrounded by whitespace, ignoring case. "Night Drive
                // by Example Trio" gives title "Night Drive" and artist "Example Trio". Without a
                // match, parseTitleArtist splits the text, and a blank artist leaves the artist
                // list empty.
                val match = Regex("^(.+?)\\s+by\\s+(.+)$", RegexOption.IGNORE_CASE).find(text)
                if (match != null) {
                    SongInfo(match.groupValues[1].trim(), listOf(match.groupValues[2].trim()), null, null, null, null, null, 252)
                } else {
                    val (title, art) = SearchUtils.parseTitleArtist(text, "") as Pair<String, String>
                    val filtered = listOf(art).filterNot { it.isBlank() }
                    SongInfo(title, filtered, null, null, null, null, null, 252)
                }
            }
            4 -> self.fetchMetadata(link)
            5 -> self.fetchTrack(link)
            6 -> self.fetchSong(link)
            8 -> self.fetchMedia(link)
            else -> throw NoWhenBranchMatchedException()
        }

        // Loading, storing and trimming all run under one lock on the store, so other code locking
        // the store never sees the cache halfway through an update.
        if (!info.titleOnly) {
            val store = tertiary as SegueStore
            val key = link.key()
            synchronized(store) {
                store.load()
                store.trackCache[key] = info
                store.trimCaches()
            }
        }
        return info
    }

    /**
     * One conversion (SongResolveCoroutine): the link on [target] for the song behind [resolved],
     * from the match cache or a fresh look-up and search; [onSongInfo] hears the song info first.
     */
    suspend fun resolveSong(
        clock: () -> Long,
        tracer: Tracer,
        resolved: MusicLink,
        target: SearchSource,
        youtubeFallback: Boolean,
        sharedText: String?,
        onSongInfo: SourceCallback,
    ): Conversion = coroutineScope(SongResolveCoroutine(clock, tracer, resolved, this, target, youtubeFallback, sharedText, onSongInfo))



    /**
     * Walks the emoji trie rooted in secondary one code point at a time. Each segment starts where
     * the previous one ended. Scanning stops at end, after initialGlyphBudget emojis have reached
     * the callback, or once the callback returns false. The result comes from
     * callback.getResult().
     */
    fun findEmojiBoundaries(
        text: CharSequence,
        start: Int,
        end: Int,
        initialGlyphBudget: Int,
        forceSlowPath: Boolean,
        callback: emoji.EmojiProcessCallback): Any?
        {
            val matcher = emoji.ProcessorStateMachine((this.secondary as emoji.EmojiProcessorState).root as emoji.MetadataNode)

            var hasCallback = true
            var crossedSegments = 0
            var index = start
            // The first code point is read before any bounds check, so start must be a valid index
            // into text.
            var codePoint = Character.codePointAt(text, index)

            segments@ while (true) {
                val segmentStart = index
                while (index < end && crossedSegments < initialGlyphBudget && hasCallback) {
                    val children = matcher.currentNode.children
                    val transition = if (children == null) null else children.get(codePoint) as emoji.MetadataNode?

                    // 1 = no emoji from segmentStart, 2 = keep reading, 3 = an emoji ends before this code point
                    val action: Int
                    if (matcher.state != 2) {
                        if (transition == null) {
                            matcher.reset()
                            action = 1
                        } else {
                            matcher.state = 2
                            matcher.currentNode = transition
                            matcher.matchedLength = 1
                            action = 2
                        }
                    } else if (transition != null) {
                        matcher.currentNode = transition
                        matcher.matchedLength++
                        action = 2
                    } else if (codePoint == 65038) {
                        matcher.reset()
                        action = 1
                    } else if (codePoint != 65039) {
                        val terminal = matcher.currentNode
                        if (terminal.emoji != null) {
                            // A match of a single code point is reported only when matcher.acceptsSingleCodePoint()
                            // agrees. Longer matches are always reported.
                            if (matcher.matchedLength == 1) {
                                if (!matcher.acceptsSingleCodePoint()) {
                                    matcher.reset()
                                    action = 1
                                } else {
                                    matcher.flushedNode = matcher.currentNode
                                    matcher.reset()
                                    action = 3
                                }
                            } else {
                                matcher.flushedNode = terminal
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.reset()
                            action = 1
                        }
                    } else {
                        action = 2
                    }
                    matcher.lastCodePoint = codePoint

                    when (action) {
                        1 -> {
                            // Action 1 restarts one code point after segmentStart. A failed
                            // attempt over several code points is therefore rescanned from its
                            // second code point.
                            val charCount = Character.charCount(Character.codePointAt(text, segmentStart))
                            index = segmentStart + charCount
                            if (index < end) codePoint = Character.codePointAt(text, index)
                            continue@segments
                        }
                        2 -> {
                            // Action 2 consumes the code point and reads the next one only while
                            // still inside end.
                            index += Character.charCount(codePoint)
                            if (index < end) codePoint = Character.codePointAt(text, index)
                        }
                        3 -> {
                            // Action 3 leaves index on the code point that ended the match, so
                            // that code point starts the next segment. If the font already draws
                            // the emoji and forceSlowPath is false, the callback is skipped and no
                            // budget is spent.
                            if (!forceSlowPath && this.isGlyphSupported(text, segmentStart, index, matcher.flushedNode.emoji)) {
                                continue@segments
                            }
                            hasCallback = callback.handleEmoji(text, segmentStart, index, matcher.flushedNode.emoji)
                            ++crossedSegments
                            continue@segments
                        }
                    }
                }

                // A match still open when scanning stops is flushed under the same rules. Here the
                // callback's return value is ignored, because the method returns right after.
                val lastRoot = matcher.currentNode
                if (matcher.state == 2 && lastRoot.emoji != null && (matcher.matchedLength > 1 || matcher.acceptsSingleCodePoint()) &&
                    crossedSegments < initialGlyphBudget && hasCallback &&
                    (forceSlowPath || !this.isGlyphSupported(text, segmentStart, index, lastRoot.emoji))) {
                    callback.handleEmoji(text, segmentStart, index, lastRoot.emoji)
                }

                return callback.getResult()
            }
        }



    /**
     * Rebuilds the Compose list only when the platform's default list is a different object from
     * the one stored in primary. An equal but new object still causes a rebuild. primary and
     * secondary are updated together under the LocaleLock.
     */
    fun getLocales(): LocaleList {
        val systemLocales = android.os.LocaleList.getDefault()

        val cache = tertiary as uitext.LocaleLock
        return synchronized(cache) {
            val cachedLocales = secondary as LocaleList?
            if (cachedLocales != null && systemLocales === primary) {
                cachedLocales
            } else {
                val localeCount = systemLocales.size()
                val tags = ArrayList<Locale>(localeCount)
                for (i in 0 until localeCount) {
                    // Each platform locale is carried over through its BCP 47 language tag.
                    tags.add(Locale(systemLocales.get(i).toLanguageTag()))
                }
                LocaleList(tags).also {
                    primary = systemLocales
                    secondary = it
                }
            }
        }
    }

    /**
     * A changed attachmentToken returns true without checking any parent. Example: if the token is
     * unchanged here but changed on the parent, the result is true. If it is unchanged all the way
     * up to a hub with no parent, the result is false.
     */
    fun isFullyAttached(): Boolean {
        val createdNode = primary as uinode.AttachedNode
        val latestNode = createdNode.attachmentToken
        // While the node's attachmentToken is unchanged since construction, the answer depends on the parent
        // chain. With no parent it is false.
        if (latestNode === tertiary) {
            val parent = secondary as ResolverHub?
            if (parent == null || !parent.isFullyAttached()) return false
        }
        return true
    }

    /**
     * Runs any previously stored DispatchRunnable synchronously before replacing it. The new
     * runnable is then posted to the front of the handler's queue and kept in tertiary.
     */
    fun postLifecycleCallback(observer: Lifecycle.Event) {
        val recycledMessage = tertiary as DispatchRunnable?
        recycledMessage?.run()

        val lifecycleMessage = DispatchRunnable(primary as LifecycleRegistry, observer)
        tertiary = lifecycleMessage

        val handler = secondary as Handler
        handler.postAtFrontOfQueue(lifecycleMessage)
    }

    // Takes the list out of the map, drops the listener and puts the list back only while it still has entries.
    fun removeListener() {
        val map = primary as MutableScatterMap<Any?, Any?>
        val key = secondary as String

        // remove returns null when the key is absent, and then nothing is put back. Example: from
        // a list of two, the listener in tertiary is dropped and the list of one is restored. A
        // list that held only that listener stays out of the map.
        val items = map.remove(key) as MutableList<Any?>?
        items?.remove(tertiary as () -> Unit)

        if (items != null && !items.isEmpty()) {
            map.set(key, items)
        }
    }


    companion object {

        /**
         * Performs no lookup. A short-form link always gives null. The same service returns the
         * source URL unchanged. A TRACK moving between YOUTUBE and YT_MUSIC keeps its id in the
         * other service's URL form. Any other pair gives null.
         */
        @JvmStatic
        fun crossServiceLink(source: MusicLink, target: SearchSource): Target? {
            if (!source.shortForm) {
                if (source.service === target) return Target(target, source.url, null, null, "same service", 0)
                val videoId = source.id
                val kind = source.kind
                if (kind === MediaKind.TRACK) {
                    when {
                        source.service === SearchSource.YOUTUBE && target === SearchSource.YT_MUSIC -> return Target(target, "https://music.youtube.com/watch?v=$videoId", null, null, "same video id", 0)
                        source.service === SearchSource.YT_MUSIC && target === SearchSource.YOUTUBE -> return Target(target, "https://www.youtube.com/watch?v=$videoId", null, null, "same video id", 0)
                    }
                }
            }
            return null
        }
    }
}
