/*
 * A Gson TypeToken subclass that keeps List<? extends PhHoliday> available as a type at run time.
 */
package com.belsavia.smasapp.ui.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ScheduleListTypeToken extends TypeToken<List<? extends PhHoliday>> {
    public ScheduleListTypeToken() {
        super();
    }
}
