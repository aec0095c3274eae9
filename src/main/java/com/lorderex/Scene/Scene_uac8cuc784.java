/*
 * Runs one round of the card game: onInit builds the mark sprites and touch areas, assigns the
 * card and game managers into S.G fields, and calls fn_게임시작, which either resumes saved data or
 * shuffles and deals a new round. Control then moves through chained effect and popup callbacks:
 * bonus cards on the floor, the two 총통 checks, turn start, and after each turn GameTurnEnd with
 * the bak checks and CheckGameOver. CheckGameOver then switches turns, asks go or stop, or ends
 * the round. fn_게임종료 either offers a 나가리 restart, or computes the result, updates records and
 * achievements, and shows the result popup that restarts or leaves. While not paused, onUpdate
 * copies the managers' bak flags into sprite visibility every frame.
 */
package com.lorderex.Scene;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Effect;
import com.ace.Framework.Listener;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_Base;
import com.ace.Framework.ToastMessage;
import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Assist.Save;
import com.lorderex.Assist.Setup;
import com.lorderex.Effect.Effect_uace0;
import com.lorderex.Effect.Effect_ub808ubca8uc5c5;
import com.lorderex.Effect.Effect_uc2a4ud1b1;
import com.lorderex.Effect.Effect_ucd1dud1b5;
import com.lorderex.Effect_Pae.Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30;
import com.lorderex.Effect_Pae.Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9;
import com.lorderex.Effect_Pae.Effect_ud328ub3ccub9acuae30;
import com.lorderex.Effect_Pae.Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9;
import com.lorderex.Game.Card;
import com.lorderex.Game.CardSlotManager;
import com.lorderex.Game.GameBackground;
import com.lorderex.Game.GameManager;
import com.lorderex.Manager.Manager_ud504ub9acub85cub4dc;
import com.lorderex.Manager.SoundPlayManager;
import com.lorderex.Popup.Popup_ub9acubdf01;
import com.lorderex.Popup.Popup_ub9acubdf02;
import com.lorderex.Popup_Game.Popup_uac8cuc784uacb0uacfc;
import com.lorderex.Popup_Game.Popup_uace0uc2a4ud1b1uc120ud0dd;
import com.lorderex.Popup_Game.Popup_ub098uac00ub9ac;
import com.lorderex.Popup_Game.Popup_uba39uc740ud328ubcf4uae30;
import com.lorderex.Popup_Game.Popup_ucd1dud1b5uc120ud0dd;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * The two GameManager instances are built with D.USER.유저 and D.USER.컴, and most branching below
 * compares S.G.m_i현재턴유저 or S.G.m_i현재게임선 against those same constants.
 */
public class Scene_uac8cuc784 extends Scene_Base {
	/**
	 * Set by onPause and cleared by onResume or fn_게임새로하기; while it is true, onUpdate skips the
	 * background update and every mark and hand visibility change.
	 */
	boolean m_bPause;
	
	//====================================================
	//	Variable
	//====================================================
	//백그라운드, 매니저
	GameBackground m_Background = new GameBackground();
	CardSlotManager m_CardManager = new CardSlotManager();
	/**
	 * Their scores, go counts, bak flags and scales drive every decision in CheckGameOver and in
	 * the result calculation.
	 */
	GameManager m_UserGameManager = new GameManager(this, D.USER.유저);
	GameManager m_ComGameManager = new GameManager(this, D.USER.컴);

	//영역
	CCNode m_node컴영역 = CCNode.node();
	/**
	 * Each area is 480 by 105; a touch released inside either one opens the taken-cards popup for
	 * that side instead of restoring the hand view.
	 */
	CCNode m_node유저영역 = CCNode.node();

	//박
	CCNode m_node박마크 = CCNode.node();
	/**
	 * Each set of four marks is driven by the other side's manager: the _컴 sprites follow
	 * m_UserGameManager's flags and the _유저 sprites follow m_ComGameManager's flags.
	 */
	CCSprite m_sprite광박_컴;
	CCSprite m_sprite멍박_컴;
	CCSprite m_sprite고박_컴;
	CCSprite m_sprite피박_컴;
	CCSprite m_sprite광박_유저;
	CCSprite m_sprite멍박_유저;
	CCSprite m_sprite고박_유저;
	CCSprite m_sprite피박_유저;
	
	/**
	 * Touch input is disabled first, game sprites are loaded, and the S.G manager fields are
	 * assigned before fn_게임시작 runs the first round.
	 */
	@Override
	public void onInit() {
		//변수 세팅
		S.G.m_b터치입력가능 = false;

		//영역 초기화
		m_node컴영역.setContentSize(480, 105);
		m_node유저영역.setContentSize(480, 105);
		// The mark layer spans 480 by 800 and holds all eight mark sprites, which start hidden
		// until onUpdate sees a flag set.
		m_node박마크.setContentSize(480, 800);
		
		//박 초기화
		m_sprite광박_컴 = (CCSprite)Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak1.png", 6, 30);
		// The x positions are written as sums, e.g. 0+96+12 = 108, 0+108+16 = 124 and 0+320+8 =
		// 328; the 고박 mark also uses its own y, 18+56 = 74 here and 512 on the user side.
		m_sprite멍박_컴 = (CCSprite)Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak2.png", 0+96+12, 30);
		m_sprite고박_컴 = (CCSprite)Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak3.png", 0+108+16, 18+56);
		m_sprite피박_컴 = (CCSprite)Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak4.png", 0+320+8, 30);
		m_sprite광박_컴.setVisible(false);
		m_sprite멍박_컴.setVisible(false);
		m_sprite고박_컴.setVisible(false);
		m_sprite피박_컴.setVisible(false);
		m_sprite광박_유저 = (CCSprite)Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak1.png", 6, 612);
		m_sprite멍박_유저 = (CCSprite)Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak2.png", 0+96+12, 612);
		m_sprite고박_유저 = (CCSprite)Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak3.png", 0+108+16, 512);
		m_sprite피박_유저 = (CCSprite)Cocos2dManager.AddChild(m_node박마크, "effect/mark_bak4.png", 0+320+8, 612);
		m_sprite광박_유저.setVisible(false);
		m_sprite멍박_유저.setVisible(false);
		m_sprite고박_유저.setVisible(false);
		m_sprite피박_유저.setVisible(false);
		
		//리소스매니저 로드
		Manager_ud504ub9acub85cub4dc.LoadGameSprite();
		
		//글로벌데이터 초기화
		S.G.m_카드매니저 = m_CardManager;
		S.G.m_유저게임매니저 = m_UserGameManager;
		S.G.m_컴게임매니저 = m_ComGameManager;
		S.G.m_게임백그라운드 = m_Background;
		
		//등록
		Cocos2dManager.AddChild(this, m_Background, 0, 0);
		Cocos2dManager.AddChild(this, m_CardManager, 0, 0);
		Cocos2dManager.AddChild(this, m_node박마크);
		Cocos2dManager.AddChild(this, m_node컴영역, 0, 0);
		// The user area is placed at y 800-207 = 593, while the computer area stays at the origin.
		Cocos2dManager.AddChild(this, m_node유저영역, 0, 800-207);


		//게임데이터 확인하여 시작
		fn_게임시작();
	}

