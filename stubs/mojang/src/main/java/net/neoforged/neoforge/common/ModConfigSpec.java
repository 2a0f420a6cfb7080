package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

/** Stand-in for NeoForge's ModConfigSpec: numbers are clamped; a missing or mistyped value is the default. */
public class ModConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    public void acceptConfig(UnmodifiableConfig config) {
        values.forEach(value -> value.accept(config));
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> section = new ArrayList<>();

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        /**
         * Discards the comment; NeoForge writes it into the config file.
         */
        public Builder comment(String comment) { return this; }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return define(new IntValue(), key, defaultValue,
                read -> read instanceof Number number ? Math.max(min, Math.min(max, number.intValue())) : defaultValue);
        }

        public BooleanValue define(String key, boolean defaultValue) {
            return define(new BooleanValue(), key, defaultValue, read -> read instanceof Boolean bool ? bool : defaultValue);
        }

        private <T, V extends ConfigValue<T>> V define(V value, String key, T defaultValue, Function<Object, T> read) {
            value.path = new ArrayList<>(section);
            value.path.add(key);
            value.value = defaultValue;
            value.read = read;
            spec.values.add(value);
            return value;
        }

        public ModConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        List<String> path;
        Function<Object, T> read;
        T value;

        /**
         * Returns the default before any acceptConfig call; NeoForge throws when the config is not
         * loaded yet.
         */
        @Override
        public T get() { return value; }

        void accept(UnmodifiableConfig config) { value = read.apply(config.get(path)); }
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
