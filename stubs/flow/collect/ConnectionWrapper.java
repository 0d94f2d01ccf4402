// Stand-in for the connection-pool library's wrapper view of a lent connection.
package flow.collect;

import connection.Connection;

public final class ConnectionWrapper {
    public final Connection connection;

    public ConnectionWrapper(Connection connection) {
        this.connection = connection;
    }
}