	/**
	 * Unloads the sprites loaded in onInit and nulls the three manager fields in S.G.
	 */
	@Override
	public void onDestroy() {
		//리소스매니저 언로드
		Manager_ud504ub9acub85cub4dc.UnloadGameSprite();

		//데이터 해제
		S.G.m_카드매니저 = null;
		S.G.m_유저게임매니저 = null;
		S.G.m_컴게임매니저 = null;
	}
	
	/**
	 * Only sets m_bPause, which onUpdate checks before doing any per-frame work.
	 */
	@Override
	public void onPause() {
		if(!m_bPause){
			m_bPause = true;
		}
	}

	@Override
	public void onPausePopup() {
		//팝업이 떳을때
	}

	@Override
	public void onResume() {
		if(m_bPause){
			m_bPause = false;
		}
	}

	@Override
	public void onResumePopup() {
		//팝업이 끝났을때
	}

	/**
	 * super.onUpdate runs even while paused. After it, each mark's visibility is recomputed from
	 * its flag every frame, so a mark disappears again once a later CheckUserBak or CheckComBak
	 * clears that flag.
	 */
	@Override
	public void onUpdate(float fDelta){
		super.onUpdate(fDelta);
		if(!m_bPause) {
			m_Background.Update();
			if(m_UserGameManager.m_bGwangBak){
				m_sprite광박_컴.setVisible(true);
			}else{
				m_sprite광박_컴.setVisible(false);
			}
			if(m_UserGameManager.m_bMguri){
				m_sprite멍박_컴.setVisible(true);
			}else{
				m_sprite멍박_컴.setVisible(false);
			}
			if(m_UserGameManager.m_bGoBak){
				m_sprite고박_컴.setVisible(true);
			}else{
				m_sprite고박_컴.setVisible(false);
			}
			if(m_UserGameManager.m_bPeeBak){
				m_sprite피박_컴.setVisible(true);
			}else{
				m_sprite피박_컴.setVisible(false);
			}
			
			if(m_ComGameManager.m_bGwangBak){
				// With 8 or more cards in the user's closed hand and mini-view off, the 광박 mark is
				// neither shown nor hidden, so it keeps whatever visibility it already had; the 멍박
				// check below uses 9 cards instead.
				if(m_CardManager.m_UserClosedSlot.GetCardCount() >= 8 && !S.G.m_b유저패미니뷰모드){
				}else{
					m_sprite광박_유저.setVisible(true);
				}
			}else{
				m_sprite광박_유저.setVisible(false);
			}
			if(m_ComGameManager.m_bMguri){
				if(m_CardManager.m_UserClosedSlot.GetCardCount() >= 9 && !S.G.m_b유저패미니뷰모드){
				}else{
					m_sprite멍박_유저.setVisible(true);
				}
			}else{
				m_sprite멍박_유저.setVisible(false);
			}
			if(m_ComGameManager.m_bGoBak){
				m_sprite고박_유저.setVisible(true);
			}else{
				m_sprite고박_유저.setVisible(false);
			}
			if(m_ComGameManager.m_bPeeBak){
				m_sprite피박_유저.setVisible(true);
			}else{
				m_sprite피박_유저.setVisible(false);
			}
			
			// In mini-view mode the closed hand's visibility is left untouched; otherwise it
			// follows m_b패리스트보기 every frame.
			if(!S.G.m_b유저패미니뷰모드){
				if(S.G.m_b패리스트보기){
					m_CardManager.m_UserClosedSlot.setVisible(true);
				}else{
					m_CardManager.m_UserClosedSlot.setVisible(false);
				}
			}
		}
	}

	@Override
	public void onKeyBack() {
		// Back only leaves while S.G.m_b터치입력가능 is true; onInit and fn_게임새로하기 both set it false,
		// and nothing in this scene sets it true.
		if (S.G.m_b터치입력가능) {
			fn_나가기();
		}
	}

