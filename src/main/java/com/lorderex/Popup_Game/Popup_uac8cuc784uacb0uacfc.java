/*
 * Shows the end-of-game result dialog and routes the player's choice back to the caller. The
 * constructor clears the in-progress flags in S.G, lays out the popup from the result flags and
 * values in S.G, plays a win or lose sound, and builds a record banner when a new best was set.
 * onEnter shows toasts and slides that banner in. A tap on a confirm, push or continue button sets
 * m_iButton and goes through fn_비디오광고보기. That method plays a video ad on every third call, then
 * runs the shrink animation, which ends by calling Close and so onClose.
 */
package com.lorderex.Popup_Game;

import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.ToastMessage;
import com.ace.ads.AdsListener;
import com.ace.ads.VideoAds;
import com.ace.ads.VideoAdsListener;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.actions.ease.CCEaseBackIn;
import org.cocos2d.actions.ease.CCEaseBackOut;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * 게임의 결과 판을 보여 준다.
 *
 */
public class Popup_uac8cuc784uacb0uacfc extends Popup_Base {

    CCSprite m_sprite팝업 = MakeSprite("popup/pop_box1.png");
    CCSprite m_sprite자세히 = MakeSprite("popup/btn_detail.png");
    /**
     * The three action buttons are only created in some branches of fn_화면구성, so any of them can be
     * null; every touch handler checks for null before using them.
     */
    CCSprite m_sprite확인;
    CCSprite m_sprite계속;
    CCSprite m_sprite밀기;
    CCLabel m_label타이틀 = MakeLabel("",390,44,CENTER,36,ccWHITE3);
    CCLabel m_label점수 = MakeLabel("",390,34, CENTER,30,ccWHITE3);
    CCLabel m_label금액 = MakeLabel("",390,44, CENTER,40,ccc3(255,234,0));

    /**
     * Stays null unless a money or score record flag is set. fn_메시지체크 treats a non-null label as
     * the signal to build the banner and the share button.
     */
    CCLabel m_label신기록;
    CCSprite m_sprite신기록;
    CCSprite m_sprite점수신기록;
    CCSprite m_sprite금액신기록;
    CCSprite m_sprite공유하기;
    /**
     * Invisible 480x105 touch areas, one placed at y 0 and one at y 593. Tapping either opens
     * Popup_uba39uc740ud328ubcf4uae30 for the computer side or the user side.
     */
    CCNode m_node컴영역 = MakeNode(480, 105);
    CCNode m_node유저영역 = MakeNode(480, 105);
	
	public Popup_uac8cuc784uacb0uacfc(PopupListener listener) {
		super(46, 178, listener);
		// The enter and exit actions are passed as method-name strings, so renaming fn_팝업시작액션 or
		// fn_팝업종료액션 without updating these strings breaks the link.
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");

        S.G.m_b게임진행중=false;
        S.G.m_i나가리횟수 = 0;

        // Layout must run before fn_메시지체크, because the banner is added as a later child of this
        // popup.
        fn_화면구성();

        // A sound plays only when one of the two win flags is set; if neither is set, no sound
        // plays.
        if(S.G.m_b유저승리) {
            SoundPlayManager.fn_승();
        } else if(S.G.m_b컴승리) {
            SoundPlayManager.fn_패();
        }

        fn_메시지체크();
	}

	public void fn_화면구성() {
		
		AddChildCenter(this, m_sprite팝업, DLG_X + 195, DLG_Y + 154);
        AddChild(m_sprite팝업, m_label타이틀, 0, 28);
        AddChild(m_sprite팝업, m_sprite자세히, 294, 158);
        // 파산이면 확인 버튼만 보여 준다.
        if (S.G.m_b컴파산 || S.G.m_b유저파산)
        {
            m_sprite확인 = (CCSprite)AddChild(m_sprite팝업, "popup/pop_btn9.png",    120, 226);
        }
        else
        {
            // A win shows 계속 at x 36 and 밀기 at x 204. Any other result shows only 계속, centred at x
            // 120.
            if (S.G.m_b유저승리)
            {
                m_sprite계속 = (CCSprite)AddChild(m_sprite팝업, "popup/pop_btn10.png", 36, 226);
                m_sprite밀기 = (CCSprite)AddChild(m_sprite팝업, "popup/pop_btn20.png", 204, 226);
            }
            else //계속하기만 가능
            {
                m_sprite계속 = (CCSprite)AddChild(m_sprite팝업, "popup/pop_btn10.png", 120, 226);
            }
        }

        m_label점수.setString(String.format("총 %s점", S.G.fn_숫자스트링(S.G.m_l게임결과총점수)));
        AddChild(m_sprite팝업, m_label점수, 0, 156);

        if (S.G.m_b최고획득점수) {
            m_sprite점수신기록 = MakeSprite("popup/mark_best.png");
            AddChild(m_sprite팝업, m_sprite점수신기록, -26, 160);
        }

		// Both branches format the same m_l게임결과획득머니 value; only the suffix changes between 획득 and
		// 잃음.
		if(S.G.m_b유저승리)//라벨에 승점 표시
		{
            m_label금액.setString(String.format("%s 획득!", S.G.fn_머니스트링(S.G.m_l게임결과획득머니)));
        }else {
            //유저가 판돈을 잃었습니다.
            m_label금액.setString(String.format("%s 잃음", S.G.fn_머니스트링(S.G.m_l게임결과획득머니)));
        }

        AddChild(m_sprite팝업, m_label금액, 0,102);

        if(S.G.m_b최고획득금액) {
            m_sprite금액신기록 = MakeSprite("popup/mark_best.png");
            AddChild(m_sprite팝업, m_sprite금액신기록, -26, 110);
        }

        AddChild(this,m_node컴영역, 0,0);
        AddChild(this,m_node유저영역, 0,593);

		// Any case where m_b유저승리 is false takes the losing titles, including when m_b컴승리 is also
		// false.
		if(S.G.m_b유저승리)
		{
			if(S.G.m_b컴파산){
				m_label타이틀.setString("상대 파산!");
			}else {
				m_label타이틀.setString("이겼습니다!");
			}
		}
		else {
			if(S.G.m_b유저파산){
				m_label타이틀.setString("파산했습니다.");
			}else {
				m_label타이틀.setString("졌습니다.");
			}
		}
	}

