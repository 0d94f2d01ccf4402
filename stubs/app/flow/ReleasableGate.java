// Stand-in for Orbit MVI's SubscribedCounter (the gate interface of repeatOnSubscription).
package app.flow;

public interface ReleasableGate {
}
