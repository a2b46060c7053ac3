// Stand-in for Room's RxRoom (room-rxjava2 is not served here): the generated DAOs build their
// Singles with it, and it hands on to RxJava's own factory.
package androidx.room;

import io.reactivex.Single;
import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {}

    /** A Single that runs the query when subscribed; an EmptyResultSetException reaches onError. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
