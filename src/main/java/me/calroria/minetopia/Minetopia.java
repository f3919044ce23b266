/*
 * Bukkit plugin entry point that, on enable, registers the event listeners and command executors,
 * prepares six data stores, requires a Vault economy, and then starts three repeating main-thread
 * tasks. A per-player play clock in TimeData advances once per second. The salary task reads that
 * clock and pays the PlayerData salary through the Vault economy in the first seconds of each
 * counted hour, and a third task refreshes scoreboards every minute. The static fields hold the
 * shared state: pl and econ stay null until onEnable sets them, and the economy check must pass
 * before any task is scheduled.
 */
package me.calroria.minetopia;

import java.util.List;

import me.calroria.minetopia.Bank.StartMenu;
import me.calroria.minetopia.Commands.ChatCommands.ChatKleur;
import me.calroria.minetopia.Commands.ChatCommands.Level;
import me.calroria.minetopia.Commands.ChatCommands.NaamKleur;
import me.calroria.minetopia.Commands.ChatCommands.Prefix;
import me.calroria.minetopia.Commands.ExtraCommands.AddPvPItem;
import me.calroria.minetopia.Commands.ExtraCommands.EigenTijd;
import me.calroria.minetopia.Commands.ExtraCommands.Lening;
import me.calroria.minetopia.Commands.ExtraCommands.ToggleScoreboard;
import me.calroria.minetopia.Commands.FitheidCommands.SetFitheid;
import me.calroria.minetopia.Commands.Graycoins.Graycoin;
import me.calroria.minetopia.Commands.PlotCommands.AddMember;
import me.calroria.minetopia.Commands.PlotCommands.AddOwner;
import me.calroria.minetopia.Commands.PlotCommands.Padd;
import me.calroria.minetopia.Commands.PlotCommands.Plotinfo;
import me.calroria.minetopia.Commands.PlotCommands.RemoveMember;
import me.calroria.minetopia.Commands.PlotCommands.RemoveOwner;
import me.calroria.minetopia.Commands.Wereld.Weerbericht;
import me.calroria.minetopia.Commands.Wereld.WereldKleur;
import me.calroria.minetopia.Commands.WetCommands.Wetten;
import me.calroria.minetopia.Data.PlayerData;
import me.calroria.minetopia.Data.PvPData;
import me.calroria.minetopia.Data.TeleportData;
import me.calroria.minetopia.Data.TimeData;
import me.calroria.minetopia.Data.WereldData;
import me.calroria.minetopia.Data.WetboekData;
import me.calroria.minetopia.Dingen.MainScoreboard;
import me.calroria.minetopia.Events.ATMKlik;
import me.calroria.minetopia.Events.ATMOpenen;
import me.calroria.minetopia.Events.Breken;
import me.calroria.minetopia.Events.Chatten;
import me.calroria.minetopia.Events.Drinken;
import me.calroria.minetopia.Events.Joinen;
import me.calroria.minetopia.Events.Lopen;
import me.calroria.minetopia.Events.OpenPrullenbak;
import me.calroria.minetopia.Events.Plaatsen;
import me.calroria.minetopia.Events.TeleportSigns;
import me.calroria.minetopia.Events.Verlaten;
import me.calroria.minetopia.Events.Wapens;
import me.calroria.minetopia.Events.WereldVeranderen;
import me.calroria.minetopia.Fitheid.Fitheid;
import me.calroria.minetopia.Fitheid.MainFitheid;
import me.calroria.minetopia.Fitheid.Vitamine;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Minetopia extends JavaPlugin implements Listener {

	/**
	 * Set to this instance in onEnable only after every command is registered, so it is null
	 * before that point.
	 */
	public static Plugin pl;

	/**
	 * Vault economy provider filled in by setupEconomy; the salary task deposits through it, and
	 * if setup fails the tasks that use it are never scheduled.
	 */
	public static Economy econ = null;

	// Initializeer classes
	public static PlayerData PlayerD = PlayerData.getInstance();
	/**
	 * Like PlayerD, fetched when the class loads; each store is only prepared once onEnable calls
	 * setup(pl) on it below.
	 */
	public static TimeData TimeD = TimeData.getInstance();
	public static WereldData WereldD = WereldData.getInstance();
	public static PvPData pvp = PvPData.getInstance();
	public static WetboekData WD = WetboekData.getInstance();
	public static TeleportData TPD = TeleportData.getInstance();

	@Override
	public void onEnable() {
		// Events
		Bukkit.getServer().getPluginManager().registerEvents(new StartMenu(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new WereldVeranderen(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Joinen(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Verlaten(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ATMOpenen(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Chatten(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ATMKlik(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Plaatsen(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Breken(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OpenPrullenbak(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Wapens(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new MainFitheid(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Drinken(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Fitheid(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Vitamine(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new TeleportSigns(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Lopen(), this);

		// Commands
		getCommand("setfitheid").setExecutor(new SetFitheid()); // setfitheid command
		getCommand("lening").setExecutor(new Lening()); // lening command
		getCommand("setlevel").setExecutor(new Level()); // setlevel command
		getCommand("addmember").setExecutor(new AddMember()); // addmember command
		getCommand("removemember").setExecutor(new RemoveMember()); // removemember command
		getCommand("addowner").setExecutor(new AddOwner()); // addowner command
		getCommand("removeowner").setExecutor(new RemoveOwner()); // removeowner command
		getCommand("setprefix").setExecutor(new Prefix()); // prefix command
		getCommand("scoreboard").setExecutor(new ToggleScoreboard());
		getCommand("time").setExecutor(new EigenTijd());
		getCommand("plotinfo").setExecutor(new Plotinfo());
		// The same executor class serves six command names, each name getting its own instance.
		getCommand("wetboek").setExecutor(new Wetten());
		getCommand("grondwet").setExecutor(new Wetten());
		getCommand("hulp").setExecutor(new Wetten());
		getCommand("informatie").setExecutor(new Wetten());
		getCommand("wet").setExecutor(new Wetten());
		getCommand("wetten").setExecutor(new Wetten());
		getCommand("graycoin").setExecutor(new Graycoin());
		getCommand("weer").setExecutor(new Weerbericht());
		getCommand("kleur").setExecutor(new WereldKleur());
		getCommand("chatkleur").setExecutor(new ChatKleur());
		getCommand("naamkleur").setExecutor(new NaamKleur());
		getCommand("additem").setExecutor(new AddPvPItem());
		getCommand("padd").setExecutor(new Padd());

		// Assigned after registration but before the data setup calls below, which all receive pl.
		pl = this;

		// Setup WetboekData
		WD.setup(pl);
		WD.getData().options().copyDefaults(true);
		WD.saveData();

		// These defaults are added after the first save, so it is the second saveData, with
		// copyDefaults on, that writes them out.
		WD.getData().addDefault("Grondrechten", "Spigotmc.org");
		WD.getData().addDefault("Rechtzaak_Informatie", "Spigotmc.org");
		WD.getData().addDefault("Wetboek", "Spigotmc.org");

		WD.saveData();

		// Setup PlayerData
		PlayerD.setup(pl);
		PlayerD.getData().options().copyDefaults(true);
		PlayerD.saveData();
		
		// Setup TimeData
		TimeD.setup(pl);
		TimeD.getData().options().copyDefaults(true);
		TimeD.saveData();
		
		// Setup WereldData
		WereldD.setup(pl);
		WereldD.getData().options().copyDefaults(true);
		WereldD.saveData();
		
		// Setup PvPData
		pvp.setup(pl);
		pvp.getData().options().copyDefaults(true);
		pvp.saveData();
		
		//Setup Teleport Data
		TPD.setup(pl);
		TPD.getData().options().copyDefaults(true);
		TPD.saveData();
		
		// Without an economy the plugin disables itself and returns, so the PvP item defaults and
		// all three repeating tasks below are skipped.
		if (!setupEconomy()) {
			getLogger().severe("--------------------------");
			getLogger().severe("Minetopia_Custom");
			getLogger().severe("Status: Warning!");
			getLogger().severe(String.format("[%s] - Je moet Vault + Economy plugin hebben (Essentials of iConomy)",
					getDescription().getName()));
			getLogger().severe("De plugin zal zichzelf nu afsluiten!");
			getLogger().severe("--------------------------");
			getServer().getPluginManager().disablePlugin(this);
			return;
		}

		// The default list is the stored Items list plus a blank entry and STICK; as a default it
		// only fills in where the file has no Items value of its own.
		List<String> stringList = pvp.getData().getStringList("Items");
		stringList.add(" ");
		stringList.add("STICK");
		pvp.getData().addDefault("Items", stringList);
		pvp.getData().options().copyDefaults(true);
		pvp.saveData();

		
		
		// Runs on the main thread every 50 ticks starting now, paying each online player's stored
		// salary when their play clock is in the first seconds of an hour.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
		{
			public void run()
			{
				for(Player p : Bukkit.getOnlinePlayers()){
					int seconden = TimeD.getData().getInt(p.getName() + ".time" + ".seconden");
					int minuten = TimeD.getData().getInt(p.getName() + ".time" + ".minuten");
					int uren = TimeD.getData().getInt(p.getName() + ".time" + ".uren");
	
					// Read with getInt and widened to double, so any fractional part of a stored
					// salary is dropped and a missing key pays 0.
					double salaris = PlayerD.getData().getInt(p.getName() + ".Salaris");
	
					// The clock advances once per second and this task runs every 2.5 seconds, so
					// the three-second window at minute 0 (seconden 1, 2 or 3; the clock carries
					// the hour one second late, so minute 0 has no second 0) is always hit at
					// least once per counted hour.
					if(uren >= 0 && seconden == 1 && minuten == 0 || 
							uren >= 0 && seconden == 3 && minuten == 0 || 
							uren >= 0 && seconden == 2 && minuten == 0){
	
						// The scoreboard is redrawn here whether or not the player is in
						// ToggleScoreboard.list, unlike in the minute task below.
						econ.depositPlayer(p, salaris);
						p.sendMessage("§3Je hebt zojuist je standaardinkomen ontvangen. Dit bedrag is: §b" + salaris + "§3.");
						MainScoreboard.setScoreboard(p);
	
					}
	
				}
			}
		}, 0, 50); // 50 Ticks = 2,5 sec
		
		// Refreshes the scoreboard of every online player who has not turned it off, once a minute.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
		{
			public void run()
			{
				for(Player p : Bukkit.getOnlinePlayers()){
					if(!ToggleScoreboard.list.contains(p.getName())){
					MainScoreboard.setScoreboard(p);
				}
				}
			}
		}, 0, 1200); // 1200 ticks = 1 min 
		
		TimeD.saveData();
		// Per-player play clock run every 20 ticks, one second; counters missing from TimeData
		// read as 0, so a new player starts from zero.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
		{
			public void run()
			{
				for(Player p : Bukkit.getOnlinePlayers()){
					String sec = p.getName() + ".time" + ".seconden";
					String min = p.getName() + ".time" + ".minuten";
					String uren = p.getName() + ".time" + ".uren";
					String dagen = p.getName() + ".time" + ".dagen";
					

					int secondenWaarde = TimeD.getData().getInt(sec);
					int minutenWaarde = TimeD.getData().getInt(min);
					int urenWaarde = TimeD.getData().getInt(uren);
					int dagenWaarde = TimeD.getData().getInt(dagen);
	
					// The increment is saved at once, so the stored time is current after every
					// tick, at the cost of one save per online player per second.
					TimeD.getData().set(sec, secondenWaarde + 1);
					TimeD.saveData();
	
					// Each carry ends that player's step with continue, so at most one carry
					// happens per second. From 23:59:59, second 60 becomes minute 60 on this tick,
					// the next tick (second 1) turns minute 60 into hour 24, and the tick after
					// (second 2) turns hour 24 into a new day.
					if(TimeD.getData().getInt(sec) >= 60){
						TimeD.getData().set(sec, 0);
						TimeD.getData().set(min, minutenWaarde + 1);
						TimeD.saveData();
						continue;
					}
	
						if(TimeD.getData().getInt(min) >= 60){
							TimeD.getData().set(uren, urenWaarde + 1);
							TimeD.getData().set(min, 0);
							TimeD.saveData();
							continue;
						}
	
					// Reached only on ticks with no seconds or minutes carry; the hour resets to 0
					// and the day counter goes up by one.
					if(TimeD.getData().getInt(uren) >= 24){
						TimeD.getData().set(uren, 0);
						TimeD.getData().set(dagen, dagenWaarde + 1);
						TimeD.saveData();
					}
					
	
				}
			}
		}, 0, 20);
		// The tasks only start running on a later server tick, so this save writes the same data
		// as the one before scheduling.
		TimeD.saveData();

	}

	/**
	 * Nothing is written here; the clock task already saves TimeData after each change.
	 */
	@Override
	public void onDisable() {
	}

	/**
	 * Succeeds only when the Vault plugin is loaded, an Economy service is registered with the
	 * server and that registration yields a provider; if any step fails it returns false.
	 */
	private boolean setupEconomy() {
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		return econ != null;
	}
}
