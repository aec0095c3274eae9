/*
 * Supplies every animation and delay duration used during a match, each as a float returned by a
 * static method. Most methods pass a base value through GetSpeed, which shrinks it according to
 * the global setting in AceHelper.m_iGameSpeed, so one setting change speeds up every scaled step
 * together. A few methods return fixed values that stay the same at every speed. The setting is
 * read on every call, so a change takes effect on the next lookup.
 */
package com.lorderex.Manager;

import com.ace.Assist.AceHelper;

public final class Manager_uac8cuc784uc18dub3c4 {
	/**
	 * Multipliers for setting 2, setting 3 and every other setting except 1. Setting 1 uses the
	 * base value unscaled, and a smaller constant means faster play.
	 */
	public final static float SPEED_2 = 0.7f;
	public final static float SPEED_3 = 0.4f;
	public final static float SPEED_4 = 0.2f;

	/**
	 * Scales a base duration by the current setting. With base 1.0f, setting 1 gives 1.0, setting
	 * 2 gives 0.7 and setting 3 gives 0.4. Any other value, including 0 or 5, gives 0.2.
	 */
	public static float GetSpeed(float fTime)
	{
		if (AceHelper.m_iGameSpeed == 1)	{ return fTime; }
		if (AceHelper.m_iGameSpeed == 2)	{ return fTime * SPEED_2; }
		// Each branch above returns, so this else runs only for settings other than 1, 2 and 3,
		// and all of those fall to the fastest multiplier.
		if (AceHelper.m_iGameSpeed == 3)	{ return fTime * SPEED_3; }	
		else								{ return fTime * SPEED_4; }
	}

	// 걍넣음
	public static float PopupSpeed() { return 0.4f; }

	// 게임준비
	public static float GameReadySortDelay() { return 0.3f; }
	/**
	 * Like the sort delay above it, this value skips GetSpeed and stays 0.3 at every speed
	 * setting.
	 */
	public static float GameReadyBadakCardMove() { return 0.3f; }
	/**
	 * Delay for each card dealt; at setting 3 it becomes 0.1 × 0.4 = 0.04.
	 */
	public static float GameReadyCardSend() { return GetSpeed(0.1f); }
	public static float GameReadyEnd() { return GetSpeed(0.3f); }

	// 6칸
	public static float BadakClosedCardTurn() { return GetSpeed(0.15f); }
	public static float BadakClosedCardTurnDelay() { return GetSpeed(0.2f); }
	public static float BadakClosedToUserClosed() { return GetSpeed(0.15f); }

	public static float SelectCardPutDown() { return GetSpeed(0.05f); } // 패넣기
	public static float SelectCardPutDownNone() { return GetSpeed(0.1f); } // 이펙트없음
	public static float BadakOpenedAddAnimation() { return GetSpeed(0.1f); } // 바닥패 쌓기

	public static float CardToUserOpened() { return GetSpeed(0.15f); } // 1장내면서 먹는것

	// 7칸
	public static float ComClosedGet() { return GetSpeed(0.15f); }

	// 8칸
	public static float UserClosedGet() { return GetSpeed(0.15f); }
	public static float UserClosedGetDelay() { return GetSpeed(0.2f); }

	public static float SelectBonusCardPutDown() { return GetSpeed(0.15f); }

	// 폭탄
	public static float BombCardMove() { return GetSpeed(0.15f); }
	public static float BombCardMoveDelay() { return GetSpeed(0.2f); }
	
	// 흔들기
	public static float Shake() { return 0.1f; }
	/**
	 * Shake above is a fixed 0.1 while this delay scales, so at setting 4 the delay (0.2 × 0.2 =
	 * 0.04) is shorter than the shake itself.
	 */
	public static float ShakeDelay() { return GetSpeed(0.2f); }

	// 쪽/뻑/자뻑
	public static float JJok() { return GetSpeed(0.1f); }
	public static float JJokDelay() { return GetSpeed(1.0f); }

	public static float BBuk() { return GetSpeed(0.1f); }
	public static float BBukDelay() { return GetSpeed(1.0f); }

	public static float JaBBuk() { return GetSpeed(0.1f); }
	public static float JaBBukDelay1() { return GetSpeed(1.0f); }
	/**
	 * The second delay is half the first at every setting, because both go through the same
	 * multiplier.
	 */
	public static float JaBBukDelay2() { return GetSpeed(0.5f); }

	// 싹쓸
	public static float SSakssl() { return GetSpeed(0.1f); }
	public static float SSaksslDelay1() { return GetSpeed(1.0f); }
	public static float SSaksslDelay2() { return GetSpeed(0.5f); }

	// 따닥
	public static float DDadak() { return GetSpeed(0.1f); }
	public static float DDadakDelay() { return GetSpeed(1.0f); }

	// 비상
	public static float Bisang() { return GetSpeed(0.1f); }
	public static float BisangDelay() { return GetSpeed(1.0f); }

	// 총통
	public static float ChongTong() { return GetSpeed(0.1f); }
	/**
	 * One of the longest scaled waits: 1.5 at setting 1, 1.05 at setting 2, 0.6 at setting 3 and
	 * 0.3 otherwise.
	 */
	public static float ChongTongDelay() { return GetSpeed(1.5f); }

	// 나가리
	public static float Nagari() { return GetSpeed(0.1f); }
	public static float NagariDelay() { return GetSpeed(1.5f); }

	public static float Pet() { return GetSpeed(0.5f); }

	// 단
	public static float Dan() { return GetSpeed(0.1f); }
	public static float DanDelay() { return GetSpeed(1.0f); }
	public static float DanItemStep1Delay() { return GetSpeed(0.25f); }
	public static float DanItemStep2Delay() { return GetSpeed(0.9f); }

	// 고도리
	public static float Godori() { return GetSpeed(0.1f); }
	public static float GodoriDelay() { return GetSpeed(1.0f); }
	public static float GodoriItemStep1Delay() { return GetSpeed(0.25f); }
	public static float GodoriItemStep2Delay() { return GetSpeed(0.9f); }

	// 고
	public static float GoStep1() { return GetSpeed(0.1f); }
	public static float GoStep2() { return GetSpeed(1.5f); }
	public static float GoStep3() { return GetSpeed(0.25f); }

	// 스톱
	public static float StopStep1() { return GetSpeed(0.1f); }
	public static float StopStep2() { return GetSpeed(1.5f); }
	public static float StopStep3() { return GetSpeed(0.25f); }

	// 광
	public static float GwangStep1() { return GetSpeed(0.1f); }
	public static float GwangStep2() { return GetSpeed(1.0f); }
	public static float GwangStep3() { return GetSpeed(0.1f); }

	// 방어막
	public static float Defense() { return GetSpeed(0.3f); }
	public static float DefenseAnimation() { return GetSpeed(1.0f); }
	public static float DefenseDelay() { return GetSpeed(0.2f); }

	// 연기
	public static float SmogAnimation() { return GetSpeed(0.5f); }

	// 퀘스트완료
	public static float MissionComplete() { return GetSpeed(0.5f); }
	public static float MissionCompleteDelay() { return GetSpeed(0.2f); }

	// 애니메이션용
	public static float ViewModeChange() { return GetSpeed(0.15f); }
	public static float PlusScore() { return GetSpeed(0.5f); }
	public static float PlusScoreDelay() { return GetSpeed(0.2f); }
}
