/*
 * Declares the server-side config: a master switch, a floor on max weight, and two formula
 * sections. One section is keyed on the combined level of all skill categories, the other on one
 * configured category's level. getServer registers and loads the config through Fzzy Config on
 * first use and caches it in a static field, so later calls return the same instance. The weight
 * callback reads the public fields directly. ValidatedFloat.Restrict bounds the numeric values to
 * the listed ranges.
 */
package com.soltaria.config;

import me.fzzyhmstrs.fzzy_config.annotations.Comment;
import me.fzzyhmstrs.fzzy_config.annotations.Version;
import me.fzzyhmstrs.fzzy_config.api.ConfigApiJava;
import me.fzzyhmstrs.fzzy_config.api.RegisterType;
import me.fzzyhmstrs.fzzy_config.config.Config;
import me.fzzyhmstrs.fzzy_config.config.ConfigSection;
import me.fzzyhmstrs.fzzy_config.validation.number.ValidatedFloat;

import net.minecraft.class_2960;

public final class PufferfishSkillsInventoryWeightConfig {

    /**
     * The namespace string equals the mod id used by the initializer.
     */
    public static final class_2960 SERVER_CONFIG_ID =
            new class_2960("pufferfishs-skills-inventoryweight", "server-config");

    /**
     * Null until the first getServer call fills it.
     */
    private static Server SERVER_INSTANCE;

    private PufferfishSkillsInventoryWeightConfig() {
    }

    public static Server getServer() {
        if (SERVER_INSTANCE == null) {
            // RegisterType.BOTH registers the config on both the client and the server sides.
            SERVER_INSTANCE = ConfigApiJava.registerAndLoadConfig(Server::new, RegisterType.BOTH);
        }
        return SERVER_INSTANCE;
    }

    @Version(version = 1)
    public static class Server extends Config {

        public Server() {
            super(SERVER_CONFIG_ID);
        }

        @Comment("Master switch for the Pufferfish's Skills Inventory Weight integration.")
        public boolean enabled = true;

        @Comment("Minimum max weight after all formulas are applied.")
        @ValidatedFloat.Restrict(min = 1.0f, max = Float.MAX_VALUE)
        public float minimumMaxWeight = 1.0f;

        @Comment("Formula using the COMBINED experience level of all skill categories.")
        public TotalLevelFormula totalLevel = new TotalLevelFormula();

        @Comment("Formula using ONE configured skill category's experience level.")
        public CategoryFormula category = new CategoryFormula();
    }

    public static class TotalLevelFormula extends ConfigSection {

        /**
         * Off by default, so out of the box only the category formula affects max weight.
         */
        @Comment("If true, the sum of all categories' experience levels affects max inventory weight.")
        public boolean enabled = false;

        @Comment("""
                Flat max-weight bonus per combined skill level (summed across all categories).

                Example:
                additivePerLevel = 2.0
                combined level = 30
                bonus = +60 max weight
                """)
        @ValidatedFloat.Restrict(min = 0.0f, max = Float.MAX_VALUE)
        public float additivePerLevel = 0.0f;

        @Comment("""
                Multiplier bonus per combined skill level.

                0.01 = +1% per level

                Example:
                multiplierPerLevel = 0.01
                combined level = 20
                multiplier = 1.20
                """)
        @ValidatedFloat.Restrict(min = 0.0f, max = Float.MAX_VALUE)
        public float multiplierPerLevel = 0.0f;
    }

    public static class CategoryFormula extends ConfigSection {

        @Comment("If true, the configured skill category's experience level affects max inventory weight.")
        public boolean enabled = true;

        @Comment("""
                Pufferfish's Skills category id to read the experience level from.

                This is the category id as defined by the skills datapack/config, for example:
                puffish_skills:adventure
                """)
        public String categoryId = "puffish_skills:adventure";

        @Comment("""
                Flat max-weight bonus per category experience level.

                Example:
                additivePerLevel = 10.0
                category level = 10
                bonus = +100 max weight
                """)
        @ValidatedFloat.Restrict(min = 0.0f, max = Float.MAX_VALUE)
        public float additivePerLevel = 0.0f;

        @Comment("""
                Multiplier bonus per category experience level.

                0.05 = +5% per level

                Example:
                multiplierPerLevel = 0.05
                category level = 20
                multiplier = 2.0
                """)
        @ValidatedFloat.Restrict(min = 0.0f, max = Float.MAX_VALUE)
        public float multiplierPerLevel = 0.05f;
    }
}
