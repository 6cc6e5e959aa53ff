// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<Performed> performed = new ArrayList<>();

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		// Only records the command; Minecraft parses and runs it.
		performed.add(new Performed(command, source));
	}

	public record Performed(String command, CommandSourceStack source) {
	}
}
