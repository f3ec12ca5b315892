/*
 * Keeps a YAML config under plugins/TargetBlowOut: createConfig makes the folder, writes the field
 * defaults if the file is absent, then reloads it and copies range and strength back. The config
 * is held statically, so readconfig needs createConfig to have run first.
 */
package me.Talrinor.TargetBlowOut;

import java.io.File;

import org.bukkit.util.config.Configuration;

public class FileManager {

	private static String ordner = "plugins/TargetBlowOut";
	private static File configFile = new File(ordner + File.separator + "config.yml");
	private static Configuration config;
	/**
	 * Written as defaults into a new file; pdamage is never read back.
	 */
	public int range = 50;
	public int strength = 15;
	public int pdamage = 9;




	private Configuration loadConfig() {
		try{
			Configuration config = new Configuration(configFile);
			config.load();
			return config;
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	public void createConfig(){
		new File(ordner).mkdirs();
		if(!configFile.exists()){
			try{
				System.out.println("TargetBlowOut activate");
				System.out.println("");
				System.out.println("[TargetBlowOut] Config File created!");
				configFile.createNewFile();
				
				config = loadConfig();
				config.setProperty("Enabled", true);
				config.setProperty("Explosion.Strength", strength);
				config.setProperty("Explosion.Range", range);
				config.setProperty("Player.Damage", pdamage);
				config.save();

			}catch(Exception e){
			e.printStackTrace();
		}
	}	
	config = loadConfig();
	// A missing key keeps the current field value, e.g. 50.
	range = config.getInt("Explosion.Range", range);
	strength = config.getInt("Explosion.Strength", strength);
	System.out.println("[TargetBlowOut]Config File loaded");
	System.out.println("                              ");
}

/**
 * A missing key reads as true.
 */
public boolean readconfig(String key){
	return config.getBoolean(key, true);
}
}
