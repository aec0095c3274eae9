package com.lorderex;

import java.util.function.BooleanSupplier;

import com.ace.Assist.AceHelper;
import com.lorderex.Assist.S;
import com.lorderex.Game.Card;
import com.lorderex.Game.CardSlotManager;
import com.lorderex.Game.GameManager;
import com.lorderex.Game.UserClosedSlot;
import com.lorderex.Game.UserOpenedSlot;

import org.cocos2d.types.CGPoint;

/** A round from the main menu's 게임시작, and what the round tests need to drive and arrange it. */
final class RoundPlay {
	final Host host;

	/** Starts the app with the seed, taps 게임시작 and runs the game at its fastest speed. */
	RoundPlay(long seed) {
		host = new Host(seed);
		host.waitSeconds(4);
		host.tap(100, 740);
		AceHelper.m_iGameSpeed = 4;
	}

	/** Lets game time pass until c holds, at most max seconds; whether it holds. c is asked once a step, as a screen shows a toast once. */
	boolean until(BooleanSupplier c, double max) { return until(host, c, max); }

	static boolean until(Host host, BooleanSupplier c, double max) {
		for (double t = 0; !c.getAsBoolean(); t += 0.05) {
			if (t >= max) return false;
			host.waitSeconds(0.05);
		}
		return true;
	}

	/** The user's idle turn: his cards take a touch and no popup is open. */
	static boolean myTurn() {
		return S.G.m_b터치입력가능 && S.G.m_i현재턴유저 == 1 && !AceHelper.m_PopupManager.IsPopup();
	}

	static boolean popup() { return AceHelper.m_PopupManager.IsPopup(); }

	static CardSlotManager slots() { return S.G.m_카드매니저; }
	static GameManager user() { return S.G.m_유저게임매니저; }
	static GameManager com() { return S.G.m_컴게임매니저; }

	/**
	 * Replaces the position on the user's idle turn with new cards: the hands, the floor, the pile
	 * (bottom to top, the last one is flipped next) and both taken piles, then starts his turn again.
	 */
	static void arrange(int[] user, int[] com, int[] floor, int[] pile, int[] userTaken, int[] comTaken) {
		lay(user, com, floor, pile, userTaken, comTaken);
		slots().m_UserClosedSlot.SortCard();
		user().UserTurnStart();
	}

	/** Clears every slot and lays out new cards, the pile from the bottom to the top. */
	static void lay(int[] user, int[] com, int[] floor, int[] pile, int[] userTaken, int[] comTaken) {
		CardSlotManager m = slots();
		m.Init();
		for (int n : pile) m.m_BadakClosedSlot.AddCard(new Card(n));
		for (int n : floor) m.m_BadakOpenedSlot.AddCard(new Card(n));
		for (int n : user) m.m_UserClosedSlot.AddCard(new Card(n));
		for (int n : com) m.m_ComClosedSlot.AddCard(new Card(n));
		for (int n : userTaken) m.m_UserOpenedSlot.AddCard(new Card(n));
		for (int n : comTaken) m.m_ComOpenedSlot.AddCard(new Card(n));
	}

	static int[] n(int... a) { return a; }

	/** The card numbers in a hand, in its order. */
	static String nums(UserClosedSlot s) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.GetCardCount(); i++) b.append(s.GetCardReference(i).m_iCardNum).append(' ');
		return b.toString().trim();
	}

	static boolean has(UserOpenedSlot s, int num) {
		for (java.util.List<Card> l : java.util.List.of(s.m_GwangCardList, s.m_TenCardList, s.m_FiveCardList, s.m_PeeCardList))
			for (Card c : l) if (c.m_iCardNum == num) return true;
		return false;
	}

	/** The screen point (top-left origin) at the middle of the user's hand card i. */
	static float[] cardPoint(int i) {
		Card c = slots().m_UserClosedSlot.GetCardReference(i);
		CGPoint p = c.convertToWorldSpace(c.getContentSize().width / 2, c.getContentSize().height / 2);
		return new float[] { p.x, 800 - p.y };
	}

	/** Taken pee worth 14 units (5 points): two doubles and ten singles. */
	static final int[] PEE14 = { 42, 48, 3, 4, 7, 8, 11, 12, 15, 16, 19, 20 };

	/** Left, right and single buttons of the standard popup box. */
	static final float[] LEFT = { 157, 435 }, RIGHT = { 325, 435 }, SINGLE = { 241, 435 };

	void tap(float[] p) { host.tap(p[0], p[1]); }

	boolean shows(String text) { return host.screen().contains(text); }

	/** Waits for the text on screen, then for the popup to finish growing in. */
	void waitFor(String text) {
		if (!until(() -> shows(text), 10)) throw new AssertionError("no \"" + text + "\" on\n" + host.screen());
		host.waitSeconds(0.6);
	}

	/**
	 * On the user's turn: he holds 31 and 40, has 14 pee units taken, and 32 lies on the floor; the
	 * pile flips 17 next. Playing 31 takes 31 and 32, which makes 16 units: 7 points, the goal.
	 */
	void toGoal() {
		if (!until(RoundPlay::myTurn, 10)) throw new AssertionError(host.screen());
		arrange(n(31, 40), n(23, 24), n(32), n(25, 26, 27, 17), PEE14, n());
		play(31);
		waitFor("고 하시겠습니까?");
	}

	/** Reaches the goal and stops: the result popup is up. */
	void win() {
		toGoal();
		tap(RIGHT);
		waitFor("획득!");
	}

	/** Taps the user's hand card with that number. */
	void play(int num) { play(host, num); }

	static void play(Host host, int num) {
		UserClosedSlot h = slots().m_UserClosedSlot;
		for (int i = 0; i < h.GetCardCount(); i++) {
			if (h.GetCardReference(i).m_iCardNum == num) {
				float[] p = cardPoint(i);
				host.tap(p[0], p[1]);
				return;
			}
		}
		throw new AssertionError("no card " + num + " in " + nums(h));
	}
}
