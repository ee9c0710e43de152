/*
 * Turns the gap between two epoch-second values into a localized phrase by choosing a plural
 * resource and a count.
 */
package library.core.common.calendar

import android.content.res.Resources
import library.core.R

/**
 * How long before [now] the [timestamp] lies (both in seconds since the epoch), in the largest whole
 * unit that fits: "45 segundos", "1 minuto", "3 horas", "2 días", "5 semanas", "1 año". A timestamp
 * after [now] counts as no time at all.
 */
fun formatDifferenceTime(resources: Resources, timestamp: Long, now: Long): String {
    val seconds = maxOf(now - timestamp, 0L)
    val minutes = seconds / 60
    val hours = minutes / 60
    val days = hours / 24
    // Units are tried from largest to smallest and the counts truncate. 90000 seconds is 1500
    // minutes, 25 hours and 1 day, so it reads as 1 day, and 13 days reads as 1 week.
    val (plural, count) = when {
        days >= 365 -> R.plurals.time_difference_years to days / 365
        days >= 7 -> R.plurals.time_difference_weeks to days / 7
        days > 0 -> R.plurals.time_difference_days to days
        hours > 0 -> R.plurals.time_difference_hours to hours
        minutes > 0 -> R.plurals.time_difference_minutes to minutes
        else -> R.plurals.time_difference_seconds to seconds
    }
    // count.toInt() picks the plural form, and count itself fills the format argument.
    return resources.getQuantityString(plural, count.toInt(), count)
}
