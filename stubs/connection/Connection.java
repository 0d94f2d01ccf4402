// Stand-in for the connection-pool library's pooled connection.
package connection;

public interface Connection {
}
