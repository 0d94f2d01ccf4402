// Stand-in for SaveableStateHolderImpl.SaveableStateProvider's onDispose (keeps the leaving registry's values).
package saveable;

import runtime.DisposableEffectResult;

public class RegistryDisposer implements DisposableEffectResult {
    private final Registry registry;
    private final StateHolder holder;
    private final Object key;

    public RegistryDisposer(Registry registry, StateHolder holder, Object key) {
        this.registry = registry;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void dispose() {
        if (holder.registries.remove(key) == registry) {
            holder.savedStates.put(key, registry.performSave());
        }
    }
}
