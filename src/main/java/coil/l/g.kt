package coil.l

import android.graphics.drawable.Drawable
import coil.fetch.Fetcher
import coil.h.i

/** Returns the drawable unless it is the shared sentinel; otherwise loads [resId] when it is non-zero. */
internal fun i.getDrawableCompat(drawable: Drawable?, resId: Int): Drawable? {
    // Identity check, not equals: only the exact shared instance is replaced, and an equal but
    // different drawable is kept.
    return drawable.takeIf { it !== d_2.a() }
        ?: if (resId != 0) c_2.a(d(), resId) else null
}

/** Assert that the fetcher can handle this type. */
internal fun <T : Any> i.validateFetcher(data: T): Fetcher<T>? {
  // No pair yields null. A pair whose type does not accept the data throws IllegalStateException
  // instead.
  val pair = p() ?: return null
  val (type, fetcher) = pair
  @Suppress("UNCHECKED_CAST")
  if (type.isAssignableFrom(data.javaClass)) return fetcher as Fetcher<T>
  error("${fetcher.javaClass.name} cannot handle data with type ${data.javaClass.name}.")
}
