/*
 * One shared OfflineSyncConstants instance, reachable only through INSTANCE; its private
 * constructor passes null upward.
 */
package com.belsavia.smasapp.ui.admin.offline;

public final class IdleOfflineState extends OfflineSyncConstants {
    public static final IdleOfflineState INSTANCE = new IdleOfflineState();
    public static final int $stable = 0;

    private IdleOfflineState() {
        super(null);
    }
}
