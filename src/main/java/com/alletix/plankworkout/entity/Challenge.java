/*
 * An ObjectBox entity whose public fields are stored in a box of Challenge records. An id of 0 on
 * put makes the store assign a new id; a non-zero id addresses an existing record.
 */
package com.alletix.plankworkout.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One finished challenge: its plank type, level, the last day done and when it was done. There is
 * one record per type and level.
 */
@Entity
public class Challenge {

    @Id
    public long id;
    public int challengeType;
    public int level;
    public int daysCount;
    public String completedDate;

    /**
     * The empty form lets callers fill the fields through the setters before saving.
     */
    public Challenge() {
    }

    /**
     * This constructor also sets id, so passing an existing id makes a put overwrite that record.
     */
    public Challenge(long id, int challengeType, int level, int daysCount, String completedDate) {
        this.id = id;
        this.challengeType = challengeType;
        this.level = level;
        this.daysCount = daysCount;
        this.completedDate = completedDate;
    }

    public void setChallengeType(int challengeType) {
        this.challengeType = challengeType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setDaysCount(int daysCount) {
        this.daysCount = daysCount;
    }

    /**
     * The date is kept as text, in whatever format the caller writes.
     */
    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }
}
