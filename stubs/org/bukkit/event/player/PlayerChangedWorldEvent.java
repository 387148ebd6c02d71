// Stand-in for the Bukkit API's PlayerChangedWorldEvent.
package org.bukkit.event.player;

public class PlayerChangedWorldEvent extends PlayerEvent {
}
