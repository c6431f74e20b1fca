/*
 * Builds the pool of greeting templates for a moment in the day. The pool holds one time-of-day
 * list chosen by hour, then any day-of-week extras, then a holiday line repeated when today's
 * holiday name is recognised. Every template keeps the {n} token, and this code never fills it in.
 * The four time lists are built once when the class loads and are shared by every call.
 */
package com.belsavia.smasapp.ui.admin;

import com.belsavia.smasapp.ui.schedule.PhHoliday;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class GreetingProvider {
    public static final GreetingProvider INSTANCE = new GreetingProvider();
    private static final List<String> evening;
    private static final List<String> afternoon;
    private static final List<String> lateNight;
    private static final List<String> morning;
    public static final int $stable = 8;

    private GreetingProvider() {
    }

    static {
        // Sizes: ten morning, nine afternoon, eight evening and five late-night templates.
        morning = CollectionsKt.listOf(new String[]{"Good morning, {n} 👋", "Magandang umaga, {n}! ☀️", "Rise and teach, {n} 🌅", "Coffee first, then class, {n} ☕", "Fresh day, fresh minds, {n} 🌱", "Ready to inspire, {n}? ✨", "Morning, {n}! Let's make it count 💪", "Hello, {n}! Your class awaits 📚", "Rise and shine, {n} 🌞", "Today's a good day to teach, {n} 🍎"});
        afternoon = CollectionsKt.listOf(new String[]{"Good afternoon, {n} 👋", "Magandang hapon, {n}! 🌤️", "Halfway there, {n} 💪", "Keep it going, {n} 🚀", "Hope lunch was good, {n} 🍱", "You're doing great, {n} ✨", "Still going strong, {n} ⚡", "Merienda break soon, {n}? 🍞", "Afternoon, {n}! Almost there 🏁"});
        evening = CollectionsKt.listOf(new String[]{"Good evening, {n} 👋", "Magandang gabi, {n}! 🌙", "Time to unwind, {n} 🍵", "Another day done, {n} 🎉", "Rest well tonight, {n} ✨", "Evening, {n}! Proud of today? 🌆", "Well done today, {n} 🙌", "Salamat sa araw na ito, {n} 💛"});
        lateNight = CollectionsKt.listOf(new String[]{"Burning the midnight oil, {n}? 🌙", "Late one tonight, {n} 🦉", "Don't forget to rest, {n} 💤", "Still up, {n}? Take it easy 🌌", "Matulog ka na rin, {n} 😴"});
    }

    /**
     * minuteOfDay counts minutes from midnight. For dayOfWeek, 1 and 7 add the weekend line, 2 the
     * Monday line and 6 the Friday line; other values add nothing. A null todayHoliday adds
     * nothing.
     */
    public static ArrayList greetingsFor(int minuteOfDay, int dayOfWeek, PhHoliday todayHoliday) {
        int hour = minuteOfDay / 60;
        // Hours 4–11 pick morning, 12–17 afternoon and 18–21 evening. Any other hour picks late
        // night, including 22–23, 0–3 and hours outside 0–23. For example, minuteOfDay 1290 gives
        // hour 21, which picks the evening list.
        List<String> timeGreetings = hour >= 4 && hour < 12 ? morning : hour >= 12 && hour < 18 ? afternoon : hour >= 18 && hour < 22 ? evening : lateNight;
        List<String> dayGreetings = CollectionsKt.createListBuilder();
        switch (dayOfWeek) {
            case 1:
                dayGreetings.add("Happy weekend, {n} 🌴");
                break;
            case 2:
                // The Monday line is added only for hours 4–11, the same range that picks the
                // morning list.
                if (hour >= 4 && hour < 12) dayGreetings.add("Happy Monday, {n}! New week, new wins 🚀");
                break;
            case 6:
                dayGreetings.add("Happy Friday, {n}! 🎉");
                break;
            case 7:
                dayGreetings.add("Happy weekend, {n} 🌴");
                break;
        }
        String holidayName = todayHoliday != null ? todayHoliday.getName() : null;
        if (holidayName != null) {
            // Names must match exactly, including case. Two spellings of Labor Day share a
            // message, as do two year-end names, and an unknown name gives null.
            String holidayMsg = switch (holidayName) {
                case "New Year's Eve" -> "Last day of the year, {n}! 🎆";
                case "Last Day of the Year" -> "Last day of the year, {n}! 🎆";
                case "New Year's Day" -> "Happy New Year, {n}! 🎆";
                case "Labour Day", "Labor Day" -> "Happy Labor Day, {n}! 🛠️";
                case "Independence Day" -> "Happy Independence Day, {n}! 🇵🇭";
                case "Chinese New Year" -> "Kung Hei Fat Choi, {n}! 🧧";
                case "National Heroes Day" -> "Mabuhay ang mga bayani, {n}! 🇵🇭";
                case "Christmas Day" -> "Merry Christmas, {n}! 🎄";
                case "Christmas Eve" -> "Maligayang Pasko, {n}! 🎄";
                default -> null;
            };
            if (holidayMsg != null) {
                // Added several times to weight the holiday greeting in the pool.
                for (int i = 0; i < 4; i++) {
                    dayGreetings.add(holidayMsg);
                }
            }
        }
        // The result holds the time list followed by the day list. For example, 9:00 (minuteOfDay
        // 540) on a Monday with Independence Day gives 10 + 1 + 4 = 15 entries.
        return (ArrayList) CollectionsKt.plus((Collection) timeGreetings, (Iterable) CollectionsKt.build(dayGreetings));
    }
}
