// Stands in for io.objectbox.query.QueryBuilder (ObjectBox): conditions and order over a Box's records.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<QueryCondition<T>> conditions = new ArrayList<>();
    private Comparator<Map<Integer, Object>> order;

    public QueryBuilder(Box<T> box, QueryCondition<T> condition) {
        this.box = box;
        if (condition != null) {
            conditions.add(condition);
        }
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        conditions.add(record -> record.get(property.id) instanceof Number
                && ((Number) record.get(property.id)).longValue() == value);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public QueryBuilder<T> orderDesc(Property<T> property) {
        // Records without the value sort last, as the lowest value.
        Comparator<Comparable> values = Comparator.nullsLast(Comparator.reverseOrder());
        Comparator<Map<Integer, Object>> desc =
                (a, b) -> values.compare((Comparable) a.get(property.id), (Comparable) b.get(property.id));
        order = order == null ? desc : order.thenComparing(desc);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, new ArrayList<>(conditions), order);
    }
}
