// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (tag, future, cancellation future, attempted).
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;

public final class Completer {
    /** The SafeFuture handed out; E is the future that takes the result. */
    public static final class SafeFuture {
        public final Delegate E = new Delegate();
    }

    /** The settable future behind a SafeFuture. */
    public static final class Delegate {
        public final CompletableFuture<Object> future = new CompletableFuture<>();

        public boolean cancel(boolean mayInterrupt) {
            return future.cancel(mayInterrupt);
        }

        /** setException */
        public boolean j(Throwable error) {
            return future.completeExceptionally(error);
        }

        /** set */
        public boolean i(Object value) {
            return future.complete(value);
        }
    }

    public Object a;
    public SafeFuture b;
    public Object c;
    public boolean d;

    public Completer(Object tag, SafeFuture future, Object cancellationFuture) {
        this.a = tag;
        this.b = future;
        this.c = cancellationFuture;
    }
}
