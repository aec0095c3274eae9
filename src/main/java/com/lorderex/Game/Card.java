/*
 * Builds one card as a scene node. The constructor picks a face image from the card number and
 * stacks the face, back, shadow and marker sprites and a small score label as children. It then
 * sets the card's fixed group id and scoring flags through one switch on that number. After that,
 * callers only change visibility and scale: the Show/Hide methods toggle layers, ShowCardAttr
 * turns the per-round flags into marker sprites, and the scale methods resize the whole node. Init
 * clears the per-round flags and hides markers and the info label without rebuilding the node.
 */
package com.lorderex.Game;

import com.ace.Manager.Cocos2dManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Card extends CCNode {
	/**
	 * Scale factors applied to the whole node by the ShowCard* methods; 1.0 draws the card at its
	 * full 102x158 content size.
	 */
	public static final float LARGESCALE = 0.665f;
	public static final float MIDDLESCALE = 0.576f;
	public static final float SMALLSCALE = 0.442f;
	public static final float POPUPSCALE = 0.8f;
	public static final float XLARGESCALE = 1.0f;
	public static final float MINIVIEWSCALE = 0.47f;
	
	/**
	 * Unscaled card size; it is used for both the content size and the shadow layer, so the shadow
	 * covers exactly the card area.
	 */
	public static final int H_WIDTH = 102;
	public static final int H_HEIGHT = 158;

	/**
	 * Group id filled in by the constructor's switch. Numbers 1-48 map four to a group (e.g. 5..8
	 * give 2, 45..48 give 12), 49-51, 53 and 54 give 13, 52 gives 14, and any other number leaves
	 * 0.
	 */
	public int m_iCardID; 
	/**
	 * Number as passed to the constructor; it also selects the face image file.
	 */
	public int m_iCardNum; 
	CCSprite m_spriteCard;
	
	/**
	 * Every marker and overlay sprite is created per instance during field initialisation, which
	 * runs before the constructor body adds them as children.
	 */
	CCSprite m_spriteBack = CCSprite.sprite("card/back1.png"); 
	CCSprite m_spriteBeginMark = CCSprite.sprite("card/mark_enable.png"); 
	CCSprite m_spriteEndMark = CCSprite.sprite("card/mark_disable.png"); 
	CCSprite m_spriteBombMark = CCSprite.sprite("card/mark_bomb.png"); 
	CCSprite m_spriteShakeMark = CCSprite.sprite("card/mark_shake.png"); 
	CCSprite m_spriteDisable = CCSprite.sprite("card/blind.png"); 
	
	/**
	 * Per-round state set by callers and read by ShowCardAttr; Init sets m_bEnable back to true
	 * and the six flags below to false.
	 */
	public boolean m_bEnable = true;
	public boolean m_bBeginPae;
	public boolean m_bEndPae;
	public boolean m_bThreePae;
	public boolean m_bSpecialBomb;
	public boolean m_bMainMission;
	public boolean m_bSubMission;
	
	/**
	 * The shadow is black at alpha 50 of 255 over the full card; the info layer is a 50x50 black
	 * square that holds the label.
	 */
	CCColorLayer m_layerShadow = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 50), H_WIDTH, H_HEIGHT); 
	CCColorLayer m_layerInfo  = CCColorLayer.node(ccColor4B.ccBLACK, 50, 50); 
	/**
	 * Text starts as "1" and is replaced through SetCardScoreInfo.
	 */
	CCLabel m_label  = Cocos2dManager.MakeLabel("1", CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE);
	
	//카드 공통속성
	public boolean m_bGwang; 
	public boolean m_bFive; 
	public boolean m_bHongdan;
	public boolean m_bPee; 
	/**
	 * Stays 0 unless the switch sets it: 1 for most plain cards, and 2 or 3 for some. Number 33
	 * sets 2 without setting m_bPee.
	 */
	public int m_iPeeScore;
	//9월 보너스를 위한것..
	public boolean m_bTen; 
	//고도리, 초단, 청단, 홍단 족보를 만들기위한..
	public boolean m_bGodori; 
	public boolean m_bChodan; 
	public boolean m_bChungdan; 
	
	public boolean m_bBiGwang; //비광
	public boolean m_bBonusPee;//보너스 피 
	public boolean m_bBombPee;//폭탄 피  

	public Card(int iCardNum) {
		m_iCardNum = iCardNum;
		setContentSize(H_WIDTH, H_HEIGHT); 
		
		m_spriteCard = CCSprite.sprite(GetFileName(iCardNum));

		// Shadow, back and info start hidden, and HideCardAttr below hides the five marker
		// sprites, so a new card shows only its face.
		m_layerShadow.setVisible(false);
		m_spriteBack.setVisible(false);
		m_layerInfo.setVisible(false);

		Cocos2dManager.AddChild(this, m_layerShadow, 0, 0);
		Cocos2dManager.AddChild(this, m_spriteCard, 0, 0);
		Cocos2dManager.AddChild(this, m_spriteBeginMark, 21, 0);
		Cocos2dManager.AddChild(this, m_spriteEndMark, 21, 0);
		Cocos2dManager.AddChild(this, m_spriteBombMark, 21, 46);
		Cocos2dManager.AddChild(this, m_spriteShakeMark, 21, 46);
		Cocos2dManager.AddChild(this, m_spriteDisable, 0, 0);
		Cocos2dManager.AddChild(this, m_spriteBack, 0, 0);
		Cocos2dManager.AddChild(this, m_layerInfo, 52, 108);
		// The label is a child of the info layer, so ShowCardInfo and HideCardInfo show or hide it
		// together with its black background.
		Cocos2dManager.AddChild(m_layerInfo, m_label, 0, 0);

		HideCardAttr();
		
		// Fixed properties keyed by card number. A number outside 1..54 falls to default with
		// group 0 and all flags false, but the face image has already been requested for it above.
		switch(m_iCardNum) {
		case 1: 	m_iCardID = 1;  m_bGwang = true; break;
		case 2: 	m_iCardID = 1;  m_bFive = true; m_bHongdan = true; break; 
		case 3: 	m_iCardID = 1;  m_bPee = true; m_iPeeScore = 1; break;
		case 4: 	m_iCardID = 1;  m_bPee = true; m_iPeeScore = 1; break;
		case 5: 	m_iCardID = 2;  m_bTen = true; m_bGodori = true; break;
		case 6: 	m_iCardID = 2;  m_bFive = true; m_bHongdan = true; break;
		case 7: 	m_iCardID = 2;  m_bPee = true; m_iPeeScore = 1; break;
		case 8: 	m_iCardID = 2;  m_bPee = true; m_iPeeScore = 1; break;
		case 9: 	m_iCardID = 3;  m_bGwang = true; break;
		case 10: 	m_iCardID = 3;  m_bFive = true; m_bHongdan = true; break;
		case 11: 	m_iCardID = 3;  m_bPee = true; m_iPeeScore = 1; break;
		case 12: 	m_iCardID = 3;  m_bPee = true; m_iPeeScore = 1; break;
		case 13: 	m_iCardID = 4;  m_bTen = true; m_bGodori = true; break;
		case 14: 	m_iCardID = 4;  m_bFive = true; m_bChodan = true; break;
		case 15: 	m_iCardID = 4;  m_bPee = true; m_iPeeScore = 1; break;
		case 16: 	m_iCardID = 4;  m_bPee = true; m_iPeeScore = 1; break;
		case 17: 	m_iCardID = 5;  m_bTen = true; break;
		case 18: 	m_iCardID = 5;  m_bFive = true; m_bChodan = true; break;
		case 19: 	m_iCardID = 5;  m_bPee = true; m_iPeeScore = 1; break;
		case 20: 	m_iCardID = 5;  m_bPee = true; m_iPeeScore = 1; break;
		case 21:      	m_iCardID = 6;  m_bTen = true; break; 
		case 22: 	m_iCardID = 6;  m_bFive = true; m_bChungdan = true; break;
		case 23: 	m_iCardID = 6;  m_bPee = true; m_iPeeScore = 1; break;
		case 24: 	m_iCardID = 6;  m_bPee = true; m_iPeeScore = 1; break;
		case 25: 	m_iCardID = 7;  m_bTen = true; break;
		case 26: 	m_iCardID = 7;  m_bFive = true; m_bChodan = true; break;
		case 27: 	m_iCardID = 7;  m_bPee = true; m_iPeeScore = 1; break;
		case 28:      	m_iCardID = 7;  m_bPee = true; m_iPeeScore = 1; break;
		case 29: 	m_iCardID = 8;  m_bGwang = true; break;
		case 30: 	m_iCardID = 8;  m_bTen = true; m_bGodori = true; break;
		case 31: 	m_iCardID = 8;  m_bPee = true; m_iPeeScore = 1; break;
		case 32: 	m_iCardID = 8;  m_bPee = true; m_iPeeScore = 1; break;
		case 33: 	m_iCardID = 9;  m_bTen = true; m_iPeeScore = 2; break;
		case 34: 	m_iCardID = 9;  m_bFive = true; m_bChungdan = true; break;
		case 35: 	m_iCardID = 9;  m_bPee = true; m_iPeeScore = 1; break;
		case 36: 	m_iCardID = 9;  m_bPee = true; m_iPeeScore = 1; break;
		case 37:      	m_iCardID = 10;  m_bTen = true; break;
		case 38:      	m_iCardID = 10;  m_bFive = true; m_bChungdan = true; break; 
		case 39:      	m_iCardID = 10;  m_bPee = true; m_iPeeScore = 1; break;
		case 40:      	m_iCardID = 10;  m_bPee = true; m_iPeeScore = 1; break; 
		case 41:      	m_iCardID = 11;  m_bGwang = true; break;
		case 42:      	m_iCardID = 11;  m_bPee = true; m_iPeeScore = 2; break;
		case 43:      	m_iCardID = 11;  m_bPee = true; m_iPeeScore = 1; break;
		case 44:      	m_iCardID = 11;  m_bPee = true; m_iPeeScore = 1; break;  
		case 45:      	m_iCardID = 12;  m_bGwang = true; m_bBiGwang = true; break;
		case 46:      	m_iCardID = 12;  m_bTen = true; break;
		case 47:      	m_iCardID = 12;  m_bFive = true; break;
		case 48:      	m_iCardID = 12;  m_bPee = true; m_iPeeScore = 2; break; 
		case 49:      	m_iCardID = 13;  m_bPee = true; m_bBonusPee = true; m_iPeeScore = 2; break; 
		case 50:      	m_iCardID = 13;  m_bPee = true; m_bBonusPee = true; m_iPeeScore = 2; break; 
		case 51:      	m_iCardID = 13;  m_bPee = true; m_bBonusPee = true; m_iPeeScore = 3; break; 
		// Number 52 is the only card in group 14; it sets only m_bBombPee, not m_bPee, so its pee
		// score stays 0.
		case 52:        m_iCardID = 14;  m_bBombPee = true; break;    
		case 53:      	m_iCardID = 13;  m_bPee = true; m_bBonusPee = true; m_iPeeScore = 3; break; 
		case 54:      	m_iCardID = 13;  m_bPee = true; m_bBonusPee = true; m_iPeeScore = 2; break; 
        default: break;
		}
	}
	
	/**
	 * Resets only per-round state. The card number, group id and scoring flags from the
	 * constructor are kept, and shadow, back and scale are left as they are.
	 */
	public void Init() {
		m_bEnable = true;
		m_bBeginPae = false;
		m_bEndPae = false;
		m_bThreePae = false;
		m_bSpecialBomb = false;
		m_bMainMission = false;
		m_bSubMission = false;

		HideCardAttr();
		HideCardInfo();
	}

	/**
	 * %02d zero-pads, so 7 gives card/07.png and 45 gives card/45.png.
	 */
	static public String GetFileName(int iCardNum) {
		return String.format("card/%02d.png", iCardNum);
	}
	public String GetCurrentFileName() {
		return String.format("card/%02d.png", m_iCardNum);
	}

	public boolean TouchCheck(float fX, float fY) {
		return Cocos2dManager.TouchCheck(this, fX, fY);
	}

	public void ShowCardShadow() {
		m_layerShadow.setVisible(true);
	}
	public void HideCardShadow() {
		m_layerShadow.setVisible(false);
	}

	/**
	 * Face and back are swapped rather than layered, so after either call exactly one of them is
	 * visible.
	 */
	public void ShowCardBack() {
		m_spriteCard.setVisible(false);
		m_spriteBack.setVisible(true);
	}
	public void HideCardBack() {
		m_spriteBack.setVisible(false);
		m_spriteCard.setVisible(true);
	}
	
	/**
	 * Starts from a clean state so markers from an earlier call do not linger. The begin mark wins
	 * when both begin and end are set. An enabled three-pae card gets the bomb mark and a disabled
	 * one the shake mark. m_bSpecialBomb adds the bomb mark on its own, so a disabled three-pae
	 * card with special bomb shows both shake and bomb. A disabled card also gets the blind
	 * overlay.
	 */
	public void ShowCardAttr() {
		HideCardAttr();
		
		//시작패인가?
		if (m_bBeginPae) {
			m_spriteBeginMark.setVisible(true);
		}else if (m_bEndPae) { //엔드패인가?
			m_spriteEndMark.setVisible(true);
		}
		
		//삼패인가?
		if (m_bThreePae) {
			//사용가능한 삼패라면.. 폭탄 표시
			if (m_bEnable) {
				m_spriteBombMark.setVisible(true);
			}else {
			//사용불가능한 삼패라면.. 흔들기 표시
				m_spriteShakeMark.setVisible(true);
			}
		}
		
		//폭탄이 가능한 패라면.. 폭탄 표시
		if (m_bSpecialBomb) {
			m_spriteBombMark.setVisible(true);
		}
		
		//선택 불가능한거면..
		if (m_bEnable == false) {
			m_spriteDisable.setVisible(true);
		}
	}
	/**
	 * Hides only the five marker and overlay sprites; shadow, back and info layer keep their
	 * state.
	 */
	public void HideCardAttr() {
		m_spriteBeginMark.setVisible(false);
		m_spriteEndMark.setVisible(false);
		m_spriteBombMark.setVisible(false);
		m_spriteShakeMark.setVisible(false);
		m_spriteDisable.setVisible(false);
	}

	public void ShowCardInfo() {
		m_layerInfo.setVisible(true);
	}
	public void HideCardInfo() {
		m_layerInfo.setVisible(false);
	}
	/**
	 * Changes only the text; ShowCardInfo is still needed to display it.
	 */
	public void SetCardScoreInfo(String s) {
		m_label.setString(s);
	}
	
	/**
	 * Scaling the node scales every child too, so marks and label shrink with the card.
	 */
	public void ShowCardXLarge() {
		this.setScale(XLARGESCALE);
	}
	public void ShowCardLarge() {
		this.setScale(LARGESCALE);
	}
	public void ShowCardMiddle() {
		this.setScale(MIDDLESCALE);
	}
	public void ShowCardSmall() {
		this.setScale(SMALLSCALE);
	}
	public void ShowCardMiniview() {
		this.setScale(MINIVIEWSCALE);
	}
}
