// Stand-in for Pufferfish's Skills' category experience: the level each player holds.
package net.puffish.skillsmod.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;

public final class Experience {
    private final Map<class_3222, Integer> levels = new HashMap<>();

    public void setLevel(class_3222 player, int level) {
        levels.put(player, level);
    }

    public int getLevel(class_3222 player) {
        return levels.getOrDefault(player, 0);
    }
}
