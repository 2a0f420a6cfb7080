package net.minecraft.item;

import net.minecraft.item.map.MapState;
import net.minecraft.server.network.ServerPlayerEntity;
import net.minecraft.server.world.ServerWorld;

/** Stand-in for Minecraft's FilledMapItem: records who explored the map. */
public class FilledMapItem extends Item {
    public void updateColors(ServerWorld world, ServerPlayerEntity entity, MapState state) {
        state.exploredBy.merge(entity.getName().getString(), 1, Integer::sum);
    }
}
