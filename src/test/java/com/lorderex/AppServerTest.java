package com.lorderex;

import static com.lorderex.AppKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import android.app.AlertDialog;
import android.os.Looper;

import com.ace.ads.Ads;
import com.ace.ads.VideoAds;
import com.lorderex.Assist.AppSet;
import com.lorderex.Assist.S;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notice and the ad settings, fetched from the settings server (stubs/server) run as its own process. */
@RunWith(RobolectricTestRunner.class)
public class AppServerTest {
	static Process server;
	static Path folder;

	@BeforeClass
	public static void startServer() throws Exception {
		folder = Files.createTempDirectory("settings");
		int port;
		try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
		server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/server/SettingsServer.java", "" + port, folder.toString()).redirectErrorStream(true).start();
		String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		assertTrue(line, line != null && line.startsWith("SettingsServer on port"));
		System.setProperty("option.server", "http://127.0.0.1:" + port);
	}

	@AfterClass
	public static void stopServer() {
		System.clearProperty("option.server");
		server.destroy();
	}

	@After
	public void clean() throws Exception {
		Files.deleteIfExists(folder.resolve("notice.txt"));
		Files.deleteIfExists(folder.resolve("ad100.txt"));
	}

	static void serve(String file, String... tags) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < tags.length; i += 2) sb.append('{').append(tags[i]).append('}').append(tags[i + 1]).append("{/").append(tags[i]).append("}\n");
		Files.write(folder.resolve(file), sb.toString().getBytes(StandardCharsets.UTF_8));
	}

	static final String[] NOTICE = { "노출", "1", "버전", "0", "제목", "공지", "내용", "새 버전", "버튼개수", "2", "버튼1", "닫기",
			"버튼2", "업데이트", "버튼2링크", "https://example.com/new" };

	/** NOTICE with tags' values replaced (tag, value, ...; a null value drops the tag). */
	static String[] notice(String... changes) {
		java.util.List<String> t = new java.util.ArrayList<>(Arrays.asList(NOTICE));
		for (int c = 0; c < changes.length; c += 2) {
			int i = t.indexOf(changes[c]);
			if (changes[c + 1] != null) t.set(i + 1, changes[c + 1]);
			else { t.remove(i); t.remove(i); }
		}
		return t.toArray(new String[0]);
	}

	/** The server's notice shows at the logo; its second button opens the link. */
	@Test
	public void noticeAtTheLogo() throws Exception {
		serve("notice.txt", NOTICE);
		Host host = new Host();
		AlertDialog d = Host.dialog();
		assertNotNull(host.screen(), d);
		assertEquals("dialog \"공지\" \"새 버전\" [업데이트] [닫기]", dialogLine(host));
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host.waitSeconds(0.1);
		assertEquals("https://example.com/new", viewed(host));
	}

	/** AppSet's checks: only 노출 1, a 버전 above versionCode 104, all required fields, 1..2 buttons, the link of button 2; once. */
	@Test
	public void noticeChecks() throws Exception {
		Host host = new Host();
		String[][] refused = { notice("노출", "0"), notice("노출", "2"), notice("노출", "x"), notice("버전", "104"), notice("제목", null),
				notice("버튼1", ""), notice("버튼개수", "3"), notice("버튼2링크", null) };
		for (String[] n : refused) assertNull(Arrays.toString(n), shown(host, n));
		assertEquals("dialog \"공지\" \"새 버전\" [닫기]", shown(host, notice("버전", "105", "버튼개수", "1", "버튼2링크", null)));
		assertNull("only once", shown(host, NOTICE));
	}

	/** The notice dialog that the fetch and the logo's call show for these tags, or null. */
	private static String shown(Host host, String[] tags) throws Exception {
		serve("notice.txt", tags);
		AppSet.GetInstance().onCreate(host.activity);
		shadowOf(Looper.getMainLooper()).idle();
		AppSet.GetInstance().fn_공지사항보기();
		shadowOf(Looper.getMainLooper()).idle();
		if (Host.dialog() == null) return null;
		String s = dialogLine(host);
		Host.dialog().dismiss();
		return s;
	}

	static String[] ads(String slot3) {
		String[] t = new String[44];
		for (int i = 0; i < 10; i++) {
			t[4 * i] = "전면슬롯" + i; t[4 * i + 1] = i == 3 ? slot3 : "" + (i + 1);
			t[4 * i + 2] = "영상슬롯" + i; t[4 * i + 3] = "" + (20 + i);
		}
		t[40] = "전면빈도"; t[41] = "5"; t[42] = "2순위"; t[43] = "3";
		return t;
	}

	/** The ad settings reach the interstitial and video slots, the frequency and the second choice. */
	@Test
	public void adSettings() throws Exception {
		serve("ad100.txt", ads("4"));
		new Host();
		assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10]", Arrays.toString(Ads.GetInstance().m_Slot));
		assertEquals("[20, 21, 22, 23, 24, 25, 26, 27, 28, 29]", Arrays.toString(VideoAds.GetInstance().m_Slot));
		assertEquals(5, S.G.m_i광고노출빈도);
		assertEquals(3, Ads.카울리실패시광고);
	}

	/** A non-numeric slot stops the reading there: earlier slots are new, the rest keep their values. */
	@Test
	public void adSettingsStopAtNonNumericSlot() throws Exception {
		Arrays.fill(Ads.GetInstance().m_Slot, 9);
		Arrays.fill(VideoAds.GetInstance().m_Slot, 9);
		Ads.카울리실패시광고 = 9;
		serve("ad100.txt", ads("x"));
		new Host();
		assertEquals("[1, 2, 3, 9, 9, 9, 9, 9, 9, 9]", Arrays.toString(Ads.GetInstance().m_Slot));
		assertEquals("[20, 21, 22, 9, 9, 9, 9, 9, 9, 9]", Arrays.toString(VideoAds.GetInstance().m_Slot));
		assertEquals(1, S.G.m_i광고노출빈도);
		assertEquals(9, Ads.카울리실패시광고);
	}
}
