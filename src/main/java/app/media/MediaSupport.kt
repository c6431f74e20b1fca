/*
 * Gathers many small adapter implementations behind one class. Its variant field picks what
 * construct and create return, while the other interface methods call Android platform APIs, build
 * objects from their arguments or return fixed values. Subtitle handling is three matching
 * switches on the sample MIME type: supportsFormat accepts the same eight types that
 * createSubtitleDecoder and getSubtitleKind handle, and those two throw on anything else. The
 * companion holds stateless helpers. They build gradient brushes, make byte blocks from raw, hex
 * or UTF-8 input, create typefaces from a family, weight and style, and open an ad overlay either
 * directly or through an intent.
 */
package app.media

import formats.SubtitleInput
import codec.CodecListSource
import util.AndroidTypefaceStyle
import app.encoders.IntToStringHelper
import app.avatar.ColorUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.os.SystemClock
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.Mc
import com.google.android.gms.internal.ads.Qk
import com.google.android.gms.internal.ads.g2_2
import com.google.android.gms.internal.ads.j7
import adclient.AdConfig
import adruntime.AdServices
import adutil.IntentLauncher
import overlay.OverlayLauncher
import brush.ColorValue
import brush.LinearBrush
import brush.RadialBrush
import geometry.GradientDefaults
import bytes.ByteBlock
import bytes.ByteChecks
import hex.HexDigits
import font.FontStyles
import font.FontWeight2
import font.GenericFontFamily
import font.TypefaceFactory
import objects.InstanceConstructor
import sqlite.HelperConfig
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import framework.FrameworkOpenHelper
import database.DatabaseCallback
import extractor.ExtractorSink
import extractor.SeekTable
import extractor.StreamInput
import extractor.TrackSink
import extractor.UnseekableTable
import time.TimeSource
import components.ComponentFactory
import seeking.StreamSeeker
import subtitle.SubtitleDecoder
import subtitle.SubtitleFormatSupport
import imagecache.BitmapCache
import imagecache.CacheKey
import imagecache.CachedBitmap
import dvb.DvbDecoder
import mp4.Mp4WebvttDecoder
import webvtt.WebvttDecoder
import ssa.SsaDecoder
import subrip.SubripDecoder
import ttml.TtmlDecoder
import services.ServiceConfig
import services.ServiceProviderHolder
import services.ServiceSource
import wiring.ConfiguredService
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.Objects
import registry.ConnectionState

/**
 * Implements ten interfaces at once, so one instance can be registered wherever any of them is
 * expected.
 */
