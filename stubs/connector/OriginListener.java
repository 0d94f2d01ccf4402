// Stand-in for the measurement-event listener of the connector's fiam (kind 0) and clx (kind 1) handlers.
package connector;

public final class OriginListener {
    public final int kind;
    public final Object handler;

    public OriginListener(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }
}
