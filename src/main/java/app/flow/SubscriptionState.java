/*
 * States fed through the gate's channel and debounced before use.
 */
package app.flow;

public enum SubscriptionState {
    Unsubscribed,
    Subscribed;
}
