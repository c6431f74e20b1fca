/*
 * Implements the Room DAO for cached quiz details, keyed by quizId. Each public method prepares a
 * statement or callable and hands it to CoroutinesRoom.execute, passing true for writes so they
 * run in a transaction and false for reads. The separate callable classes reach this object's
 * private database, insertion adapter and delete statement through the static accessors. Queries
 * taken from RoomSQLiteQuery.acquire are pooled objects, so the callable that runs each one must
 * release it once and must not touch it afterwards.
 */
package com.belsavia.smasapp.data.local;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

public final class LocalQuizDetailDaoImpl implements LocalQuizDetailDao {
    /**
     * These fields are final and set once in the constructor, so every call through this DAO
     * shares the same adapter and delete statement.
     */
    private final androidx.room.RoomDatabase __db;
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLocalQuizDetailEntity;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByQuizId;

    public LocalQuizDetailDaoImpl(androidx.room.RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfLocalQuizDetailEntity = new QuizDetailInsertAdapter(this, database);
        this.__preparedStmtOfDeleteByQuizId = new DeleteQuizDetailsByQuizIdStatement(this, database);
    }

    @Override
    public Object upsert(LocalQuizDetailEntity localQuizDetailEntity, Continuation continuation) {
        // Passing true makes Room wrap InsertQuizDetailCallable in a transaction.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new InsertQuizDetailCallable(this, localQuizDetailEntity), continuation);
    }

