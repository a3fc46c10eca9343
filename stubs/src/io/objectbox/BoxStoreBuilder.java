// Stands in for io.objectbox.BoxStoreBuilder (ObjectBox): takes the model and entities from MyObjectBox and
// the directory, and opens a BoxStore whose boxes are files in that directory.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class BoxStoreBuilder {
    private final byte[] model;
    private final Map<Class<?>, EntityInfo<?>> entities = new LinkedHashMap<>();
    private Context context;
    private File directory;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.put(entityInfo.getEntityClass(), entityInfo);
    }

    /**
     * Keeps the given context itself, with no null check. ObjectBox checks it for null and keeps
     * its application context.
     */
    public BoxStoreBuilder androidContext(Object context) {
        this.context = (Context) context;
        return this;
    }

    public BoxStoreBuilder directory(File directory) {
        this.directory = directory;
        return this;
    }

    public BoxStore build() {
        // Without a directory the store goes where a device keeps it: the app's files dir.
        File dir = directory != null ? directory : new File(context.getFilesDir(), "objectbox/objectbox");
        return new BoxStore(dir, model, entities);
    }
}
