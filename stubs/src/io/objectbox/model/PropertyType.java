// Stands in for io.objectbox.model.PropertyType (ObjectBox): the property types the generated model names.
package io.objectbox.model;

public final class PropertyType {
    public static final short Bool = 1;
    public static final short Int = 5;
    public static final short Long = 6;
    public static final short Float = 7;
    public static final short String = 9;

    private PropertyType() {
    }
}