    @Override
    public Object getByQuizId(int quizId, Continuation continuation) {
        // LIMIT 1 caps the result even if several rows share a quizId, so at most one row reaches
        // QuizByIdCallable.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM local_quiz_details WHERE quizId = ? LIMIT 1", 1);
        // quizId is widened to long for bindLong, and placeholder 1 is the only one, matching the
        // argument count of 1 passed to acquire.
        statement.bindLong(1, quizId);
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new QuizByIdCallable(this, statement), continuation);
    }

    @Override
    public Object getMaxQuizId(Continuation continuation) {
        // MAX over an empty table still returns one row holding NULL, which MaxQuizIdCallable
        // turns into a null Integer; with quizIds 3 and 8 the result is 8.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new MaxQuizIdCallable(this, androidx.room.RoomSQLiteQuery.acquire("SELECT MAX(quizId) FROM local_quiz_details", 0)), continuation);
    }

    @Override
    public Object deleteByQuizId(int quizId, Continuation continuation) {
        // Passing true runs DeleteQuizByIdCallable inside a transaction.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new DeleteQuizByIdCallable(this, quizId), continuation);
    }

    /**
     * These static accessors let the separate callable classes in this package read the private
     * fields.
     */
    public static androidx.room.RoomDatabase getDb(LocalQuizDetailDaoImpl localQuizDetailDaoImpl) {
        return localQuizDetailDaoImpl.__db;
    }

    public static androidx.room.EntityInsertionAdapter getQuizDetailInsertAdapter(LocalQuizDetailDaoImpl localQuizDetailDaoImpl) {
        return localQuizDetailDaoImpl.__insertionAdapterOfLocalQuizDetailEntity;
    }

    public static androidx.room.SharedSQLiteStatement getDeleteByQuizIdStatement(LocalQuizDetailDaoImpl localQuizDetailDaoImpl) {
        return localQuizDetailDaoImpl.__preparedStmtOfDeleteByQuizId;
    }

    /**
     * Loads every cached quiz detail row unfiltered, in no guaranteed order, since the query has
     * no ORDER BY.
     */
    public Object getAll(final kotlin.coroutines.Continuation $completion) {
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM local_quiz_details", 0);
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new java.util.concurrent.Callable<java.util.List<LocalQuizDetailEntity>>() {
            @Override
            public java.util.List<LocalQuizDetailEntity> call() {
                final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once by name before the loop, and
                    // getColumnIndexOrThrow throws if the table lacks any of the eighteen columns,
                    // so a schema change must be mirrored here.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfQuizId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfQuizType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quizType");
                    final int _cursorIndexOfSubjectCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subjectCode");
                    final int _cursorIndexOfClassId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
                    final int _cursorIndexOfQuizInstruction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quizInstruction");
                    final int _cursorIndexOfCourseRestriction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseRestriction");
                    final int _cursorIndexOfIsVisible = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
                    final int _cursorIndexOfIsRandom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRandom");
                    final int _cursorIndexOfResultsReleased = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resultsReleased");
                    final int _cursorIndexOfQuestionsJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questionsJson");
                    final int _cursorIndexOfSyncUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncUuid");
                    final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfSourceNodeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sourceNodeId");
                    final int _cursorIndexOfDeletedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                    final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    // The list is sized from getCount so it need not grow; an empty table gives an
                    // empty list, never null.
                    final java.util.List<LocalQuizDetailEntity> _result = new java.util.ArrayList<LocalQuizDetailEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // id, quizId and version are read as primitives without a null check,
                        // while every text column maps SQL NULL to a Java null.
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
                        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDuration = _cursor.isNull(_cursorIndexOfDuration) ? null : _cursor.getString(_cursorIndexOfDuration);
                        final String _tmpQuizType = _cursor.isNull(_cursorIndexOfQuizType) ? null : _cursor.getString(_cursorIndexOfQuizType);
                        final String _tmpSubjectCode = _cursor.isNull(_cursorIndexOfSubjectCode) ? null : _cursor.getString(_cursorIndexOfSubjectCode);
                        final String _tmpClassId = _cursor.isNull(_cursorIndexOfClassId) ? null : _cursor.getString(_cursorIndexOfClassId);
                        final String _tmpQuizInstruction = _cursor.isNull(_cursorIndexOfQuizInstruction) ? null : _cursor.getString(_cursorIndexOfQuizInstruction);
                        final String _tmpCourseRestriction = _cursor.isNull(_cursorIndexOfCourseRestriction) ? null : _cursor.getString(_cursorIndexOfCourseRestriction);
                        // Flags are stored as integers, and any nonzero value reads as true, so 1
                        // or 2 gives true and 0 gives false.
                        final boolean _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
                        final boolean _tmpIsRandom = _cursor.getInt(_cursorIndexOfIsRandom) != 0;
                        final boolean _tmpResultsReleased = _cursor.getInt(_cursorIndexOfResultsReleased) != 0;
                        final String _tmpQuestionsJson = _cursor.isNull(_cursorIndexOfQuestionsJson) ? null : _cursor.getString(_cursorIndexOfQuestionsJson);
                        final String _tmpSyncUuid = _cursor.isNull(_cursorIndexOfSyncUuid) ? null : _cursor.getString(_cursorIndexOfSyncUuid);
                        final int _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        final String _tmpSourceNodeId = _cursor.isNull(_cursorIndexOfSourceNodeId) ? null : _cursor.getString(_cursorIndexOfSourceNodeId);
                        final String _tmpDeletedAt = _cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt);
                        final String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                        // The arguments are positional and many adjacent ones are Strings, so any
                        // reordering of the entity's constructor parameters must be repeated here
                        // or fields swap without a compile error.
                        _result.add(new LocalQuizDetailEntity(_tmpId, _tmpQuizId, _tmpTitle, _tmpDuration, _tmpQuizType, _tmpSubjectCode, _tmpClassId, _tmpQuizInstruction, _tmpCourseRestriction, _tmpIsVisible, _tmpIsRandom, _tmpResultsReleased, _tmpQuestionsJson, _tmpSyncUuid, _tmpVersion, _tmpSourceNodeId, _tmpDeletedAt, _tmpUpdatedAt));
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query happen in finally, so they
                    // run even when reading a row throws; the callable can therefore run only
                    // once.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
