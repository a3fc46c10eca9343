// Stands in for io.objectbox.query.PropertyQuery (ObjectBox): the values of one property over a Query's
// records, in the query's order.
package io.objectbox.query;

import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;

public class PropertyQuery {
    private final Query<?> query;
    private final Property<?> property;
    private boolean distinct;

    PropertyQuery(Query<?> query, Property<?> property) {
        this.query = query;
        this.property = property;
    }

    /** Keeps the first of equal values. */
    public PropertyQuery distinct() {
        distinct = true;
        return this;
    }

    /** Records without the value are left out. */
    public String[] findStrings() {
        Collection<String> values = distinct ? new LinkedHashSet<>() : new ArrayList<>();
        for (Map<Integer, Object> record : query.records()) {
            Object value = record.get(property.id);
            if (value != null) {
                values.add((String) value);
            }
        }
        return values.toArray(new String[0]);
    }
}
