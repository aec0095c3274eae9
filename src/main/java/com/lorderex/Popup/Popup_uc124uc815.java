/*
 * Shows a settings popup whose buttons read and change shared settings held in AceHelper, S.G and
 * Setup.GetInstance(). Pressing a button only gives feedback, either a click sound or a pressed
 * effect. The change happens on release, which toggles a flag or steps a counter round its range,
 * then calls the matching image method to swap that button's texture. The constructor runs the
 * same image methods once, so each button starts in step with the stored value. Opening scales the
 * box up from zero, and closing scales it down before Close calls onClose.
 */
package com.lorderex.Popup;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.lorderex.Assist.S;
import com.lorderex.Assist.Setup;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.actions.ease.CCEaseBackIn;
import org.cocos2d.actions.ease.CCEaseBackOut;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;

public class Popup_uc124uc815 extends Popup_Base {

    /**
     * Every option button, the title and the close button are attached to this box sprite, so
     * their coordinates are relative to it and the open and close scale animations carry them
     * along.
     */
    CCSprite			m_sprite팝업 = MakeSprite("popup/pop_box2.png"); 

    /**
     * Each option sprite starts with its first texture; the constructor then calls the matching
     * image method so the shown texture follows the stored setting.
     */
    CCSprite			m_sprite사운드 = MakeSprite("setup/btn1_1.png");
    CCSprite			m_sprite게임속도 = MakeSprite("setup/btn2_1.png");
    
    CCSprite			m_sprite게임배경 = MakeSprite("setup/btn3_1.png");
    CCSprite			m_sprite보너스피 = MakeSprite("setup/btn4_1.png");
    CCSprite			m_sprite보너스피낼때 = MakeSprite("setup/btn5_1.png");
    CCSprite			m_sprite쪽했을때 = MakeSprite("setup/btn6_1.png");
    
    CCSprite			m_sprite총통 = MakeSprite("setup/btn7_1.png");
    CCSprite			m_sprite흔들기여부 = MakeSprite("setup/btn8_1.png");
    
    /**
     * These two link buttons keep one fixed texture and have no image method.
     */
    CCSprite			m_sprite개인정보 = MakeSprite("setup/btn9.png");
    CCSprite            m_sprite등급분류 = MakeSprite("setup/btn10.png");
	
	//======================================================================
	// 생성자. 
	//======================================================================
    public Popup_uc124uc815(PopupListener parent) {
        super(22, 120, parent);
        
        // The enter and exit actions are looked up by method-name strings, so renaming fn_팝업시작액션
        // or fn_팝업종료액션 without updating these strings breaks the animations.
        SetEnterAction(this, "fn_팝업시작액션");
        SetExitAction(this,  "fn_팝업종료액션");
        
        // m_spriteNo is inherited rather than declared here, and it must be created before the
        // layout block adds it to the box at (396, -18).
        m_spriteNo = MakeSprite("popup/btn_close.png");
        
        // 배면
        CCColorLayer layer = MakeColorLayer(ccBLACK4, 150);
        // The blind layer is added before the box so the box draws above it.
        AddChild(this, layer);
        
        // 팝업 배경
        AddChildCenter(this, m_sprite팝업, DLG_X+218, DLG_Y+281);
        {
           AddChild(m_sprite팝업, "setup/title_setup.png",      	150, -32);
           // Option buttons form a two-column grid at x 52 and 224, with rows 98 apart (40, 138,
           // 236, 334); the two link buttons below share x 98.
           AddChild(m_sprite팝업, m_sprite사운드,      				52, 40);
           AddChild(m_sprite팝업, m_sprite게임속도,      			224, 40);
           AddChild(m_sprite팝업, m_sprite게임배경,      			52, 138);
           AddChild(m_sprite팝업, m_sprite보너스피,      			224, 138);
           AddChild(m_sprite팝업, m_sprite보너스피낼때,      		52, 236);
           AddChild(m_sprite팝업, m_sprite쪽했을때,      			224, 236);
           AddChild(m_sprite팝업, m_sprite총통,      				52, 334);
           AddChild(m_sprite팝업, m_sprite흔들기여부,      			224, 334);
           AddChild(m_sprite팝업, m_sprite개인정보,      			98, 434);
           AddChild(m_sprite팝업, m_sprite등급분류,                  98, 488);
           AddChild(m_sprite팝업, m_spriteNo,      					396, -18);
        }
        
        // These calls sync each option texture to the current stored values; without them a button
        // would show its default texture even when the setting differs.
        fn_사운드이미지변경();
        fn_게임속도이미지변경();
        
        fn_게임배경이미지변경();
        fn_보너스피이미지변경();
        fn_보너스피낼때이미지변경();
        fn_쪽했을때이미지변경();
        
        fn_총통이미지변경();
        fn_흔들기여부이미지변경();
    }
	
    public void fn_팝업시작액션()
	{
    	CCScaleTo scaleAction = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1.0f);
    	CCEaseBackOut easeBackOut = CCEaseBackOut.action(scaleAction);
    	
