/*
 * Reads skill levels for a server player from the skills mod's API. parseCategoryId turns a raw
 * config string into an identifier. getCategoryLevel chains parse, category lookup, experience and
 * level, and yields 0 if any step is empty. getTotalLevel sums the levels of every category,
 * counting a category without experience as 0.
 */
package com.soltaria.skills;

import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.puffish.skillsmod.api.Category;
import net.puffish.skillsmod.api.SkillsAPI;

public final class PufferfishSkillsAccess {

    public static final String DEFAULT_NAMESPACE = "puffish_skills";

    private PufferfishSkillsAccess() {
    }

    /**
     * Accepts either "adventure", "puffish_skills:adventure", or another namespace with ":".
     */
    public static Optional<class_2960> parseCategoryId(String raw) {
        if (raw == null) return Optional.empty();
        String s = raw.trim();
        if (s.isEmpty()) return Optional.empty();

        try {
            // For example, "adventure" becomes puffish_skills:adventure, while "mymod:mining"
            // keeps its own namespace. Any exception from building the identifier yields an empty
            // result.
            class_2960 id = s.contains(":") ? new class_2960(s) : new class_2960(DEFAULT_NAMESPACE, s);
            return Optional.of(id);
        } catch (Exception ignored) {
            return Optional.empty();
        }
    }

    public static int getCategoryLevel(class_3222 player, String rawCategoryId) {
        return parseCategoryId(rawCategoryId)
                .flatMap(SkillsAPI::getCategory)
                .flatMap(Category::getExperience)
                .map(exp -> Math.max(0, exp.getLevel(player)))
                .orElse(0);
    }

    public static int getTotalLevel(class_3222 player) {
        return SkillsAPI.streamCategories()
                .map(category -> category.getExperience()
                        .map(exp -> Math.max(0, exp.getLevel(player)))
                        .orElse(0))
                .reduce(0, Integer::sum);
    }
}
