package com.alletix.plankworkout.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(Challenge_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(1, 7404613963056396649L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        /* Challenge */
        {
            ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Challenge");
            entityBuilder.id(1, 7404613963056396649L).lastPropertyId(5, 4312612209608851598L);
            entityBuilder.flags(1);
            {
                ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
                propertyBuilder.id(1, 1255883061864453181L).flags(1);
            }
            {
                ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("challengeType", 5);
                propertyBuilder.id(2, 8075209444650185368L).flags(4);
            }
            {
                ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("level", 5);
                propertyBuilder.id(3, 1965128900146353149L).flags(4);
            }
            {
                ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("daysCount", 5);
                propertyBuilder.id(4, 8027138952371030514L).flags(4);
            }
            {
                ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("completedDate", 9);
                propertyBuilder.id(5, 4312612209608851598L);
            }
            entityBuilder.entityDone();
        }

        return modelBuilder.build();
    }
}
