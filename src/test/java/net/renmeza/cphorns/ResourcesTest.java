/*
 * Checks that the packaged resources match what the mod registers once Example.load has filled the
 * registries. Each sound id needs a sounds.json entry naming it and an .ogg file. Each item needs
 * a model whose layer0 is its own texture, a png and an en_us name. The tab's name and the mod id
 * in mods.toml are checked last.
 */
package net.renmeza.cphorns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.renmeza.cphorns.example.Example;
import net.renmeza.cphorns.item.ModCreativeModeTab;
import org.junit.jupiter.api.Test;

class ResourcesTest {
    /**
     * Loads from the classpath root and fails the test, naming the path, if the resource is
     * missing; a found file is read whole as UTF-8.
     */
    private static String read(String path) throws IOException {
        try (InputStream in = ResourcesTest.class.getResourceAsStream("/" + path)) {
            assertNotNull(in, path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsonObject json(String path) throws IOException {
        return JsonParser.parseString(read(path)).getAsJsonObject();
    }

    @Test
    void resourcesMatchWhatTheModRegisters() throws IOException {
        Example.load();
        JsonObject sounds = json("assets/cphorns/sounds.json");
        for (ResourceLocation id : ForgeRegistries.SOUND_EVENTS.getKeys()) {
            // The entry under the id's path must list the full namespaced id as its first sound.
            assertEquals(id.toString(), sounds.getAsJsonObject(id.path()).getAsJsonArray("sounds").get(0).getAsString());
            read("assets/cphorns/sounds/" + id.path() + ".ogg");
        }
        JsonObject names = json("assets/cphorns/lang/en_us.json");
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            // The model must point at a texture with the item's own path, and that png must exist.
            String texture = json("assets/cphorns/models/item/" + id.path() + ".json").getAsJsonObject("textures").get("layer0").getAsString();
            assertEquals("cphorns:item/" + id.path(), texture);
            read("assets/cphorns/textures/item/" + id.path() + ".png");
            assertTrue(names.has("item.cphorns." + id.path()), id.toString());
        }
        assertTrue(names.has("itemGroup." + ModCreativeModeTab.CPHORNS_TAB.getLabel()));
        assertTrue(read("META-INF/mods.toml").contains("modId=\"" + CpHorns.MODID + "\""));
    }
}
