/*
 * Runs one side's turn of a two-player matching-card game as a chain of animated steps.
 * UserTurnStart picks a hand card, either by touch input that it enables or by one of three AI
 * routines, and UserCardSelect plays it onto the open table slots. UserBadakCardTurn then flips a
 * card from the closed table pile, and UserBadakCardGet collects the matching slots. After that
 * come the final-turn draw, the sweep check, taking cards from the opponent, the combination
 * checks, and finally UserTurnEnd, which calls m_GameMain.GameTurnEnd. Most steps start the next
 * one only from the onComplete of a Listener or PopupListener passed to Effect.Start or
 * Popup.Show, so later steps assume earlier animations have finished. Per-turn state (m_iSlotID1,
 * m_iSlotID2, m_iReceivePee, m_iGetCardNum) links these steps, while the counters and flags
 * persist across turns until Init resets them.
 */
package com.lorderex.Game;

import com.ace.Framework.Effect;
import com.ace.Framework.Listener;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.ToastMessage;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Effect.Effect_uace0ub3c4ub9ac;
import com.lorderex.Effect.Effect_uad11;
import com.lorderex.Effect.Effect_ub530ub2e5;
import com.lorderex.Effect.Effect_ube44uc0c1;
import com.lorderex.Effect.Effect_ubed1;
import com.lorderex.Effect.Effect_uc2f9uc4f8;
import com.lorderex.Effect.Effect_uc790ubed1;
import com.lorderex.Effect.Effect_ucabd;
import com.lorderex.Effect.Effect_ucd1dud1b5;
import com.lorderex.Effect.Effect_ud3edud0c4;
import com.lorderex.Effect.Effect_ud64duccaducd08ub2e8;
import com.lorderex.Effect.Effect_ud754ub4ec;
import com.lorderex.Effect_Pae.Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9;
import com.lorderex.Effect_Pae.Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30;
import com.lorderex.Effect_Pae.Effect_ubc14ub2e5uc5d0_ud328ucd94uac00;
import com.lorderex.Effect_Pae.Effect_ube48ubc14ub2e5ud328;
import com.lorderex.Effect_Pae.Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9;
import com.lorderex.Effect_Pae.Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9;
import com.lorderex.Effect_Pae.Effect_uc720uc800uc190ud328_uc120ud0dd;
import com.lorderex.Effect_Pae.Effect_uc720uc800uc190ud328_ud3edud0c4ud328_uc774ub3d9;
import com.lorderex.Effect_Pae.Effect_ucef4uc190ud328_uc120ud0dd;
import com.lorderex.Effect_Pae.Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9;
import com.lorderex.Manager.SoundPlayManager;
import com.lorderex.Popup_Game.Popup_uad6duc9c4uc120ud0dd;
import com.lorderex.Popup_Game.Popup_ucd1dud1b5uc120ud0dd;
import com.lorderex.Popup_Game.Popup_ud328uc120ud0dd;
import com.lorderex.Popup_Game.Popup_ud68dub4dduba38ub2c8;
import com.lorderex.Popup_Game.Popup_ud754ub4e4uae30uc120ud0dd;
import com.lorderex.Scene.Scene_uac8cuc784;

import org.cocos2d.types.CGPoint;

/**
 * One instance per side; m_iUserType decides which physical slots count as "my" and "your", and
 * whether choices come from popups or from automatic rules.
 */
public class GameManager {
	/**
	 * Scene that receives the turn-end, game-over and chong-tong dialog calls made from this
	 * class.
	 */
	public Scene_uac8cuc784 m_GameMain;
	/**
	 * Compared against D.USER.유저 and D.USER.컴; the 유저 side gets popups and touch input, and every
	 * other value takes the automatic branches.
	 */
	public int m_iUserType;
	/**
	 * The slot references stay null until Init copies them from S.G.m_카드매니저.
	 */
	public BadakClosedSlot m_BadakClosedSlot;
	public BadakOpenedSlot m_BadakOpenedSlot;
	public UserOpenedSlot m_MyOpenedSlot, m_YourOpenedSlot;
	public UserClosedSlot m_MyClosedSlot, m_YourClosedSlot;

	/**
	 * Raised once per UserTurnEnd. The value 0 marks this side's first turn for the 7x first-bomb,
	 * first-jjok and first-ttadak payouts, and the values 1 and 2 are tested by the bbuk branches.
	 */
	public int m_iTurnCount;
	/**
	 * Counts three-card slots this side has created; at 3 the turn ends through a popup instead of
	 * continuing to the capture steps.
	 */
	public int m_iBBuk;
	/**
	 * Each shake or bomb doubles its scale factor in CalcScale, so two bombs give a factor of 4.
	 */
	public int m_iShake;
	public int m_iBomb;
	public int m_iGo;	// 고
	/**
	 * Product of all scale factors from CalcScale, kept as a long and capped there.
	 */
	public long m_lScale;
	
	public int m_iScore;
	public int m_iGoalScore;
	
	/**
	 * Points of pee to take from the opponent this turn. Jjok, ttadak, sweeps, bonus cards and
	 * self-bbuk add to it, CheckReceivePee subtracts each taken card's m_iPeeScore, and
	 * UserTurnStart resets it.
	 */
	public int m_iReceivePee;
	/**
	 * Cards moved into this side's opened slot this turn; if it is zero at UserTurnEnd, the fn_못먹음
	 * sound plays.
	 */
	public int m_iGetCardNum;
	
	/**
	 * Table slot where the played hand card landed, or -1 when none did, as on the bomb-pee path.
	 * UserBadakCardTurn and UserBadakCardGet compare it with m_iSlotID2, the slot of the flipped
	 * card.
	 */
	public int m_iSlotID1;
	public int m_iSlotID2;
	
	/**
	 * Each flag is set when its effect plays, so every combination effect shows at most once
	 * between calls to Init.
	 */
	public boolean m_b2Gwang, m_b3Gwang, m_b4Gwang, m_b5Gwang;
	public boolean m_bGodori, m_bHongDan, m_bChungDan, m_bChoDan;
	public boolean m_bGodoriBisang, m_bHongDanBisang, m_bChungDanBisang, m_bChoDanBisang;
	/**
	 * Doubles the 멍구리 factor in CalcScale when true; nothing in this class sets it.
	 */
	public boolean m_bMguri;
	
	/**
	 * Each flag that is true doubles its own factor in CalcScale.
	 */
	public boolean m_bGoBak, m_bGwangBak, m_bPeeBak;
	/**
	 * Set once the user chooses to play on after a chong tong, so later bonus-card draws skip
	 * CheckChongTong.
	 */
	public boolean m_bChongTongPass;
	
	// 점수 scale	
	public int m_iScaleNagari;
	/**
	 * All factors are reset to 1 by CalcScale. In this class only 나가리, 밀기, shake, bomb, 멍구리, go
	 * and the three bak factors can grow; the rest stay 1.
	 */
	public int m_iScaleMilgi;
	public int m_iScaleShake;
	public int m_iScaleBomb;
	public int m_iScaleMguri;
	public int m_iScaleGo;
	public int m_iScaleMainMission;
	public int m_iScaleSubMission;
	public int m_iScaleGwangBak;
	public int m_iScalePeeBak;
	public int m_iScaleGoBak;
	public int m_iScaleHongDan;
	public int m_iScaleChungDan;
	public int m_iScaleChoDan;
	public int m_iScaleGodori;
	public int m_iScaleContinueWin;
	
	/**
	 * Only stores its arguments; Init must run before any turn method, because every slot field is
	 * null until then.
	 */
	public GameManager(Scene_uac8cuc784 GameMain, int iUserType)
	{
		m_GameMain = GameMain;
		m_iUserType = iUserType;
	}
	
	public void Init()
	{
		m_BadakClosedSlot = S.G.m_카드매니저.m_BadakClosedSlot;
		m_BadakOpenedSlot = S.G.m_카드매니저.m_BadakOpenedSlot;
		// The 유저 side reads the user slots as its own and the com slots as the opponent's; the com
		// side gets the reverse, so the same code serves both players.
		if(m_iUserType == D.USER.유저)
		{
			m_MyClosedSlot = S.G.m_카드매니저.m_UserClosedSlot;
			m_MyOpenedSlot = S.G.m_카드매니저.m_UserOpenedSlot;
			m_YourClosedSlot = S.G.m_카드매니저.m_ComClosedSlot;
			m_YourOpenedSlot = S.G.m_카드매니저.m_ComOpenedSlot;
		}
		else
		{
			m_MyClosedSlot = S.G.m_카드매니저.m_ComClosedSlot;
			m_MyOpenedSlot = S.G.m_카드매니저.m_ComOpenedSlot;
			m_YourClosedSlot = S.G.m_카드매니저.m_UserClosedSlot;
			m_YourOpenedSlot = S.G.m_카드매니저.m_UserOpenedSlot;
		}
		
		m_iTurnCount = 0;
		m_iBBuk = 0;
		m_iShake = 0;
		m_iBomb = 0;
		m_iGo = 0;
		// Starts at 1 because it is a product; CalcScale recomputes it at every turn end.
		m_lScale = 1;
		m_iScore = 0;
		m_iGoalScore = 7;
		
		m_iReceivePee = 0;
		m_iGetCardNum = 0;
		
		m_b2Gwang = false; // 2광
		m_b3Gwang = false;
		m_b4Gwang = false; // 4광
		m_b5Gwang = false;
		
		m_bGodori = false; // 고도리
		m_bHongDan = false; // 홍단
		m_bChungDan = false; // 청단
		m_bChoDan = false; // 초단
		
		m_bGodoriBisang = false; // 고도리비상
		m_bHongDanBisang = false;
		m_bChungDanBisang = false;
		m_bChoDanBisang = false;
		m_bMguri = false; // 멍구리
		
		m_bGoBak = false;
		m_bGwangBak = false;
		m_bPeeBak = false;
		m_bChongTongPass = false;
	}
	