	@Override
	public void onEnter() {
		super.onEnter();

        // The money record wins over the score record, so at most one record toast shows. The
        // streak toast needs a count of 2 or more.
        if(S.G.m_b최고획득금액) {
            ToastMessage.ShowCenter(String.format("신기록! %s냥 획득!", S.U.GetNumString(S.G.m_l최고획득금액, 2)));
        }else if(S.G.m_b최고획득점수) {
            ToastMessage.ShowCenter(String.format("신기록! %d점 획득!", S.G.m_l최고획득점수));
        }

        if (S.G.m_i연승기록>1) {
            ToastMessage.ShowCenter(String.format("%d연승!", S.G.m_i연승기록));
        }

        fn_메시지액션();
    }

	@Override
	public void onKeyBack() {
	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
		
		// The checks run in a fixed order, so the first matching button gets the press effect. The
		// share button is tested only when the touch falls outside both area nodes.
		if (m_sprite확인 != null && TouchDownCheck(m_sprite확인, x, y))
			ButtonDownEffect(m_sprite확인, true);
		else if (m_sprite밀기 != null && TouchDownCheck(m_sprite밀기, x, y))
			ButtonDownEffect(m_sprite밀기, true);
		else if (m_sprite계속 != null && TouchDownCheck(m_sprite계속, x, y))
			ButtonDownEffect(m_sprite계속, true);
		else if (TouchDownCheck(m_sprite자세히, x, y))
			ButtonDownEffect(m_sprite자세히, true);
		else if (!TouchDownCheck(m_node컴영역, x, y) && !TouchDownCheck(m_node유저영역, x, y))
            if (m_sprite공유하기 != null && TouchDownCheck(m_sprite공유하기, x, y))
                ButtonDownEffect(m_sprite공유하기, true);
	}

