/*
 * Handles the nestplus command. With no arguments it prints plugin details taken from the plugin
 * description. With reload it rereads both YAML files through the managers when the sender has
 * permission. With any other argument it lists the subcommands.
 */
package me.cyrelia.nestplus;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("nestplus")) {
			if(args.length == 0) {
				sender.sendMessage("§b=========[§aDetails§b]=========");
				sender.sendMessage("§aAuthor: §bExampleAuthor");
				sender.sendMessage("§aVersion: §b" + Core.getInstance().getDescription().getVersion());
				sender.sendMessage("§aDescription: §b" + Core.getInstance().getDescription().getDescription());
				sender.sendMessage("§6Use: §c/nestplus help");
			} else if(args.length > 0) {
				// Lower-casing makes the subcommand match in any case, and because help shares its
				// branch with default, any unknown word also prints the list.
				switch(args[0].toLowerCase()) {
				case "help":
				default:
					sender.sendMessage("§b=========[§aCommands§b]=========");
					sender.sendMessage("§6/nestplus §ahelp§f : Use it for list commands.");
					sender.sendMessage("§6/nestplus §areload§f : Use it for reload config.yml and lang.yml");
					break;
				//-------RELOAD-COMMAND-------------
				case "reload":
					if(sender.hasPermission("nestplus.reload")) {
						// Config is reloaded before messages, and the confirmation is built after
						// both, so it uses the freshly read texts.
						Core.getInstance().getConfigManager().loadConfig();
						Core.getInstance().getMessages().loadMessages();
						sender.sendMessage(Core.getInstance().getMessages().INGAME_NAME + Core.getInstance().getMessages().RELOAD);
						return true;
					}
					sender.sendMessage(Core.getInstance().getMessages().INGAME_NAME + Core.getInstance().getMessages().NO_PERM);
					return true;
				}
			}
		}
		return true;
	}

}