	// 시작할때 열기 패 보기 켜준다.
	public void UserTurnStart()
	{
		// Both slot IDs start at -1 so a turn that never places a card in a slot is recognisable,
		// for example in UserBadakTurnBonusCardPutDown.
		m_iSlotID1 = -1;
		m_iSlotID2 = -1;
		
		m_iReceivePee = 0;
		m_iGetCardNum = 0;
		
		// Refreshes both sides' score info before any choice is made; ReceivePee re-enters here
		// after a bonus card, so this also runs mid-turn.
		m_MyOpenedSlot.SetScoreInfo();
		m_YourOpenedSlot.SetScoreInfo();
		
		if(m_iUserType == D.USER.유저)
		{
			SoundPlayManager.fn_내턴();
			{
				// Runs before the AI routines, which read card.m_bEnable to tell which hand cards
				// can match the table.
				m_MyClosedSlot.SetEnableCard();
				
				// Touch stays enabled until UserCardSelect turns it off again.
				S.G.m_b터치입력가능 = true;
				
				m_GameMain.fn_유저패보기세팅(true);
				
				// With auto-play on, the user's card is chosen by the same level-2 rules the
				// computer uses, and it is played at once.
				if(S.G.m_b자동치기)
				{
					int iIndex = ComAILevel2();
					UserCardSelect(iIndex);
				}
			}
		}
		else
		{
			m_MyClosedSlot.SetEnableCard();			
			
			int iIndex = 0;
			
			// Difficulty 1 uses ComAILevel1 and 2 uses ComAILevel2; any other value falls back to
			// ComAILevel0. The chosen card is played immediately, without touch input.
			if(S.G.m_i컴AI난이도 == 1)
			{
				iIndex = ComAILevel1();
			}
			else if(S.G.m_i컴AI난이도 == 2)
			{
				iIndex = ComAILevel2();
			}
			else
			{
				iIndex = ComAILevel0();
			}
			UserCardSelect(iIndex);			
		}
	}
	
	// 레벨0
	public int ComAILevel0()
	{
		// Chooses a random hand index with S.U.GetRandom(0, count - 1). When exactly one card
		// remains, index 0 is returned without drawing.
		int iReturn = 0;
		
		int iCount = m_MyClosedSlot.GetCardCount() - 1;
		if(iCount == 0)
		{
			// 최후 카드
			iReturn = 0;
		}
		else
		{
			iReturn = S.U.GetRandom(0, iCount);	
		}
		
		return iReturn;
	}
	
	// 레벨1. 단순히 먼저 내는 패만 낸다.
	public int ComAILevel1()
	{
		// Returns the first enabled hand card in slot order; for enabled flags [false, true, true]
		// it returns 1.
		int iReturn = -1;
		int iCount = m_MyClosedSlot.GetCardCount();
		
		for(int i=0; i<iCount; i++)
		{
			Card card = m_MyClosedSlot.GetCardReference(i);
			if(card.m_bEnable)
			{
				return i;
			}
		}
		
		// Reached only when no card is enabled, because the loop returns on the first one; index 0
		// is then played.
		if(iReturn == -1) iReturn = 0;
		return iReturn;
	}
	
	// 레벨2. 레벨2 : 좀 해볼 수준까지만.
	public int ComAILevel2()
	{
		// Works through fixed rule groups and returns the first hand index that meets a rule. A
		// first group runs only when the opponent has pee, then either the can-match group or the
		// no-match group runs. -1 becomes 0 if nothing fits.
		int iReturn = -1;
		int iCount = m_MyClosedSlot.GetCardCount();
		
		// The number of enabled cards decides between the can-match group and the no-match discard
		// group below.
		int iEnableCount = 0;
		for(int i=0; i<iCount; i++)
		{
			Card card = m_MyClosedSlot.GetCardReference(i);
			if(card.m_bEnable)
			{
				iEnableCount++;
			}
		}
		
		// 상대에게 피가 있을 때
		if(m_YourOpenedSlot.GetPeeCount() > 0)
		{
			// 1순위. 보너스 피 먼저 버린다. 최대한 상대 피 뺏을수 있도록.
			for(int i=0; i<iCount; i++)
			{
				// While the opponent has pee, a bonus pee card is played first whether or not it
				// is enabled, since its play ends in ReceivePee rather than a table match.
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bBonusPee)
				{
					iReturn = i;
					return iReturn;
				}
			}
			
			// 2순위. 따닥을 위해
			for(int i=0; i<iCount; i++)
			{
				// Next, an enabled card whose m_bThreePae is set, which UserSelectThreeCardPutDown
				// plays as a bomb.
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bThreePae && card.m_bEnable)
				{
					iReturn = i;
					return iReturn;
				}
			}
			
