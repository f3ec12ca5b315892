/*
 * Bukkit plugin entry point that loads its settings through FileManager on enable and handles two
 * player commands. With no argument, tbofire and tbo hit the block the player is looking at; with
 * one argument, they hit a named online player's position. Each hit is an explosion plus lightning
 * and costs the sender hunger. tbofire needs food above 6, costs 5 and sets fire; tbo needs food
 * above 5, costs 4 and does not set fire. The sender's health is saved before the effects and set
 * back afterwards, undoing health lost during those calls.
 */
package me.Talrinor.TargetBlowOut;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TargetBlowOut extends JavaPlugin{
	/**
	 * Holds the range and strength values that createConfig loads and the Enabled flag that
	 * readconfig checks.
	 */
	private FileManager fileManager = new FileManager();
	protected FileConfiguration config;
	/**
	 * onCommand declares its own local succeed, so it never changes this field.
	 */
	boolean succeed = false;
	
	
	// wird beim Ausschalten vom Plugin ausgelöst.
	public void onDisable() {
		// Definiert, was passieren soll, wenn das Plugin deaktiviert wird.
		System.out.println("[TargetBlowOut] deactivate");
		System.out.println("[TargetBlowOut] by Marlowe");
	}
	
	// wird beim Einschalten vom Plugin ausgelöst.
	public void onEnable() {
		// Definiert, was passieren soll, wenn das Plugin aktiviert wird.
		System.out.println("[TargetBlowOut] wurde activate");
		System.out.println("[TargetBlowOut] by Marlowe");
		// This must run before any command is handled, since readconfig in onCommand depends on
		// the config loaded here.
		fileManager.createConfig();
	}
	
	// wird bei jedem Command ausgelöst.
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) 
	{	
		// Returning false makes Bukkit show the command's usage message.
		boolean succeed = false;
		// Non-player senders and a disabled plugin are rejected here, which makes the Player casts
		// below valid.
		if(!(sender instanceof Player) || !fileManager.readconfig("Enabled"))
		{
			return succeed;
		}
		
		if(cmd.getName().equalsIgnoreCase("tbofire"))
		{
			// Two or more arguments match neither branch and end with false.
			if(args.length == 0)
			{
				// At food 7 the cost of 5 leaves 2; at food 6 the player gets the hunger message
				// instead.
				if(((Player) sender).getFoodLevel() > 6)
				{
					// Saved before the projectiles and explosion so it can be restored once they
					// are done.
					int health = ((Player) sender).getHealth();
					((Player) sender).setFoodLevel(((Player) sender).getFoodLevel() - 5);
					((Player) sender).shootArrow();
					((Player) sender).throwEgg();
					((Player) sender).throwSnowball();
					// A null transparency set treats only air as see-through, and the search
					// reaches at most range blocks (50 by default).
					Block targetblock = ( (Player) sender).getTargetBlock(null, fileManager.range);
					// The third argument true makes the explosion set fire.
					targetblock.getWorld().createExplosion(targetblock.getLocation(), fileManager.strength, true);
					// strikeLightning produces a damaging bolt, while strikeLightningEffect on the
					// next line is only visual.
					targetblock.getWorld().strikeLightning(targetblock.getLocation());
					targetblock.getWorld().strikeLightningEffect(targetblock.getLocation());
					((Player) sender).setHealth(health);
					((Player) sender).sendMessage("[TBO]Successfully with fire!");
					succeed = true;
				}else 
				{
					((Player) sender).sendMessage("ERROR! You are too hungry!");		
				}
			}
			if(args.length == 1)
			{
				if(((Player) sender).getFoodLevel() > 6)
				{
					int health = ((Player) sender).getHealth();
					// Returns null when no online player matches the argument.
					Player targetplayer = getServer().getPlayer(args[0]);
					if(targetplayer == null)
					{
						((Player) sender).sendMessage("ERROR! Player not found!");
						// The check comes before the food deduction, so a missing target costs no
						// hunger.
						return succeed;
					}
					((Player) sender).setFoodLevel(((Player) sender).getFoodLevel() - 5);
					targetplayer.getWorld().createExplosion(targetplayer.getLocation(), fileManager.strength, true);
					targetplayer.getWorld().strikeLightning(targetplayer.getLocation());
					targetplayer.getWorld().strikeLightningEffect(targetplayer.getLocation());
					((Player) sender).setHealth(health);
					((Player) sender).sendMessage("[TBO]Successfully with fire on "+ targetplayer.getName() +"!");
					succeed = true;
				}else 
				{
					((Player) sender).sendMessage("ERROR! You are too hungry!");			
				}
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("tbo"))
		{
			if(args.length == 0)
			{
				// At food 6 the check passes and the cost of 4 leaves 2.
				if(((Player) sender).getFoodLevel() > 5)
				{
					int health = ((Player) sender).getHealth();
					((Player) sender).setFoodLevel(((Player) sender).getFoodLevel() - 4);
					((Player) sender).shootArrow();
					((Player) sender).throwEgg();
					((Player) sender).throwSnowball();
					Block targetblock = ( (Player) sender).getTargetBlock(null, fileManager.range);
					// Passing false means this explosion sets no fire.
					targetblock.getWorld().createExplosion(targetblock.getLocation(), fileManager.strength, false);
					targetblock.getWorld().strikeLightning(targetblock.getLocation());
					targetblock.getWorld().strikeLightningEffect(targetblock.getLocation());
					((Player) sender).setHealth(health);
					((Player) sender).sendMessage("[TBO]Successfully!");
					succeed = true;
				}else 
				{
					((Player) sender).sendMessage("ERROR! You are too hungry!");		
				}
			}
			if(args.length == 1)
			{
				if(((Player) sender).getFoodLevel() > 5)
				{
					int health = ((Player) sender).getHealth();
					Player targetplayer = getServer().getPlayer(args[0]);
					if(targetplayer == null)
					{
						((Player) sender).sendMessage("ERROR! Player not found!");
						return succeed;
					}
					((Player) sender).setFoodLevel(((Player) sender).getFoodLevel() - 4);
					targetplayer.getWorld().createExplosion(targetplayer.getLocation(), fileManager.strength, false);
					targetplayer.getWorld().strikeLightning(targetplayer.getLocation());
					targetplayer.getWorld().strikeLightningEffect(targetplayer.getLocation());
					((Player) sender).setHealth(health);
					((Player) sender).sendMessage("[TBO]Successfully on "+ targetplayer.getName() +"!");
					succeed = true;
				}else 
				{
					((Player) sender).sendMessage("ERROR! You are too hungry!");			
				}
			}
		}
		// Still false when the command matched nothing, the argument count was wrong, or the
		// player was too hungry.
		return succeed;

	}
}