	@Override
	public void onTouchUp(float x, float y) {		
		super.onTouchUp(x, y);


		// Confirm clears the push count and reports BUTTON_NO. The close animation starts only
		// after the possible ad finishes.
		if (m_sprite확인 != null && TouchUpCheck(m_sprite확인, x, y)) {
            S.G.m_i밀기횟수 = 0;

            m_iButton = Popup.BUTTON_NO;

            fn_비디오광고보기(new AdsListener() {
                @Override
                public void onClosed() {
                    fn_팝업종료액션();
                }
            });
		}
		else if (m_sprite밀기 != null && TouchUpCheck(m_sprite밀기, x, y)) {
            // Pushing moves the result money from the user to the computer and raises the push
            // count. The toast shows 2 to that count: count 1 shows 2배 and count 2 shows 4배, with
            // the double result cast to int.
            S.G.fn_Add컴머니(S.G.m_l게임결과획득머니);
            S.G.fn_Del유저머니(S.G.m_l게임결과획득머니);
            S.G.m_i밀기횟수++;

            ToastMessage.ShowCenter(String.format("%d배 밀기", (int)Math.pow(2,S.G.m_i밀기횟수)));

            // Push and continue both report BUTTON_YES. They differ only in whether m_i밀기횟수 grows
            // or resets.
            m_iButton = Popup.BUTTON_YES;

            fn_비디오광고보기(new AdsListener() {
                @Override
                public void onClosed() {
                    fn_팝업종료액션();
                }
            });
        }
		else if (m_sprite계속 != null && TouchUpCheck(m_sprite계속, x, y)) {
            S.G.m_i밀기횟수 = 0;

            m_iButton = Popup.BUTTON_YES;

            fn_비디오광고보기(new AdsListener() {
                @Override
                public void onClosed() {
                    fn_팝업종료액션();
                }
            });
		}
		else if (m_sprite자세히.getVisible() && TouchUpCheck(m_sprite자세히, x, y)) {
			Popup.Show(new Popup_uc790uc138ud788(null));
		}
        else if(TouchUpCheck(m_node컴영역, x, y)) {//컴퓨터 영역 팝업 보기
            Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(D.USER.컴,null));
        }
        else if(TouchUpCheck(m_node유저영역, x, y)) {//유저 영역 팝업 보기
            Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(D.USER.유저,null));
        }
        else if (m_sprite공유하기 != null && TouchUpCheck(m_sprite공유하기, x, y)) {
            // The share text uses the money record when its flag is set and the score otherwise.
            // %,d groups digits, so 12345 becomes 12,345. A fixed link is appended only to the
            // second argument.
            if(S.G.m_b최고획득금액) {
				String ment = String.format("[고스톱의 신]\n방금 %s을 땄습니다!\n내 기록을 깨보세요!", S.G.fn_머니스트링(S.G.m_l최고획득금액));
                S.U.Share(S.MainActivity,ment, ment+"\n\nhttps://play.google.com/store/apps/details?id=com.lorderex.gostop_god");
            }else {
                String ment = String.format("[고스톱의 신]\n방금 %,d점을 땄습니다!\n내 기록을 깨보세요!", S.G.m_l최고획득점수);
                S.U.Share(S.MainActivity, ment,ment+"\n\nhttps://play.google.com/store/apps/details?id=com.lorderex.gostop_god");
            }
        }

	}
	
	public void fn_팝업시작액션(){
		// 확대 고무줄
        CCScaleTo scaleto = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1);
        // The back-out ease overshoots past scale 1 and then settles, which gives the stretch
        // effect.
        CCEaseBackOut back = CCEaseBackOut.action(scaleto); 
        // Scale is forced to 0 first so the popup grows from nothing even if it was visible.
        m_sprite팝업.setScale(0);
        m_sprite팝업.runAction(back);
	}
	public void fn_팝업종료액션(){
		// 축소 고무줄
        CCScaleTo scaleto = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0);
        CCEaseBackIn back = CCEaseBackIn.action(scaleto);  
        // CCCallFunc calls Close by name once the shrink in the sequence completes, so onClose
        // never runs mid-animation.
        CCCallFunc disappear = CCCallFunc.action(this, "Close");
		CCSequence seq = CCSequence.actions(back, disappear);
		m_sprite팝업.runAction(seq);
	}

	public void Close() {
		onClose();
	}

	public void fn_메시지체크() {
		if(S.G.m_b최고획득금액) {
            m_label신기록 = MakeLabel(String.format("방금 고스톱의 신으로 %s을 땄습니다!", S.G.fn_머니스트링(S.G.m_l최고획득금액)), 480, 24, CENTER,20,ccWHITE3);
        }
        else if(S.G.m_b최고획득점수) {
            m_label신기록 = MakeLabel(String.format("방금 고스톱의 신으로 %,d점을 기록했습니다!", S.G.m_l최고획득점수), 480, 24, CENTER,20,ccWHITE3);
        }

		if(m_label신기록 != null) {
            m_sprite신기록 = CCSprite.sprite("popup/message_box.png");
            m_sprite공유하기 = CCSprite.sprite("popup/btn_share.png");

            // The banner starts at x -480, off the left edge. fn_메시지액션 later moves it to (0, 306).
            AddChild(this, m_sprite신기록, -480, 494);
            AddChild(m_sprite신기록, m_label신기록, 0,12);
            AddChild(m_sprite신기록, m_sprite공유하기, 158, 42);
        }
	}

	public void fn_메시지액션() {
		if(m_sprite신기록 != null) {
            CCDelayTime dtime = CCDelayTime.action(0.2f);
            CCMoveTo move = CCMoveTo.action(0.2f, CGPoint.ccp(0,306));
            // After a 0.2 s delay the banner slides in over 0.2 s. Without a banner, no sound
            // plays either.
            m_sprite신기록.runAction(CCSequence.actions(dtime, move));

            SoundPlayManager.fn_메시지액션();
        }
	}
	
	//광고 3번 당 한개 씩 출력
	public void fn_비디오광고보기(final AdsListener listener) {
        // The shared counter grows on every call. Calls 1 and 2 close at once; call 3 resets it to
        // 0 and plays an ad.
        S.G.m_i광고카운트++;

        if (S.G.m_i광고카운트 >= 3) {
            S.G.m_i광고카운트 = 0;

            VideoAds.GetInstance().Play(new VideoAdsListener() {
                @Override
                public void onVideoView(int iResult) {
                    // The listener runs whatever iResult the ad reports, so the popup closes even
                    // if the ad fails.
                    listener.onClosed();
                }
            });
        } else {
            listener.onClosed();
        }
    }
}
