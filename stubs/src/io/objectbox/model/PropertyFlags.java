// Stands in for io.objectbox.model.PropertyFlags (ObjectBox): the property flags the generated model names.
package io.objectbox.model;

public final class PropertyFlags {
    public static final int ID = 1;
    public static final int NON_PRIMITIVE_TYPE = 2;
    public static final int UNIQUE = 32;
    public static final int INDEX_HASH = 2048;

    private PropertyFlags() {
    }
}
