/*
 * Declares the mod's entry class: it builds its potions, items and armor as static fields when the
 * class loads, then handles FML's three lifecycle events, which FML fires in the order pre-init,
 * init, post-init. Pre-init runs two setup calls, init puts the event listeners on the Forge and
 * FML buses, and post-init registers the dimension, recipes, items, one block and three entities
 * before handing off to the side-specific proxy. Every item exists from class load, but the
 * registries learn of them only in postLoad.
 */
package mods.chaoswither;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import mods.chaoswither.Exception.NoException;
import mods.chaoswither.blocks.NewIngotBlock;
import mods.chaoswither.entity.EntityChaosWither;
import mods.chaoswither.entity.EntityChaosWitherEx;
import mods.chaoswither.entity.EntityWitherPlayer;
import mods.chaoswither.event.ChaosUpdateEvent;
import mods.chaoswither.event.KillEvent;
import mods.chaoswither.event.NewUpdateEvent;
import mods.chaoswither.items.ItemChaocore;
import mods.chaoswither.items.ItemChaosBow;
import mods.chaoswither.items.ItemChaosGodSword;
import mods.chaoswither.items.ItemChaosSword;
import mods.chaoswither.items.ItemChaosTe;
import mods.chaoswither.items.ItemChaosWitherEgg;
import mods.chaoswither.items.ItemDead;
import mods.chaoswither.items.ItemGezi;
import mods.chaoswither.items.ItemGeziSword;
import mods.chaoswither.items.ItemNewGrain;
import mods.chaoswither.items.ItemNewIngot;
import mods.chaoswither.items.ItemNewPowder;
import mods.chaoswither.items.ItemNewStar;
import mods.chaoswither.items.ItemSillyMode;
import mods.chaoswither.items.Itemother;
import mods.chaoswither.items.Itemotheregg;
import mods.chaoswither.items.armor.ItemChaosArmor;
import mods.chaoswither.items.armor.ItemGeziArmor;
import mods.chaoswither.potion.ChaosPotions;
import mods.chaoswither.proxy.CommonProxy;
import mods.chaoswither.world.WorldProviderChaos;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;

/**
 * Clients are accepted only when their version string equals the value in
 * acceptableRemoteVersions.
 */
@Mod(modid = "chaoswither", version = "0.5.0", name = "ChaosWither",acceptableRemoteVersions = "1.7.10")
public class chaoswither
{
    /**
     * Stays null until recipeRegister creates and registers it, so nothing may read it before
     * postLoad has run.
     */
    public static NewIngotBlock chaosblock;
    public static ModMetadata meta;
    /**
     * Each potion is built once during class initialization from an id, a boolean and a colour
     * int, then configured through the chained calls, which return the potion itself.
     */
    public static final Potion invincible = (new ChaosPotions(26, false, 10034730))
            .func_76399_b(6, 1).func_76390_b("potion.invincible");
    public static final Potion ondeath = (new ChaosPotions(27, true, 10034530))
            .func_76399_b(1, 2).func_76390_b("potion.ondeath");
    public static final Potion SILLY = (new ChaosPotions(25, false, 255))
            .func_76399_b(7, 2).func_76390_b("potion.silly");
    /**
     * These item fields are created when the class loads, long before postLoad registers them, so
     * their objects already exist during pre-init and init.
     */
    public static ItemSillyMode silly = (ItemSillyMode) new ItemSillyMode().func_77637_a(CreativeTabs.field_78026_f);
    public static ItemChaosWitherEgg chaosegg =(ItemChaosWitherEgg) new ItemChaosWitherEgg().func_77637_a(CreativeTabs.field_78026_f);
    public static ItemNewIngot chaosingot = (ItemNewIngot) new ItemNewIngot().func_77637_a(CreativeTabs.field_78035_l);
    public static Item chaospowder=(new ItemNewPowder()).func_77637_a(CreativeTabs.field_78035_l);
    public static Item chaosgrain=(new ItemNewGrain()).func_77637_a(CreativeTabs.field_78035_l);
    public static Item chaosstar=(new ItemNewStar()).func_77637_a(CreativeTabs.field_78035_l);
    public static Item chaosbow=(new ItemChaosBow()).func_77637_a(CreativeTabs.field_78040_i);
    public static Item youaredied=(new ItemDead()).func_77637_a(CreativeTabs.field_78026_f);
    public static Item sb=null;
    public static Item chaosothersword=(new ItemChaosGodSword()).func_77637_a(CreativeTabs.field_78040_i);
    /**
     * The empty braces make this an anonymous subclass, so chaossword and chaosothersword have
     * different runtime classes even though both come from ItemChaosGodSword.
     */
    public static Item chaossword=(new ItemChaosGodSword(){}).func_77637_a(CreativeTabs.field_78040_i);
    public static Item chaosoldsword=(new ItemChaosSword()).func_77637_a(CreativeTabs.field_78040_i);
    public static Item gezisword=(new ItemGeziSword()).func_77637_a(CreativeTabs.field_78040_i);
    public static Item gezi=(new ItemGezi()).func_77637_a(CreativeTabs.field_78035_l);
    public static Item chaoscore=(new ItemChaocore()).func_77637_a(CreativeTabs.field_78035_l);
    public static Item chaosegg1=(new Itemotheregg()).func_77637_a(CreativeTabs.field_78026_f);
    public static Item itemother=(new Itemother()).func_77637_a(CreativeTabs.field_78040_i);
    public static Item chaoste=(new ItemChaosTe());
    public static boolean happymode=false;
    public static ItemArmor chaosHelmet = new ItemChaosArmor("chaos_helmet",ItemChaosArmor.ChaosArmor,0);
    public static ItemArmor chaosChestplate = new ItemChaosArmor("chaos_chestplate",ItemChaosArmor.ChaosArmor,1);
    public static ItemArmor chaosLeggings = new ItemChaosArmor("chaos_leggings",ItemChaosArmor.ChaosArmor,2);
    public static ItemArmor chaosBoots = new ItemChaosArmor("chaos_boots",ItemChaosArmor.ChaosArmor,3);

