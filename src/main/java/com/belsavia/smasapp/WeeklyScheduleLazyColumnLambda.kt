/*
 * Runs as LazyColumn content: for each day option from ScheduleUtils.getDayOptions, in the order
 * returned, it builds a ScheduleDayItem and registers it on the receiver.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo
import com.belsavia.smasapp.ui.schedule.ScheduleUtils
import kotlin.jvm.internal.Lambda

// Adds one lazy item per schedule day
class WeeklyScheduleLazyColumnLambda(
	private val `$visuals`: AppPalette,
	private val `$weekly`: Map<String, List<ScheduleClassInfo>>,
	private val `$currentScheduleId`: String,
	private val `$nextScheduleId`: String,
	private val `$todayDayCode`: String,
) : Lambda<Unit>(1), Function1<z.f_2, Unit> {
	override fun invoke(`$this$LazyColumn`: z.f_2) {
		for (day in ScheduleUtils.getDayOptions()) {
			// Every item gets the same palette, weekly map and ids; only the day differs.
			val dayItem = ScheduleDayItem(
				`$visuals`, day, `$weekly`,
				`$currentScheduleId`, `$nextScheduleId`, `$todayDayCode`,
			)
			z.f_2.e(`$this$LazyColumn`, null, Z.a_2(dayItem, true, 23821620), 3)
		}
	}
}