			// 3순위. 따닥을 위해 
			for(int i=0; i<iCount; i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bEnable)
				{
					// Next, an enabled card whose month already has three cards on the table, so
					// one play captures the whole slot.
					if(m_BadakOpenedSlot.GetCardIDCount(card.m_iCardID) == 3)
					{
						iReturn = i;
						return iReturn;
					}
				}
			}
		}
		
		// 먹을수 있는 경우
		if(iEnableCount > 0)
		{
			// 2순위. 광을 먹는다.
			for(int i=0; i<iCount; i++)
			{
				// Within this loop each card is tested against every criterion before the next
				// card is looked at, so slot order wins over criterion order. If card 0 would
				// capture a slot holding a double pee and card 2 is a gwang, index 0 is returned.
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bEnable)
				{
					if(card.m_bGwang)
					{
						iReturn = i;
						return iReturn;
					}
					else
					{
						if(!card.m_bBonusPee && (card.m_bPee && card.m_iPeeScore >= 2))
						{
							iReturn = i;
							return iReturn;
						}

						// A negative ID means no table slot holds this card ID, so only the card's
						// own flags can select it.
						int iSlotID = m_BadakOpenedSlot.FindSlotID(card.m_iCardID);
						if(iSlotID >= 0)
						{
							BadakOpenedSlot.Slot slot = m_BadakOpenedSlot.GetSlot(iSlotID);
							if(slot != null)
							{
								if(slot.FindGwang())
								{
									iReturn = i;
									return iReturn;
								}
							}
							
							if(slot != null)
							{
								if(slot.FindSSangPee())
								{
									iReturn = i;
									return iReturn;
								}
							}
						}
					}
				}				
			}

			// 3순위. 족보 처리
			for(int i=0; i<iCount; i++)
			{
				// Combination cards and slots that hold one (FindJokBo) come after gwang and
				// double pee, with the same card-first scan order.
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bEnable)
				{
					// 일단 족보를 먹기
					if(card.m_bGodori || card.m_bHongdan || card.m_bChungdan || card.m_bChodan)
					{
						iReturn = i;
						return iReturn;
					}
					else
					{
						int iSlotID = m_BadakOpenedSlot.FindSlotID(card.m_iCardID);
						if(iSlotID >= 0)
						{
							BadakOpenedSlot.Slot slot = m_BadakOpenedSlot.GetSlot(iSlotID);
							if(slot != null)
							{
								if(slot.FindJokBo())
								{
									iReturn = i;
									return iReturn;
								}
							}
						}
					}
				}				
			}
			
			// 4순위. 특수미션 처리
			for(int i=0; i<iCount; i++)
			{
				// Main or sub mission cards, in hand or in the matching slot, rank below the
				// combinations.
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bEnable)
				{
					if(card.m_bMainMission || card.m_bSubMission)
					{
						iReturn = i;
						return iReturn;
					}
					else
					{
						int iSlotID = m_BadakOpenedSlot.FindSlotID(card.m_iCardID);
						if(iSlotID >= 0)
						{
							BadakOpenedSlot.Slot slot = m_BadakOpenedSlot.GetSlot(iSlotID);
							if(slot != null)
							{
								if(slot.FindMission())
								{
									iReturn = i;
									return iReturn;
								}
							}
						}
					}
				}				
			}
			
			// 5순위. 따닥을 위해
			for(int i=0; i<iCount; i++)
			{
				// This rule and the next repeat the first group's tests, so they can only pick a
				// card when that group was skipped because the opponent had no pee.
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bThreePae && card.m_bEnable)
				{
					iReturn = i;
					return iReturn;
				}
			}
			
			// 6순위. 따닥을 위해 
			for(int i=0; i<iCount; i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bEnable)
				{
					if(m_BadakOpenedSlot.GetCardIDCount(card.m_iCardID) == 3)
					{
						iReturn = i;
						return iReturn;
					}
				}
			}
			
			// 7순위. 보너스 피를 버린다.
			for(int i=0; i<iCount; i++)
			{
				// Likewise reachable with a bonus card only when the opponent had no pee;
				// otherwise the first rule of the first group would have returned it.
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bBonusPee)
				{
					iReturn = i;
					return iReturn;
				}
			}
			
			// 8순위. 피
			for(int i=0; i<iCount; i++)
			{
				// Any enabled pee card before falling back to any enabled card.
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bEnable)
				{
					if(card.m_bPee)
					{
						iReturn = i;
						return iReturn;
					}
				}
			}
			
			// 최후.
			for(int i=0; i<iCount; i++)
			{
				// Since iEnableCount is positive in this group, this loop returns, so the final
				// fallback below is reached only from the no-match group.
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bEnable)
				{
					iReturn = i;
					return iReturn;
				}
			}	
			
		}
		else
		{
			// 1순위. 마지막 패
			for(int i=0; i<iCount; i++)
			{
				// No hand card can match, so the rules choose what to discard. A card flagged
				// m_bEndPae goes first, then a bomb pee card, then any card with m_bThreePae set.
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bEndPae)
				{
					iReturn = i;
					return iReturn;
				}
			}
			
			// 2순위. 폭탄 뺀다.
			for(int i=0; i<iCount; i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bBombPee)
				{
					iReturn = i;
					return iReturn;
				}
			}			

			// 3순위. 같은 월 3장
			for(int i=0; i<iCount; i++)
			{
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bThreePae)
				{
					iReturn = i;
					return iReturn;
				}
			}

			// 4순위. 고도리가 아닌 열끗, 12월 띠
			for(int i=0; i<iCount; i++)
			{
				// Gives up a ten-point card that is not part of the godori set, or the m_bFive
				// card of ID 12, before plain pee.
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bTen && card.m_bGodori == false)
				{
					iReturn = i;
					return iReturn;
				}
				else if(card.m_bFive)
				{
					if(card.m_iCardID == 12)
					{
						iReturn = i;
						return iReturn;
					}
				}
			}
			
			// 5순위. 일반 피
			for(int i=0; i<iCount; i++)
			{
				// Only single-score pee is discarded here; a double pee is kept, and if nothing
				// qualifies the fallback plays index 0.
				Card card = m_MyClosedSlot.GetCardReference(i);
				if(card.m_bPee)
				{
					if(card.m_iPeeScore == 1)
					{
						iReturn = i;
						return iReturn;
					}	
				}				
			}
		}
		
		// -1 means no rule matched; index 0 keeps the caller's GetCard call within the hand.
		if(iReturn == -1) iReturn = 0;
		return iReturn;
	}	
	
	// 유저가 카드를 선택
	public void UserCardSelect(int iIndex)
	{
		// Touch input is turned off before any animation starts, so the user cannot select a
		// second card while the first is moving.
		if(m_iUserType == D.USER.유저)
		{
			S.G.m_b터치입력가능 = false;
		}
		
		// final so the Listener below can read the card after this method returns.
		final Card card = m_MyClosedSlot.GetCard(iIndex);
		
		// Dispatch order matters: a card with several flags takes the first matching branch, with
		// bonus pee checked before bomb pee, then three-card, then special bomb, then the normal
		// play.
		Listener eListener = new Listener() {
			@Override
			public void onComplete() {
				if(card.m_bBonusPee)
				{
					UserSelectBonusCardPutDown(card);
				}
				else if(card.m_bBombPee)
				{
					// A bomb pee card plays its own effect and goes straight to the flip, so
					// m_iSlotID1 keeps the -1 set in UserTurnStart.
					Effect.Start(new Effect_ube48ubc14ub2e5ud328(card, new Listener() {
						@Override
						public void onComplete() {
							UserBadakCardTurn();
						}
					}));
				}
				else if(card.m_bThreePae)
				{
					UserSelectThreeCardPutDown(card);
				}
				else if(card.m_bSpecialBomb)
				{
					UserSelectSpecialBombCardPutDown(card);
				}
				else
				{
					UserSelectCardPutDown(card);
				}
				
				// Runs right after the chosen branch has started its animation, not after it
				// finishes, so the user's hand view closes at once.
				if(m_iUserType == D.USER.유저)
				{
					m_GameMain.fn_유저패보기세팅(false);
				}
			}
		};		
		
		// Slot this card would join, used only as the animation target; the real slot ID comes
		// from AddCard once the card arrives.
		int iSlotID = m_BadakOpenedSlot.FindSlot(card); 
		if(m_iUserType == D.USER.유저)
		{
			Effect.Start(new Effect_uc720uc800uc190ud328_uc120ud0dd(card, iSlotID, eListener));
		}
		else
		{
			Effect.Start(new Effect_ucef4uc190ud328_uc120ud0dd(card, iSlotID, eListener));
		}
	}	
	
	// 일반 패 내기
	public void UserSelectCardPutDown(final Card card)
	{
		// The card flies to its slot, AddCard records the slot in m_iSlotID1, the attach effect
		// plays, and then the table pile is flipped.
		int iSlotID = m_BadakOpenedSlot.FindSlot(card); 			
		Effect.Start(new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(card, iSlotID, new Listener() {
			@Override
			public void onComplete() {
				// m_iSlotID1 has to be set here, before UserBadakCardTurn, because the flip and
				// collection steps compare it with the flipped card's slot.
				m_iSlotID1 = m_BadakOpenedSlot.AddCard(card);
				
				Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card, m_iSlotID1, new Listener(){
					@Override
					public void onComplete() {
						UserBadakCardTurn();
					}
				}));
			}
		}));
	}
	
	// 같은 월 3장 패 내기
	public void UserSelectThreeCardPutDown(final Card card)
	{
		// 4장을 세팅해서 해야 한다.
		if(card.m_bEnable)
		{
			// Counted before the animations, so CalcScale at turn end doubles the bomb factor even
			// though the payout waits for the effects.
			m_iBomb++;
			
			// Called twice with the same card ID; the two results are played as the second and
			// third cards of the bomb.
			final Card card2 = m_MyClosedSlot.GetCardByCardID(card.m_iCardID); 
			final Card card3 = m_MyClosedSlot.GetCardByCardID(card.m_iCardID); 
			
			Effect.Start(new Effect_uc720uc800uc190ud328_ud3edud0c4ud328_uc774ub3d9(card, card2, card3, new Listener() {
				@Override
				public void onComplete() {
					m_iSlotID1 = m_BadakOpenedSlot.AddCard(card);
					Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card, m_iSlotID1, new Listener() {
						@Override
						public void onComplete() {
							// Later cards join the slot returned for the first card, and each
							// attach animation waits for the previous one.
							m_BadakOpenedSlot.AddCard(card2);
							Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card2, m_iSlotID1, new Listener() {
								@Override
								public void onComplete() {
									m_BadakOpenedSlot.AddCard(card3);
									Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card3, m_iSlotID1, new Listener() {
										@Override
										public void onComplete() {
											Effect.Start(new Effect_ud3edud0c4(m_iUserType, new Listener() {
												@Override
												public void onComplete() {
													// A bomb on this side's first turn pays 7 times
													// S.G.m_i점당판돈 at once; with a stake of 100 that is
													// 700. The user sees popup type 5, and the
													// computer's bomb is announced by a toast.
													if(m_iTurnCount == 0)
													{
														if(m_iUserType == D.USER.유저)
														{
															S.G.fn_Add유저승리머니(S.G.m_i점당판돈 * 7);
														}
														else
														{
															S.G.fn_Add컴승리머니(S.G.m_i점당판돈 * 7);
														}
														
														if(m_iUserType == D.USER.유저)
														{
															Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 5, new PopupListener() {
																@Override
																public void onComplete(Popup_Base popup, int iButton) {
																	UserBadakCardTurn();
																}
															}));
														}
														else
														{
															ToastMessage.ShowTop(String.format("상대가 '첫폭탄' 했습니다.\n(%s 획득)", S.G.fn_머니스트링(S.G.m_i점당판돈 * 7)));
															UserBadakCardTurn();
														}
													}
													else
													{
														UserBadakCardTurn();
													}											
												}
											}));
											
											// Two cards built with 52 enter the hand as soon as
											// the bomb effect starts, not when it completes; the
											// special-bomb path adds one.
											m_MyClosedSlot.AddCard(new Card(52));
											m_MyClosedSlot.AddCard(new Card(52));
										}
									}));
								}
							}));
						}
					}));
					
				}
			}));
		}
		else
		{
			// 흔들기 처리. 
			final int iCard2 = m_MyClosedSlot.GetCardNumCompare(card.m_iCardID);			
			// Card numbers of the other two same-ID hand cards; the second call excludes iCard2,
			// so two different numbers are shown in the shake effect and popup.
			final int iCard3 = m_MyClosedSlot.GetCardNumCompare(card.m_iCardID, iCard2);
			
			// Shaking raises m_iShake, plays the shake effect and then makes the normal one-card
			// play; declining skips straight to the normal play.
			Listener 흔들기처리 = new Listener() {
				@Override
				public void onComplete() {
					m_iShake++;						
					Effect.Start(new Effect_ud754ub4ec(m_iUserType, card.m_iCardNum, iCard2, iCard3, new Listener() {
						@Override
						public void onComplete() {
							UserSelectCardPutDown(card);
						}
					}));
				}
			};
			
			// With the automatic-shake option on, the popup and random choice are skipped.
			if(S.G.m_b흔들기자동)
			{
				흔들기처리.onComplete();
			}
			else
			{				
				if(m_iUserType == D.USER.유저)
				{
					Popup.Show(new Popup_ud754ub4e4uae30uc120ud0dd(card.m_iCardNum, iCard2, iCard3, new PopupListener(){
		   				 public void onComplete(Popup_Base _Popup, int iButton)
		   				 {
		   					 if(iButton == Popup.BUTTON_YES)  // 네
		   					 {
		   						 흔들기처리.onComplete();
		   					 }
		   					 else
		   					 {
		   						 UserSelectCardPutDown(card);
		   					 }   					
		   				 }
		   			 }));
				}
				else
				{
					// The computer shakes when GetRandom(1, 2) returns 1, otherwise it plays the
					// card without shaking.
					int iRandom = S.U.GetRandom(1, 2);
					if(iRandom == 1)
					{
						흔들기처리.onComplete();
					}
					else
					{
						UserSelectCardPutDown(card);
					}
				}	
			}	
		}
	}
	
	// 특수 폭탄 세팅 뒤집기
	public void UserSelectSpecialBombCardPutDown(final Card card)
	{
		// 3장을 세팅해야 한다.
		m_iBomb++;
		
		// Two cards form this bomb: the selected card and one more of the same ID. null takes the
		// middle card's place in the move effect.
		final Card card3 = m_MyClosedSlot.GetCardByCardID(card.m_iCardID); 
		
		// Same sequence as the three-card bomb with one card fewer: move, attach to m_iSlotID1,
		// attach the second card, bomb effect, then the flip.
		Effect.Start(new Effect_uc720uc800uc190ud328_ud3edud0c4ud328_uc774ub3d9(card, null, card3, new Listener() {
			@Override
			public void onComplete() {
				m_iSlotID1 = m_BadakOpenedSlot.AddCard(card);
				Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card, m_iSlotID1, new Listener() {
					@Override
					public void onComplete() {
						m_BadakOpenedSlot.AddCard(card3);
						Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card3, m_iSlotID1, new Listener() {
							@Override
							public void onComplete() {
								Effect.Start(new Effect_ud3edud0c4(m_iUserType, new Listener() {
									@Override
									public void onComplete() {
										// Same first-turn payout of 7 times the stake, with popup
										// type 5 for the user and a toast for the computer.
										if(m_iTurnCount == 0)
										{
											if(m_iUserType == D.USER.유저)
											{
												S.G.fn_Add유저승리머니(S.G.m_i점당판돈 * 7);
											}
											else
											{
												S.G.fn_Add컴승리머니(S.G.m_i점당판돈 * 7);
											}
											
											if(m_iUserType == D.USER.유저)
											{
												Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 5, new PopupListener() {
													@Override
													public void onComplete(Popup_Base popup, int iButton) {
														UserBadakCardTurn();
													}
												}));
											}
											else
											{
												ToastMessage.ShowTop(String.format("상대가 '첫폭탄' 했습니다.\n(%s 획득)", S.G.fn_머니스트링(S.G.m_i점당판돈 * 7)));
												UserBadakCardTurn();
											}
										}
										else
										{
											UserBadakCardTurn();
										}											
									}
								}));
								// One card built with 52 is added as the bomb effect starts.
								m_MyClosedSlot.AddCard(new Card(52));
							}
						}));
					}
				}));
				
			}
		}));
	}
	
	// 보너스 피 패 먼저 내기
	public void UserSelectBonusCardPutDown(final Card card)
	{
		// A bonus card skips the table and goes straight into this side's opened slot; a
		// replacement is then drawn into the hand and the turn starts over.
		CGPoint ptAdd = m_MyOpenedSlot.GetAddCardPoint(card);
		Effect.Start(new Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(m_iUserType, card, ptAdd, new Listener() {
			@Override
			public void onComplete() {
				// Not counted in m_iGetCardNum; UserTurnStart resets that counter anyway when the
				// turn restarts.
				m_MyOpenedSlot.AddCard(card);
				// 바닥패에서 받는다.
				final Card badakCard = m_BadakClosedSlot.GetCard();
				
				// Runs once the drawn card reaches the hand. For the user it sorts and re-enables
				// the hand, then checks for chong tong, and every branch except game over or the
				// computer's chong tong ends in ReceivePee.
				Listener eListener = new Listener() {
					@Override
					public void onComplete() {
						m_MyClosedSlot.AddCard(badakCard);
						if(m_iUserType == D.USER.유저)
						{
							m_MyClosedSlot.SortCard();
							m_MyClosedSlot.SetEnableCard();
						}

						// 총통
						if(!m_bChongTongPass)
						{
							// A newly drawn card can complete a chong tong. For the user, YES sets
							// m_bChongTongPass, clears S.G.m_b총통 and S.G.m_i총통카드번호 and carries on;
							// NO sets the user as winner and calls CheckGameOver.
							if(m_MyClosedSlot.CheckChongTong())
							{
								if(m_iUserType == D.USER.유저)
								{
									Effect.Start(new Effect_ucd1dud1b5(m_iUserType, new Listener() {
										@Override
										public void onComplete() {
											Popup.ShowNoSound(new Popup_ucd1dud1b5uc120ud0dd(new PopupListener() {
												public void onComplete(Popup_Base _Popup, int iButton)
								   				{
								   					if(iButton == Popup.BUTTON_YES)
								   					{
								   						m_bChongTongPass = true;
								   						
								   						S.G.m_b총통 = false;	// 총통을 취소한다.
														S.G.m_i총통카드번호 = 0;
														
														// 총통이 아닐때 피 확인
														ReceivePee();
								   					}
								   					else
								   					{
								   						S.G.m_i현재승리자 = D.USER.유저;
														m_GameMain.CheckGameOver();
								   					}
												}
											}));
										}
									}));
								}
								else
								{
									// 컴이 총통 했을때
									S.G.m_i현재승리자 = D.USER.컴;
									// The computer's chong tong ends the flow here: it is marked
									// as winner and the scene shows dialog 2, so no further turn
									// step runs from this class.
									m_GameMain.ShowChongTongDlg(2);
								}
							}
							else
							{
								ReceivePee();
							}
						}
						else
						{
							ReceivePee();
						}
					}
				};
				
				// Destination of the drawn card at the end of this side's hand.
				CGPoint ptAdd = m_MyClosedSlot.GetAddCardPoint();
				if(m_iUserType == D.USER.유저)
				{
					Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9(badakCard, ptAdd, eListener));	
				}
				else
				{
					Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9(badakCard, ptAdd, eListener));
				}
				
			}
		}));
	}

	// 피 확인하여 받는다.
	public void ReceivePee()
	{
		// Every path ends in UserTurnStart, so a bonus card lets the same side play again. The
		// option S.G.m_b보너스피받기 decides whether one pee is taken from the opponent first.
		if(S.G.m_b보너스피받기)
		{
			// 피 확인
			if(m_YourOpenedSlot.GetPeeCount() > 0)
			{
				// Asks the opponent's slot for a pee card with argument 1; a null result skips the
				// capture but still restarts the turn.
				final Card card = m_YourOpenedSlot.GetPeeCard(1);
				if(card != null)
				{
					Listener eListener = new Listener() {
						@Override
						public void onComplete() {
							m_MyOpenedSlot.AddCard(card);
							
							// Called only after the taken card lands, so the restarted turn sees
							// the updated score info.
							UserTurnStart();
						}};
					
					CGPoint ptAdd = m_MyOpenedSlot.GetAddCardPoint(card);
					Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, ptAdd, eListener));
					SoundPlayManager.fn_피뺏기(m_iUserType, card.m_iPeeScore);
				}
				else
				{
					UserTurnStart();
				}
			}
			else
			{
				UserTurnStart();
			}
		}
		else
		{
			UserTurnStart();
		}	
	}
	
	// 바닥패에서 뒤집는다.
	public void UserBadakCardTurn()
	{
		// The top card of the closed table pile; the computer may swap it below before it is
		// shown.
		Card card = m_BadakClosedSlot.GetCard();
		
		// The swap applies only when the flipped card is not a bonus and would land in m_iSlotID1.
		// It also needs that slot to hold exactly one non-bonus card, the one just played, so the
		// flip would complete a jjok.
		if(m_iUserType == D.USER.컴)
		{
			// 컴퓨터가 낸 패와 같은 슬롯에 붙어 쪽이 되는 패면 다음 패와 바꾼다.
			if(card.m_bBonusPee == false)
			{
				if(m_BadakOpenedSlot.FindSlot(card) == m_iSlotID1)
				{
					int iCardNum = m_BadakOpenedSlot.GetCardCount(m_iSlotID1);
					int iBonusNum = m_BadakOpenedSlot.GetBonusCardCount(m_iSlotID1);
					
					// Example: the computer played into an empty slot 3, so m_iSlotID1 is 3 and
					// the slot holds 1 card with 0 bonus. A flip that also targets slot 3 is
					// returned to the pile with AddCard and the next card is used instead, but
					// only if the pile still has one.
					if(iCardNum - iBonusNum == 1)
					{
						Card cardCheck = m_BadakClosedSlot.GetCard();
						if(cardCheck != null)
						{
							m_BadakClosedSlot.AddCard(card);
							card = cardCheck;
						}
					}
				}
			}
		}
		
		// Copied to a final variable because the possible swap reassigns card, and the Listener
		// can only read a final value.
		final Card finalCard = card;
		Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30(finalCard, new Listener() {
			@Override
			public void onComplete() {
				// 보너스 피인지 확인
				if(finalCard.m_bBonusPee)
				{
					UserBadakTurnBonusCardPutDown(finalCard);
				}
				else
				{
					UserBadakTurnCardPutDown(finalCard);
				}
			}
		}));
	}
	
	public void UserBadakTurnCardPutDown(final Card card)
	{
		// Same move-and-attach sequence as a hand card, but the slot is stored in m_iSlotID2 and
		// the next step is collection instead of another flip.
		int iSlotID = m_BadakOpenedSlot.FindSlot(card);
		Effect.Start(new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(card, iSlotID, new Listener() {
			@Override
			public void onComplete() {
				m_iSlotID2 = m_BadakOpenedSlot.AddCard(card);
				// 붙는다.
				Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card, m_iSlotID2, new Listener() {
					@Override
					public void onComplete() {
						UserBadakCardGet();
					}
				}));
			}
		}));
	}
	
	public void UserBadakTurnBonusCardPutDown(final Card card)
	{
		// A flipped bonus card never ends the flip. It is either attached to m_iSlotID1 or taken
		// directly, and UserBadakCardTurn runs again until a non-bonus card comes up.
		SoundPlayManager.fn_바닥보너스패뒤집기(m_iUserType);
		
		// m_iSlotID1 == -1 : 손에 먹을수 있는 카드가 없을때. 처리 해준다.
		
		// 쌍피 처리.
		if(m_iSlotID1 >= 0)
		{
			// When the hand card landed in a slot, the bonus card is added to that same slot by
			// ID, so BadakSlotCardGet takes it together with that slot.
			Effect.Start(new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(card, m_iSlotID1, new Listener() {
				@Override
				public void onComplete() {
					// 바닥슬롯에 먼저 붙었다가. 슬롯에 붙는다.
					m_BadakOpenedSlot.AddCard(card, m_iSlotID1);
					
					Effect.Start(new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(m_iUserType, card, m_iSlotID1, new Listener() {
						@Override
						public void onComplete() {
							UserBadakCardTurn();
						}
					}));
				}
			}));
		}
		else
		{
			// With no slot from the hand card, the bonus goes straight into this side's opened
			// slot; m_iGetCardNum is not raised for it.
			Listener eListener = new Listener() {
				@Override
				public void onComplete() {
					m_MyOpenedSlot.AddCard(card);
					UserBadakCardTurn();
				}
			};
			CGPoint ptAdd = m_MyOpenedSlot.GetAddCardPoint(card);
			Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, ptAdd, eListener));
		}
	}
	
	// 바닥 패를 먹는다.
	public void UserBadakCardGet()
	{
		// 손패와 바닥패가 같은 카드일때.
		if(m_iSlotID1 == m_iSlotID2)
		{
			// Hand card and flipped card landed in the same slot, so the jjok, bbuk and ttadak
			// rules in BadakSlotCardCheckGet apply instead of a plain capture.
			BadakSlotCardCheckGet(m_iSlotID1, new Listener() {
				@Override
				public void onComplete() {
					CheckFinalTurnRemainCard();
				}
			});
		}
		else
		{
			// 1. 손패와 매칭 된 카드부터.
			// 2. 바닥패 매칭 된 카드.
			if(m_iSlotID1 >= 0)
			{
				// Different slots are collected one after the other: the hand card's slot first,
				// then the flipped card's. Each call waits for the previous one's animations.
				BadakSlotCardGet(m_iSlotID1, new Listener() {
					@Override
					public void onComplete() {
						BadakSlotCardGet(m_iSlotID2, new Listener() {
							@Override
							public void onComplete() {
								CheckFinalTurnRemainCard();
							}
						});
					}
				});
			}
			else
			{
				// A negative m_iSlotID1 means the hand card matched nothing, so only the flipped
				// card's slot is collected.
				BadakSlotCardGet(m_iSlotID2, new Listener() {
					@Override
					public void onComplete() {
						CheckFinalTurnRemainCard();
					}
				});
			}
		}
	}	
	
	// 손패와 뒤집은 패가 같은 슬롯일 때 쪽, 뻑, 따닥 처리
	public void BadakSlotCardCheckGet(int iSlotID, Listener listener)
	{
		// Bonus cards are left out of the count, so a slot with 2 real cards and 1 bonus counts as
		// 2.
		int iCardCount = m_BadakOpenedSlot.GetCardCount(iSlotID);
		int iBonusCount = m_BadakOpenedSlot.GetBonusCardCount(iSlotID);
		
		int iRealCount = iCardCount - iBonusCount;
		
		// Fewer than 2 real cards means nothing to capture, and the chain continues at once.
		if(iRealCount < 2)
		{
			if(listener != null) listener.onComplete();
		}
		else if(iRealCount == 2)
		{
			// With the bonus option on and cards still in hand, each bonus card in the slot adds
			// one point of pee to take. For 2 real cards and 1 bonus, m_iReceivePee rises by 1
			// here, and by 1 more when S.G.m_b쪽피뺏기 is set.
			if(S.G.m_b보너스피받기 && iBonusCount > 0)
			{
				if(m_MyClosedSlot.GetCardCount() > 0)
				{
					m_iReceivePee += iBonusCount;
				}				
			}
			
			// Jjok and its rewards count only while the hand still has cards; on the last card the
			// slot is simply taken.
			if(m_MyClosedSlot.GetCardCount() > 0)
			{
				if(S.G.m_b쪽피뺏기)
				{
					m_iReceivePee++;
				}
				
				// 쪽
				Effect.Start(new Effect_ucabd(m_iUserType, iSlotID, new Listener() {
					@Override
					public void onComplete() {
						// A jjok on this side's first turn pays 7 times the stake. The user sees
						// popup type 3 and the computer gets a toast before the slot is taken.
						if(m_iTurnCount == 0)
						{
							if(m_iUserType == D.USER.유저)
							{
								S.G.fn_Add유저승리머니(S.G.m_i점당판돈 * 7);
							}
							else
							{
								S.G.fn_Add컴승리머니(S.G.m_i점당판돈 * 7);
							}
							
							if(m_iUserType == D.USER.유저)
							{
								Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 3, new PopupListener() {
									@Override
									public void onComplete(Popup_Base popup, int iButton) {
										BadakSlotCardAllGet(iSlotID, listener);
									}
								}));
							}
							else
							{
								ToastMessage.ShowTop(String.format("상대가 '첫쪽' 했습니다.\n(%s 획득)", S.G.fn_머니스트링(S.G.m_i점당판돈 * 7)));
								BadakSlotCardAllGet(iSlotID, listener);
							}
						}
						else
						{
							BadakSlotCardAllGet(iSlotID, listener);
						}
					}
				}));
			}
			else
			{
				// 내가 손패 없을때
				BadakSlotCardAllGet(iSlotID, listener);
			}				
		}
		else if(iRealCount == 3)
		{
			// Three real cards form a bbuk that stays on the table, unless the hand is already
			// empty; then the cards are taken at once.
			if(m_MyClosedSlot.GetCardCount() == 0)
			{
				// 마지막 턴의 뻑은 바로 먹는다.
				LastTurnBBukCardGet(iSlotID, listener);
			}
			else
			{
				// The slot is marked with the side that caused the bbuk, so BadakSlotCardGet can
				// later recognise this side capturing its own bbuk.
				m_iBBuk++;
				
				// 뻑 낸 유저를 기록한다.
				m_BadakOpenedSlot.SetBBukUser(iSlotID, m_iUserType);
				
				// Branch order matters: three bbuks on turn 2 give type 6 and three at any other
				// time give type 7. Both end the turn through UserTurnEnd, so the listener, the
				// captures and the combination checks are skipped.
				if(m_iBBuk == 3 && m_iTurnCount == 2)
				{
					Effect.Start(new Effect_ubed1(m_iUserType, 6, iSlotID, true, new Listener() {
						@Override
						public void onComplete() {
							Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 6, new PopupListener() {
								@Override
								public void onComplete(Popup_Base popup, int iButton) {
									UserTurnEnd();
								}
							}));
						}
					}));
				}
				else if(m_iBBuk == 3)
				{
					Effect.Start(new Effect_ubed1(m_iUserType, 7, iSlotID, true, new Listener() {
						@Override
						public void onComplete() {
							Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 7, new PopupListener() {
								@Override
								public void onComplete(Popup_Base popup, int iButton) {
									UserTurnEnd();
								}
							}));
						}
					}));
				}
				else if(m_iBBuk == 2 && m_iTurnCount == 1)
				{
					// A second bbuk on turn 1 pays 14 times the stake, and a first bbuk on turn 0
					// pays 7 times. The money is added before the effect starts, and the chain
					// then continues through the listener.
					if(m_iUserType == D.USER.유저)
					{
						S.G.fn_Add유저승리머니(S.G.m_i점당판돈 * 14);
					}
					else
					{
						S.G.fn_Add컴승리머니(S.G.m_i점당판돈 * 14);
					}
					
					Effect.Start(new Effect_ubed1(m_iUserType, 2, iSlotID, false, new Listener() {
						@Override
						public void onComplete() {
							if(m_iUserType == D.USER.유저)
							{
								Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 2, new PopupListener() {
									@Override
									public void onComplete(Popup_Base popup, int iButton) {
										if(listener != null) listener.onComplete();
									}
								}));
							}
							else
							{
								ToastMessage.ShowTop(String.format("상대가 '연속뻑' 했습니다.\n(%s 획득)", S.G.fn_머니스트링(S.G.m_i점당판돈 * 14)));
								if(listener != null) listener.onComplete();
							}							
						}
					}));
				}
				else if(m_iBBuk == 1 && m_iTurnCount == 0)
				{
					if(m_iUserType == D.USER.유저)
					{
						S.G.fn_Add유저승리머니(S.G.m_i점당판돈 * 7);
					}
					else
					{
						S.G.fn_Add컴승리머니(S.G.m_i점당판돈 * 7);
					}
					
					Effect.Start(new Effect_ubed1(m_iUserType, 1, iSlotID, false, new Listener() {
						@Override
						public void onComplete() {
							if(m_iUserType == D.USER.유저)
							{
								Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 1, new PopupListener() {
									@Override
									public void onComplete(Popup_Base popup, int iButton) {
										if(listener != null) listener.onComplete();
									}
								}));
							}
							else
							{
								ToastMessage.ShowTop(String.format("상대가 '첫뻑' 했습니다.\n(%s 획득)", S.G.fn_머니스트링(S.G.m_i점당판돈 * 7)));
								if(listener != null) listener.onComplete();
							}							
						}
					}));				
				}
				else if(m_iBBuk == 1)
				{				
					// A bbuk without a payout shows effect type 0 and continues the chain.
					Effect.Start(new Effect_ubed1(m_iUserType, 0, iSlotID, true, new Listener() {
						@Override
						public void onComplete() {
							if(listener != null) listener.onComplete();
						}
					}));
				}
				else if(m_iBBuk == 2)
				{
					Effect.Start(new Effect_ubed1(m_iUserType, 0, iSlotID, true, new Listener() {
						@Override
						public void onComplete() {
							if(listener != null) listener.onComplete();
						}
					}));
				}
			}
		}
		else if(iRealCount == 4)
		{
			// Four real cards form a ttadak; the bonus cards in the slot add pee under the same
			// option and hand rule as the jjok case.
			if(S.G.m_b보너스피받기 && iBonusCount > 0)
			{
				if(m_MyClosedSlot.GetCardCount() > 0)
				{
					m_iReceivePee += iBonusCount;
				}				
			}
			
			if(m_MyClosedSlot.GetCardCount() > 0)
			{
				// Unlike the jjok, a ttadak adds one pee point with no option check; a first-turn
				// ttadak also pays 7 times the stake, with popup type 4.
				m_iReceivePee++;
				// 따닥
				Effect.Start(new Effect_ub530ub2e5(m_iUserType, iSlotID, new Listener() {
					@Override
					public void onComplete() {
						if(m_iTurnCount == 0)
						{
							if(m_iUserType == D.USER.유저)
							{
								S.G.fn_Add유저승리머니(S.G.m_i점당판돈 * 7);
							}
							else
							{
								S.G.fn_Add컴승리머니(S.G.m_i점당판돈 * 7);
							}
							
							if(m_iUserType == D.USER.유저)
							{
								Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUserType, 4, new PopupListener() {
									@Override
									public void onComplete(Popup_Base popup, int iButton) {
										BadakSlotCardAllGet(iSlotID, listener);
									}
								}));
							}
							else
							{
								ToastMessage.ShowTop(String.format("상대가 '첫따닥' 했습니다.\n(%s 획득)", S.G.fn_머니스트링(S.G.m_i점당판돈 * 7)));
								BadakSlotCardAllGet(iSlotID, listener);
							}
						}
						else
						{
							BadakSlotCardAllGet(iSlotID, listener);
						}
					}
				}));
			}
			else
			{
				// 내가 손패 없을때
				BadakSlotCardAllGet(iSlotID, listener);
			}			
		}
	}
	
	// 슬롯의 보너스 패부터 먹고, 남은 패 수에 따라 먹는다.
	public void BadakSlotCardGet(final int iSlotID, final Listener listener)
	{
		// 보너스!
		final Card card = m_BadakOpenedSlot.GetBonusCard(iSlotID);
		// Bonus cards are taken one per call, and the method calls itself until GetBonusCard
		// returns null. Each bonus adds a pee point when the option is on and the hand is not
		// empty.
		if(card != null)
		{
			if(S.G.m_b보너스피받기 && m_MyClosedSlot.GetCardCount() > 0)
			{
				m_iReceivePee++;
			}
			
			Listener eListener = new Listener() {
				@Override
				public void onComplete() {
					m_iGetCardNum++;
					m_MyOpenedSlot.AddCard(card);
					BadakSlotCardGet(iSlotID, listener);
				}};
			
			CGPoint ptAdd = m_MyOpenedSlot.GetAddCardPoint(card);
			Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, ptAdd, eListener));
		}
		else
		{
			// 손패와 바닥에 카드 매칭 카드 먼저 해결
			int iCardCount = m_BadakOpenedSlot.GetCardCount(iSlotID);
			// One card means the played or flipped card found no match and stays on the table.
			if(iCardCount < 2)
			{
				if(listener != null) listener.onComplete();
			}
			else if(iCardCount == 2)
			{
				// Two cards are the match pair, so both are taken.
				BadakSlotCardAllGet(iSlotID, listener);
			}
			else if(iCardCount == 3)
			{
				// Three cards mean two table cards of the month plus the new one, so one of the
				// two must be chosen.
				BadakSlotCardSelect(iSlotID, listener);						
			}
			else if(iCardCount == 4)
			{
				// 슬롯의 4카드일때만 처리 해준다.
				if(m_MyClosedSlot.GetCardCount() > 0)
				{
					// Four cards clear the slot. While the hand is not empty this adds one pee
					// point, plus a second point and the self-bbuk effect when GetBBukUser shows
					// this side made the bbuk.
					m_iReceivePee++;
					
					// 자기가 뻑 낸 슬롯을 먹으면 자뻑
					if(m_BadakOpenedSlot.GetBBukUser(iSlotID) == m_iUserType)
					{
						m_iReceivePee++;
						Effect.Start(new Effect_uc790ubed1(m_iUserType, new Listener() {
							@Override
							public void onComplete() {
								BadakSlotCardAllGet(iSlotID, listener);
							}
						}));
					}
					else
					{
						BadakSlotCardAllGet(iSlotID, listener);
					}
				}
				else
				{
					BadakSlotCardAllGet(iSlotID, listener);
				}
			}
			else
			{
				// Counts above four only continue the chain.
				if(listener != null) listener.onComplete();
			}		
		}	
	}
	
	// 슬롯의 카드를 모두 먹는다. 먼저 붙은 카드부터 먹으면 됨
	public void BadakSlotCardAllGet(final int iSlotID, final Listener listener)
	{
		// 국진은 열끗 또는 피로 선택한다.
		final Card card = S.G.m_카드매니저.m_BadakOpenedSlot.GetCard(iSlotID, 0);
		// Reads from S.G.m_카드매니저.m_BadakOpenedSlot, the object Init stored in m_BadakOpenedSlot.
		// It takes index 0 and calls itself once the card lands, until GetCard returns null, then
		// continues with the listener.
		if (card != null) {
			// Card number 33 has its m_bTen and m_bPee flags set before the capture. For the user,
			// a YES on the popup makes it pee.
			if (card.m_iCardNum == 33) {
				if (m_iUserType == D.USER.유저) // 사용자 선택
				{
					Popup.Show(new Popup_uad6duc9c4uc120ud0dd(
							new PopupListener() {
								public void onComplete(Popup_Base _Popup,
										int iButton) {
									if (iButton == Popup.BUTTON_YES) {
										card.m_bTen = false;
										card.m_bPee = true;
									} else {
										card.m_bTen = true;
										card.m_bPee = false;
									}

									Listener eListener = new Listener() {
										@Override
										public void onComplete() {
											m_iGetCardNum++;
											m_MyOpenedSlot.AddCard(card);
											BadakSlotCardAllGet(iSlotID,
													listener);
										}
									};

									CGPoint ptAdd = m_MyOpenedSlot
											.GetAddCardPoint(card);
									Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(
											card, ptAdd, eListener));
								}
							}));

					// The user's continuation runs from the popup callback, so this call must stop
					// here to avoid taking the card twice.
					return;
				} else // 컴퓨터는 무조건 피 선택
				{
					card.m_bTen = false;
					card.m_bPee = true;
				}
			}

			// Every taken card raises m_iGetCardNum, so a capture during the turn stops the fn_못먹음
			// sound at UserTurnEnd.
			Listener eListener = new Listener() {
				@Override
				public void onComplete() {
					m_iGetCardNum++;
					m_MyOpenedSlot.AddCard(card);
					BadakSlotCardAllGet(iSlotID, listener);
				}
			};

			CGPoint ptAdd = m_MyOpenedSlot.GetAddCardPoint(card);
			Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(
					card, ptAdd, eListener));
		}
		else
		{
			if(listener != null) listener.onComplete();
		}
	}
	
	public void BadakSlotCardSelect(final int iSlotID, final Listener listener)
	{
		// The two earlier table cards of the slot; the index chosen here is passed on to
		// BadakSlotCardSelectCommon.
		final Card card1 = m_BadakOpenedSlot.GetCardReference(iSlotID, 0);
		final Card card2 = m_BadakOpenedSlot.GetCardReference(iSlotID, 1);	
		
		// 둘 다 피면 점수 높은 피를 고른다.
		if(card1.m_bPee && card2.m_bPee)
		{
			// When both are pee the higher m_iPeeScore is chosen without asking, and a tie takes
			// index 1. Scores 1 and 2 pick index 1; scores 2 and 1 pick index 0.
			if(card1.m_iPeeScore == card2.m_iPeeScore)
			{
				// 오른쪽
				BadakSlotCardSelectCommon(iSlotID, 1, listener);
			}
			else
			{
				if(card1.m_iPeeScore > card2.m_iPeeScore)
				{
					BadakSlotCardSelectCommon(iSlotID, 0, listener);
				}
				else if(card1.m_iPeeScore < card2.m_iPeeScore)
				{
					BadakSlotCardSelectCommon(iSlotID, 1, listener);
				}
			}
		}
		else
		{
			// The user chooses by popup, where YES takes card1; the computer follows the priority
			// list below.
			if(m_iUserType == D.USER.유저) // 사용자 선택
			{
				Popup.Show(new Popup_ud328uc120ud0dd(card1.m_iCardNum, card2.m_iCardNum, new PopupListener() {
	   				 public void onComplete(Popup_Base _Popup, int iButton)
	   				 {
	   					 if(iButton == Popup.BUTTON_YES)
	   					 {
	   						 BadakSlotCardSelectCommon(iSlotID, 0, listener);
	   					 }
	   					 else
	   					 {
	   						 BadakSlotCardSelectCommon(iSlotID, 1, listener);
	   					 }   					
	   				 }
	   			 }));
			}
			else
			{
				// 수준에 따른 처리.
				int iIndex = -1;
				
				// Computer priorities in order: gwang, score-2 pee, godori, hongdan, chungdan,
				// chodan, main mission, sub mission, pee. At each level card1 beats card2.
				if(iIndex == -1)
				{
					if(card1.m_bGwang) iIndex = 0;
					else if(card2.m_bGwang) iIndex = 1;
				}
				
				if(iIndex == -1)
				{
					if(card1.m_bPee && card1.m_iPeeScore == 2) iIndex = 0;
					else if(card2.m_bPee && card2.m_iPeeScore == 2) iIndex = 1;
				}
				
				if(iIndex == -1)
				{
					if(card1.m_bGodori) iIndex = 0;
					else if(card2.m_bGodori) iIndex = 1;
				}
				
				if(iIndex == -1)
				{
					if(card1.m_bHongdan) iIndex = 0;
					else if(card2.m_bHongdan) iIndex = 1;
				}
				
				if(iIndex == -1)
				{
					if(card1.m_bChungdan) iIndex = 0;
					else if(card2.m_bChungdan) iIndex = 1;
				}
				
				if(iIndex == -1)
				{
					if(card1.m_bChodan) iIndex = 0;
					else if(card2.m_bChodan) iIndex = 1;
				}
				
				if(iIndex == -1)
				{
					if(card1.m_bMainMission) iIndex = 0;
					else if(card2.m_bMainMission) iIndex = 1;
				}
				
				if(iIndex == -1)
				{
					if(card1.m_bSubMission) iIndex = 0;
					else if(card2.m_bSubMission) iIndex = 1;
				}
				
				if(iIndex == -1)
				{
					if(card1.m_bPee) iIndex = 0;
					else if(card2.m_bPee) iIndex = 1;
				}
				
				// Neither card met any rule, so the first card is taken.
				if(iIndex == -1) iIndex = 0;
				
				BadakSlotCardSelectCommon(iSlotID, iIndex, listener);
			}
		}
	}
	
	public void BadakSlotCardSelectCommon(final int iSlotID, final int iIndex, final Listener listener)
	{
		// 국진은 열끗 또는 피로 선택한다.
		final Card card = m_BadakOpenedSlot.GetLastCard(iSlotID);
		// The slot's last card, the one that just attached, is taken first;
		// BadakSlotCardGetBySelectIndex then takes the card at iIndex.
		if (card.m_iCardNum == 33) {
			if (m_iUserType == D.USER.유저) // 사용자 선택
			{
				Popup.Show(new Popup_uad6duc9c4uc120ud0dd(
						new PopupListener() {
							public void onComplete(Popup_Base _Popup,
									int iButton) {
								if (iButton == Popup.BUTTON_YES) {
									card.m_bTen = false;
									card.m_bPee = true;
								} else {
									card.m_bTen = true;
									card.m_bPee = false;
								}

								Listener eListener = new Listener() {
									@Override
									public void onComplete() {
										m_MyOpenedSlot.AddCard(card);
										BadakSlotCardGetBySelectIndex(iSlotID, iIndex, listener);
									}
								};

								CGPoint ptAdd = m_MyOpenedSlot
										.GetAddCardPoint(card);
								Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(
										card, ptAdd, eListener));
							}
						}));

				return;
			} else // 컴퓨터는 무조건 피 선택
			{
				card.m_bTen = false;
				card.m_bPee = true;
			}
		}

		// Raises m_iGetCardNum before handing over to the index-based capture.
		Listener eListener = new Listener() {
			@Override
			public void onComplete() {
				m_iGetCardNum++;
				m_MyOpenedSlot.AddCard(card);
				BadakSlotCardGetBySelectIndex(iSlotID, iIndex, listener);
			}
		};

		CGPoint ptAdd = m_MyOpenedSlot.GetAddCardPoint(card);
		Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(
				card, ptAdd, eListener));
	}
	
	// 선택에 따라 패를 먹는다.
	public void BadakSlotCardGetBySelectIndex(final int iSlotID, final int iIndex, final Listener listener)
	{
		// 국진은 열끗 또는 피로 선택한다.
		final Card card = m_BadakOpenedSlot.GetCard(iSlotID, iIndex);
		// Takes the single card at iIndex and then runs the listener, with the same handling for
		// card number 33.
		if (card.m_iCardNum == 33) {
			if (m_iUserType == D.USER.유저) // 사용자 선택
			{
				Popup.Show(new Popup_uad6duc9c4uc120ud0dd(
						new PopupListener() {
							public void onComplete(Popup_Base _Popup,
									int iButton) {
								if (iButton == Popup.BUTTON_YES) {
									card.m_bTen = false;
									card.m_bPee = true;
								} else {
									card.m_bTen = true;
									card.m_bPee = false;
								}

								Listener eListener = new Listener() {
									@Override
									public void onComplete() {
										m_MyOpenedSlot.AddCard(card);
										if(listener != null) listener.onComplete();
									}
								};

								CGPoint ptAdd = m_MyOpenedSlot
										.GetAddCardPoint(card);
								Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(
										card, ptAdd, eListener));
							}
						}));

				return;
			} else // 컴퓨터는 무조건 피 선택
			{
				card.m_bTen = false;
				card.m_bPee = true;
			}
		}

		// Ends the three-card capture, so the listener receives control only after both chosen
		// cards have landed.
		Listener eListener = new Listener() {
			@Override
			public void onComplete() {
				m_iGetCardNum++;
				m_MyOpenedSlot.AddCard(card);
				if(listener != null) listener.onComplete();
			}
		};

		CGPoint ptAdd = m_MyOpenedSlot.GetAddCardPoint(card);
		Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(
				card, ptAdd, eListener));
	}
	
	// 마지막 턴에서 뻑 보너스 카드 먹기.
	public void LastTurnBBukCardGet(final int iSlotID, final Listener listener)
	{
		final Card card = m_BadakOpenedSlot.GetBonusCard(iSlotID);
		// On the last turn a bbuk slot is taken without the pee rewards. Bonus cards go first, one
		// per call, then the card at index 0 is taken twice, each after the previous animation.
		if(card != null)
		{
			Listener eListener = new Listener() {
				@Override
				public void onComplete() {
					m_iGetCardNum++;
					m_MyOpenedSlot.AddCard(card);
					LastTurnBBukCardGet(iSlotID, listener);
				}};
			
			CGPoint ptAdd = m_MyOpenedSlot.GetAddCardPoint(card);
			Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, ptAdd, eListener));
		}
		else
		{
			// 일단 1장 먹고 처리하고, 다시 1장 먹기 처리.
			BadakSlotCardGetBySelectIndex(iSlotID, 0, new Listener() {
				@Override
				public void onComplete() {
					BadakSlotCardGetBySelectIndex(iSlotID, 0, new Listener() {
						@Override
						public void onComplete() {
							if(listener != null) listener.onComplete();
						}
					});
				}
			});
		}
		
	}
	
	public void CheckFinalTurnRemainCard()
	{
		// 마무리 턴
		if(m_MyClosedSlot.GetCardCount() == 0 && m_iUserType != S.G.m_i현재게임선)
		{
			// Only the side with an empty hand that is not S.G.m_i현재게임선 draws out the closed pile.
			// Each card is flipped and taken without matching, and the method calls itself until
			// the pile is empty.
			final Card card = m_BadakClosedSlot.GetCard();
			if(card != null)
			{
				Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30(card, new Listener() {
					@Override
					public void onComplete() {
						Listener eListener = new Listener() {
							@Override
							public void onComplete() {
								m_iGetCardNum++;
								m_MyOpenedSlot.AddCard(card);
								// Each drawn card raises m_iGetCardNum.
								CheckFinalTurnRemainCard();
							}};
						
						CGPoint ptAdd = m_MyOpenedSlot.GetAddCardPoint(card);
						Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, ptAdd, eListener));
					}
				}));
				
				// Returning here keeps CheckSSakssl from running until the pile is empty, because
				// the recursive call reaches it then.
				return;
			}
		}
		
		// The sweep check runs once the remaining-card handling is done, whether or not cards were
		// drawn.
		CheckSSakssl();
	}
	
	// 싹쓸이 확인
	public void CheckSSakssl()
	{
		// An empty table after the captures is a sweep; it adds one pee point only while cards
		// remain in hand.
		if(m_BadakOpenedSlot.GetCardCount() == 0)
		{
			if(m_MyClosedSlot.GetCardCount() > 0)
			{
				m_iReceivePee++;
				Effect.Start(new Effect_uc2f9uc4f8(m_iUserType, new Listener() {
					@Override
					public void onComplete() {
						CheckReceivePee();
					}
				}));	
			}
			else
			{
				CheckReceivePee();
			}
		}
		else
		{
			CheckReceivePee();
		}	
	}
	
	public void CheckReceivePee()
	{
		// Skipped when nothing is owed or the opponent holds no pee; leftover points are cleared
		// at the next UserTurnStart.
		if(m_iReceivePee > 0 && m_YourOpenedSlot.GetPeeCount() > 0)
		{
			// The pee card is requested using the points still owed, and the card's own score is
			// subtracted after it lands. Owing 3 and receiving a score-2 card leaves 1 for another
			// round; a further score-2 card takes the total to -1 and the loop ends.
			Card card = m_YourOpenedSlot.GetPeeCard(m_iReceivePee);
			if(card != null)
			{
				Listener eListener = new Listener() {
					@Override
					public void onComplete() {
						m_iGetCardNum++;
						m_MyOpenedSlot.AddCard(card);
						m_iReceivePee-=card.m_iPeeScore;
						// Stops as soon as the owed points reach zero or below, then moves on to
						// the gwang check.
						if(m_iReceivePee > 0)
						{
							CheckReceivePee();
						}
						else
						{
							CheckGwang();
						}
					}
				};
				
				CGPoint ptAdd = m_MyOpenedSlot.GetAddCardPoint(card);
				Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, ptAdd, eListener));
				SoundPlayManager.fn_피뺏기(m_iUserType, card.m_iPeeScore);
			}
			else
			{
				// A null card ends the taking early, and the leftover points are dropped when the
				// next turn starts.
				CheckGwang();
			}
		}
		else
		{
			CheckGwang();
		}			
	}
	
	public void CheckGwang()
	{
		// At most one gwang effect plays per call, and the returns stop the fall-through. Reaching
		// 4 later still plays the 4 effect because its own flag is still false.
		int iGwangCount = m_MyOpenedSlot.GetGwangCount();
		
		// The 5 and 4 checks come first; a jump from two to four gwang in one turn shows only the
		// 4 effect.
		if(iGwangCount == 5 && m_b5Gwang == false)
		{
			m_b5Gwang = true;
			Effect.Start(new Effect_uad11(iGwangCount, m_iUserType, new Listener() {
				@Override
				public void onComplete() {
					CheckGodori();
				}
			}));
			return;
		}
		else if(iGwangCount == 4 && m_b4Gwang == false)
		{
			m_b4Gwang = true;
			Effect.Start(new Effect_uad11(iGwangCount, m_iUserType, new Listener() {
				@Override
				public void onComplete() {
					CheckGodori();
				}
			}));
			return;
		}
		else if(iGwangCount == 3)
		{			
			// 비광이 포함된 3광
			if(m_MyOpenedSlot.FindBiGwang())
			{
				// Three gwang that include the bi gwang set m_b2Gwang and show effect count 2.
				// Three without it set m_b3Gwang and show count 3.
				if(m_b2Gwang == false)
				{
					m_b2Gwang = true;
					Effect.Start(new Effect_uad11(2, m_iUserType, new Listener() {
						@Override
						public void onComplete() {
							CheckGodori();
						}
					}));	
					
					return;
				}
			}
			else
			{
				if(m_b3Gwang == false)
				{
					m_b3Gwang = true;
					Effect.Start(new Effect_uad11(iGwangCount, m_iUserType, new Listener() {
						@Override
						public void onComplete() {
							CheckGodori();
						}
					}));	
					
					return;
				}
			}
		}
		
		// Also reached when the current count already had its effect, so the chain always moves on
		// to the godori check.
		CheckGodori();
	}
	
	public void CheckGodori()
	{
		// The combination checks form one fixed chain: godori, hongdan, chungdan, chodan, then the
		// four 비상 checks, then UserTurnEnd. Each effect needs at least 3 cards and its flag still
		// unset.
		if(m_MyOpenedSlot.GetGodoriCount() >= 3 && m_bGodori == false)
		{
			m_bGodori = true;
			Effect.Start(new Effect_uace0ub3c4ub9ac(m_iUserType, new Listener() {
				@Override
				public void onComplete() {
					CheckHongDan();
				}
			}));
		}
		else
		{
			CheckHongDan();
		}
	}
	
	public void CheckHongDan()
	{
		if(m_MyOpenedSlot.GetHongDanCount() >= 3 && m_bHongDan == false)
		{
			m_bHongDan = true;
			// The first argument 1, 2 or 3 tells Effect_ud64duccaducd08ub2e8 which of the hongdan,
			// chungdan or chodan sets was completed.
			Effect.Start(new Effect_ud64duccaducd08ub2e8(1, m_iUserType, new Listener() {
				@Override
				public void onComplete() {
					CheckChungDan();
				}
			}));
		}
		else
		{
			CheckChungDan();
		}
	}	
	
	public void CheckChungDan()
	{
		if(m_MyOpenedSlot.GetChungDanCount() >= 3 && m_bChungDan == false)
		{
			m_bChungDan = true;
			Effect.Start(new Effect_ud64duccaducd08ub2e8(2, m_iUserType, new Listener() {
				@Override
				public void onComplete() {
					CheckChoDan();
				}
			}));	
		}
		else
		{
			CheckChoDan();
		}
	}
	
	public void CheckChoDan()
	{
		if(m_MyOpenedSlot.GetChoDanCount() >= 3 && m_bChoDan == false)
		{
			m_bChoDan = true;
			Effect.Start(new Effect_ud64duccaducd08ub2e8(3, m_iUserType, new Listener() {
				@Override
				public void onComplete() {
					CheckGodoriBisang();
				}
			}));
		}
		else
		{
			CheckGodoriBisang();
		}
	}
	
	
	// 고도리 비상: 2장을 먹었고 상대는 한 장도 없을 때
	public void CheckGodoriBisang()
	{
		// Needs exactly two cards of the set here and none on the opponent's side. A third card
		// stops this check but triggers the completed-set check above instead.
		if(m_MyOpenedSlot.GetGodoriCount() == 2 && m_bGodoriBisang == false)
		{
			if(m_YourOpenedSlot.GetGodoriCount() == 0)
			{
				m_bGodoriBisang = true;
				// The 비상 effect is told which set by its second argument: 4 for godori, and 1, 2
				// or 3 for hongdan, chungdan and chodan.
				Effect.Start(new Effect_ube44uc0c1(m_iUserType, 4, new Listener() {
					@Override
					public void onComplete() {
						CheckHongDanBisang();
					}
				}));
			}
			else
			{
				CheckHongDanBisang();
			}				
		}
		else
		{
			CheckHongDanBisang();
		}
	}
	
	public void CheckHongDanBisang()
	{
		if(m_MyOpenedSlot.GetHongDanCount() == 2 && m_bHongDanBisang == false)
		{
			if(m_YourOpenedSlot.GetHongDanCount() == 0)
			{
				m_bHongDanBisang = true;
				Effect.Start(new Effect_ube44uc0c1(m_iUserType, 1, new Listener() {
					@Override
					public void onComplete() {
						CheckChungDanBisang();
					}
				}));
			}
			else
			{
				CheckChungDanBisang();
			}				
		}
		else
		{
			CheckChungDanBisang();
		}
	}
	
	public void CheckChungDanBisang()
	{
		int iCount = m_MyOpenedSlot.GetChungDanCount();
		if(iCount == 2 && m_bChungDanBisang == false)
		{
			if(m_YourOpenedSlot.GetChungDanCount() == 0)
			{
				m_bChungDanBisang = true;
				Effect.Start(new Effect_ube44uc0c1(m_iUserType, 2, new Listener() {
					@Override
					public void onComplete() {
						CheckChoDanBisang();
					}
				}));
			}		
			else
			{
				CheckChoDanBisang();
			}
		}
		else
		{
			CheckChoDanBisang();
		}
	}
	
	public void CheckChoDanBisang()
	{
		if(m_MyOpenedSlot.GetChoDanCount() == 2 && m_bChoDanBisang == false)
		{
			if(m_YourOpenedSlot.GetChoDanCount() == 0)
			{
				m_bChoDanBisang = true;
				Effect.Start(new Effect_ube44uc0c1(m_iUserType, 3, new Listener() {
					@Override
					public void onComplete() {
						// Every branch of the last check ends the turn, so the combination chain
						// has a single exit.
						UserTurnEnd();
					}
				}));
			}			
			else
			{
				UserTurnEnd();
			}
		}
		else
		{
			UserTurnEnd();
		}
	}
	
	public void UserTurnEnd()
	{		
		// Zero means no card reached this side's opened slot this turn, including bonus cards and
		// pee taken from the opponent.
		if(m_iGetCardNum == 0)
		{
			SoundPlayManager.fn_못먹음(m_iUserType);
		}
		
		m_MyOpenedSlot.SetScoreInfo();
		m_YourOpenedSlot.SetScoreInfo();
		
		// The scale is recomputed from the counters and flags as they stand, before the turn count
		// moves on.
		CalcScale();
		
		// Raised after every check of this turn, so first-turn rules saw the old value; the next
		// turn's checks see the new one.
		m_iTurnCount++;
		
		// 슬롯 정리.
		m_BadakOpenedSlot.ReArrangeSlot();
		
		// Control passes back to the scene, which decides what runs next; this class does nothing
		// further for the turn.
		m_GameMain.GameTurnEnd();
	}
	
	
	public void CalcScale()
	{
		// Every factor restarts from 1 and is rebuilt from the current counts, so repeated calls
		// give the same result instead of compounding.
		m_lScale = 1;
		
		m_iScaleNagari = 1;
		m_iScaleMilgi = 1;
		m_iScaleShake = 1;
		m_iScaleBomb = 1;
		m_iScaleMguri = 1;
		m_iScaleGo = 1;			
		m_iScaleMainMission = 1;
		m_iScaleSubMission = 1;			
		
		m_iScaleGwangBak = 1;
		m_iScalePeeBak = 1;
		m_iScaleGoBak = 1;
		m_iScaleHongDan = 1;
		m_iScaleChungDan = 1;
		m_iScaleChoDan = 1;
		m_iScaleGodori = 1;
		m_iScaleContinueWin = 1;
		
		int i = 0;
		
		// Each past 나가리 or 밀기 in S.G doubles its factor: two 나가리 give 4.
		for(i=0; i<S.G.m_i나가리횟수; i++)
		{
			// 판돈 x2배
			m_iScaleNagari *= 2;
		}
		for(i=0; i<S.G.m_i밀기횟수; i++)
		{
			// 판돈 x2배
			m_iScaleMilgi *= 2;
		}
		for(i=0; i<m_iShake; i++)
		{
			m_iScaleShake *= 2;
		}
		for(i=0; i<m_iBomb; i++)
		{
			m_iScaleBomb *= 2;
		}
	
		// Yes or no conditions double their factor once at most.
		if(m_bMguri)
		{
			m_iScaleMguri *= 2;
		}
		
		// Doubling starts at the third go: m_iGo 4 runs the loop for 3 and 4, giving a factor of
		// 4, while one or two gos leave it at 1.
		for(i=3; i<=m_iGo; i++)
		{
			m_iScaleGo *= 2;
		}
		
		if(m_bGwangBak)
		{
			m_iScaleGwangBak *= 2;
		}
		if(m_bPeeBak)
		{
			m_iScalePeeBak *= 2;
		}
		if(m_bGoBak)
		{
			m_iScaleGoBak *= 2;
		}	
		
		// The cap is applied after doubling, so ten 밀기 give 1024, which becomes 999 rather than a
		// power of two.
		if(m_iScaleMilgi > 999) m_iScaleMilgi = 999;
		if(m_iScaleContinueWin > 999) m_iScaleContinueWin = 999;
		
		// Example: 나가리 4, one shake 2, one bomb 2, four gos 4 and all other factors 1 give 4 × 2 ×
		// 2 × 4 = 64.
		m_lScale = (long)m_iScaleNagari * m_iScaleMilgi * m_iScaleShake * m_iScaleBomb * m_iScaleMguri * m_iScaleGo * m_iScaleMainMission * m_iScaleSubMission * m_iScaleGwangBak
		* m_iScalePeeBak * m_iScaleGoBak * m_iScaleHongDan * m_iScaleChungDan * m_iScaleChoDan * m_iScaleGodori * m_iScaleContinueWin;
		
		// The product above is taken in long, so a large one reaches the cap instead of wrapping.
		// A factor that overflowed its own int (2^31 나가리) is negative and is clamped to the same
		// cap.
		if(m_lScale > 200000000000000000L)
		{
			m_lScale = 200000000000000000L;
		}
		else if(m_lScale < 0)
		{
			// A negative product is set to the same cap as a product above the limit.
			m_lScale = 200000000000000000L;
		}
	}
}
