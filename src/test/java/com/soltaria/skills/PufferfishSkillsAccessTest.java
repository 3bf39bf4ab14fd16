/*
 * Checks PufferfishSkillsAccess against the stubbed SkillsAPI registry. parseCategoryId trims its
 * input, uses puffish_skills when no namespace is given, and returns empty for null, blank or
 * invalid ids instead of throwing. Level lookups give 0 for an unknown category or one with no
 * experience. The total adds up the player's level in every registered category.
 */
package com.soltaria.skills;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.puffish.skillsmod.api.Category;
import net.puffish.skillsmod.api.Experience;
import net.puffish.skillsmod.api.SkillsAPI;

import org.junit.jupiter.api.Test;

class PufferfishSkillsAccessTest {

    private static final class_3222 PLAYER = new class_3222();

    @Test
    void parseCategoryIdDefaultsNamespaceAndRejectsInvalidIds() {
        // The surrounding spaces are trimmed, and the namespace becomes puffish_skills, not the
        // minecraft that class_2960(String) would use.
        assertEquals(Optional.of(new class_2960("puffish_skills", "adventure")),
                PufferfishSkillsAccess.parseCategoryId(" adventure "));
        assertEquals(Optional.of(new class_2960("other", "mining")), PufferfishSkillsAccess.parseCategoryId("other:mining"));
        assertEquals(Optional.empty(), PufferfishSkillsAccess.parseCategoryId(null));
        assertEquals(Optional.empty(), PufferfishSkillsAccess.parseCategoryId("  "));
        // Upper case and spaces fail the identifier pattern, and the result is empty rather than
        // an exception.
        assertEquals(Optional.empty(), PufferfishSkillsAccess.parseCategoryId("Not Valid"));
    }

    @Test
    void levelsAreZeroWithoutCategoryOrExperienceAndTotalSumsCategories() {
        // CATEGORIES is static and keeps entries from other test classes, so it is cleared before
        // the zero check.
        SkillsAPI.CATEGORIES.clear();
        assertEquals(0, PufferfishSkillsAccess.getTotalLevel(PLAYER));
        Experience experience = new Experience();
        experience.setLevel(PLAYER, 7);
        SkillsAPI.CATEGORIES.put(new class_2960("puffish_skills", "mining"), new Category(experience));
        // Both categories share one Experience, so each reports 7 for this player.
        SkillsAPI.CATEGORIES.put(new class_2960("puffish_skills", "farming"), new Category(experience));
        // A null experience makes getExperience empty, so this category counts as 0.
        SkillsAPI.CATEGORIES.put(new class_2960("puffish_skills", "plain"), new Category(null));
        assertEquals(0, PufferfishSkillsAccess.getCategoryLevel(PLAYER, "unknown"));
        assertEquals(0, PufferfishSkillsAccess.getCategoryLevel(PLAYER, "plain"));
        assertEquals(7, PufferfishSkillsAccess.getCategoryLevel(PLAYER, "mining"));
        // 7 from mining + 7 from farming + 0 from plain = 14.
        assertEquals(14, PufferfishSkillsAccess.getTotalLevel(PLAYER));
    }
}
