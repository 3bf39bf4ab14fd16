// Stand-in for Fzzy Config's config base class.
package me.fzzyhmstrs.fzzy_config.config;

import com.fasterxml.jackson.annotation.JsonIgnore;

import net.minecraft.class_2960;

public class Config {
    private final class_2960 id;

    public Config(class_2960 id) {
        this.id = id;
    }

    @JsonIgnore
    public class_2960 getId() {
        return id;
    }
}