    	// Scale is forced to 0 first so the box grows from nothing; the ease-back-out makes it
    	// overshoot slightly before settling at 1.
    	m_sprite팝업.setScale(0.0f);
    	m_sprite팝업.runAction(easeBackOut);
    }
    public void fn_팝업종료액션()
	{
    	CCScaleTo scaleAction = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0);  		
    	CCEaseBackIn easeBackIn = CCEaseBackIn.action(scaleAction);
        // CCCallFunc invokes Close by name once the shrink finishes, so onClose runs only after
        // the box reaches scale 0, and renaming Close breaks this.
        CCCallFunc callC = CCCallFunc.action(this, "Close");
        CCSequence actions = CCSequence.actions(easeBackIn, callC);
    	m_sprite팝업.runAction(actions);
    }
    public void Close()
	{
    	onClose();
    }
    
	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);

       // The else-if chain handles at most one button per touch; the eight option buttons only
       // play the click sound here, while the two link buttons get the pressed effect.
       if( TouchDownCheck(m_sprite사운드, x, y) ) 
       {
    	   SoundPlayManager.fn_버튼클릭();
       }
       else if( TouchDownCheck(m_sprite게임속도, x, y) ) 
       {
    	   SoundPlayManager.fn_버튼클릭();
       }
       else if( TouchDownCheck(m_sprite게임배경, x, y) ) 
       {
    	   SoundPlayManager.fn_버튼클릭();
       }
       else if( TouchDownCheck(m_sprite보너스피, x, y) ) 
       {
    	   SoundPlayManager.fn_버튼클릭();
       }
       else if( TouchDownCheck(m_sprite보너스피낼때, x, y) ) 
       {
    	   SoundPlayManager.fn_버튼클릭();
       }
       else if( TouchDownCheck(m_sprite쪽했을때, x, y) ) 
       {
    	   SoundPlayManager.fn_버튼클릭();
       }
       else if( TouchDownCheck(m_sprite총통, x, y) ) 
       {
    	   SoundPlayManager.fn_버튼클릭();
       }
       else if( TouchDownCheck(m_sprite흔들기여부, x, y) ) 
       {
    	   SoundPlayManager.fn_버튼클릭();
       }
       else if( TouchDownCheck(m_sprite개인정보, x, y) ) 
       {
    	   ButtonDownEffect(m_sprite개인정보, true );
       }
       else if( TouchDownCheck(m_sprite등급분류, x, y) )
       {
           ButtonDownEffect(m_sprite등급분류, true );
       }
	}
	
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
       if( TouchUpCheck(m_sprite사운드, x, y) ) 
       {
    	   // Sound and background music share one switch: the music flag is set to match, then
    	   // playback starts or stops accordingly.
    	   AceHelper.m_bSound = AceHelper.m_bSound ? false : true;
    	   AceHelper.m_bBGM = AceHelper.m_bSound;
    	   
    	   fn_사운드이미지변경();
    	   if( AceHelper.m_bBGM )
    		   SoundPlayManager.PlayBGM();
    	   else 
    		   SoundPlayManager.StopBGM();
       }
       else if( TouchUpCheck(m_sprite게임속도, x, y) ) 
       {
    	   AceHelper.m_iGameSpeed ++;
    	   // Speed cycles 1, 2, 3, 4 and back: from 4 the increment gives 5, which is above 4 and
    	   // resets to 1.
    	   if( AceHelper.m_iGameSpeed>4 )	AceHelper.m_iGameSpeed = 1;
    	   
    	   fn_게임속도이미지변경();
       }
       else if( TouchUpCheck(m_sprite게임배경, x, y) ) 
       {
    	   S.G.m_i배경화면 ++;
    	   // Same wraparound as the speed: 4 becomes 5 and resets to 1.
    	   if( S.G.m_i배경화면 > 4 )	S.G.m_i배경화면 = 1;
    	   
    	   fn_게임배경이미지변경();
       }
       else if( TouchUpCheck(m_sprite보너스피, x, y) ) 
       {
    	   // Counts down 2, 1, 0 and then wraps: from 0 the decrement gives -1, which resets to 2.
    	   Setup.GetInstance().m_i보너스피개수 --;
    	   if( Setup.GetInstance().m_i보너스피개수 < 0)		Setup.GetInstance().m_i보너스피개수 = 2;

    	   fn_보너스피이미지변경();
       }
       else if( TouchUpCheck(m_sprite보너스피낼때, x, y) ) 
       {
    	   // This button and the next three each flip one boolean in Setup.GetInstance() and
    	   // redraw that button's texture.
    	   Setup.GetInstance().m_b보너스피받기 = Setup.GetInstance().m_b보너스피받기 ? false : true;
    	   fn_보너스피낼때이미지변경();
       }
       else if( TouchUpCheck(m_sprite쪽했을때, x, y) ) 
       {
    	   Setup.GetInstance().m_b쪽피뺏기 = Setup.GetInstance().m_b쪽피뺏기 ? false : true;
    	   fn_쪽했을때이미지변경();
       }
       else if( TouchUpCheck(m_sprite총통, x, y) ) 
       {
    	   Setup.GetInstance().m_b총통배수2배 = Setup.GetInstance().m_b총통배수2배 ? false : true;
    	   fn_총통이미지변경();
       }
       else if( TouchUpCheck(m_sprite흔들기여부, x, y) ) 
       {
    	   Setup.GetInstance().m_b흔들기자동 = Setup.GetInstance().m_b흔들기자동 ? false : true;
    	   fn_흔들기여부이미지변경();
       }
       else if( TouchUpCheck(m_sprite개인정보, x, y) ) 
       {
           // Opens a fixed web page through S.U.CallWebBrowser.
           S.U.CallWebBrowser("https://privacy.example/site/policy");
       }
       else if( TouchUpCheck(m_sprite등급분류, x, y) ) 
       {
           // Shows a further popup, passing null as its listener.
           Popup.Show(new Popup_ub4f1uae09ubd84ub958uc815ubcf4(null));
       }
	}
    public void fn_사운드이미지변경() 
    {
        if( AceHelper.m_bSound )		ChangeSpriteTexture(m_sprite사운드, "setup/btn1_1.png");
        else							ChangeSpriteTexture(m_sprite사운드, "setup/btn1_2.png");
    }
    public void fn_게임속도이미지변경() 
    {
        // Only values 1 to 4 match; any other speed leaves the current texture unchanged.
        if( AceHelper.m_iGameSpeed == 1 )	ChangeSpriteTexture(m_sprite게임속도, "setup/btn2_1.png");
        else if( AceHelper.m_iGameSpeed == 2 )	ChangeSpriteTexture(m_sprite게임속도, "setup/btn2_2.png");
        else if( AceHelper.m_iGameSpeed == 3 )	ChangeSpriteTexture(m_sprite게임속도, "setup/btn2_3.png");
        else if( AceHelper.m_iGameSpeed == 4 )	ChangeSpriteTexture(m_sprite게임속도, "setup/btn2_4.png");
    }
    public void fn_게임배경이미지변경() 
    {
        // Value 2 maps to btn3_3 and value 3 to btn3_2, so file suffixes don't follow the value;
        // values outside 1 to 4 leave the texture as it is.
        if( S.G.m_i배경화면 == 1 )		ChangeSpriteTexture(m_sprite게임배경, "setup/btn3_1.png");
        else if( S.G.m_i배경화면 == 2 )		ChangeSpriteTexture(m_sprite게임배경, "setup/btn3_3.png");
        else if( S.G.m_i배경화면 == 3 )		ChangeSpriteTexture(m_sprite게임배경, "setup/btn3_2.png");
        else if( S.G.m_i배경화면 == 4 )		ChangeSpriteTexture(m_sprite게임배경, "setup/btn3_4.png");
    }
    public void fn_보너스피이미지변경() 
    {
        // A count of 2 shows btn4_1, 1 shows btn4_2 and 0 shows btn4_3; any other count leaves the
        // texture unchanged.
        if( Setup.GetInstance().m_i보너스피개수 == 2 )		ChangeSpriteTexture(m_sprite보너스피, "setup/btn4_1.png");
        else if( Setup.GetInstance().m_i보너스피개수 == 1 )		ChangeSpriteTexture(m_sprite보너스피, "setup/btn4_2.png");
        else if( Setup.GetInstance().m_i보너스피개수 == 0 )		ChangeSpriteTexture(m_sprite보너스피, "setup/btn4_3.png");
    }
    public void fn_보너스피낼때이미지변경() 
    {
        if( Setup.GetInstance().m_b보너스피받기 )		ChangeSpriteTexture(m_sprite보너스피낼때, "setup/btn5_1.png");
        else 											ChangeSpriteTexture(m_sprite보너스피낼때, "setup/btn5_2.png");
    }
    public void fn_쪽했을때이미지변경()
    {
        if( Setup.GetInstance().m_b쪽피뺏기 )			ChangeSpriteTexture(m_sprite쪽했을때, "setup/btn6_1.png");
        else											ChangeSpriteTexture(m_sprite쪽했을때, "setup/btn6_2.png");
    }
    public void fn_총통이미지변경()
    {
        // Unlike the two toggles above, these two test the negated flag, so false shows the _1
        // texture and true shows the _2 one.
        if( !Setup.GetInstance().m_b총통배수2배 )			ChangeSpriteTexture(m_sprite총통, "setup/btn7_1.png");
        else											ChangeSpriteTexture(m_sprite총통, "setup/btn7_2.png");
    }
    public void fn_흔들기여부이미지변경()
    {
        if( !Setup.GetInstance().m_b흔들기자동 )			ChangeSpriteTexture(m_sprite흔들기여부, "setup/btn8_1.png");
        else											ChangeSpriteTexture(m_sprite흔들기여부, "setup/btn8_2.png");
    }
}