    public static ItemArmor geziHelmet = new ItemGeziArmor("gezi_helmet",ItemGeziArmor.GeziArmor,0);
    public static ItemArmor geziChestplate = new ItemGeziArmor("gezi_chestplate",ItemGeziArmor.GeziArmor,1);
    public static ItemArmor geziLeggings = new ItemGeziArmor("gezi_leggings",ItemGeziArmor.GeziArmor,2);
    public static ItemArmor geziBoots = new ItemGeziArmor("gezi_boots",ItemGeziArmor.GeziArmor,3);
    public String Author="Modder";
    /**
     * FML fills this static field with an instance of the client class or the server class,
     * depending on the side that is running.
     */
    @SidedProxy(clientSide = "mods.chaoswither.proxy.ClientProxy", serverSide = "mods.chaoswither.proxy.CommonProxy")
    public static CommonProxy proxy;

    public static chaoswither modInstance;

    @Mod.EventHandler
    public void postLoad(FMLPostInitializationEvent event){
        // The provider type must be registered before the dimension that uses it; here the
        // dimension id and the provider id share one number. The true flag asks Forge to keep the
        // dimension loaded.
        DimensionManager.registerProviderType(255, WorldProviderChaos.class, true);
        DimensionManager.registerDimension(255, 255);
        // Runs before the item registrations below, so the recipes are built from item objects
        // that are not yet in the registry; it also creates and registers chaosblock.
        recipeRegister();
        // Each item is registered under the name func_77658_a returns, minus its first five
        // characters; for example "item.abc" would give "abc". A name shorter than five characters
        // makes substring throw StringIndexOutOfBoundsException, and every resulting name must
        // differ from the others.
        GameRegistry.registerItem(youaredied, youaredied.func_77658_a().substring(5));
        GameRegistry.registerItem(silly, silly.func_77658_a().substring(5));
        GameRegistry.registerItem(chaosHelmet, chaosHelmet.func_77658_a().substring(5));
        GameRegistry.registerItem(chaosChestplate, chaosChestplate.func_77658_a().substring(5));
        GameRegistry.registerItem(chaosLeggings, chaosLeggings.func_77658_a().substring(5));
        GameRegistry.registerItem(chaosBoots, chaosBoots.func_77658_a().substring(5));
        GameRegistry.registerItem(geziHelmet, geziHelmet.func_77658_a().substring(5));
        GameRegistry.registerItem(geziChestplate, geziChestplate.func_77658_a().substring(5));
        GameRegistry.registerItem(geziLeggings, geziLeggings.func_77658_a().substring(5));
        GameRegistry.registerItem(geziBoots, geziBoots.func_77658_a().substring(5));
        GameRegistry.registerItem(chaosegg, chaosegg.func_77658_a().substring(5));
        GameRegistry.registerItem(chaosegg1, chaosegg1.func_77658_a().substring(5));
        GameRegistry.registerItem(chaospowder, chaospowder.func_77658_a().substring(5));
        GameRegistry.registerItem(chaosgrain, chaosgrain.func_77658_a().substring(5));
        GameRegistry.registerItem(chaosingot, chaosingot.func_77658_a().substring(5));
        GameRegistry.registerItem(chaoscore, chaoscore.func_77658_a().substring(5));
        GameRegistry.registerItem(chaosstar, chaosstar.func_77658_a().substring(5));
        GameRegistry.registerItem(gezi, gezi.func_77658_a().substring(5));
        GameRegistry.registerItem(itemother, itemother.func_77658_a().substring(5));
        GameRegistry.registerItem(chaoste, chaoste.func_77658_a().substring(5));
        GameRegistry.registerItem(chaossword, chaossword.func_77658_a().substring(5));
        // Both god swords are named ChaosGodSword, so the second one takes a 1 after it, as the
        // second wither does with ChaosWither1.
        GameRegistry.registerItem(chaosothersword, chaosothersword.func_77658_a().substring(5) + "1");
        GameRegistry.registerItem(gezisword, gezisword.func_77658_a().substring(5));
        GameRegistry.registerItem(chaosoldsword, chaosoldsword.func_77658_a().substring(5));
        GameRegistry.registerItem(chaosbow, chaosbow.func_77658_a().substring(5));
        // findGlobalUniqueEntityId picks a free id when it is called, so the ids these entities
        // get depend on call order and on what else has already been registered.
        EntityRegistry.registerGlobalEntityID(EntityWitherPlayer.class, "WitherPlayer",
                EntityRegistry.findGlobalUniqueEntityId());
        // Adds a spawn-egg entry with two colour ints. The key comes from func_75619_a on
        // throwaway entities built with a null world, and this runs after the WitherPlayer
        // registration just above it.
        EntityList.field_75627_a.put(EntityList.func_75619_a(new EntityWitherPlayer(null)), new EntityList.EntityEggInfo(EntityList.func_75619_a(new EntityWitherPlayer(null)), 6674335, 8935667));
        // The class EntityChaosWitherEx gets the name "ChaosWither" and EntityChaosWither gets
        // "ChaosWither1", so the entity names do not follow the class names.
        EntityRegistry.registerGlobalEntityID(EntityChaosWitherEx.class, "ChaosWither",
                EntityRegistry.findGlobalUniqueEntityId());
        EntityRegistry.registerGlobalEntityID(EntityChaosWither.class, "ChaosWither1",
                EntityRegistry.findGlobalUniqueEntityId());
        // The boss bar and the renderers are client-only; the client proxy registers them.
        proxy.postInit(event);
    }

