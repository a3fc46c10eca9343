// Stands in for io.objectbox.query.Query (ObjectBox): runs the built conditions and order over the Box's
// stored records and rebuilds the matching entities.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query<T> {
    private final Box<T> box;
    private final List<QueryCondition<T>> conditions;
    private final Comparator<Map<Integer, Object>> order;

    Query(Box<T> box, List<QueryCondition<T>> conditions, Comparator<Map<Integer, Object>> order) {
        this.box = box;
        this.conditions = conditions;
        this.order = order;
    }

    public List<T> find() {
        return find(0, 0);
    }

    /** A limit of 0 means no limit. */
    public List<T> find(long offset, long limit) {
        List<T> result = new ArrayList<>();
        for (Map<Integer, Object> record : records()) {
            if (offset-- > 0) {
                continue;
            }
            if (limit > 0 && result.size() == limit) {
                break;
            }
            result.add(box.read(record));
        }
        return result;
    }

    public T findFirst() {
        List<T> first = find(0, 1);
        return first.isEmpty() ? null : first.get(0);
    }

    public PropertyQuery property(Property<T> property) {
        return new PropertyQuery(this, property);
    }

    List<Map<Integer, Object>> records() {
        List<Map<Integer, Object>> matching = new ArrayList<>();
        for (Map<Integer, Object> record : box.records()) {
            boolean matches = true;
            for (QueryCondition<T> condition : conditions) {
                matches &= condition.matches(record);
            }
            if (matches) {
                matching.add(record);
            }
        }
        if (order != null) {
            matching.sort(order);
        }
        return matching;
    }
}
