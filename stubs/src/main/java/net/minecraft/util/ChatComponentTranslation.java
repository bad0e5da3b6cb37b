// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a translated chat text.
package net.minecraft.util;

import java.util.IllegalFormatException;

public class ChatComponentTranslation implements IChatComponent {
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args == null ? new Object[0] : args;
    }

    private String text(boolean formatted) {
        String pattern = StatCollector.func_74838_a(key);
        Object[] texts = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            if (a instanceof IChatComponent) {
                texts[i] = formatted ? ((IChatComponent) a).func_150254_d() : ((IChatComponent) a).func_150260_c();
            } else {
                texts[i] = String.valueOf(a);
            }
        }
        try {
            return String.format(pattern, texts);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    @Override
    public String func_150260_c() {
        return text(false);
    }

    @Override
    public String func_150254_d() {
        // No chat style is kept, so unlike the real component the formatted text gains no
        // formatting codes of its own.
        return text(true);
    }

    @Override
    public String toString() {
        return func_150260_c();
    }
}
