// Stands in for io.objectbox.BoxStore (ObjectBox, whose native library cannot load under Robolectric):
// one Box per registered entity, each persisted as a file under the store's directory, so what was put
// survives a new BoxStore on the same directory.
package io.objectbox;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Does not open a database on disk through ObjectBox's native library. Boxes are plain files here.
 */
public class BoxStore {
    private final File directory;
    private final Map<Class<?>, EntityInfo<?>> entities;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private long lastCursorHandle;

    BoxStore(File directory, byte[] model, Map<Class<?>, EntityInfo<?>> entities) {
        this.directory = directory;
        this.entities = new HashMap<>(entities);
        try {
            Files.createDirectories(directory.toPath());
            Files.write(new File(directory, "model.txt").toPath(), model);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open the store in " + directory, e);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not an entity of this store");
            }
            box = new Box<>(this, info, new File(directory, info.getDbName() + ".box"));
            boxes.put(entityClass, box);
        }
        return box;
    }

    synchronized long nextCursorHandle() {
        return ++lastCursorHandle;
    }
}
