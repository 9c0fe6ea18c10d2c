/*
 * Maps Challenge objects onto ObjectBox's native cursor calls. The store gets instances through
 * the nested Factory, which Challenge_ exposes as its cursor factory. put writes all four value
 * fields in one call and then copies the id returned by the database back into the entity.
 * Property ids are read once from Challenge_ into static fields, so each put passes plain ints.
 */
package com.alletix.plankworkout.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes and reads entities to and from the ObjectBox database.
 */
public final class ChallengeCursor extends Cursor<Challenge> {
    private static final Challenge_.ChallengeIdGetter ID_GETTER = Challenge_.__ID_GETTER;

    private final static int __ID_challengeType = Challenge_.challengeType.id;
    private final static int __ID_level = Challenge_.level.id;
    private final static int __ID_daysCount = Challenge_.daysCount.id;
    private final static int __ID_completedDate = Challenge_.completedDate.id;

    public ChallengeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Challenge_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Challenge entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Challenge entity) {
        String completedDate = entity.completedDate;
        // A property id of 0 marks the string slot as unused, so a null completedDate is left out
        // of the write.
        int __id3 = completedDate != null ? __ID_completedDate : 0;

        // Only the first string slot and three numeric slots carry data here; every other slot is
        // passed with id 0. The first and complete flags together mark this single call as the
        // whole record.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id3, completedDate, 0, null, 0, null, 0, null, __ID_challengeType, entity.challengeType, __ID_level, entity.level, __ID_daysCount, entity.daysCount, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // An entity put with id 0 is stored under the newly assigned id, so writing it back makes
        // a later put update that record instead of inserting a new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<Challenge> {
        @Override
        public Cursor<Challenge> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChallengeCursor(tx, cursor, boxStore);
        }
    }
}
