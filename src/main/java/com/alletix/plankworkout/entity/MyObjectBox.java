/*
 * Builds the binary model that ObjectBox needs to open a store containing Challenge, and hands it
 * to a BoxStoreBuilder that callers finish configuring and build. getModel declares one entity
 * with five properties. The last-entity, last-property, index and relation markers record which
 * ids are already taken. A new entity or property must therefore take the next number, and the
 * paired long values of existing ones must not be changed or reused.
 */
package com.alletix.plankworkout.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registers Challenge_ so that boxes for Challenge can be opened; its entity and property
        // ids must agree with the model below.
        builder.entity(Challenge_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(1, 7404613963056396649L);
        // Zero ids state that no index and no relation has been defined yet.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        /* Challenge */
        {
            ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Challenge");
            entityBuilder.id(1, 7404613963056396649L).lastPropertyId(5, 4312612209608851598L);
            // The store creates Challenge objects through the no-argument constructor and then
            // sets their fields, so Challenge must keep such a constructor.
            entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
            {
                ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", PropertyType.Long);
                propertyBuilder.id(1, 1255883061864453181L).flags(PropertyFlags.ID);
            }
            {
                ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("challengeType", PropertyType.Int);
                propertyBuilder.id(2, 8075209444650185368L).flags(PropertyFlags.NOT_NULL);
            }
            {
                ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("level", PropertyType.Int);
                propertyBuilder.id(3, 1965128900146353149L).flags(PropertyFlags.NOT_NULL);
            }
            {
                ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("daysCount", PropertyType.Int);
                propertyBuilder.id(4, 8027138952371030514L).flags(PropertyFlags.NOT_NULL);
            }
            {
                ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("completedDate", PropertyType.String);
                // Unlike the int properties, this one has no NOT_NULL flag because the value may
                // be null, a case ChallengeCursor.put handles.
                propertyBuilder.id(5, 4312612209608851598L);
            }
            // Must follow the last property of the entity and come before build.
            entityBuilder.entityDone();
        }

        return modelBuilder.build();
    }
}
