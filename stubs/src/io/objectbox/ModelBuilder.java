// Stands in for io.objectbox.ModelBuilder (ObjectBox): collects the model that MyObjectBox describes
// (entities, properties, ids, flags) and writes it out as text lines for the BoxStoreBuilder.
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    public ModelBuilder lastEntityId(int id, long uid) {
        return line("lastEntityId " + id + " " + uid);
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return line("lastIndexId " + id + " " + uid);
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return line("lastRelationId " + id + " " + uid);
    }

    public EntityBuilder entity(String name) {
        line("entity " + name);
        return new EntityBuilder();
    }

    /**
     * Gives UTF-8 text lines, whereas ObjectBox's ModelBuilder gives a FlatBuffers model for its
     * native library.
     */
    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    private ModelBuilder line(String text) {
        model.append(text).append('\n');
        return this;
    }

    public class EntityBuilder {
        public EntityBuilder id(int id, long uid) {
            line("  id " + id + " " + uid);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            line("  lastPropertyId " + id + " " + uid);
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            line("  property " + name + " type " + type);
            return new PropertyBuilder();
        }

        public ModelBuilder entityDone() {
            return line("end");
        }
    }

    public class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) {
            line("    id " + id + " " + uid);
            return this;
        }

        public PropertyBuilder flags(int flags) {
            line("    flags " + flags);
            return this;
        }

        public PropertyBuilder indexId(int id, long uid) {
            line("    indexId " + id + " " + uid);
            return this;
        }
    }
}
