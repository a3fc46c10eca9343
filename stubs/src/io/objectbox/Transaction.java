// Stands in for io.objectbox.Transaction (ObjectBox): the handle a generated Cursor is made with; each Box
// write is saved whole by the Box, so it carries nothing.
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
