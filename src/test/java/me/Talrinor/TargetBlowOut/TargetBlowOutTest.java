/*
 * Runs the plugin end to end on the stub server: run joins Ann at x 0 and Bob at x 9, feeds the
 * given console lines and returns all printed output. The tests match the expected effects and
 * messages, including those produced with the written defaults and with edited config files.
 */
package me.Talrinor.TargetBlowOut;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class TargetBlowOutTest {
	/**
	 * Each call starts a fresh server and plugin, so food levels reset, but the config file on
	 * disk carries over between calls.
	 */
	private static String run(String console) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("join Ann 0 64 0\njoin Bob 9 64 0\n" + console).getBytes()));
		System.setOut(new PrintStream(printed));
		Server.main(null);
		System.setOut(out);
		return printed.toString();
	}

	@Test
	public void enableWritesTheDefaultsOnceThenLoadsTheEditedFile() throws Exception {
		File file = new File("plugins/TargetBlowOut/config.yml");
		file.delete();
		assertTrue(run("").contains("Config File created!"));
		assertEquals("{Enabled=true, Explosion={Strength=15, Range=50}, Player={Damage=9}}",
				new Yaml().load(new FileReader(file)).toString());
		Files.write(file.toPath(), "Enabled: false\n".getBytes());
		assertFalse(run("Ann tbo\n").matches("(?s).*(created|explosion).*"));
		Files.write(file.toPath(), "Explosion: {Strength: 3, Range: 7}\n".getBytes());
		// Ann stands at x 0 and the stub target block lies Range blocks along x, so Range 7 gives
		// 7 64 0 even though Enabled is missing from the file.
		assertTrue(run("Ann tbo\n").contains("explosion at 7 64 0 power 3.0"));
		file.delete();
	}

	@Test
	public void tboStrikesTheTargetBlockOrAPlayerForFourFood() throws Exception {
		// Eve never joined and the console is not a player, so they get the not-found error and
		// the usage; the later casts drain Ann's food until one is refused.
		String printed = run("Ann tbo\nAnn tbo Bob\nAnn tbo Eve\nconsole tbo\nAnn tbo\nAnn tbo\nAnn tbo\n");
		assertTrue(printed.contains("snowball\nexplosion at 50 64 0 power 15.0 fire false\nlightning at 50 64 0\n"
				+ "lightning effect at 50 64 0\nto Ann: [TBO]Successfully!\nexplosion at 9 64 0 power 15.0 fire false\n"
				+ "lightning at 9 64 0\nlightning effect at 9 64 0\nto Ann: [TBO]Successfully on Bob!\nto Ann: ERROR! Player not found!\nto Ann: /tbo [player]\n/tbo [player]\n"));
		assertTrue(printed.endsWith("Successfully!\nto Ann: ERROR! You are too hungry!\nto Ann: /tbo [player]\n[TargetBlowOut] deactivate\n[TargetBlowOut] by Marlowe\n"));
	}

	@Test
	public void tbofireSetsFireForFiveFoodAndTwoArgumentsGetTheUsage() throws Exception {
		String printed = run("Ann tbofire Bob\nAnn tbofire\nAnn tbofire\nAnn tbofire\nAnn tbofire a b\n");
		assertTrue(printed.contains("at 9 64 0 power 15.0 fire true\nlightning at 9 64 0\n"
				+ "lightning effect at 9 64 0\nto Ann: [TBO]Successfully with fire on Bob!\n"));
		assertTrue(printed.contains("at 50 64 0 power 15.0 fire true\n"));
		String usage = "to Ann: /tbofire [player]\n";
		// The usage line appears twice, once after the hunger refusal and once for the
		// two-argument call.
		assertTrue(printed.contains("fire!\nto Ann: ERROR! You are too hungry!\n" + usage + usage));
	}
}
