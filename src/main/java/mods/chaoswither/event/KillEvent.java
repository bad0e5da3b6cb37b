package mods.chaoswither.event;

/**
 * Registered on FML's bus by chaoswither.load; it holds no handlers yet.
 */
public class KillEvent {
}
