/*
 * Builds two one-time tables at class load: AppTheme ordinals to case numbers 1 to 4, and
 * ConnectionState ordinals to 1 to 3. Each assignment sits in its own try, so a constant that
 * cannot be resolved raises NoSuchFieldError, which is swallowed and leaves that slot 0.
 */
package com.belsavia.smasapp.ui.live;

import com.belsavia.smasapp.AppTheme;

public abstract class LiveEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] themeMapping = new int[AppTheme.values().length];
        try {
            themeMapping[AppTheme.Sunrise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeMapping[AppTheme.FocusBlue.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            themeMapping[AppTheme.Neo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            themeMapping[AppTheme.DarkGold.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = themeMapping;
        // ConnectionState is Connected, Quiet, Stale in ordinal order, so this table ends as {1,
        // 2, 3}.
        int[] connectionMapping = new int[ConnectionState.values().length];
        try {
            connectionMapping[ConnectionState.Connected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectionMapping[ConnectionState.Quiet.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            connectionMapping[ConnectionState.Stale.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = connectionMapping;
    }
}
