package com.lorderex;

import java.util.function.BooleanSupplier;

import com.ace.Assist.AceHelper;
import com.lorderex.Assist.S;
import com.lorderex.Game.Card;


/** Helpers for the Event and Money tests: start a round, lay out the cards, play a hand card. */
class EventPlay {
	final Host host;

	/** Starts the app on that seed at the fastest game speed and waits for the main menu. */
	EventPlay(long seed) {
		host = new Host(seed);
		AceHelper.m_iGameSpeed = 4;
		host.waitSeconds(4);
	}

	/** 게임시작; returns once the game scene is up (the deal is under way). */
	EventPlay startGame() {
		host.tap(100, 740);
		until(() -> S.G.m_카드매니저 != null, 5);
		return this;
	}

	/** A round on seed 2 (no 총통 in the deal), at the user's first turn. */
	static EventPlay atUserTurn() {
		EventPlay p = new EventPlay(2).startGame();
		p.until(p::userTurn, 5);
		return p;
	}

	/** Lets game time pass until the condition holds; fails after max seconds. */
	void until(BooleanSupplier cond, double max) {
		if (!RoundPlay.until(host, cond, max)) throw new AssertionError("timed out\n" + host.screen());
	}

	boolean popup() { return RoundPlay.popup(); }

	/** The user's turn, waiting for a card. */
	boolean userTurn() { return RoundPlay.myTurn(); }

	/** Waits for the text, and then for the popup's opening (0.4 s), so that its buttons take taps. */
	void untilText(String text) {
		until(() -> host.screen().contains(text), 8);
		host.waitSeconds(0.5);
	}

	/** Waits for the text, then taps. */
	void answer(String text, int x, int y) {
		untilText(text);
		host.tap(x, y);
	}

	/**
	 * Clears every slot and lays out new cards: the hands, the floor, and the pile from the bottom to
	 * the top (the last one is flipped first).
	 */
	static void arrange(int[] user, int[] com, int[] floor, int[] pile) {
		RoundPlay.lay(user, com, floor, pile, new int[0], new int[0]);
		S.G.m_카드매니저.m_UserClosedSlot.SetEnableCard();
	}

	static void captured(int user, int... cards) {
		for (int n : cards) (user == 1 ? S.G.m_카드매니저.m_UserOpenedSlot : S.G.m_카드매니저.m_ComOpenedSlot).AddCard(new Card(n));
	}

	/** Presses and releases the user's hand card with that number. */
	void play(int cardNum) { RoundPlay.play(host, cardNum); }
}