	/**
	 * On the user's turn, a press on a hand card goes to ButtonDownEffect and returns before the
	 * area checks. Presses inside either area go to TouchDownCheck, and a press anywhere else
	 * collapses the hand with fn_유저패보기세팅(false).
	 */
	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);

		//이벤트 처리
		if (S.G.m_i현재턴유저 == D.USER.유저) {
			//유저카드 눌렀는지 체크, 카드는 예외적으로 버튼과 상관없이 터치처리한다.
			int iCardIndex = m_CardManager.m_UserClosedSlot.TouchCheck(x, y);
			if (iCardIndex > -1) {
				Card card = m_CardManager.m_UserClosedSlot.GetCardReference(iCardIndex);
				ButtonDownEffect(card, false);
				return;
			}
		}
		if(TouchDownCheck(m_node컴영역, x ,y)){
		}else if(TouchDownCheck(m_node유저영역, x ,y)){
		}else{
			fn_유저패보기세팅(false);
		}
	}
	
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);

		//이벤트 처리
		if (S.G.m_i현재턴유저 == D.USER.유저) {
			//유저카드 눌렀는지 체크, 카드는 예외적으로 버튼과 상관없이 터치처리한다.
			int iCardIndex = m_CardManager.m_UserClosedSlot.TouchCheck(x, y);
			if (iCardIndex > -1) {
				Card card = m_CardManager.m_UserClosedSlot.GetCardReference(iCardIndex);
				// A card is played only when the release lands on the same card as m_pressNode, so
				// sliding from one card to another selects nothing and falls through to the area
				// checks below.
				if (card.equals(m_pressNode)) {
					m_UserGameManager.UserCardSelect(iCardIndex);
					return;
				}
			}
		}

		//영역 터치 처리
		if(TouchUpCheck(m_node컴영역, x ,y)){
			Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(D.USER.컴, null));
		}else if(TouchUpCheck(m_node유저영역, x ,y)){
			Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(D.USER.유저, null));
		}else{
			// Releasing outside both areas restores the full hand view, undoing the collapse made
			// on press.
			fn_유저패보기세팅(true);
		}
	}

	//====================================================
	//	Event Handler, 터치,키 이벤트 관련 처리 함수
	//====================================================
	public void fn_유저패보기세팅(boolean bView) {
		// Keeps the two flags opposite: showing the list turns mini-view off and hiding it turns
		// mini-view on, then ViewChange is called on the user's closed slot.
		S.G.m_b패리스트보기 = bView;
		if (S.G.m_b패리스트보기) {
			S.G.m_b유저패미니뷰모드 = false;
		}else{
			S.G.m_b유저패미니뷰모드 = true;
		}
		m_CardManager.m_UserClosedSlot.ViewChange();
	}

	public void fn_컴패보기세팅(boolean bView) {
		// Stores the inverse of bView, so the false passed after dealing sets m_b컴패숨기기 to true.
		S.G.m_b컴패숨기기 = !bView;
		m_CardManager.m_ComClosedSlot.ViewChange();
	}

	//====================================================
	//	Function, 게임 프로세스 관련 처리 함수
	//====================================================
	public void StartGameReadyEffect(){
		// The floor reset, hand sort, computer-hand hiding and bonus-card chain all run only in
		// the deal effect's completion callback, so none of them happen while the effect is still
		// playing.
		Effect.Start(new Effect_ud328ub3ccub9acuae30(new Listener() {
			@Override
			public void onComplete() {
				m_CardManager.m_BadakClosedSlot.ResetAttr();
				m_CardManager.m_BadakOpenedSlot.InitSlotCardArrange();
				m_CardManager.m_UserClosedSlot.SortCard();
				fn_컴패보기세팅(false);
				CheckBadakOpenedBonusCard();
			}}));
	}
	
	/**
	 * Recursion goes through the callbacks. Each bonus card on the open floor moves to the 게임선's
	 * opened slot; a replacement is drawn from the closed floor, flipped, and placed in its
	 * matching floor slot; then the check runs again. Only a null from SearchBonusCard passes
	 * control to CheckGameStartChongTong. With two bonus cards, for example, two full
	 * move-flip-place cycles run first.
	 */
	public void CheckBadakOpenedBonusCard(){
		//바닥카드보너스띄운카드체크
		final Card card = m_CardManager.m_BadakOpenedSlot.SearchBonusCard();
		if(card != null){
			if(S.G.m_i현재게임선 == D.USER.유저){
				CGPoint pt = S.G.m_카드매니저.m_UserOpenedSlot.GetAddCardPoint(card);
				Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, pt, new Listener() {
					@Override
					public void onComplete() {
						//유저오픈에 추가
						m_CardManager.m_UserOpenedSlot.AddCard(card);
						//바닥에 클로즈카드 하나 뺌
						final Card newCard = m_CardManager.m_BadakClosedSlot.GetCard();
						Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30(newCard, new Listener() {
							@Override
							public void onComplete() {
								// FindSlot runs after the flip finishes, and the card joins the
								// floor only in the last callback, so the next recursive check
								// sees it there.
								int iSlotIndex = m_CardManager.m_BadakOpenedSlot.FindSlot(newCard);
								Effect.Start(new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(newCard, iSlotIndex, new Listener() {
									@Override
									public void onComplete() {
										//바닥카드 추가
										m_CardManager.m_BadakOpenedSlot.AddCard(newCard);
										//재귀 호출
										CheckBadakOpenedBonusCard();
									}}));
							}}));
					}}));
			}else{
				// The computer branch repeats the same three-effect chain with m_ComOpenedSlot as
				// the destination.
				CGPoint pt = S.G.m_카드매니저.m_ComOpenedSlot.GetAddCardPoint(card);
				Effect.Start(new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(card, pt, new Listener() {
					@Override
					public void onComplete() {
						//컴오픈에 추가
						m_CardManager.m_ComOpenedSlot.AddCard(card);
						//바닥에 클로즈카드 하나 뺌
						final Card newCard = m_CardManager.m_BadakClosedSlot.GetCard();
						Effect.Start(new Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30(newCard, new Listener() {
							@Override
							public void onComplete() {
								int iSlotIndex = m_CardManager.m_BadakOpenedSlot.FindSlot(newCard);
								Effect.Start(new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(newCard, iSlotIndex, new Listener() {
									@Override
									public void onComplete() {
										//바닥카드 추가
										m_CardManager.m_BadakOpenedSlot.AddCard(newCard);
										//재귀 호출
										CheckBadakOpenedBonusCard();
									}}));
							}}));
					}}));
			}
		}else{
			//바닥에서 총통 계산
			CheckGameStartChongTong();
		}
	}
	
	public void CheckGameStartChongTong(){
		// A 총통 among the opened floor cards ends the round with the 게임선 as winner;
		// ShowChongTongDlg passes straight to CheckGameOver, where m_b총통 leads to fn_게임종료.
		if (CheckBadakOpenedChongTong()) {
			//게임끝
			S.G.m_i현재승리자 = S.G.m_i현재게임선;
			ShowChongTongDlg(0);
		}else{
			CheckChongTong1();
		}
	}
	
	//총통1 체크, 게임선이 먼저
	public void CheckChongTong1(){
		// Checks the 게임선 side first. A user 총통 plays an effect and asks: BUTTON_YES passes,
		// clearing m_b총통 and m_i총통카드번호 and moving on to CheckChongTong2, while any other button
		// makes the user the winner. A computer 총통 always ends the round in the computer's favour.
		if(S.G.m_i현재게임선 == D.USER.유저){
			if (CheckUserClosedChongTong()) {
				Effect.Start(new Effect_ucd1dud1b5(S.G.m_i현재게임선, new Listener() {
					@Override
					public void onComplete() {
						//다이얼로그 띄워서 확인
						Popup.ShowNoSound(new Popup_ucd1dud1b5uc120ud0dd(new PopupListener() {
							@Override
							public void onComplete(Popup_Base popup, int iButton) {
								if (iButton == Popup.BUTTON_YES) {
									//총통 내가 안냄
									m_UserGameManager.m_bChongTongPass = true;
									//총통 해제
									S.G.m_b총통 = false;
									S.G.m_i총통카드번호 = 0;
									//다음 총통 체크
									CheckChongTong2();
								} else {
									//총통 발동
									S.G.m_i현재승리자 = D.USER.유저;
									//게임오버 보러가기
									CheckGameOver();
								}
							}
						}));
					}}));
			}else{
				//다음 총통 체크
				CheckChongTong2();
			}
		}else{
			if (CheckComClosedChongTong()) {
				//게임끝
				S.G.m_i현재승리자 = D.USER.컴;
				ShowChongTongDlg(2);
			}else{
				//다음 총통 체크
				CheckChongTong2();
			}
		}
	}

	//총통2 체크, 선이 아닌 쪽, 이걸로 총통이 확정된다.
	public void CheckChongTong2(){
		// Mirrors CheckChongTong1 for the side that is not 게임선, but a user pass here goes straight
		// to GameTurnStart, so after both checks every path either starts the turns or ends the
		// round.
		if(S.G.m_i현재게임선 == D.USER.컴){
			if (CheckUserClosedChongTong()) {
				Effect.Start(new Effect_ucd1dud1b5(D.USER.유저, new Listener() {
					@Override
					public void onComplete() {
						//다이얼로그 띄워서 확인
						Popup.ShowNoSound(new Popup_ucd1dud1b5uc120ud0dd(new PopupListener() {
							@Override
							public void onComplete(Popup_Base popup, int iButton) {
								if (iButton == Popup.BUTTON_YES) {
									//총통 내가 안냄
									m_UserGameManager.m_bChongTongPass = true;
									//총통 해제
									S.G.m_b총통 = false;
									S.G.m_i총통카드번호 = 0;
									//턴 시작
									GameTurnStart();
								} else {
									//총통 발동
									S.G.m_i현재승리자 = D.USER.유저;
									//게임오버 보러가기
									CheckGameOver();
								}
							}
						}));
					}}));
			}else{
				//턴 시작
				GameTurnStart();
			}
			
		}else{
			if (CheckComClosedChongTong()) {
				//게임끝
				S.G.m_i현재승리자 = D.USER.컴;
				ShowChongTongDlg(2);
			}else{
				//턴 시작
				GameTurnStart();
			}
		}
	}

	/**
	 * Ignores the return of CheckChongTong and answers with S.G.m_b총통 read right after that call,
	 * whereas the two hand checks below return the slot's result directly.
	 */
	public boolean CheckBadakOpenedChongTong() {
		S.G.m_카드매니저.m_BadakOpenedSlot.CheckChongTong();
		return S.G.m_b총통;
	}
	
	public boolean CheckUserClosedChongTong() {
		return S.G.m_카드매니저.m_UserClosedSlot.CheckChongTong();
	}
	
	public boolean CheckComClosedChongTong() {
		return S.G.m_카드매니저.m_ComClosedSlot.CheckChongTong();
	}
	
	public void ShowChongTongDlg(int iTongType){
		CheckGameOver();
	}
	
	public void GameTurnStart(){
		// Saves with DataSave(false), and the first turn always goes to the 게임선; GameTurnSwitch
		// saves with true, and fn_게임이어하기 uses the loaded m_bTurnSwitch to choose between these two
		// entry points.
		Save.GetInstance().DataSave(false);
		if (S.G.m_i현재게임선 == D.USER.유저) {
			S.G.m_i현재턴유저 = D.USER.유저;
			m_UserGameManager.UserTurnStart();
		}else{
			S.G.m_i현재턴유저 = D.USER.컴;
			m_ComGameManager.UserTurnStart();
		}
		
		//전면광고 로드 체크
		fn_전면광고로드체크();
	}
	
	public void GameTurnEnd(){
		//박 체크
		if (m_UserGameManager.m_iScore >= 7 || m_UserGameManager.m_iGo > 0) {
			CheckUserBak();
		}
		if (m_ComGameManager.m_iScore >= 7 || m_ComGameManager.m_iGo > 0) {
			CheckComBak();
		}
		//게임 종료 체크
		CheckGameOver();
	}
	
	public void CheckGameOver(){
		// Checks in priority order: 총통 ends at once, then three 뻑 for the side whose turn it is,
		// then the empty-hand cases, then reaching the goal score, and otherwise the turn passes.
		if(S.G.m_b총통){
			fn_게임종료();
		}else if(S.G.m_i현재턴유저 == D.USER.유저 && m_UserGameManager.m_iBBuk >= 3){
			S.G.m_b쓰리뻑 = true;
			StartGameStopEffect(D.USER.유저);
		}else if(S.G.m_i현재턴유저 == D.USER.컴 && m_ComGameManager.m_iBBuk >= 3){
			S.G.m_b쓰리뻑 = true;
			StartGameStopEffect(D.USER.컴);
		}else{
			int iUserCardCount = m_CardManager.m_UserClosedSlot.GetCardCount();
			int iComCardCount = m_CardManager.m_ComClosedSlot.GetCardCount();
			// When the 게임선's hand is empty on its own turn, it either stops at its goal score or
			// hands the turn over, without a go-or-stop question.
			if(S.G.m_i현재턴유저 == D.USER.유저 && iUserCardCount == 0 && S.G.m_i현재게임선 == D.USER.유저){
				if(m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore){
					StartGameStopEffect(D.USER.유저);
				}else{
					GameTurnSwitch();
				}
			}else if(S.G.m_i현재턴유저 == D.USER.컴 && iComCardCount == 0 && S.G.m_i현재게임선 == D.USER.컴){
				if(m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore){
					StartGameStopEffect(D.USER.컴);
				}else{
					GameTurnSwitch();
				}
			}else if(iUserCardCount == 0 && iComCardCount == 0){
				if(S.G.m_i현재게임선 == D.USER.유저){
					if(m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore){
						StartGameStopEffect(D.USER.유저);
						return;
					}
				}else{
					if(m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore){
						StartGameStopEffect(D.USER.컴);
						return;
					}
				}
				if(S.G.m_i현재게임선 == D.USER.유저){
					if(m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore){
						StartGameStopEffect(D.USER.컴);
						return;
					}
				}else{
					if(m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore){
						StartGameStopEffect(D.USER.유저);
						return;
					}
				}
				//나가리
				S.G.m_i현재승리자 = D.USER.없음;
				fn_게임종료();
			}else if(S.G.m_i현재턴유저 == D.USER.유저 && m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore){
				// In 올인모드, reaching the goal stops at once; otherwise the user decides through
				// ShowGoAndStopDlg.
				if(S.G.m_b올인모드){
					StartGameStopEffect(D.USER.유저);
				}else{
					ShowGoAndStopDlg();
				}
			}else if(S.G.m_i현재턴유저 == D.USER.컴 && m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore){
				if(S.G.m_b올인모드){
					StartGameStopEffect(D.USER.컴);
				}else{
					// The computer's choice depends on the user's score: 3 or less always goes,
					// exactly 4 goes when S.U.GetRandom(0, 1) returns 1, and 5 or more stops. A go
					// sets the goal to score plus 2, e.g. 8 points gives a goal of 10, and the
					// turn switches after the go effect.
					boolean bGo = false;
					//고스탑 계산
					if (m_UserGameManager.m_iScore <= 3) {
						bGo = true;
					}else if (m_UserGameManager.m_iScore == 4 && S.U.GetRandom(0, 1) == 1) {
						bGo = true;
					}
					if (bGo) {
						//고
						m_ComGameManager.m_iGo = m_ComGameManager.m_iGo + 1;
						//목표 점수 증가
						m_ComGameManager.m_iGoalScore = m_ComGameManager.m_iScore + 2;
						Effect.Start(new Effect_uace0(D.USER.컴, m_ComGameManager.m_iGo, new Listener() {
							@Override
							public void onComplete() {
								//턴 스위치
								GameTurnSwitch();
							} }));
					}else{
						//스탑
						StartGameStopEffect(D.USER.컴);
					}
				}
			}else{
				GameTurnSwitch();
			}
		}
	}
	
	/**
	 * 광박 needs 3 or more 광 for the user and none for the computer. 피박 needs 10 or more 피 for the
	 * user and between 1 and 7 for the computer, so 10 against 0 sets nothing. 고박 is set whenever
	 * the computer has called go. CalcScale runs after all three flags are written.
	 */
	public void CheckUserBak(){
		//광박 체크
		if (m_CardManager.m_UserOpenedSlot.GetGwangCount() >= 3 && m_CardManager.m_ComOpenedSlot.GetGwangCount() == 0) {
			m_UserGameManager.m_bGwangBak = true;
		}else{
			m_UserGameManager.m_bGwangBak = false;
		}
		//피박 체크
		if (m_CardManager.m_UserOpenedSlot.GetPeeCount() >= 10 && m_CardManager.m_ComOpenedSlot.GetPeeCount() < 8 && m_CardManager.m_ComOpenedSlot.GetPeeCount() > 0) {
			m_UserGameManager.m_bPeeBak = true;
		}else{
			m_UserGameManager.m_bPeeBak = false;
		}
		//고박 체크
		if (m_ComGameManager.m_iGo > 0) {
			m_UserGameManager.m_bGoBak = true;
		}else{
			m_UserGameManager.m_bGoBak = false;
		}
		m_UserGameManager.CalcScale();
	}
	
	/**
	 * Applies the same rules with the roles swapped, ending with the computer manager's CalcScale.
	 */
	public void CheckComBak(){
		//광박 체크
		if (m_CardManager.m_ComOpenedSlot.GetGwangCount() >= 3 && m_CardManager.m_UserOpenedSlot.GetGwangCount() == 0) {
			m_ComGameManager.m_bGwangBak = true;
		}else{
			m_ComGameManager.m_bGwangBak = false;
		}
		//피박 체크
		if (m_CardManager.m_ComOpenedSlot.GetPeeCount() >= 10 && m_CardManager.m_UserOpenedSlot.GetPeeCount() < 8 && m_CardManager.m_UserOpenedSlot.GetPeeCount() > 0) {
			m_ComGameManager.m_bPeeBak = true;
		}else{
			m_ComGameManager.m_bPeeBak = false;
		}
		//고박 체크
		if (m_UserGameManager.m_iGo > 0) {
			m_ComGameManager.m_bGoBak = true;
		}else{
			m_ComGameManager.m_bGoBak = false;
		}
		m_ComGameManager.CalcScale();
	}
	
	public void ShowGoAndStopDlg(){
		//다이얼로그 띄워서 확인
		Popup.ShowNoSound(new Popup_uace0uc2a4ud1b1uc120ud0dd(new PopupListener() {
			@Override
			public void onComplete(Popup_Base popup, int iButton) {
				// A go raises the user's goal to score plus 2 and switches the turn only after the
				// go effect finishes; any button other than BUTTON_YES stops with the user as
				// winner.
				if (iButton == Popup.BUTTON_YES) {
					//고
					m_UserGameManager.m_iGo= m_UserGameManager.m_iGo + 1;
					//목표 점수 증가
					m_UserGameManager.m_iGoalScore = m_UserGameManager.m_iScore + 2;
					Effect.Start(new Effect_uace0(D.USER.유저, m_UserGameManager.m_iGo, new Listener() {
						@Override
						public void onComplete() {
							//턴 스위치
							GameTurnSwitch();
						} }));
				}else{
					//스탑
					StartGameStopEffect(D.USER.유저);
				}
			}
		}));
	}
	
	public void StartGameStopEffect(int iUser) {
		//스탑효과 띄우는 이펙트..
		S.G.m_i현재승리자 = iUser;
		Effect.Start(new Effect_uc2a4ud1b1(iUser, new Listener() {
			@Override
			public void onComplete() {
				fn_게임종료();
			} }));
	}

	public void GameTurnSwitch(){
		// Saves with DataSave(true), then gives the turn to the other side; any value of m_i현재턴유저
		// other than D.USER.유저, including 없음, hands the turn to the user.
		Save.GetInstance().DataSave(true);
		if(S.G.m_i현재턴유저 == D.USER.유저){
			S.G.m_i현재턴유저 = D.USER.컴;
			m_ComGameManager.UserTurnStart();
		}else{
			S.G.m_i현재턴유저 = D.USER.유저;
			m_UserGameManager.UserTurnStart();
		}
	}
	
	
	//====================================================
	//	Function, UI 관련 처리 함수
	//====================================================
	public void fn_게임시작(){
		//파산체크
		if(S.G.fn_컴파산체크()){
			// A bankrupt side gets its money reset, and clearing m_b게임진행중 forces a new game below
			// rather than resuming a save.
			S.G.fn_컴머니초기화();
			S.G.m_b게임진행중 = false;
		}
		if(S.G.fn_유저파산체크()){
			S.G.fn_유저머니초기화();
			S.G.m_b게임진행중 = false;
		}
		
		//초기화
		m_CardManager.Init();
		m_UserGameManager.Init();
		m_ComGameManager.Init();
		m_UserGameManager.CalcScale();
		m_ComGameManager.CalcScale();
		if(S.G.m_b게임진행중 && Save.GetInstance().m_bDataSave){
			//이어하기
			fn_게임이어하기();
		}else{
			//새게임
			fn_게임새로하기();
		}
	}
	
	public void fn_게임이어하기(){
		// DataLoad always runs with m_b점수플러스이펙트보기 false, and the flag's earlier value is restored
		// afterwards.
		if(S.G.m_b점수플러스이펙트보기){
			S.G.m_b점수플러스이펙트보기 = false;
			Save.GetInstance().DataLoad();
			S.G.m_b점수플러스이펙트보기 = true;
		}else{
			Save.GetInstance().DataLoad();
		}
		//턴 시작
		if(Save.GetInstance().m_bTurnSwitch){
			GameTurnSwitch();
		}else{
			GameTurnStart();
		}
	}
	
	public void fn_게임새로하기(){
		//저장데이터 초기화
		Save.Init();
		Setup.GetInstance().fn_설정저장();

		//게임 시작 사운드
		SoundPlayManager.fn_게임시작();

		//변수세팅
		m_bPause = false;
		S.G.m_b게임진행중 = true;
		S.G.m_b터치입력가능 = false;
		// A new round starts with the full hand list shown and mini-view off, while touch input
		// stays disabled.
		S.G.m_b패리스트보기 = true;
		S.G.m_b유저패미니뷰모드 = false;
		S.G.m_b컴패숨기기 = false;
		//변수제거
		S.G.m_b총통 = false;
		S.G.m_b쓰리뻑 = false;
		S.G.m_i현재승리자 = D.USER.없음;
		S.G.m_i쪽카운트 = 0;
		S.G.m_i피뺏기카운트 = 0;
		//최대 머니 복구 기록 초기화
		S.G.fn_복구머니기록();
		//컴 AI 난이도 설정
		S.G.fn_컴AI난이도세팅();
		
		//카드셔플
		m_CardManager.CardShuffle();
		
		StartGameReadyEffect();
	}
	
	public void fn_게임종료(){
		// A round with no winner clears m_b게임진행중, increments m_i나가리횟수 and offers a restart popup.
		// A round with a winner goes through the result calculation and result popup. Both paths
		// write the save file.
		if (S.G.m_i현재승리자 == D.USER.없음) {
			//게임진행중 false
			S.G.m_b게임진행중 = false;
			
			//나가리로 처리
			S.G.m_i나가리횟수++;
			
			Popup.Show(new Popup_ub098uac00ub9ac(new PopupListener() {
				@Override
				public void onComplete(Popup_Base popup, int iButton) {
					if (iButton == Popup.BUTTON_YES) {
						fn_게임시작();
					}else{
						fn_나가기();	
					}
				}} ));
			
			//나가리 사운드
			SoundPlayManager.fn_나가리(S.G.m_i현재게임선);
			
			//파일에 저장
			S.G.fn_세이브파일저장();
		}else{
			//게임결과 계산
			fn_게임결과계산();

			fn_결과화면보기();

			//파일에 저장
			S.G.fn_세이브파일저장();
		}
	}
	
	public void fn_게임결과계산(){
		// All result flags are cleared first so that no value from the previous round remains;
		// when the computer wins, manager falls to m_ComGameManager through the else branch.
		S.G.m_b유저승리 = false;
		S.G.m_b컴승리 = false;
		S.G.m_b유저파산 = false;
		S.G.m_b컴파산 = false;
		S.G.m_b최고획득금액 = false;
		S.G.m_b최고획득점수 = false;
		
		if (S.G.m_i현재승리자 == D.USER.유저) {
			S.G.m_b유저승리 = true;
		}else if (S.G.m_i현재승리자 == D.USER.컴) {
			S.G.m_b컴승리 = true;
		}
		
		//결과 계산
		GameManager manager;
		if(S.G.m_b유저승리){
			manager = m_UserGameManager;
		}else{
			manager = m_ComGameManager;
		}
		
		if(S.G.m_b유저승리 || S.G.m_b컴승리){
			//총통 쌌을때
			if (S.G.m_b총통) {
				manager.m_iScore = 7;
			}
			
			if (S.G.m_b쓰리뻑 && manager.m_iTurnCount == 3) {
				//3뻑 3턴으로 나감
				manager.m_iScore = 21;
			}else if (S.G.m_b쓰리뻑) {
				manager.m_iScore = 7;
			}
			
			S.G.m_l게임결과배수 = manager.m_lScale;
			S.G.m_l게임결과점수 = manager.m_iScore;
			// Money is score times scale times stake, e.g. 7 points at scale 2 with a stake of 100
			// gives a total of 14 and money of 1400; in 올인모드 the loser's whole balance replaces
			// that amount.
			S.G.m_l게임결과총점수 = manager.m_iScore * manager.m_lScale;
			S.G.m_l게임결과획득머니 = S.G.m_l게임결과총점수 * S.G.m_i점당판돈;
			
			//올인 모드 적용
			if(S.G.m_b올인모드){
				if(S.G.m_b유저승리){
					S.G.m_l게임결과획득머니 = S.G.fn_Get컴머니();
				}else{
					S.G.m_l게임결과획득머니 = S.G.fn_Get유저머니();
				}
			}
		}else{
			//나가리
			S.G.m_l게임결과배수 = 1;
			S.G.m_l게임결과점수 = 0;
			S.G.m_l게임결과총점수 = 0;
			S.G.m_l게임결과획득머니 = 0;
		}
		
		// Only a positive amount is paid out, and the value returned by the payout call replaces
		// m_l게임결과획득머니, so that return value is what gets recorded.
		if(S.G.m_l게임결과획득머니 > 0){
			if(S.G.m_b유저승리){
				S.G.m_l게임결과획득머니 = S.G.fn_Add유저승리머니(S.G.m_l게임결과획득머니);
			}else if(S.G.m_b컴승리){
				S.G.m_l게임결과획득머니 = S.G.fn_Add컴승리머니(S.G.m_l게임결과획득머니);
			}
		}	
		
		if(S.G.m_b유저승리){
			S.G.m_b컴파산 = S.G.fn_컴파산체크();
		}else if(S.G.m_b컴승리){
			S.G.m_b유저파산 = S.G.fn_유저파산체크();
		}
		
		//게임 전적 기록
		S.G.m_i게임수기록 ++;
		S.G.m_i상대게임수 ++;

		//최근 득실 기록
		S.G.m_l최근득실 = S.G.m_l게임결과획득머니;

		//최근 승리 기록
		S.G.m_b최근승리 = S.G.m_b유저승리;
		// The best values update on any improvement, but the new-best flags need m_i승리기록 above 1:
		// the very first win records a best without raising either flag.
		if (S.G.m_b유저승리) {
			S.G.m_i승리기록 ++;
			S.G.m_i연승기록 ++;
			S.G.m_i연패기록 = 0;
			S.G.m_i상대승리 ++;
			S.G.m_i상대연승기록 ++;
			S.G.m_i상대연패기록 = 0;
			//최고점수 획득 기록
			if (S.G.m_l게임결과점수 > S.G.m_l최고획득점수) {
				S.G.m_l최고획득점수 = S.G.m_l게임결과점수;
				if(S.G.m_i승리기록 > 1){
					S.G.m_b최고획득점수 = true;
				}
			}
			//최고획득금액 기록
			if (S.G.m_l게임결과획득머니 > S.G.m_l최고획득금액) {
				S.G.m_l최고획득금액 = S.G.m_l게임결과획득머니;
				if(S.G.m_i승리기록 > 1){
					S.G.m_b최고획득금액 = true;
				}
			}
		}else if (S.G.m_b컴승리) {
			S.G.m_i패배기록 ++;
			S.G.m_i연승기록 = 0;
			S.G.m_i연패기록 ++;
			S.G.m_i상대패배 ++;
			S.G.m_i상대연승기록 = 0;
			S.G.m_i상대연패기록 ++;
		}
		
		//리더보드, 업적
		GooglePlayGameServiceLog();
	}
	
	/**
	 * Posts four leaderboard values with ids 1 to 4 and then runs every achievement check. The
	 * manager comes from S.G.m_유저게임매니저, so go counts, score times scale and the combination flags
	 * describe the user's side even when the computer won.
	 */
	public void GooglePlayGameServiceLog(){
		GameManager manager = S.G.m_유저게임매니저;
		
		S.MainActivity.RegisterLeaderBoard(1, S.G.m_i유저레벨);
		S.MainActivity.RegisterLeaderBoard(2, S.G.m_l최고획득점수);
		S.MainActivity.RegisterLeaderBoard(3, S.G.m_l최고획득금액);
		S.MainActivity.RegisterLeaderBoard(4, S.G.fn_Get유저머니());
		S.Achievement.fn_업적01_첫승리(S.G.m_b유저승리);
		S.Achievement.fn_업적02_3고승리(S.G.m_b유저승리, manager.m_iGo);
		S.Achievement.fn_업적04_3연승();
		S.Achievement.fn_업적05_3연패();
		S.Achievement.fn_업적07_재산100만();
		S.Achievement.fn_업적08_10연승();
		S.Achievement.fn_업적09_게임100판();
		S.Achievement.fn_업적10_쓰리뻑승리(S.G.m_b유저승리, S.G.m_b쓰리뻑);
		S.Achievement.fn_업적11_재산1000만();
		S.Achievement.fn_업적12_6고승리(S.G.m_b유저승리, manager.m_iGo);
		S.Achievement.fn_업적13_100승(S.G.m_b유저승리);
		S.Achievement.fn_업적16_점수100점(S.G.m_b유저승리, manager.m_iScore * manager.m_lScale);
		S.Achievement.fn_업적17_게임1000판();
		S.Achievement.fn_업적18_쪽3번();
		S.Achievement.fn_업적19_점수1000점(S.G.m_b유저승리, manager.m_iScore * manager.m_lScale);
		S.Achievement.fn_업적21_재산1억();
		S.Achievement.fn_업적25_재산10억();
		S.Achievement.fn_업적26_피5장뺏기();
		S.Achievement.fn_업적27_1000승(S.G.m_b유저승리);
		S.Achievement.fn_업적28_3판연속고도리(manager.m_bGodori);
		S.Achievement.fn_업적31_재산100억();
		S.Achievement.fn_업적34_9고승리(S.G.m_b유저승리, manager.m_iGo);
		S.Achievement.fn_업적36_50연승();
		S.Achievement.fn_업적39_홍청초단(manager.m_bHongDan, manager.m_bChungDan, manager.m_bChoDan);
		S.Achievement.fn_업적40_재산1000억();
		S.Achievement.fn_업적41_100연승();
		S.Achievement.fn_업적42_게임10000판();
		S.Achievement.fn_업적44_재산1조();
		S.Achievement.fn_업적45_10000승(S.G.m_b유저승리);
		S.Achievement.fn_업적46_재산10조();
		S.Achievement.fn_업적47_점수10000점(S.G.m_b유저승리, manager.m_iScore * manager.m_lScale);
		S.Achievement.fn_업적49_게임20000판();
		S.Achievement.fn_업적50_재산100조();
	}
	
	public void fn_결과화면보기(){
		//결과 팝업 띄우기
		Popup.Show(new Popup_uac8cuc784uacb0uacfc(new PopupListener() {
			@Override
			public void onComplete(Popup_Base popup, int iButton) {
				// BUTTON_YES always restarts. Other buttons lead to fn_개평지급 for a bankrupt user,
				// to the level-up effect for a bankrupt computer, and otherwise to the main scene.
				if(iButton == Popup.BUTTON_YES){
					fn_게임시작();
				}else if(S.G.m_b유저파산){
					fn_개평지급();
				}else if(S.G.m_b컴파산){
					//컴파산시 특별 이벤트 처리
					Effect.Start(new Effect_ub808ubca8uc5c5(new Listener() {

						@Override
						public void onComplete() {
							S.G.fn_유저레벨업();
							// Only a level of exactly 2 after fn_유저레벨업 opens the two follow-up
							// popups; a yes on the second sets AceHelper.m_bReview and calls
							// S.U.CallWebBrowser before leaving, and every other path just leaves.
							if (S.G.m_i유저레벨 == 2) {
								Popup.Show(new Popup_ub9acubdf01(new PopupListener() {
									@Override
									public void onComplete(Popup_Base popup, int iButton) {
										if (iButton == Popup.BUTTON_YES) {
											Popup.Show(new Popup_ub9acubdf02(new PopupListener() {
												@Override
												public void onComplete(Popup_Base popup, int iButton) {
													if (iButton == Popup.BUTTON_YES) {
														AceHelper.m_bReview = true;
														S.U.CallWebBrowser("market://details?id=com.example.app");
														fn_나가기();
													}else{
														fn_나가기();
													}
												}} ));
										}else{
											fn_나가기();
										}
									}} ));
							}else{
								fn_나가기();
							}
						}} ));
				}else{
					fn_나가기();	
				}
			}} ));
	}
	
	public void fn_재산복구() {
		// Pays through fn_복구머니지급, shows a centered toast and returns to the main scene.
		S.G.fn_복구머니지급();
		ToastMessage.ShowCenter("재산이 복구되었습니다.");
		fn_나가기();
	}
	
	public void fn_개평지급() {
		// Both balances are reset before the toast, which formats the fn_개평머니 value with %s, and
		// then the scene exits.
		S.G.fn_유저머니초기화();
		S.G.fn_컴머니초기화();
		ToastMessage.ShowCenter(String.format("개평 %s을 받았습니다.", S.G.fn_개평머니()));
		fn_나가기();
	}

	public void fn_전면광고로드체크(){
	}

	public void fn_나가기(){
		// Every exit from this scene ends here, calling CallScene with D.SCENE.메인.
		S.SceneManager.CallScene(D.SCENE.메인);
	}
}
