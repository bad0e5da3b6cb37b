package mods.chaoswither.items;

/**
 * Empty package-private class with no members.
 */
class Chaos {
}
