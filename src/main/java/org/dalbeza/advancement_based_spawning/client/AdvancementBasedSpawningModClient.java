package org.dalbeza.advancement_based_spawning.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Intentionally empty. Rule loading and spawn checks are registered by AdvancementBasedSpawningMod
 * and MobMixin.
 */
public class AdvancementBasedSpawningModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // This method is invoked by the Fabric mod loader when it is ready
        // to load the client.
    }

}
