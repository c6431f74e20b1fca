/*
 * Insertion adapter that writes LocalNotificationEntity rows into local_notifications with INSERT
 * OR REPLACE. bind copies the entity's fields into the seven placeholders in column order and
 * binds SQL NULL for each null string.
 */
package com.belsavia.smasapp.data.local;

public final class NotificationInsertAdapter extends androidx.room.EntityInsertionAdapter {
  final LocalNotificationDaoImpl dao;

  public NotificationInsertAdapter(final LocalNotificationDaoImpl dao,
      androidx.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) inserts NULL when the id is 0. Any other id, for example 42, is written as
    // given and replaces a row that conflicts with it.
    final String _query = "INSERT OR REPLACE INTO `local_notifications` (`id`,`notificationKey`,`message`,`read`,`createdAt`,`type`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    return _query;
  }

  @Override
  public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object item) {
    final LocalNotificationEntity notification = (LocalNotificationEntity) item;
    // The id is bound directly with bindLong; column 1's nullif handles the value 0.
    statement.bindLong(1, notification.getId());
    if (notification.getNotificationKey() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, notification.getNotificationKey());
    }
    if (notification.getMessage() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, notification.getMessage());
    }
    // read is stored as an integer: true binds 1 and false binds 0.
    final int _tmp = notification.getRead() ? 1 : 0;
    statement.bindLong(4, _tmp);
    if (notification.getCreatedAt() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, notification.getCreatedAt());
    }
    if (notification.getType() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, notification.getType());
    }
    if (notification.getUpdatedAt() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, notification.getUpdatedAt());
    }
  }
}
