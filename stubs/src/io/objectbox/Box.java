// Stands in for io.objectbox.Box (ObjectBox): the stored records of one entity (property id -> value, the
// id under the id property), written whole to the box's file after each change and read back from it when
// a store opens. Entities are rebuilt with their no-argument constructor and their fields set by the
// Property names.
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final File file;
    private final Map<String, Field> fields = new HashMap<>();
    private TreeMap<Long, HashMap<Integer, Object>> records = new TreeMap<>();
    private long lastId;

    @SuppressWarnings("unchecked")
    Box(BoxStore store, EntityInfo<T> info, File file) {
        this.store = store;
        this.info = info;
        this.file = file;
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file.toPath()))) {
                lastId = in.readLong();
                records = (TreeMap<Long, HashMap<Integer, Object>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
    }

    public long put(T entity) {
        synchronized (this) {
            long id = write(entity);
            save();
            return id;
        }
    }

    public void put(Collection<T> entities) {
        synchronized (this) {
            for (T entity : entities) {
                write(entity);
            }
            save();
        }
    }

    public List<T> getAll() {
        return query().build().find();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, null);
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return new QueryBuilder<>(this, condition);
    }

    public synchronized boolean remove(T entity) {
        boolean removed = records.remove(info.getIdGetter().getId(entity)) != null;
        save();
        return removed;
    }

    public synchronized void remove(Collection<T> entities) {
        for (T entity : entities) {
            records.remove(info.getIdGetter().getId(entity));
        }
        save();
    }

    public synchronized void removeAll() {
        records.clear();
        save();
    }

    private long write(T entity) {
        return info.getCursorFactory().createCursor(new Transaction(), store.nextCursorHandle(), store).put(entity);
    }

    /** Stores the values a Cursor collected; id 0 takes the next new id. */
    synchronized long record(long id, HashMap<Integer, Object> values) {
        // Any non-zero id is stored as given and raises lastId. ObjectBox instead refuses a put
        // whose id is at or above its internal id sequence, unless the id is assignable.
        if (id == 0) {
            id = lastId + 1;
        }
        lastId = Math.max(lastId, id);
        values.put(info.getIdProperty().id, id);
        records.put(id, values);
        return id;
    }

    @Internal
    public synchronized List<Map<Integer, Object>> records() {
        return new ArrayList<>(records.values());
    }

    /** Values that were not stored (null) keep what the constructor gives. */
    @Internal
    public T read(Map<Integer, Object> record) {
        try {
            T entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object value = record.get(property.id);
                if (value != null) {
                    Field field = field(property.name);
                    field.set(entity, convert(value, field.getType()));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot rebuild " + info.getEntityName(), e);
        }
    }

    private synchronized Field field(String name) throws NoSuchFieldException {
        Field field = fields.get(name);
        for (Class<?> type = info.getEntityClass(); field == null; type = type.getSuperclass()) {
            if (type == null) {
                throw new NoSuchFieldException(info.getEntityName() + "." + name);
            }
            try {
                field = type.getDeclaredField(name);
                field.setAccessible(true);
                fields.put(name, field);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return field;
    }

    // Booleans are stored as 1 or 0 and numbers in the width of their collect slot.
    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == boolean.class || type == Boolean.class) {
            return number.longValue() != 0;
        } else if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        return value;
    }

    private void save() {
        File temp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(temp.toPath()))) {
            out.writeLong(lastId);
            out.writeObject(records);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        try {
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