    @Mod.EventHandler
    public void preLoad(FMLPreInitializationEvent event){
        // Pre-init runs before both load and postLoad, so these two calls happen before any
        // listener or registry work in this class.
        ChaosUpdateEvent.load();
        NoException.getInstance().setDefaultUncaughtExceptionHandler();
    }

    @Mod.EventHandler
    public void load(FMLInitializationEvent event) {
        // The same handler also goes on the FML bus, where the tick events are posted.
        ChaosUpdateEvent chaosUpdateEvent = new ChaosUpdateEvent();
        MinecraftForge.EVENT_BUS.register(chaosUpdateEvent);
        FMLCommonHandler.instance().bus().register(chaosUpdateEvent);
        // A listener receives only events posted on the bus it joins, so NewUpdateEvent hears only
        // the Forge bus and KillEvent only the FML bus.
        MinecraftForge.EVENT_BUS.register(new NewUpdateEvent());
        FMLCommonHandler.instance().bus().register(new KillEvent());
    }
    /**
     * In each shaped recipe the strings are grid rows, a space is an empty slot, and each
     * following char-and-object pair says what that symbol means. In the first recipe 'H' and 'X'
     * map to the same block, so eight of it surrounding one field_150348_b yield one
     * field_150357_h.
     */
    public static void recipeRegister(){
        GameRegistry.addShapedRecipe(new ItemStack(Blocks.field_150357_h), "XHX", "HGH", "XHX", 'H', Blocks.field_150343_Z, 'G', Blocks.field_150348_b , 'X', Blocks.field_150343_Z);
        GameRegistry.addShapedRecipe(new ItemStack(Blocks.field_150380_bt), "XXX", "XGX", "XXX", 'G', Blocks.field_150357_h, 'X', Items.field_151156_bN);

        // The block has to be created and registered here, before any recipe below that uses
        // chaosblock, because the field is null until this line.
        chaosblock = new NewIngotBlock(Material.field_151576_e, "chaos");
        registerBlock(chaosblock);
        GameRegistry.addShapedRecipe(new ItemStack(gezisword),"H","H","X",'H',gezi,'X',Items.field_151045_i);
        // The gezi helmet takes 5 gezi, the chestplate 8, the leggings 7 and the boots 4,
        // following the usual armor shapes.
        GameRegistry.addShapedRecipe(new ItemStack(geziHelmet),"HHH","H H",'H',gezi);
        GameRegistry.addShapedRecipe(new ItemStack(geziChestplate),"H H","HHH","HHH",'H',gezi);
        GameRegistry.addShapedRecipe(new ItemStack(geziLeggings),"HHH","H H","H H",'H',gezi);
        GameRegistry.addShapedRecipe(new ItemStack(geziBoots),"H H","H H",'H',gezi);

        // The three pairs form a nine-to-one ladder in both directions: one block gives 9 ingots,
        // each ingot gives 9 grain, and each grain gives 9 powder, so one block equals 729 powder.
        GameRegistry.addShapelessRecipe(new ItemStack(chaospowder,9),chaosgrain);
        GameRegistry.addShapedRecipe(new ItemStack(chaosgrain),"HHH","HHH","HHH",'H',chaospowder);

        GameRegistry.addShapelessRecipe(new ItemStack(chaosgrain,9),chaosingot);
        GameRegistry.addShapedRecipe(new ItemStack(chaosingot),"HHH","HHH","HHH",'H',chaosgrain);

        GameRegistry.addShapelessRecipe(new ItemStack(chaosingot,9),chaosblock);
        GameRegistry.addShapedRecipe(new ItemStack(chaosblock),"HHH","HHH","HHH",'H',chaosingot);

        GameRegistry.addShapedRecipe(new ItemStack(chaospowder), "XHX", "HGH", "XHX", 'H', Blocks.field_150343_Z, 'G', Blocks.field_150484_ah , 'X', Blocks.field_150357_h);
        GameRegistry.addShapedRecipe(new ItemStack(chaosstar), "XHX", "HGH", "XHX", 'H', chaosblock, 'G', Items.field_151156_bN , 'X', Blocks.field_150357_h);
        // Four stars in a plus shape around one core, with the corners left empty, make one egg.
        GameRegistry.addShapedRecipe(new ItemStack(chaosegg), " H ", "HGH", " H ", 'H', chaosstar, 'G',chaoscore);
        // The top row takes three field_150380_bt, with three blocks in the middle row and one
        // block in the bottom centre, so four chaos blocks in all.
        GameRegistry.addShapedRecipe(new ItemStack(chaosegg1), "XXX", "HHH", " H ", 'H', chaosblock, 'X',Blocks.field_150380_bt);
        GameRegistry.addShapedRecipe(new ItemStack(chaospowder), "XHX", "HGH", "XHX", 'H', Blocks.field_150343_Z, 'G', Blocks.field_150484_ah , 'X', Blocks.field_150357_h);
        // Needs the full chaos armor set, the old sword, the bow, two stars and a core in one
        // grid.
        GameRegistry.addShapedRecipe(new ItemStack(chaossword), "XYX", "WCH", "BNM", 'X', chaosstar, 'Y', chaoscore, 'W', chaosHelmet, 'H',chaosChestplate,'B',chaosLeggings,'M',chaosBoots,'C',chaosoldsword,'N',chaosbow);
        // These two one-slot recipes turn each god sword into the other, so either one can be
        // swapped for its twin at no cost.
        GameRegistry.addShapedRecipe(new ItemStack(chaossword), "X",'X',chaosothersword);
        GameRegistry.addShapedRecipe(new ItemStack(chaosothersword), "X",'X',chaossword);
        // When either of the two named mods is loaded, the bow, old sword and four chaos armor
        // pieces get no recipe from this method, and so the big chaossword recipe above cannot be
        // met with items crafted here.
        if(!Loader.isModLoaded("ManaitaPlus")&&!Loader.isModLoaded("Avaritia")){
            GameRegistry.addShapedRecipe(new ItemStack(chaosbow), " XY", "X Y", " XY", 'X', chaosingot, 'Y', chaosstar);
            GameRegistry.addShapedRecipe(new ItemStack(chaosoldsword), "X","X","Y",'X',chaosingot,'Y',chaosstar);
            GameRegistry.addShapedRecipe(new ItemStack(chaosHelmet), "HHH", "H H", 'H',chaosblock);
            GameRegistry.addShapedRecipe(new ItemStack(chaosChestplate), "H H", "HHH","HHH", 'H', chaosblock);
            GameRegistry.addShapedRecipe(new ItemStack(chaosLeggings), "HHH", "H H", "H H",'H',chaosblock);
            GameRegistry.addShapedRecipe(new ItemStack(chaosBoots), "H H", "H H",'H', chaosblock);
        }
    }

    public static void entityRegister() {

    }

    public static void renderRegister() {

    }

    public static void itemRegister() {

        DimensionManager.registerProviderType(255, WorldProviderChaos.class, true);
        DimensionManager.registerDimension(255, 255);

    }
    /**
     * Blocks use the same naming rule as items: the func_149739_a value minus its first five
     * characters, which needs a name of at least five characters.
     */
    private static void registerBlock(Block block)
    {
        GameRegistry.registerBlock(block, block.func_149739_a().substring(5));
    }
}
