// Stand-in for Fzzy Config's Java API: loads a config from TOML, restricts its floats and writes it back.
package me.fzzyhmstrs.fzzy_config.api;

import com.fasterxml.jackson.dataformat.toml.TomlMapper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.Supplier;

import me.fzzyhmstrs.fzzy_config.config.Config;
import me.fzzyhmstrs.fzzy_config.config.ConfigSection;
import me.fzzyhmstrs.fzzy_config.validation.number.ValidatedFloat;

public final class ConfigApiJava {
    private ConfigApiJava() {
    }

    /**
     * registerType is ignored in this stub, whereas in Fzzy Config it chooses whether the config
     * is registered for syncing, for the client screen or for both.
     */
    public static <T extends Config> T registerAndLoadConfig(Supplier<T> supplier, RegisterType registerType) {
        T config = supplier.get();
        File file = new File("config/" + config.getId().method_12836() + "/" + config.getId().method_12832() + ".toml");
        TomlMapper mapper = TomlMapper.builder().defaultMergeable(true).build();
        try {
            if (file.exists()) {
                mapper.readerForUpdating(config).readValue(file);
            }
            restrict(config);
            file.getParentFile().mkdirs();
            mapper.writeValue(file, config);
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return config;
    }

    private static void restrict(Object target) throws IllegalAccessException {
        for (Field field : target.getClass().getFields()) {
            ValidatedFloat.Restrict range = field.getAnnotation(ValidatedFloat.Restrict.class);
            if (range != null) {
                field.setFloat(target, Math.max(range.min(), Math.min(range.max(), field.getFloat(target))));
            } else if (field.get(target) instanceof ConfigSection section) {
                restrict(section);
            }
        }
    }
}
