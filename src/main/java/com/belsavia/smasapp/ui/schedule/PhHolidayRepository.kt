/*
 * Supplies holidays per year. It reads a Gson list cached in the ph_holidays preferences and falls
 * back to a computed default list, and it refreshes that cache from listPublicHolidays on
 * AdminApiClient. Each year has two keys: list_YEAR holds the JSON and fetched_YEAR holds the
 * fetch time, and refreshHolidays writes both in one edit. Date arithmetic uses the Asia/Manila
 * zone and YYYY-MM-DD keys, the form loadHolidaysForYears indexes by.
 */
package com.belsavia.smasapp.ui.schedule

import android.content.Context
import com.belsavia.smasapp.network.AdminApiClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object PhHolidayRepository {

    private const val PREFS = "ph_holidays"
    private val listType: Type = object : TypeToken<List<PhHoliday>>() {}.type

    /**
     * Year as seen in Manila, which can differ from the device zone's year around New Year.
     */
    fun getCurrentYear(): Int = Calendar.getInstance(manila).get(Calendar.YEAR)

    /** Cached holidays for the year, or a built-in list (fixed dates + Easter-derived) when none are cached. */
    fun getHolidaysForYear(context: Context, year: Int): List<PhHoliday> {
        val cached = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("list_$year", null)
        val fromCache = cached?.let {
            runCatching { Gson().fromJson<List<PhHoliday>>(it, listType) }
                .getOrNull()
                ?.filter { h -> h.date_key.length == 10 && h.name.isNotBlank() }
        }
        return if (!fromCache.isNullOrEmpty()) fromCache else buildDefaultHolidays(year)
    }

    /**
     * When date keys repeat, associateBy keeps the last entry.
     */
    fun loadHolidaysForYears(context: Context, years: List<Int>): Map<String, PhHoliday> =
        years.distinct().flatMap { getHolidaysForYear(context, it) }.associateBy { it.date_key }

    suspend fun refreshHolidays(context: Context, years: List<Int>, force: Boolean): Boolean {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        var changed = false
        for (year in years.distinct()) {
            val lastFetch = prefs.getLong("fetched_$year", 0L)
            // Skips a year fetched less than REFRESH_MS ago that still has a cached list, unless
            // force is set; a missing fetched_ value reads as 0, so that year is fetched.
            if (!force && System.currentTimeMillis() - lastFetch < REFRESH_MS && prefs.contains("list_$year")) continue
            // Network exceptions are swallowed and the year is skipped, leaving any cached list
            // untouched.
            val response = runCatching { AdminApiClient.adminApiService.listPublicHolidays(year) }.getOrNull() ?: continue
            val body = response.body()
            if (!response.isSuccessful || body == null || !body.success) continue
            // Keeps only entries dated in the requested year (prefix "2025-" for 2025); an empty
            // result never overwrites the cache.
            val list = (body.holidays ?: continue).filter { it.date_key.startsWith("$year-") && it.name.isNotBlank() }
            if (list.isEmpty()) continue
            val json = Gson().toJson(list)
            // Compares serialized text, so changed turns true on a first store or any differing
            // list.
            if (prefs.getString("list_$year", null) != json) changed = true
            prefs.edit().putString("list_$year", json).putLong("fetched_$year", System.currentTimeMillis()).apply()
        }
        return changed
    }

    /**
     * Zero-pads into a YYYY-MM-DD key; Locale.US keeps ASCII digits.
     */
    fun formatDate(year: Int, month: Int, day: Int): String = String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
    fun offsetDate(year: Int, month: Int, day: Int, offset: Int): String {
        // The month argument is 1-based and Calendar's month is 0-based, hence month - 1.
        val c = Calendar.getInstance(manila).apply { clear(); set(year, month - 1, day) }
        c.add(Calendar.DAY_OF_MONTH, offset)
        // The input year is formatted rather than the shifted calendar's year; the Easter offsets
        // of one to three days used below stay within the year.
        return formatDate(year, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    private fun buildDefaultHolidays(year: Int): List<PhHoliday> {
        fun h(date: String, name: String, regular: Boolean) = PhHoliday(date, name, null, if (regular) "regular" else "special")
        val easter = easterSunday(year)
        val aug31 = Calendar.getInstance(manila).apply { clear(); set(year, Calendar.AUGUST, 31) }.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs 1 (Sunday) to 7, and (aug31 + 5) % 7 is the number of days back to the
        // last Monday. For example, if Aug 31 is a Sunday (1), the result is 6 days back, giving
        // Aug 25. If it is a Monday (2), the result is 0, giving Aug 31.
        val lastMonday = 31 - ((aug31 + 5) % 7)
        return listOf(
            h(formatDate(year, 1, 1), "New Year's Day", true),
            h(offsetDate(year, easter.first, easter.second, -3), "Maundy Thursday", true),
            h(offsetDate(year, easter.first, easter.second, -2), "Good Friday", true),
            h(offsetDate(year, easter.first, easter.second, -1), "Black Saturday", false),
            h(formatDate(year, 4, 9), "Araw ng Kagitingan", true),
            h(formatDate(year, 5, 1), "Labor Day", true),
            h(formatDate(year, 6, 12), "Independence Day", true),
            h(formatDate(year, 8, 21), "Ninoy Aquino Day", false),
            h(formatDate(year, 8, lastMonday), "National Heroes Day", true),
            h(formatDate(year, 11, 1), "All Saints' Day", false),
            h(formatDate(year, 11, 30), "Bonifacio Day", true),
            h(formatDate(year, 12, 8), "Feast of the Immaculate Conception", false),
            h(formatDate(year, 12, 24), "Christmas Eve", false),
            h(formatDate(year, 12, 25), "Christmas Day", true),
            h(formatDate(year, 12, 30), "Rizal Day", true),
            h(formatDate(year, 12, 31), "Last Day of the Year", false)
        ).sortedWith(ScheduleIndexComparator())
    }

    /**
     * Gregorian Easter computation returning (month, day). For 2024: h=4, l=5, m=0, so 123/31
     * gives month 3 and 123%31+1 gives day 31, which is March 31.
     */
    private fun easterSunday(year: Int): Pair<Int, Int> {
        val a = year % 19
        val b = year / 100
        val c = year % 100
        val d = b / 4
        val e = b % 4
        val f = (b + 8) / 25
        val g = (b - f + 1) / 3
        val h = (19 * a + b - d - g + 15) % 30
        val i = c / 4
        val k = c % 4
        val l = (32 + 2 * e + 2 * i - h - k) % 7
        val m = (a + 11 * h + 22 * l) / 451
        val month = (h + l - 7 * m + 114) / 31
        val day = ((h + l - 7 * m + 114) % 31) + 1
        return month to day
    }

    /**
     * One day: 24*60*60*1000 = 86,400,000 ms.
     */
    private const val REFRESH_MS = 24L * 60 * 60 * 1000
    private val manila: TimeZone = TimeZone.getTimeZone("Asia/Manila")
}
