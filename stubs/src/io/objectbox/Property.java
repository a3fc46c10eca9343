// Stands in for io.objectbox.Property (ObjectBox): one property of an entity, by model id and field name.
package io.objectbox;

import io.objectbox.query.QueryCondition;

public class Property<ENTITY> {
    public final int id;
    public final String name;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    /**
     * Keeps only id and name; ObjectBox's Property keeps every argument.
     */
    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.id = id;
        this.name = name;
    }

    public QueryCondition<ENTITY> equal(String value) {
        return record -> value.equals(record.get(id));
    }
}
