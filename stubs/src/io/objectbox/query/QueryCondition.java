// Stands in for io.objectbox.query.QueryCondition (ObjectBox): a test on one stored record
// (property id -> value).
package io.objectbox.query;

import java.util.Map;

public interface QueryCondition<T> {
    boolean matches(Map<Integer, Object> record);
}
