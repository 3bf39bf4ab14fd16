// Stand-in for the inventory weight mod's events.
package com.soltaria.api.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3222;

public final class InventoryWeightEvents {
    public static final Event MODIFY_MAX_WEIGHT = new Event();

    private InventoryWeightEvents() {
    }

    public interface ModifyMaxWeight {
        float modifyMaxWeight(class_3222 player, float currentMaxWeight);
    }

    public static final class Event {
        private final List<ModifyMaxWeight> listeners = new ArrayList<>();

        public void register(ModifyMaxWeight listener) {
            listeners.add(listener);
        }

        /** The weight mod's call: hands each listener's result to the next and returns the last. */
        public float invoke(class_3222 player, float baseMaxWeight) {
            float maxWeight = baseMaxWeight;
            for (ModifyMaxWeight listener : listeners) {
                maxWeight = listener.modifyMaxWeight(player, maxWeight);
            }
            return maxWeight;
        }
    }
}
