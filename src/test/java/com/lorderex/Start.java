package com.lorderex;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game in Robolectric and reads commands from standard input, one a line:
 * tap X Y, down X Y, up X Y, back, wait S, screen, quit.
 */
public class Start {
	public static void main(String[] args) {
		System.exit(new JUnitCore().run(Session.class).wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Session {
		@Test
		public void run() throws Exception {
			Host host = new Host();
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
			for (String line; (line = in.readLine()) != null; ) {
				String[] w = line.trim().split("\\s+");
				switch (w[0]) {
				case "tap": host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
				case "down": host.down(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
				case "up": host.up(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
				case "back": host.back(); break;
				case "wait": host.waitSeconds(Double.parseDouble(w[1])); break;
				case "screen": System.out.print(host.screen()); System.out.println("--"); break;
				case "quit": return;
				case "": break;
				default: System.out.println("unknown command: " + w[0]);
				}
			}
		}
	}
}
