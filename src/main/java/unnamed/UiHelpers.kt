/*
 * Small Android UI helpers: colour and dimension lookups through the application that blankj's
 * Utils holds, dp-to-pixel conversion with the system display density, a click throttle for views,
 * and a Glide transformation that rounds bitmap corners. singleClick, setDebounceClick and
 * throttleClick all go to setThrottledClick, and dp2px and dpToPx both go to dp.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.JavaClassLinker
import java.security.MessageDigest

typealias ItemDelegate<T, VH> = ItemViewDelegate<T, VH>

/** Picks the delegate class of an item. */
interface TypeLinker<T> : JavaClassLinker<T> {
    fun classFor(position: Int, item: T): Class<out ItemDelegate<T, *>>

    // The multitype linker asks index for a delegate class, and index simply forwards to classFor.
    override fun index(position: Int, item: T): Class<out ItemViewDelegate<T, *>> = classFor(position, item)
}

object ColorHelper {
    fun color(@ColorRes id: Int): Int = ResourceUtils.getColor(id)
}

/** The app's resources, through the application that blankj's Utils keeps. */
object ResourceUtils {
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int = Utils.getApp().resources.getDimensionPixelSize(id)
}

/**
 * Uses the system density, not the app's resources. At density 2.75, dp(4) is 11.0.
 */
fun dp(value: Int): Float = value * Resources.getSystem().displayMetrics.density

fun dp2px(dp: Int): Float = dp(dp)

fun Fragment.dpToPx(dp: Int): Float = dp(dp)

private const val CLICK_WINDOW_MS = 500L

/** A click listener that drops the clicks within 500 ms of the last one it passed on. */
fun View.setThrottledClick(block: (View) -> Unit) {
    // Starting at minus the window lets the first click pass even when elapsedRealtime is still
    // under 500 ms.
    var last = -CLICK_WINDOW_MS
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // After a click passes at 1000 ms, a click at 1400 is dropped and one at 1500 passes.
        // Dropped clicks don't move last.
        if (now - last >= CLICK_WINDOW_MS) {
            last = now
            block(view)
        }
    }
}

fun View.singleClick(block: (View) -> Unit) = setThrottledClick(block)

fun View.setDebounceClick(block: (View) -> Unit) = setThrottledClick(block)

fun View.throttleClick(block: (View) -> Unit) = setThrottledClick(block)

/** Rounds the bitmap's corners; a radius of 0 or less leaves it as it is. */
class RoundedCornersTransform(private val radius: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        if (radius <= 0) toTransform else TransformationUtils.roundedCorners(pool, toTransform, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key includes the radius, so Glide caches each radius separately.
        messageDigest.update("RoundedCornersTransform$radius".toByteArray())
    }

    // equals and hashCode depend only on the radius, matching the cache key, so Glide treats two
    // transforms with the same radius as equal.
    override fun equals(other: Any?) = other is RoundedCornersTransform && other.radius == radius

    override fun hashCode() = 31 * RoundedCornersTransform::class.hashCode() + radius
}
