// Stand-in for MutableInteractionSourceImpl (a shared flow of interactions).
package androidx.compose.foundation.interaction;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class MutableInteractionSourceImpl {
    public final MutableSharedFlow<Interaction> a = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** tryEmit */
    public boolean b(Interaction interaction) {
        return a.tryEmit(interaction);
    }
}
