/*
 * Describes the Challenge entity's schema to ObjectBox. One shared __INSTANCE carries the entity
 * name, entity id 1, the five Property descriptors used in queries, the id getter and the cursor
 * factory. Each EntityInfo method just returns one of these statics. Property ids 1 to 5 must
 * match those passed by ChallengeCursor.put and the model built in MyObjectBox, so the three must
 * change together.
 */
package com.alletix.plankworkout.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Challenge". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Challenge_ implements EntityInfo<Challenge> {

    public static final String __DB_NAME = "Challenge";

    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "Challenge";

    public static final Class<Challenge> __ENTITY_CLASS = Challenge.class;

    public static final CursorFactory<Challenge> __CURSOR_FACTORY = new ChallengeCursor.Factory();

    @Internal
    static final ChallengeIdGetter __ID_GETTER = new ChallengeIdGetter();

    /**
     * Static fields initialize in textual order, so this must stay above the Property fields that
     * pass __INSTANCE; moved below them, they would receive null.
     */
    public final static Challenge_ __INSTANCE = new Challenge_();

    /**
     * The second argument is the position in __ALL_PROPERTIES (0) and the third is the model
     * property id (1); the true flag marks this as the id property.
     */
    public final static Property<Challenge> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Challenge> challengeType = new Property<>(__INSTANCE, 1, 2, int.class, "challengeType");

    public final static Property<Challenge> level = new Property<>(__INSTANCE, 2, 3, int.class, "level");

    public final static Property<Challenge> daysCount = new Property<>(__INSTANCE, 3, 4, int.class, "daysCount");

    public final static Property<Challenge> completedDate = new Property<>(__INSTANCE, 4, 5, String.class, "completedDate");

    /**
     * The order matches each property's position argument, 0 through 4, so index lookups into this
     * array return the matching property.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        id,
        challengeType,
        level,
        daysCount,
        completedDate
    };

    public final static Property __ID_PROPERTY = id;

    @Override
    public Class<Challenge> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Challenge> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Challenge> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    static final class ChallengeIdGetter implements IdGetter<Challenge> {
        @Override
        public long getId(Challenge object) {
            return object.id;
        }
    }
}
