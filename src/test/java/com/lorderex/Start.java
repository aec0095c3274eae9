package com.lorderex;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start: runs the game in Robolectric and reads commands from standard input, one a line:
 * tap X Y, down X Y, up X Y, back, press TEXT, wait S, pause, resume, alarms, screen, quit.
 * The setting seed repeats a run (without it the clock seeds the deal); the app's files folder is
 * kept between starts in the folder that the setting device names (target/device).
 */
public class Start {
	public static void main(String[] args) {
		System.exit(new JUnitCore().run(Session.class).wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Session {
		@Test
		public void run() throws Exception {
			File device = new File(System.getProperty("device", "target/device"));
			File files = RuntimeEnvironment.getApplication().getFilesDir();
			copy(device, files);
			try {
				play(new Host(Long.getLong("seed", System.currentTimeMillis())));
			} finally {
				copy(files, device);
			}
		}

		private static void play(Host host) throws IOException {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
			for (String line; (line = in.readLine()) != null; ) {
				String[] w = line.trim().split("\\s+");
				switch (w[0]) {
				case "tap": host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
				case "down": host.down(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
				case "up": host.up(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
				case "back": host.back(); break;
				case "press":
					if (!host.press(line.trim().substring(5).trim())) System.out.println("no such button");
					break;
				case "wait": host.waitSeconds(Double.parseDouble(w[1])); break;
				case "pause": host.pause(); break;
				case "resume": host.resume(); break;
				case "alarms": host.alarms(); break;
				case "screen": System.out.print(host.happened() + host.screen()); System.out.println("--"); break;
				case "quit": return;
				case "": break;
				default: System.out.println("unknown command: " + w[0]);
				}
				// The game ended its process (the exit popup's 예): on a phone it is gone
				if (ShadowProcess.wasKilled(android.os.Process.myPid())) {
					System.out.println("the game has ended");
					return;
				}
			}
		}

		/** Copies the files of one folder into another; a missing folder has none. */
		private static void copy(File from, File to) throws IOException {
			File[] list = from.listFiles(File::isFile);
			if (list == null) return;
			to.mkdirs();
			for (File f : list) Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
