/*
 * Registers the coremod's own mod container, filling in its metadata at construction. Once FML
 * hands it the event bus it receives lifecycle events, and it keeps the mod log from
 * pre-initialisation.
 */
package mods.chaoswither.core.container;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import cpw.mods.fml.common.DummyModContainer;
import cpw.mods.fml.common.LoadController;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.Arrays;

import org.apache.logging.log4j.Logger;

public class ChaosContainer
extends DummyModContainer
{
public static int i = 99;
/**
 * Computed once when the class initialises, from i's starting value 99, so it starts false and
 * does not follow later changes to i.
 */
public static boolean yes = i != 99;

private Logger log;

public ChaosContainer()
{
    super(new ModMetadata());
    ModMetadata meta = getMetadata();
    meta.modId      = "ChaosCore";
    meta.name       = "ChaosCore";
    meta.version    = "1.0.4";
    meta.authorList = Arrays.asList("Wren");
    meta.description= "ChaosCore";
    meta.url        = "";
}

public boolean registerBus(EventBus bus, LoadController controller)
{
    // Registering this object is what lets the @Subscribe methods below receive events; returning
    // true tells FML the container takes part in loading.
    bus.register(this);
    return true;
}


@Subscribe
public void preInit(FMLPreInitializationEvent event)
{
    // log stays null until pre-initialisation has run.
    log = event.getModLog();
}

@Subscribe
public void init(FMLInitializationEvent event)
{
}
}
