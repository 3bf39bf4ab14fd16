// Stand-in for the host: starts the mod as the Fabric loader does and fires the weight mod's event.
package net.minecraft.server;

import com.soltaria.PufferfishSSkillsInventoryWeight;
import com.soltaria.api.v1.InventoryWeightEvents;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.puffish.skillsmod.api.Category;
import net.puffish.skillsmod.api.Experience;
import net.puffish.skillsmod.api.SkillsAPI;

public final class Main {
    private Main() {
    }

    /** Arguments: the base max weight, then one "namespace:category=level" for each category of one player. */
    public static void main(String[] args) {
        new PufferfishSSkillsInventoryWeight().onInitialize();
        class_3222 player = new class_3222();
        for (int i = 1; i < args.length; i++) {
            String[] level = args[i].split("=");
            Experience experience = new Experience();
            experience.setLevel(player, Integer.parseInt(level[1]));
            SkillsAPI.CATEGORIES.put(new class_2960(level[0]), new Category(experience));
        }
        System.out.println(InventoryWeightEvents.MODIFY_MAX_WEIGHT.invoke(player, Float.parseFloat(args[0])));
    }
}
