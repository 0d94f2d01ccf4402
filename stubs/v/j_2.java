// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl (a shared flow of interactions).
package v;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class j_2 {
    public final MutableSharedFlow<h_2> a = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** tryEmit */
    public boolean b(h_2 interaction) {
        return a.tryEmit(interaction);
    }
}
