// Stands in for io.objectbox.Transaction (ObjectBox): the write a Box runs its generated Cursor in.
package io.objectbox;

public class Transaction {
    final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }
}
