/*
 * Room data-access object for class posts and their media, stored in local_class_posts and
 * local_class_post_media. The constructor builds one insertion adapter per entity and one shared
 * statement per bulk delete or update. Static getters expose these objects and the database to
 * separate callable and function classes, which do the work of each operation. Single-step writes
 * and reads go through CoroutinesRoom.execute. Multi-step operations, such as replacing posts or
 * deleting a post together with its media, run inside RoomDatabaseKt.withTransaction.
 * loadMediaForPosts fills a caller-supplied map from post id to media list in batches.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import android.database.Cursor;
import android.os.CancellationSignal;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClassDaoImpl implements LocalClassPostDao {
  /**
   * Database that every adapter, statement and callable of this DAO runs against; handed out
   * through getDb.
   */
  private final androidx.room.RoomDatabase __db;

  /**
   * Insertion adapters for posts and for media; the callables passed this DAO reach them through
   * the static getters below.
   */
  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalClassPostEntity;

  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalClassPostMediaEntity;

  /**
   * Reusable compiled statements for the bulk deletes and updates; each acquire must be paired
   * with a release before the statement can be handed out again.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearPosts;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearPostsByClassId;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeletePostById;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateEngagement;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearMedia;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearMediaForPost;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateLocalMediaUris;

  /**
   * Each adapter and statement receives both this DAO and the database, so all of them are created
   * once per DAO instance and reused by every call.
   */
  public ClassDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalClassPostEntity = new LocalClassPostInsertAdapter(this, __db);
    this.__insertionAdapterOfLocalClassPostMediaEntity = new LocalClassPostMediaInsertAdapter(this, __db);
    this.__preparedStmtOfClearPosts = new LocalClassPostsDeleteQuery(this, __db);
    this.__preparedStmtOfClearPostsByClassId = new DeleteClassPostsByClassStatement(this, __db);
    this.__preparedStmtOfDeletePostById = new DeleteClassPostByPostIdStatement(this, __db);
    this.__preparedStmtOfUpdateEngagement = new UpdateClassPostCountsStatement(this, __db);
    this.__preparedStmtOfClearMedia = new DeleteClassPostMediaStatement(this, __db);
    this.__preparedStmtOfClearMediaForPost = new DeleteClassPostMediaByPostStatement(this, __db);
    this.__preparedStmtOfUpdateLocalMediaUris = new UpdateClassPostMediaStatement(this, __db);
  }

  /**
   * Static getters give the helper classes that receive this DAO access to its private database,
   * adapters and statements.
   */
  public static androidx.room.RoomDatabase getDb(ClassDaoImpl dao) {
    return dao.__db;
  }

  public static androidx.room.EntityInsertionAdapter getInsertionAdapterOfLocalClassPostEntity(ClassDaoImpl dao) {
    return dao.__insertionAdapterOfLocalClassPostEntity;
  }

  public static androidx.room.EntityInsertionAdapter getInsertionAdapterOfLocalClassPostMediaEntity(ClassDaoImpl dao) {
    return dao.__insertionAdapterOfLocalClassPostMediaEntity;
  }

  public static androidx.room.SharedSQLiteStatement getPreparedStmtOfClearPosts(ClassDaoImpl dao) {
    return dao.__preparedStmtOfClearPosts;
  }

  public static androidx.room.SharedSQLiteStatement getPreparedStmtOfClearPostsByClassId(ClassDaoImpl dao) {
    return dao.__preparedStmtOfClearPostsByClassId;
  }

  public static androidx.room.SharedSQLiteStatement getPreparedStmtOfDeletePostById(ClassDaoImpl dao) {
    return dao.__preparedStmtOfDeletePostById;
  }

  public static androidx.room.SharedSQLiteStatement getPreparedStmtOfUpdateEngagement(ClassDaoImpl dao) {
    return dao.__preparedStmtOfUpdateEngagement;
  }

  public static androidx.room.SharedSQLiteStatement getPreparedStmtOfClearMedia(ClassDaoImpl dao) {
    return dao.__preparedStmtOfClearMedia;
  }

  public static androidx.room.SharedSQLiteStatement getPreparedStmtOfClearMediaForPost(ClassDaoImpl dao) {
    return dao.__preparedStmtOfClearMediaForPost;
  }

  public static androidx.room.SharedSQLiteStatement getPreparedStmtOfUpdateLocalMediaUris(ClassDaoImpl dao) {
    return dao.__preparedStmtOfUpdateLocalMediaUris;
  }

  // Fills the media list of each post id in the map, querying at most 999 keys at a time.
  public final void loadMediaForPosts(final androidx.collection.ArrayMap _map) {
    // Keys are post ids. Values must be ArrayList<LocalClassPostMediaEntity> buckets already
    // created by the caller, because rows are only ever appended to existing buckets.
    final java.util.Set __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, so no empty IN () clause is ever built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large maps are split to stay within SQLite's bound-parameter limit. For example, 2500 keys
    // run as batches of 999, 999 and 502, each as a recursive call with its own query.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap _tmpInnerMap = new androidx.collection.ArrayMap(999);
      int _tmpInnerMapKeyIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The temporary map holds the caller's own list objects as values, so media added during a
        // batch lands directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpInnerMapKeyIndex++;
        if (_tmpInnerMapKeyIndex == 999) {
          loadMediaForPosts(_tmpInnerMap);
          // Clearing reuses the temporary map for the next batch; the lists it held are still
          // referenced from the caller's map.
          _tmpInnerMap.clear();
          _tmpInnerMapKeyIndex = 0;
        }
      }
      // Flushes the last partial batch, such as the final 502 keys out of 2500.
      if (_tmpInnerMapKeyIndex > 0) {
        loadMediaForPosts(_tmpInnerMap);
      }
      // Returning here stops the oversized map from also being queried as a whole.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column order here fixes the positional cursor indexes 0 to 12 that are read below.
    _stringBuilder.append("SELECT `id`,`mediaId`,`postId`,`mediaType`,`fileUrl`,`thumbnailUrl`,`localFileUri`,`localThumbnailUri`,`width`,`height`,`fileSize`,`contentType`,`updatedAt` FROM `local_class_post_media` WHERE `postId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, separated by commas; three keys give IN (?,?,?).
    for (int _placeholderIndex = 0; _placeholderIndex < _inputSize; _placeholderIndex++) {
      _stringBuilder.append("?");
      if (_placeholderIndex < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite arguments are 1-based. Keys are bound in key-set iteration order, which lines up one
    // to one with the placeholders.
    int _argIndex = 1;
    final Iterator _iterator = __mapKeySet.iterator();
    while (_iterator.hasNext()) {
      final String _item = (String) _iterator.next();
      // A null key is bound as NULL; IN never matches NULL, so such a key receives no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query runs on the calling thread with no transaction or cancellation signal of its own;
    // the caller decides the context.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // postId is looked up by name. If the column is absent the method returns early, and the
      // finally block still closes the cursor.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "postId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes depend on the column order of the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMediaId = 1;
      final int _cursorIndexOfPostId = 2;
      final int _cursorIndexOfMediaType = 3;
      final int _cursorIndexOfFileUrl = 4;
      final int _cursorIndexOfThumbnailUrl = 5;
      final int _cursorIndexOfLocalFileUri = 6;
      final int _cursorIndexOfLocalThumbnailUri = 7;
      final int _cursorIndexOfWidth = 8;
      final int _cursorIndexOfHeight = 9;
      final int _cursorIndexOfFileSize = 10;
      final int _cursorIndexOfContentType = 11;
      final int _cursorIndexOfUpdatedAt = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows whose postId is null, or is not a key of the map, are skipped without error.
        if (_tmpKey != null) {
          final ArrayList<LocalClassPostMediaEntity> _tmpRelation = (ArrayList<LocalClassPostMediaEntity>) _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final LocalClassPostMediaEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            final String _tmpPostId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            }
            final String _tmpMediaType;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmpMediaType = null;
            } else {
              _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpLocalFileUri;
            if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
              _tmpLocalFileUri = null;
            } else {
              _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
            }
            final String _tmpLocalThumbnailUri;
            if (_cursor.isNull(_cursorIndexOfLocalThumbnailUri)) {
              _tmpLocalThumbnailUri = null;
            } else {
              _tmpLocalThumbnailUri = _cursor.getString(_cursorIndexOfLocalThumbnailUri);
            }
            // Width, height and file size are read as plain ints with no null branch, unlike the
            // string columns.
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final int _tmpFileSize;
            _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_1 = new LocalClassPostMediaEntity(_tmpId,_tmpMediaId,_tmpPostId,_tmpMediaType,_tmpFileUrl,_tmpThumbnailUrl,_tmpLocalFileUri,_tmpLocalThumbnailUri,_tmpWidth,_tmpHeight,_tmpFileSize,_tmpContentType,_tmpUpdatedAt);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor on every exit, including the early return when
      // postId is missing.
      _cursor.close();
    }
  }

  @Override
  public Object clearPosts(final Continuation $completion) {
    // true runs the clear inside a transaction. The Continuation makes this a Kotlin suspend call
    // that completes through $completion.
    return androidx.room.CoroutinesRoom.execute(__db, true, new ExecuteStatementTransactionCallable(this), $completion);
  }

  @Override
  public Object clearPostsByClassId(final String classId, final Continuation $completion) {
    // The class id is handed to the callable, which deletes that class's posts inside a write
    // transaction.
    return androidx.room.CoroutinesRoom.execute(__db, true, new DeleteResultsByClassIdCallable(this, classId), $completion);
  }

  @Override
  public Object clearMedia(final Continuation $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new ClearAllCallable(this), $completion);
  }

  @Override
  public Object deletePostById(final String postId, final Continuation $completion) {
    // Deletes only through the post statement's callable; removing the post's media is a separate
    // call.
    return androidx.room.CoroutinesRoom.execute(__db, true, new DeletePostCallable(this, postId), $completion);
  }

  @Override
  public Object clearMediaForPost(final String postId, final Continuation $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new DeleteByPostIdCallable(this, postId), $completion);
  }

  @Override
  public Object deletePostWithMedia(final String postId, final Continuation $completion) {
    // Whatever DispatchingFunction does for this post id runs as one transaction and commits or
    // rolls back as a unit. The integer 1 is passed to it unchanged.
    return androidx.room.RoomDatabaseKt.withTransaction(__db, new DispatchingFunction(this, postId, 1), $completion);
  }

  public Object getAll(final Continuation $completion) {
    // Pinned posts come first (higher pinned values), then newer createdAt, then higher id as a
    // tie-breaker between equal timestamps.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM local_class_posts ORDER BY pinned DESC, createdAt DESC, id DESC", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The cancellation signal is given to Room so that cancelling the coroutine can abort the
    // query.
    return androidx.room.CoroutinesRoom.execute(__db, true, _cancellationSignal, new AnnouncementWithCommentsCallable(this, _statement), $completion);
  }

  public Object getByClassId(final String classId, final Continuation $completion) {
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM local_class_posts WHERE classId = ? ORDER BY pinned DESC, createdAt DESC, id DESC", 1);
    int _argIndex = 1;
    // A null classId is bound as NULL. Since classId = NULL is never true, that case returns no
    // rows.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, true, _cancellationSignal, new LocalClassPostsQueryCallable(this, _statement), $completion);
  }

  public Object replaceAll(final List posts, final List media, final Continuation $completion) {
    // Both lists are passed to LocalDataDispatcher inside one withTransaction block, so its steps
    // commit or roll back together.
    return androidx.room.RoomDatabaseKt.withTransaction(__db, new LocalDataDispatcher(this, posts, media), $completion);
  }

  public Object replaceByClassId(final String classId, final List posts, final List media, final Continuation $completion) {
    // Same transactional pattern as replaceAll, limited to one class id; the integer 0 is passed
    // through to DispatchFunction.
    return androidx.room.RoomDatabaseKt.withTransaction(__db, new DispatchFunction(this, classId, posts, media, 0), $completion);
  }

  public Object updateEngagementCounts(final String postId, final int commentsCount, final int reactionsCount, final int likesCount, final boolean likedByCurrentUser, final Continuation $completion) {
    // The callable takes the counts and the flag before postId, which is the reverse of this
    // method's parameter order; keep the two orders aligned when editing.
    return androidx.room.CoroutinesRoom.execute(__db, true, new PostCountsCallable(this, commentsCount, reactionsCount, likesCount, likedByCurrentUser, postId), $completion);
  }

  public Object updateLocalMediaUris(final String mediaId, final String localFileUri, final String localThumbnailUri, final String fileUrl, final Continuation $completion) {
    // As with the counts update, mediaId moves to the last constructor argument of the callable.
    return androidx.room.CoroutinesRoom.execute(__db, true, new MediaUriUpdateCallable(this, localFileUri, localThumbnailUri, fileUrl, mediaId), $completion);
  }

  public Object upsertMedia(final List ids, final Continuation $completion) {
    // Passes the whole list to InsertListAltTransactionCallable, which runs inside a write
    // transaction.
    return androidx.room.CoroutinesRoom.execute(__db, true, new InsertListAltTransactionCallable(this, ids), $completion);
  }

  public Object upsertPostWithMedia(final LocalClassPostEntity post, final List entities, final Continuation $completion) {
    // The post and its media entities reach LocalDataDispatcher inside one transaction; the
    // integer 4 is passed through with them.
    return androidx.room.RoomDatabaseKt.withTransaction(__db, new LocalDataDispatcher(this, post, entities, 4), $completion);
  }

  @Override
  public Object upsertPosts(final List ids, final Continuation $completion) {
    // Passes the list to InsertListTransactionCallable, which runs inside a write transaction.
    return androidx.room.CoroutinesRoom.execute(__db, true, new InsertListTransactionCallable(this, ids), $completion);
  }
}