public class MediaSupport :
  TypefaceFactory,
  CodecListSource,
  InstanceConstructor,
  OpenHelperFactory,
  ExtractorSink,
  TimeSource,
  ComponentFactory,
  StreamSeeker,
  SubtitleFormatSupport,
  BitmapCache {

  /**
   * Variant 7 makes construct return a deque and variant 12 makes create return a provider holder;
   * any other value takes the default branches.
   */
  @JvmField
  public val variant: Int

  public constructor(variant: Int) {
    this.variant = variant
  }

  /**
   * The context constructor fixes variant at 2, so construct yields a LinkedHashMap and create
   * yields a ConfiguredService.
   */
  public constructor(context: Context) {
    variant = 2
    context.applicationContext
  }

  /**
   * Chooses a decoder by exact MIME string. The SSA, tx3g and DVB decoders receive the format's
   * initialization data and the others are built without it. A null or unknown type reaches the
   * exception, so callers should check supportsFormat first.
   */
  public override fun createSubtitleDecoder(format: SubtitleInput): SubtitleDecoder {
    return when (format.sampleMimeType) {
      "text/x-ssa" -> SsaDecoder(format.initializationData)
      "text/vtt" -> WebvttDecoder()
      "application/x-mp4-vtt" -> Mp4WebvttDecoder(29)
      "application/x-subrip" -> SubripDecoder()
      "application/ttml+xml" -> TtmlDecoder()
      "application/x-quicktime-tx3g" -> g2_2(format.initializationData, 1)
      "application/dvbsubs" -> DvbDecoder(format.initializationData)
      "application/pgs" -> Mc(13)
      else ->
        throw IllegalArgumentException(IntToStringHelper.join("Unsupported MIME type: ", format.sampleMimeType))
    }
  }

  /**
   * Returns 1 for WebVTT, SSA, TTML and SubRip and 2 for MP4 WebVTT, tx3g, DVB and PGS; the WebVTT
   * branch stands alone but yields the same 1.
   */
  public override fun getSubtitleKind(format: SubtitleInput): Int =
      when (format.sampleMimeType) {
        "text/vtt" ->
          1
        "text/x-ssa",
        "application/ttml+xml",
        "application/x-subrip" ->
          1
        "application/x-mp4-vtt",
        "application/x-quicktime-tx3g",
        "application/dvbsubs",
        "application/pgs" ->
          2
        else ->
          throw IllegalArgumentException(IntToStringHelper.join("Unsupported MIME type: ", format.sampleMimeType))
      }

  public override fun resolveTypeface(
    name: GenericFontFamily,
    weight: FontWeight2,
    style: Int
  ): Typeface {
    val original = name.familyName
    // Buckets the weight by hundreds into a suffixed family name. For example, 300 gives 3, so
    // "sans-serif" becomes "sans-serif-light", while 650 gives 6 and keeps the plain name; weights
    // from 1100 up fall to else.
    val mapped = when (weight.weight / 100) {
      in 0..1 -> "$original-thin"   // W100
      in 2..3 -> "$original-light"  // W200, W300
      4       -> original    // W400
      5       -> "$original-medium" // W500
      6, 7    -> original    // W600, W700
      in 8..10-> "$original-black"  // W800, W900
      else    -> original
    }

    // The suffixed family counts only if it resolves to something new. A result equal to the
    // styled default or to the nameless fallback is treated as not found and dropped.
    val typeface = if (mapped.isNotEmpty()) {
        val result = createTypefaceFromStyle(mapped, weight, style)
        val typefaceDefault = Typeface.create(
            Typeface.DEFAULT,
            AndroidTypefaceStyle.toStyle(weight, style)
        )
        if (result == typefaceDefault || result == createTypefaceFromStyle(null, weight, style)) {
          null
        } else {
            result
        }
    } else {
        null
    }
    // With no distinct match, it falls back to the unsuffixed family, and an empty family then
    // yields the default typeface in that style.
    return typeface ?: createTypefaceFromStyle(name.familyName, weight, style)
  }

  /**
   * Caching is disabled: every lookup misses, and set stores nothing.
   */
  public override fun get(key: CacheKey): CachedBitmap? {
    return null
  }

  public override fun createDefaultTypeface(weight: FontWeight2, style: Int): Typeface {
    return createTypefaceFromStyle(null, weight, style)
  }

  public override fun codecInfoAt(index: Int): MediaCodecInfo {
    return MediaCodecList.getCodecInfoAt(index)
  }

  public override fun trimMemory(level: Int) {}

  public override fun read(input: StreamInput): Long {
    return -1L
  }

  public override fun createSeekTable(): SeekTable {
    return UnseekableTable(-9223372036854775807L)
  }

  public override fun supportsFormat(format: SubtitleInput): Boolean {
    val mimeType = format.sampleMimeType
    // Accepts exactly the eight types createSubtitleDecoder handles. Objects.equals lets a null
    // MIME type yield false instead of throwing.
    return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt")
        || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip")
        || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs")
        || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml")
  }

  public override fun create(container: ConnectionState): Any {
    return when (variant) {
      // Variant 12 wraps the container's provider for ServiceSource. Every other variant,
      // including the 2 set by the context constructor, casts the container's ServiceConfig, which
      // throws if it is null or of another type.
      12 -> ServiceProviderHolder(container.getProvider(ServiceSource::class.java))
      else -> ConfiguredService(container.get(ServiceConfig::class.java) as ServiceConfig)
    }
  }

  /**
   * endTracks, seekMap and track all throw, so any extractor that writes its output to this object
   * fails.
   */
  public override fun endTracks() {
    throw UnsupportedOperationException()
  }

  public override fun seekMap(table: SeekTable) {
    throw UnsupportedOperationException()
  }

  public override fun isFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
    return false
  }

  public override fun codecCount(): Int {
    return MediaCodecList.getCodecCount()
  }

  public override fun elapsedRealtime(): Long {
    return SystemClock.elapsedRealtime()
  }

  public override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {}

  /**
   * Context, name and callback are cast to non-null types, so a configuration missing any of them
   * throws here when the helper is built.
   */
  public override fun createHelper(configuration: HelperConfig): OpenHelper {
    return FrameworkOpenHelper(
      configuration.context as Context,
      configuration.name as String,
      configuration.callback as DatabaseCallback,
      configuration.useNoBackupDirectory,
      configuration.allowDataLossOnRecovery
    )
  }

  public override fun isFeatureSupported(
    feature: String,
    mimeType: String,
    capabilities: MediaCodecInfo.CodecCapabilities
  ): Boolean {
    // Ignores the capabilities and reports true only for secure playback with video/avc.
    return "secure-playback" == feature && "video/avc" == mimeType
  }

  public override fun track(id: Int, type: Int): TrackSink {
    throw UnsupportedOperationException()
  }

  public override fun startSeek(position: Long) {}

  /**
   * Each call returns a new empty collection: an ArrayDeque for variant 7, otherwise a
   * LinkedHashMap.
   */
  public override fun construct(): Any {
    return when (variant) {
      7 -> ArrayDeque<Any?>()
      else -> LinkedHashMap<Any?, Any?>()
    }
  }

  public override fun secureDecodersExplicit(): Boolean {
    return false
  }

  public companion object {
    @JvmField
    public var instance: MediaSupport? = null

    @JvmStatic
    public fun horizontalGradient(colors: List<ColorValue>): LinearBrush {
      // The end point sits at positive infinity on x with y held at 0, so colors change only
      // horizontally.
      val start = ColorUtils.offset(0.0f, 0.0f)
      val end = ColorUtils.offset(Float.POSITIVE_INFINITY, 0.0f)
      return LinearBrush(colors, null, start, end, 0)
    }

    @JvmStatic
    public fun horizontalGradientStops(vararg colorStops: Pair<Float, ColorValue>): LinearBrush {
      return linearGradientStops(
        *colorStops,
        start = ColorUtils.offset(0.0f, 0.0f),
        end = ColorUtils.offset(Float.POSITIVE_INFINITY, 0.0f),
        tileMode = 0
      )
    }

    @JvmStatic
    public fun linearGradientStops(
      vararg colorStops: Pair<Float, ColorValue>,
      start: Long,
      end: Long,
      tileMode: Int
    ): LinearBrush {
      // Splits the (stop, color) pairs into two parallel lists so that the i-th stop belongs to
      // the i-th color. For example, (0f to red, 1f to blue) gives colors [red, blue] and stops
      // [0f, 1f].
      val colors = ArrayList<ColorValue>(colorStops.size)
      for (index in colorStops.indices) {
        colors.add(ColorValue(colorStops[index].second.value))
      }
      val stops = ArrayList<Float>(colorStops.size)
      for (index in colorStops.indices) {
        stops.add(colorStops[index].first)
      }
      return LinearBrush(colors, stops, start, end, tileMode)
    }

    @JvmStatic
    public fun linearGradientWithDefaults(colors: List<ColorValue>, start: Long, end: Long, mask: Int): LinearBrush {
      // Bits 2 and 4 of the mask select the default start and end.
      val from = if ((mask and 2) != 0) GradientDefaults.START else start
      // A mask of 6 replaces both points and 4 only the end; other bits have no effect.
      val to = if ((mask and 4) != 0) GradientDefaults.END else end
      return LinearBrush(colors, null, from, to, 0)
    }

    @JvmStatic
    public fun byteBlockOf(bytes: ByteArray): ByteBlock {
      val empty = ByteBlock.EMPTY
      val length = bytes.size
      // Checks offset 0 and the full length against the array size, then copies, so later writes
      // to bytes don't reach the block.
      ByteChecks.checkOffsetAndCount(bytes.size, 0, length)
      return ByteBlock(bytes.copyOfRange(0, length))
    }

    @JvmStatic
    public fun radialGradient(colors: List<ColorValue>, center: Long, radius: Float): RadialBrush {
      return RadialBrush(colors, center, radius, 0)
    }

    @JvmStatic
    public fun verticalGradient(colors: List<ColorValue>): LinearBrush {
      val start = ColorUtils.offset(0.0f, 0.0f)
      val end = ColorUtils.offset(0.0f, Float.POSITIVE_INFINITY)
      return LinearBrush(colors, null, start, end, 0)
    }

    @JvmStatic
    public fun verticalGradientStops(vararg colorStops: Pair<Float, ColorValue>): LinearBrush {
      return linearGradientStops(
        *colorStops,
        start = ColorUtils.offset(0.0f, 0.0f),
        end = ColorUtils.offset(0.0f, Float.POSITIVE_INFINITY),
        tileMode = 0
      )
    }

    @JvmStatic
    public fun launchAdOverlay(
      context: Context,
      parcel: AdOverlayInfoParcel,
      shouldCallOnOverlayOpened: Boolean,
      adSignals: Qk
    ) {
      // When parcel.G is 4 and parcel.y is null, the overlay opens directly. Any click listener
      // and parcel.Q are notified first, and the activity is used instead of context only when
      // launcherInfo prefers it and one exists.
      if (parcel.G == 4 && parcel.y == null) {
        val clickListener = parcel.x
        clickListener?.onAdClicked()
        val overlayHandler = parcel.Q
        overlayHandler?.z()
        val activity = parcel.z.e()
        val launcherInfo = parcel.w
        val overlayContext = if (launcherInfo != null && launcherInfo.preferActivity && activity != null) activity else context
        val launcher = AdServices.instance.overlayLauncher
        val launchTarget = launcherInfo?.launchTarget
        val customData = parcel.M
        OverlayLauncher.launch(overlayContext, launcherInfo, parcel.E, launchTarget, adSignals, customData)
        return
      }
      // Otherwise the parcel is bundled into an intent aimed at AdActivity, and the bundle is
      // sized for that one entry.
      val intent = Intent()
      intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
      intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.I.z)
      intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
      val bundle = Bundle(1)
      bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel)
      intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)
      // A context that isn't an Activity gets an extra launch flag before the intent starts.
      if (context !is Activity) {
        intent.addFlags(268435456)
      }
      val flag = j7.Fc
      // The config flag chooses between a launch that also passes adSignals and parcel.M and a
      // plain start. The flag's value is cast to Boolean, so it must hold one.
      if (AdConfig.instance.flags.read(flag) as Boolean) {
        val intentUtils = AdServices.instance.intentUtils
        IntentLauncher.startWithTracking(context, intent, adSignals, parcel.M)
        return
      }
      val intentUtils = AdServices.instance.intentUtils
      IntentLauncher.start(context, intent)
    }

    @JvmStatic
    public fun createTypefaceFromStyle(name: String?, weight: FontWeight2, style: Int): Typeface {
      // Plain style, normal weight and no name return the shared DEFAULT. Otherwise a named family
      // is created in the mapped Android style, and a null or empty name uses the default family
      // in that style.
      if (FontStyles.matches(style, 0) && weight == FontWeight2.NORMAL && (name == null || name.length == 0)) {
        return Typeface.DEFAULT
      }
      val typefaceStyle = AndroidTypefaceStyle.toStyle(weight, style)
      return if (name != null && name.length != 0) {
        Typeface.create(name, typefaceStyle)
      } else {
        Typeface.defaultFromStyle(typefaceStyle)
      }
    }

    @JvmStatic
    public fun decodeHex(hex: String): ByteBlock {
      // An odd length can't form whole bytes and is rejected. Each pair becomes high digit shl 4
      // plus low: "7f" gives 112 + 15 = 127, while "ff" gives 255, which toByte stores as -1.
      if (hex.length % 2 != 0) {
        throw IllegalArgumentException("Unexpected hex string: $hex")
      }
      val byteCount = hex.length / 2
      val bytes = ByteArray(byteCount)
      for (index in 0 until byteCount) {
        val position = index * 2
        val high = HexDigits.decode(hex[position]) shl 4
        bytes[index] = (HexDigits.decode(hex[position + 1]) + high).toByte()
      }
      return ByteBlock(bytes)
    }

    @JvmStatic
    public fun String.encodeUtf8(): ByteBlock {
      val bytes = this.toByteArray(Charsets.UTF_8)
      val block = ByteBlock(bytes)
      // The block keeps the source string alongside its encoded bytes.
      block.utf8 = this
      return block
    }
  }
}
