package mods.chaoswither.event;

/**
 * Registered on Forge's bus by chaoswither.load; it holds no handlers yet.
 */
public class NewUpdateEvent {
}
