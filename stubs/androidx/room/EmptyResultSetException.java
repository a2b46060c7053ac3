// Stand-in for Room's EmptyResultSetException (room-rxjava2 is not served here): a generated DAO
// throws it when a query for a Single finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
