/*
 * Client proxy. After initialisation it puts the chaos boss bar on Forge's bus and binds each of
 * the mod's entities to a renderer, and on request it opens the victory screen. isClient reports
 * the running side through FML and touches no client class, so a server can call it as well.
 */
package mods.chaoswither.proxy;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import mods.chaoswither.GuiWin;
import mods.chaoswither.chaoswither;
import mods.chaoswither.entity.EntityBowThrow;
import mods.chaoswither.entity.EntityChaosArrow;
import mods.chaoswither.entity.EntityChaosLightningBolt;
import mods.chaoswither.entity.EntityChaosWitherEx;
import mods.chaoswither.entity.EntityNewThrow;
import mods.chaoswither.entity.EntityWitherPlayer;
import mods.chaoswither.gui.GuiChaosBossBar;
import mods.chaoswither.model.Render.RenderChaosArrow;
import mods.chaoswither.model.Render.RenderChaosLightingBolt;
import mods.chaoswither.model.Render.RenderChaosWither;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {

    /**
     * True when this runs on the client side, where a local player can be shown a message.
     */
    public static boolean isClient() {
        // getSide reports FML's side for the whole installation, so it reads CLIENT even while an
        // integrated server thread runs.
        return FMLCommonHandler.instance().getSide() == Side.CLIENT;
    }

    /**
     * The boss bar and the renderers, which only a client has. Client-only, as a server loads this
     * class too, for isClient.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void postInit(FMLPostInitializationEvent event) {
        // A single boss bar per client, built on the running Minecraft instance; it reads that
        // instance's world on every frame.
        MinecraftForge.EVENT_BUS.register(new GuiChaosBossBar(Minecraft.func_71410_x()));
        // The thrown entity is drawn with Item_other's icon.
        RenderingRegistry.registerEntityRenderingHandler(EntityNewThrow.class, new RenderSnowball(chaoswither.itemother));
        // The bow's bolt and the rained arrows use the same renderer type, each through its own
        // instance.
        RenderingRegistry.registerEntityRenderingHandler(EntityBowThrow.class, new RenderChaosArrow());
        RenderingRegistry.registerEntityRenderingHandler(EntityChaosArrow.class, new RenderChaosArrow());
        RenderingRegistry.registerEntityRenderingHandler(EntityChaosLightningBolt.class, new RenderChaosLightingBolt());
        // An anonymous subclass that only supplies the texture: EntityWitherPlayer is drawn as a
        // plain biped with shadow size 0.5 and tanzanite's steve.png.
        RenderBiped customRender = new RenderBiped(new ModelBiped(), 0.5F){
            @Override
            protected ResourceLocation func_110775_a(Entity entity) {
                return new ResourceLocation("tanzanite:textures/entity/steve.png");
            }
        };
        RenderingRegistry.registerEntityRenderingHandler(EntityWitherPlayer.class, customRender);
        RenderingRegistry.registerEntityRenderingHandler(EntityChaosWitherEx.class, new RenderChaosWither());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void openWinScreen() {
        // Replaces whatever screen is currently shown with a new GuiWin.
        Minecraft.func_71410_x().func_147108_a(new GuiWin());
    }
}
