// Stand-in for a listenable future: a value that completes later.
package future;

import java.util.concurrent.CompletableFuture;

public class PendingValue extends CompletableFuture<Object> {
}
