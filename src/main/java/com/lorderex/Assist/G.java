/*
 * Holds one lazily created, process-wide instance that carries the game's shared state: the popup,
 * action and effect managers, option flags, both players' money, win and loss records, and the
 * current level. Saving and loading go through TextPref_UTF8, each value stored under a key
 * spelled like its field, so a key changed in only one of fn_데이터로드 and fn_세이브파일저장 silently falls
 * back to its default. Money changes pass through add and delete methods that keep each balance
 * between 0 and 머니최대값. The per-level tables for stake, starting money, computer money and computer
 * level are driven by m_i유저레벨, and fn_유저레벨업 chains them in the order the later steps depend on.
 */
package com.lorderex.Assist;

import com.ace.Assist.AceHelper;
import com.ace.Framework.TextPref_UTF8;
import com.ace.Framework.ToastMessage;
import com.ace.Manager.ActionManager;
import com.ace.Manager.EffectManager;
import com.ace.Manager.PopupManager;
import com.lorderex.Game.CardSlotManager;
import com.lorderex.Game.GameBackground;
import com.lorderex.Game.GameManager;

//=================================================================
public final class G {
	/**
	 * These three managers are built together with the instance; Destroy is the only place that
	 * releases them, and it leaves the fields null.
	 */
	public PopupManager		m_팝업매니저 = new PopupManager();
	public ActionManager	m_액션매니저 = new ActionManager();
	public EffectManager	m_이펙트매니저 = new EffectManager();
	
	
	/**
	 * Nothing in this class assigns these four references, so they stay null until code outside it
	 * sets them.
	 */
	public CardSlotManager	m_카드매니저;
	public GameManager		m_유저게임매니저;
	public GameManager		m_컴게임매니저;
	public GameBackground	m_게임백그라운드;
	
	//=================================================================
	// 일반 설정값
	public boolean	m_b터치입력가능 = true;
	public boolean	m_b올인모드 = false;
	public boolean	m_b자동치기 = false;
	public boolean	m_b패리스트보기 = true;
	public boolean	m_b유저패미니뷰모드 = false;
	public boolean	m_b컴패숨기기 = false;
	public boolean	m_b컴아이템사용 = false;
	//-----------------------------------------------------------------
	public boolean	m_b점수플러스이펙트보기 = false;
	/**
	 * Picks the row in every per-level table here: the stake, the starting money, the computer's
	 * money, and the odds for computer level and AI difficulty.
	 */
	public int		m_i유저레벨 = 1;
	public int		m_i컴AI난이도 = 0;
	public int		m_i현재게임선 = D.USER.유저;
	public int		m_i현재턴유저 = D.USER.유저;
	public int		m_i현재승리자 = D.USER.없음;
	public boolean	m_b게임진행중 = false;
	public boolean	m_b총통 = false;
	public int		m_i총통카드번호 = 0;
	public boolean	m_b쓰리뻑 = false;
	public int		m_i밀기횟수 = 0;
	public int		m_i나가리횟수 = 0;
	/**
	 * The initial value of 10 matches fn_점당판돈(1), so a fresh game starts at the level-1 stake.
	 */
	public int		m_i점당판돈 = 10;
	/**
	 * The balances are private so that every change goes through the clamping methods, except
	 * fn_Set컴머니 and the recovery pair, which assign directly.
	 */
	private long	m_l유저머니 = 1000;
	private long	m_l컴머니 = 1000;
	private long	m_l유저복구머니 = 0;				// 파산 시 복구용으로 기록해 둔 머니
	private long	m_l컴복구머니 = 0;				// 파산 시 복구용으로 기록해 둔 머니
	
	/**
	 * Of the result fields, only the gained money and the two winner flags are saved; the
	 * multiplier and the score fields last only for the current run.
	 */
	public long		m_l게임결과배수 = 0;
	public long		m_l게임결과점수 = 0;
	public long		m_l게임결과총점수 = 0;
	public long		m_l게임결과획득머니 = 0;
	public boolean	m_b유저승리 = false;
	public boolean	m_b컴승리 = false;
	public boolean	m_b유저파산 = false;
	public boolean	m_b컴파산 = false;

	public int		m_i보너스피개수 = 2;
	public boolean	m_b흔들기자동 = false;
	public boolean	m_b총통배수2배 = false;
	public boolean	m_b쪽피뺏기 = true;
	public boolean	m_b보너스피받기 = true;
	
	public int		m_i게임수기록 = 0;
	public int		m_i승리기록 = 0;
	public int		m_i패배기록 = 0;
	public long		m_l최고획득금액 = 0;
	public long		m_l최고획득점수 = 0;
	/**
	 * These two flags are neither saved nor loaded, so they always start false.
	 */
	public boolean	m_b최고획득금액 = false;
	public boolean	m_b최고획득점수 = false;
	public int		m_i연승기록 = 0;
	public int		m_i연패기록 = 0;
	public int		m_i상대게임수 = 0;
	public int		m_i상대승리 = 0;
	public int		m_i상대패배 = 0;
	public int		m_i상대연승기록 = 0;
	public int		m_i상대연패기록 = 0;
	public int		m_i쪽카운트 = 0;
	public int		m_i피뺏기카운트 = 0;
	public boolean	m_b리더보드보기 = false;
	public int		m_i리더보드번호 = 0;					// 로그인 후 보여 줄 리더보드
	public boolean	m_b업적보기 = false;
	public boolean	m_b클라우드세이브로드 = false;				// 클라우드 세이브 데이터를 읽으면 true
	
	public int		m_i광고노출빈도 = 1;
	public int		m_i광고카운트 = 0;
	public boolean	m_b구글로그인 = true;
	/**
	 * Integer.parseInt throws NumberFormatException if B.앱아이디 is not a decimal int, and that would
	 * happen while the instance is being created.
	 */
	public int		m_i앱아이디 = Integer.parseInt(B.앱아이디);
	public int		m_i배경화면 = 1;

	public int		m_i컴레벨 = 0;	// 0 : 매우쉬움   1 : 쉬움   2 : 보통   3 : 어려움   4 : 매우어려움
	public long		m_l최근득실 = 0;	// 이전 게임 결과로 인한 머니 득실
	public boolean	m_b최근승리 = false;	// 이전 게임 결과

	private static G m_instance = null;
	/**
	 * Creates the instance on the first call and returns the same object on every later call.
	 */
	public static G GetInstance() {
		if(m_instance == null)
			m_instance = new G();
		return m_instance;
	}
	
    /**
     * The constructor is private, so GetInstance is the only way to get an instance.
     */
    private G() {			
    }

	//================================================================= 멤버 함수
    public void Destroy() {		
		// Each manager is destroyed before its field is cleared; calling Destroy a second time
		// would dereference null.
		m_팝업매니저.Destroy();
		m_팝업매니저 = null;
		
		m_액션매니저.Destroy();
		m_액션매니저 = null;
		
		m_이펙트매니저.Destroy();
		m_이펙트매니저 = null;
    }
	
    //=================================================================
    public final static long 머니최대값 = 9000000000000000000L;

    //================================================================= 세이브/로드
    public void fn_세이브파일로드(byte[] saveCloudBuf) {
    	// A non-null buffer means cloud data, which is parsed from bytes; a null buffer means the
    	// local file.
    	boolean bCloudLoad = false;
    	TextPref_UTF8 sPref = null;
    	
    	if (saveCloudBuf != null) {
    		bCloudLoad = true;
    		m_b클라우드세이브로드 = true;
    		sPref = new TextPref_UTF8(saveCloudBuf);
    	} else {
    		sPref = new TextPref_UTF8(D.BASE.세이브_파일명);
    		// Only the local path sets this flag, and fn_세이브파일저장 checks it before writing, so a
    		// save cannot overwrite the file before it has been read once.
    		AceHelper.m_bLoadSaveFile = true;
    	}    	

		if (sPref != null) {
			// Ready and EndReady bracket all the reads, and both the cloud and the local branch
			// run between them.
			sPref.Ready();
			
			// Cloud data replaces the in-memory values only if its game count is strictly greater
			// and its app id matches. For example, 40 cloud games against 50 local games means the
			// cloud data is ignored, and it is also ignored when the counts are equal.
			if (bCloudLoad) {
				// 클라우드에 저장된 게임기록(게임수)이 더 크고 앱아이디가 같을 때만 로드
				if ((sPref.ReadInt("m_i게임수기록", 0) > m_i게임수기록) && (sPref.ReadInt("m_i앱아이디", 0) == Integer.parseInt(B.앱아이디))) {
					fn_데이터로드(sPref, bCloudLoad);					
					ToastMessage.Show("구글 계정에 저장된 데이터와 동기화하였습니다.");
					// Cleared after a cloud sync so that no round is treated as still in progress
					// over the replaced state.
					m_b게임진행중 = false;
				}				
			} else {
				// A local load applies every key unconditionally, and a key missing from the file
				// takes the default given in fn_데이터로드.
				fn_데이터로드(sPref, bCloudLoad);
			}

			sPref.EndReady();			
		}
		
		// 로컬 세이브 파일을 읽을 때만 업적 데이터를 읽어옴
		if (saveCloudBuf == null)
			S.Achievement.Load();
    }
    
    /**
     * Fields with no key here, such as m_i컴AI난이도, m_i밀기횟수 and the in-round state, keep whatever
     * values they already hold.
     */
    private void fn_데이터로드(TextPref_UTF8 sPref, boolean bCloudLoad) {
		// The UID is read only from the local file, so a cloud load never replaces the device's
		// UID; when the file has none, a new one is generated.
		if (bCloudLoad == false) {
			AceHelper.m_sUID = sPref.ReadString("m_sUID", null);
			if(AceHelper.m_sUID == null)
				AceHelper.m_sUID = S.U.GetUUID();
		}
		// This receives whatever build number the last save wrote, because fn_세이브파일저장 stores
		// B.빌드넘버 under this key, not the loaded value.
		AceHelper.m_iSaveVer = sPref.ReadInt("m_iSaveVer", 0);
		AceHelper.m_bMessageAlarm = sPref.ReadBoolean("m_bMessageAlarm", true);		
		AceHelper.m_bSound = sPref.ReadBoolean("m_bSound", true);
		AceHelper.m_bBGM = sPref.ReadBoolean("m_bBGM", true);
		AceHelper.m_bVibrate = sPref.ReadBoolean("m_bVibrate", true);
		AceHelper.m_bReview = sPref.ReadBoolean("m_bReview", false);
		AceHelper.m_iGameSpeed = sPref.ReadInt("m_iGameSpeed", 3);				
		
        m_i유저레벨 = sPref.ReadInt("m_i유저레벨", 1);
        m_i현재게임선 = sPref.ReadInt("m_i현재게임선", D.USER.유저);
        m_i나가리횟수 = sPref.ReadInt("m_i나가리횟수", 0);
        m_i점당판돈 = sPref.ReadInt("m_i점당판돈", 10);
        m_l유저머니 = sPref.ReadLong("m_l유저머니", 1000);
        m_l컴머니 = sPref.ReadLong("m_l컴머니", 1000);
        m_l유저복구머니 = sPref.ReadLong("m_l유저복구머니", 0);
        m_l컴복구머니 = sPref.ReadLong("m_l컴복구머니", 0);
        m_l게임결과획득머니 = sPref.ReadLong("m_l게임결과획득머니", 0);
        m_b유저승리 = sPref.ReadBoolean("m_b유저승리", false);
        m_b컴승리 = sPref.ReadBoolean("m_b컴승리", false);
        m_i보너스피개수 = sPref.ReadInt("m_i보너스피개수", 2);
        m_b흔들기자동 = sPref.ReadBoolean("m_b흔들기자동", false);
        m_b총통배수2배 = sPref.ReadBoolean("m_b총통배수2배", false);
        m_b쪽피뺏기 = sPref.ReadBoolean("m_b쪽피뺏기", true);
        m_b보너스피받기 = sPref.ReadBoolean("m_b보너스피받기", true);
        m_i게임수기록 = sPref.ReadInt("m_i게임수기록", 0);
        m_i승리기록 = sPref.ReadInt("m_i승리기록", 0);
        m_i패배기록 = sPref.ReadInt("m_i패배기록", 0);
        m_l최고획득금액 = sPref.ReadLong("m_l최고획득금액", 0);
        m_l최고획득점수 = sPref.ReadLong("m_l최고획득점수", 0);
        m_i연승기록 = sPref.ReadInt("m_i연승기록", 0);
        m_i연패기록 = sPref.ReadInt("m_i연패기록", 0);
        m_i상대게임수 = sPref.ReadInt("m_i상대게임수", 0);
        m_i상대승리 = sPref.ReadInt("m_i상대승리", 0);
        m_i상대패배 = sPref.ReadInt("m_i상대패배", 0);
        m_i상대연승기록 = sPref.ReadInt("m_i상대연승기록", 0);
        m_i상대연패기록 = sPref.ReadInt("m_i상대연패기록", 0);
        m_b구글로그인 = sPref.ReadBoolean("m_b구글로그인", false);		// false로 시작 				
        m_i앱아이디 = sPref.ReadInt("m_i앱아이디", Integer.parseInt(B.앱아이디));
        m_i배경화면 = sPref.ReadInt("m_i배경화면", 1);
        
        m_i컴레벨 = sPref.ReadInt("m_i컴레벨", 0);
        m_l최근득실 = sPref.ReadLong("m_l최근득실", 0);
        m_b최근승리 = sPref.ReadBoolean("m_b최근승리", false);
    }

    /**
     * If no local load has happened yet, this call loads instead of writing. The in-memory values
     * are replaced by the file's contents and nothing is written until the next call.
     */
    public void fn_세이브파일저장() {
    	if (!AceHelper.m_bLoadSaveFile) {
    		fn_세이브파일로드(null);    		
    	} else {
			TextPref_UTF8 sPref = null;
			sPref = new TextPref_UTF8(D.BASE.세이브_파일명);
			
			if (sPref != null) {
				// ReadyWrite and CommitWrite bracket the writes; every key listed between them is
				// written together on commit.
				sPref.ReadyWrite();
				sPref.WriteString("m_sUID", AceHelper.m_sUID);
				// The current build number is stored, not the m_iSaveVer that was loaded, so the
				// next load sees the version that wrote the file.
				sPref.WriteInt("m_iSaveVer", Integer.parseInt(B.빌드넘버));				
				sPref.WriteBoolean("m_bMessageAlarm", AceHelper.m_bMessageAlarm);
				sPref.WriteBoolean("m_bSound", AceHelper.m_bSound);
				sPref.WriteBoolean("m_bBGM", AceHelper.m_bBGM);
				sPref.WriteBoolean("m_bVibrate", AceHelper.m_bVibrate);
				sPref.WriteBoolean("m_bReview", AceHelper.m_bReview);
				sPref.WriteInt("m_iGameSpeed", AceHelper.m_iGameSpeed);
				sPref.WriteInt("m_i유저레벨", m_i유저레벨);
				sPref.WriteInt("m_i현재게임선", m_i현재게임선);
				sPref.WriteInt("m_i나가리횟수", m_i나가리횟수);
				sPref.WriteInt("m_i점당판돈", m_i점당판돈);
				sPref.WriteLong("m_l유저머니", m_l유저머니);
				sPref.WriteLong("m_l컴머니", m_l컴머니);
				sPref.WriteLong("m_l유저복구머니", m_l유저복구머니);
				sPref.WriteLong("m_l컴복구머니", m_l컴복구머니);
				sPref.WriteLong("m_l게임결과획득머니", m_l게임결과획득머니);
				sPref.WriteBoolean("m_b유저승리", m_b유저승리);
				sPref.WriteBoolean("m_b컴승리", m_b컴승리);
				sPref.WriteInt("m_i보너스피개수", m_i보너스피개수);
				sPref.WriteBoolean("m_b흔들기자동", m_b흔들기자동);
				sPref.WriteBoolean("m_b총통배수2배", m_b총통배수2배);
				sPref.WriteBoolean("m_b쪽피뺏기", m_b쪽피뺏기);
				sPref.WriteBoolean("m_b보너스피받기", m_b보너스피받기);
				sPref.WriteInt("m_i게임수기록", m_i게임수기록);				
				sPref.WriteInt("m_i승리기록", m_i승리기록);
				sPref.WriteInt("m_i패배기록", m_i패배기록);
				sPref.WriteLong("m_l최고획득금액", m_l최고획득금액);
				sPref.WriteLong("m_l최고획득점수", m_l최고획득점수);
				sPref.WriteInt("m_i연승기록", m_i연승기록);
				sPref.WriteInt("m_i연패기록", m_i연패기록);
				sPref.WriteInt("m_i상대게임수", m_i상대게임수);
				sPref.WriteInt("m_i상대승리", m_i상대승리);
				sPref.WriteInt("m_i상대패배", m_i상대패배);
				sPref.WriteInt("m_i상대연승기록", m_i상대연승기록);
				sPref.WriteInt("m_i상대연패기록", m_i상대연패기록);				
				sPref.WriteBoolean("m_b구글로그인", m_b구글로그인);				
				sPref.WriteInt("m_i앱아이디", m_i앱아이디);
				sPref.WriteInt("m_i배경화면", m_i배경화면);				
				sPref.WriteInt("m_i컴레벨", m_i컴레벨);
				sPref.WriteLong("m_l최근득실", m_l최근득실);
				sPref.WriteBoolean("m_b최근승리", m_b최근승리);

				sPref.CommitWrite();
			}
			
			// Achievements are saved after the preference file is committed, and only on this
			// writing path.
			S.Achievement.Save();
    	}		
	}

    //================================================================= 머니
    // 유저머니 =======================================================
    public long fn_Get유저머니() { return m_l유저머니; }
    
    // 유저머니 =======================================================
    public void fn_Add유저머니(long money) {    	
    	// Money is added only while the balance is below the cap, and the result is then clamped.
    	// For example, with the cap minus 10 and an addition of 100, the balance ends at exactly
    	// 머니최대값. The cap sits about 2.2e18 below Long.MAX_VALUE, which leaves that much room for
    	// the sum before the clamp.
    	if(m_l유저머니 < 머니최대값) {
    		m_l유저머니 += money;
    	
    		if(m_l유저머니 > 머니최대값)
    			m_l유저머니 = 머니최대값;
    	}
    }
    
    /**
     * Money is subtracted only from a positive balance, and the result is floored at 0. For
     * example, 300 minus 500 leaves 0, not -200.
     */
    public void fn_Del유저머니(long money) {
    	if(m_l유저머니 > 0) {
    		m_l유저머니 -= money;
    	
    		if(m_l유저머니 < 0)
    			m_l유저머니 = 0;
    	}
    }
    
    /**
     * The win is limited to what the computer holds, so the user gains the same amount the
     * computer loses. For example, a win of 1000 against a computer holding 400 moves 400 and
     * returns 400. Callers should use the returned value, not their argument.
     */
    public long fn_Add유저승리머니(long money) {
    	
    	if(money > m_l컴머니)
    		money = m_l컴머니;
    	
    	fn_Add유저머니(money);
    	fn_Del컴머니(money);    	    	
    	
    	return money;
    }
    
    /**
     * A balance of 0 counts as bankrupt, and because fn_Del유저머니 floors at 0, a balance below 0 can
     * only come from a direct assignment.
     */
    public boolean fn_유저파산체크() {
    	return (m_l유저머니 <= 0);
    }
    
    // 컴머니 =======================================================
    public long fn_Get컴머니() { return m_l컴머니; }

    /**
     * Unlike the add and delete methods, this applies no clamp, so any value passed in is stored
     * as is.
     */
    public void fn_Set컴머니(long money) { m_l컴머니 = money; }
    
    /**
     * Mirrors fn_Add유저머니 for the computer: the addition is skipped at the cap, and anything over
     * it is clamped.
     */
    public void fn_Add컴머니(long money) {
    	if(m_l컴머니 < 머니최대값) {
    		m_l컴머니 += money;
    	
    		if(m_l컴머니 > 머니최대값)
    			m_l컴머니 = 머니최대값;
    	}
    }
    
    /**
     * Mirrors fn_Del유저머니: the subtraction is skipped once the balance is 0, and the result is
     * floored at 0.
     */
    public void fn_Del컴머니(long money) {
    	if(m_l컴머니 > 0) {
    		m_l컴머니 -= money;
    	
    		if(m_l컴머니 < 0)
    			m_l컴머니 = 0;
    	}
    }
    
    /**
     * Mirrors fn_Add유저승리머니 in the other direction: the computer's win is limited to the user's
     * balance, and the amount actually moved is returned.
     */
    public long fn_Add컴승리머니(long money) {
    	
    	if(money > m_l유저머니)
    		money = m_l유저머니;
    	
    	fn_Add컴머니(money);
    	fn_Del유저머니(money);    	    	
    	
    	return money;
    }
    
    public boolean fn_컴파산체크() {
    	return (m_l컴머니 <= 0);
    }
    
	/**
	 * Formats the number through S.U.GetNumString with argument 2 and appends the 냥 suffix;
	 * fn_숫자스트링 is the same without the suffix.
	 */
	public String fn_머니스트링(long money) {
        return String.format("%s냥", S.U.GetNumString(money, 2));
    }
	
    public String fn_숫자스트링(long money) {
        return S.U.GetNumString(money, 2);
    }
	
    public String fn_유저머니스트링() {
        return fn_머니스트링(m_l유저머니);
    }
    
    public String fn_컴머니스트링() {
        return fn_머니스트링(m_l컴머니);
    }
    
    public String fn_판돈스트링() {
        // The int stake is widened to long before it is formatted.
        return fn_머니스트링(m_i점당판돈);
    }
    
	//=================================================================
	public String fn_유저복구머니스트링() {
        return fn_머니스트링(m_l유저복구머니);
	}	
	
	//=================================================================
	public void fn_복구머니기록() {
		// Takes a snapshot of both balances at once so that fn_복구머니지급 can restore them as a pair.
		m_l유저복구머니 = m_l유저머니;
		m_l컴복구머니 = m_l컴머니;
	}
	
	//=================================================================
	public void fn_복구머니지급() {
		// Overwrites both balances with the snapshot, discarding any change made since fn_복구머니기록.
		// If no snapshot was ever taken, both become 0.
		m_l유저머니 = m_l유저복구머니;
		m_l컴머니 = m_l컴복구머니;
	}
	
    //================================================================= 각층 기본 머니 설정
    public void fn_유저머니초기화() {
    	// Sets the user's money to a fixed amount per level tier. fn_개평머니 repeats the same tiers,
    	// so the two must be changed together.
    	if(m_i유저레벨 < 10) {
    		// 1~9층에서는 천냥셋(1000냥)
			m_l유저머니 = 1000;    		
    	} else if(m_i유저레벨 < 28) {
    		// 10~27층에서는 2만냥셋(20000냥)
    		m_l유저머니 = 20000;
    	} else if(m_i유저레벨 < 55) {
    		// 28~54층에서는 30만냥셋(300000냥)
    		m_l유저머니 = 300000;
    	} else if(m_i유저레벨 < 91) {
    		// 55~90층에서는 500만냥셋(5000000냥)
    		m_l유저머니 = 5000000;
    	} else {
    		// 91층 이상은 1000만냥셋(10000000냥)
			m_l유저머니 = 10000000;    		
    	}    	
    }
    
    /**
     * Uses the same tier table as fn_유저머니초기화 but only returns the formatted amount and changes no
     * field. For example, level 30 yields the string for 300000.
     */
    public String fn_개평머니() {
    	long money = 0;
    	if(m_i유저레벨 < 10) {
    		// 1~9층에서는 천냥셋(1000냥)
			money = 1000;    		
    	} else if(m_i유저레벨 < 28) {
    		// 10~27층에서는 2만냥셋(20000냥)
    		money = 20000;
    	} else if(m_i유저레벨 < 55) {
    		// 28~54층에서는 30만냥셋(300000냥)
    		money = 300000;
    	} else if(m_i유저레벨 < 91) {
    		// 55~90층에서는 500만냥셋(5000000냥)
    		money = 5000000;
    	} else {
    		// 91층 이상은 1000만냥셋(10000000냥)
			money = 10000000;    		
    	}    
    	
        return fn_머니스트링(money);
    }
    
    // 컴퓨터 머니는 판돈의 몇배 설정
    public void fn_컴머니초기화() {
    	// Level 1 always gets 1000. Every other level multiplies the current m_i점당판돈 by a
    	// multiplier drawn per tier, so the stake must already be updated for the level, as
    	// fn_유저레벨업 does.
    	if(m_i유저레벨 == 1) {
    		// 1층에서는 천냥셋(1000냥)
			m_l컴머니 = 1000;    		
    	} else {
    		long money = 0;
    		// Only draws of 1 through 4 match a case. Any other value leaves money at 0, which
    		// would make the computer's money 0.
    		int random = S.U.GetRandom(1, 4);
    		
        	if(m_i유저레벨 < 10) {
        		// 2~9층: 판돈의 100~500배
        		switch(random) {
        			case 1:
        				money = 100;
        				break;
        			case 2:
        				money = 200;
        				break;
        			case 3:
        				money = 300;
        				break;
        			case 4:
        				money = 500;
        				break;
        		}
        	} else if(m_i유저레벨 < 28) {
        		// 10~27층: 판돈의 200~1000배
        		switch(random) {
					case 1:
						money = 200;
						break;
					case 2:
						money = 300;
						break;
					case 3:
						money = 500;
						break;
					case 4:
						money = 1000;
						break;
        		}
        	} else if(m_i유저레벨 < 55) {
        		// 28~54층: 판돈의 300~2000배
        		switch(random) {
					case 1:
						money = 300;
						break;
					case 2:
						money = 500;
						break;
					case 3:
						money = 1000;
						break;
					case 4:
						money = 2000;
						break;
        		}
        	} else if(m_i유저레벨 < 91) {
        		// 55~90층: 판돈의 500~3000배
        		switch(random) {
					case 1:
						money = 500;
						break;
					case 2:
						money = 1000;
						break;
					case 3:
						money = 2000;
						break;
					case 4:
						money = 3000;
						break;
        		}
        	} else if(m_i유저레벨 < 136) {
        		// 91~135층: 판돈의 1000~5000배
        		switch(random) {
					case 1:
						money = 1000;
						break;
					case 2:
						money = 2000;
						break;
					case 3:
						money = 3000;
						break;
					case 4:
						money = 5000;
						break;
        		}
        	} else {
        		// 136층 이상
        		switch(random) {
					case 1:
						money = 2000;
						break;
					case 2:
						money = 3000;
						break;
					case 3:
						money = 5000;
						break;
					case 4:
						money = 10000;
						break;
        		}
        	}
        	
        	// The int stake is promoted to long before multiplying, which matters at the top tier:
        	// 1000000 times 10000 is 1e10, beyond the int range. For example, level 12 with a
        	// stake of 200 and a draw of 3 gives 200 × 500 = 100000.
        	m_l컴머니 = m_i점당판돈 * money;
    	}    			
    }

    //================================================================= 컴퓨터 AI 난이도
    public void fn_컴AI난이도세팅() {
    	// 기본은 보통 난이도
    	m_i컴AI난이도 = 0;
    	
    	// The thresholds below are cumulative over the draw. In the two highest tiers, a draw of 1
    	// to 5 gives 2, a draw of 6 to 15 gives 1, and anything above 15 leaves the default 0.
    	int random = S.U.GetRandom(1, 100);

    	// Returning early keeps the 0 assigned above for every level under 28.
    	if(m_i유저레벨 < 28) {
    		// 27층 이전까지는 보통 난이도
    		return;
    		
    	} else if(m_i유저레벨 < 55) {
    		// 28~54층
    		if(random <= 5) {
    			// 5%확률로 어려움
    			m_i컴AI난이도 = 1;
    		}
    		
    	} else if(m_i유저레벨 < 91) {
    		// 55~90층
    		if(random <= 10) {
    			// 10%확률로 어려움
    			m_i컴AI난이도 = 1;
    		}

    	} else if(m_i유저레벨 < 136) {
    		// 91~135층
    		if(random <= 5) {
    			// 5%확률로 매우어려움
    			m_i컴AI난이도 = 2;
    		} else if(random <= 15) {
    			// 10%확률로 어려움
    			m_i컴AI난이도 = 1;
    		}

    	} else {
    		// 136층 이상
    		if(random <= 5) {
    			// 5%확률로 매우어려움
    			m_i컴AI난이도 = 2;
    		} else if(random <= 15) {
    			// 10%확률로 어려움
    			m_i컴AI난이도 = 1;
    		}
    	}   			
    }
    
    //================================================================= 컴퓨터 레벨 세팅
    // 0 : 매우쉬움   1 : 쉬움   2 : 보통   3 : 어려움   4 : 매우어려움   
    public void fn_컴레벨세팅() {    	
    	// Starts from 0 so that every path leaves a defined value, then fills it from cumulative
    	// thresholds.
    	m_i컴레벨 = 0;
    	int random = S.U.GetRandom(1, 100);
    	
    	// These tier boundaries (31, 61, 91, 121) differ from the 28/55/91/136 boundaries used by
    	// the money and AI tables. For example, level 100 with a draw of 50 falls in (35, 75] and
    	// gets 3.
    	if(m_i유저레벨 < 31) {
    		// 30층 이전까지는 매우쉬움 40%, 쉬움 30%, 보통 20%, 어려움 5%, 매우어려움 5%
    		if(random <= 40) 				m_i컴레벨 = 0;
    		else if(random <= 70) 			m_i컴레벨 = 1;
    		else if(random <= 90) 			m_i컴레벨 = 2;
    		else if(random <= 95) 			m_i컴레벨 = 3;
    		else 							m_i컴레벨 = 4;

    	} else if(m_i유저레벨 < 61) {
    		// 31~60층까지는 매우쉬움 30%, 쉬움 40%, 보통 20%, 어려움 5%, 매우어려움 5%
    		if(random <= 30) 				m_i컴레벨 = 0;
    		else if(random <= 70) 			m_i컴레벨 = 1;
    		else if(random <= 90) 			m_i컴레벨 = 2;
    		else if(random <= 95) 			m_i컴레벨 = 3;
    		else 							m_i컴레벨 = 4;

    	} else if(m_i유저레벨 < 91) {
    		// 61~90층까지는 매우쉬움 10%, 쉬움 30%, 보통 40%, 어려움 10%, 매우어려움 10%
    		if(random <= 10) 				m_i컴레벨 = 0;
    		else if(random <= 40) 			m_i컴레벨 = 1;
    		else if(random <= 80) 			m_i컴레벨 = 2;
    		else if(random <= 90) 			m_i컴레벨 = 3;
    		else 							m_i컴레벨 = 4;
    		
    	} else if(m_i유저레벨 < 121) {
    		// 91~120층까지는 매우쉬움 5%, 쉬움 10%, 보통 20%, 어려움 40%, 매우어려움 25%
    		if(random <= 5) 				m_i컴레벨 = 0;
    		else if(random <= 15) 			m_i컴레벨 = 1;
    		else if(random <= 35) 			m_i컴레벨 = 2;
    		else if(random <= 75) 			m_i컴레벨 = 3;
    		else 							m_i컴레벨 = 4;

    	} else {
    		// 121층 이후는 매우쉬움 5%, 쉬움 10%, 보통 20%, 어려움 30%, 매우어려움 35%
    		if(random <= 5) 				m_i컴레벨 = 0;
    		else if(random <= 15) 			m_i컴레벨 = 1;
    		else if(random <= 35) 			m_i컴레벨 = 2;
    		else if(random <= 65) 			m_i컴레벨 = 3;
    		else 							m_i컴레벨 = 4;    		
    	}
    }
    
    public String fn_컴레벨() {
    	// The initial value is the fallback, so a m_i컴레벨 outside 0 to 4 is shown as the same label
    	// as 0.
    	String strComLevel = "매우쉬움";
    	
    	switch(m_i컴레벨) {
	    	case 0:
	    		strComLevel = "매우쉬움";
	    		break;
	    	case 1:
	    		strComLevel = "쉬움";
	    		break;
	    	case 2:
	    		strComLevel = "보통";
	    		break;
	    	case 3:
	    		strComLevel = "어려움";
	    		break;
	    	case 4:
	    		strComLevel = "매우어려움";
	    		break;
    	}	    		        
    	
    	return strComLevel;
    }
    
    //================================================================= 점당판돈 변동
    // 레벨에 따른 점당판돈
    public int fn_점당판돈(int iLevel) {
    	// The stake climbs in bands that widen as the level rises: two levels per step up to 27,
    	// three up to 54, four up to 90, and five up to 135. For example, level 5 gives 50, level
    	// 30 gives 1000, and level 100 gives 200000.
    	int 판돈 = 10;
    	
    	// 9층까지는 레벨 x 10, 10~11층은 100
    	if(iLevel < 10) {
    		// Only this branch depends on iLevel directly, so a level of 0 or less yields a stake
    		// of 0 or a negative stake.
    		판돈 = 10 * iLevel;
    	} else if(iLevel < 12) {
    		판돈 = 100;
    	} else if(iLevel < 14) {
    		판돈 = 200;
    	} else if(iLevel < 16) {
    		판돈 = 300;
    	} else if(iLevel < 18) {
    		판돈 = 400;
    	} else if(iLevel < 20) {
    		판돈 = 500;
    	} else if(iLevel < 22) {
    		판돈 = 600;
    	} else if(iLevel < 24) {
    		판돈 = 700;
    	} else if(iLevel < 26) {
    		판돈 = 800;
    	} else if(iLevel < 28) {
    		판돈 = 900;
    	} else if(iLevel < 31) {    	
    		판돈 = 1000;				// 10 * 100
    	} else if(iLevel < 34) {    	
    		판돈 = 2000;				// 20 * 100
    	} else if(iLevel < 37) {
    		판돈 = 3000;				// 30 * 100
    	} else if(iLevel < 40) {
    		판돈 = 4000;				// 40 * 100
    	} else if(iLevel < 43) {
    		판돈 = 5000;				// 50 * 100
    	} else if(iLevel < 46) {
    		판돈 = 6000;				// 60 * 100
    	} else if(iLevel < 49) {
    		판돈 = 7000;				// 70 * 100
    	} else if(iLevel < 52) {
    		판돈 = 8000;				// 80 * 100
    	} else if(iLevel < 55) {
    		판돈 = 9000;				// 90 * 100
    	} else if(iLevel < 59) {
    		판돈 = 10000;				// 100 * 100
    	} else if(iLevel < 63) {
    		판돈 = 20000;				// 200 * 100
    	} else if(iLevel < 67) {
    		판돈 = 30000;				// 300 * 100
    	} else if(iLevel < 71) {
    		판돈 = 40000;				// 400 * 100
    	} else if(iLevel < 75) {
    		판돈 = 50000;				// 500 * 100
    	} else if(iLevel < 79) {
    		판돈 = 60000;				// 600 * 100
    	} else if(iLevel < 83) {
    		판돈 = 70000;				// 700 * 100
    	} else if(iLevel < 87) {
    		판돈 = 80000;				// 800 * 100
    	} else if(iLevel < 91) {
    		판돈 = 90000;				// 900 * 100
    	} else if(iLevel < 96) {
    		판돈 = 100000;				// 1000 * 100
    	} else if(iLevel < 101) {    		
    		판돈 = 200000;				// 2000 * 100
    	} else if(iLevel < 106) {
    		판돈 = 300000;				// 3000 * 100
    	} else if(iLevel < 111) {
    		판돈 = 400000;				// 4000 * 100
    	} else if(iLevel < 116) {
    		판돈 = 500000;				// 5000 * 100
    	} else if(iLevel < 121) {
    		판돈 = 600000;				// 6000 * 100
    	} else if(iLevel < 126) {
    		판돈 = 700000;				// 7000 * 100
    	} else if(iLevel < 131) {
    		판돈 = 800000;				// 8000 * 100
    	} else if(iLevel < 136) {
    		판돈 = 900000;				// 9000 * 100
    	} else {
    		판돈 = 1000000;				// 1만 * 100
    	}

    	return 판돈;
    }
    
    //================================================================= 레벨업
    public void fn_유저레벨업() {
    	
    	// The order matters: the new level sets the stake, the computer's money is computed from
    	// that stake, and only then is the computer's level drawn.
    	m_i유저레벨++;
    	
    	m_i점당판돈 = fn_점당판돈(m_i유저레벨);
    	
    	// 레벨이 올라가면 그 레벨에 맞는 금액으로 컴퓨터 머니 세팅
    	fn_컴머니초기화();
    	
    	// 컴퓨터 레벨 세팅
    	fn_컴레벨세팅();
    	
    	// 다음 레벨을 위해 상대 전적 리셋
		m_i상대게임수 = 0;
		// The head-to-head record is cleared so that it counts only games against the opponent at
		// the new level.
		m_i상대승리 = 0;
		m_i상대패배 = 0;
		m_i상대연승기록 = 0;
		m_i상대연패기록 = 0;
		
		// 1레벨일 때는 업적 처리 안함
		if(m_i유저레벨 > 1) {
			// Every achievement hook is called on every level-up, and this class passes no level
			// argument to any of them.
			S.Achievement.fn_업적03_레벨업();
			S.Achievement.fn_업적06_10레벨();
			S.Achievement.fn_업적14_50레벨();
			S.Achievement.fn_업적33_100레벨();
			S.Achievement.fn_업적37_200레벨();
			S.Achievement.fn_업적43_300레벨();
			S.Achievement.fn_업적48_500레벨();		
		}
	}    

	public void TestCardShuffle() {
	}
    //=================================================================
    public void fn_게임초기화() {
    	// The option flags are reset first and the records after, with Setup's fn_설정로드 called
    	// between them. Fields not listed here, such as the ad counters, m_i밀기횟수, m_i총통카드번호,
    	// m_i쪽카운트 and m_b업적보기, keep their current values.
    	AceHelper.m_bMessageAlarm = true;
		AceHelper.m_bSound = true;
		AceHelper.m_bBGM = true;
		AceHelper.m_bVibrate = true;
		AceHelper.m_bReview = false;
		AceHelper.m_iGameSpeed = 2;
		m_b올인모드 = false;
		m_b자동치기 = false;
		m_b패리스트보기 = true;
		m_b유저패미니뷰모드 = false;
		m_b컴패숨기기 = false;
		m_b컴아이템사용 = false;
		//-----------------------------------------------------------------
		m_b점수플러스이펙트보기 = false;
		m_i유저레벨 = 1;
		m_i컴AI난이도 = 0;
		m_i현재게임선 = D.USER.유저;
		m_i현재턴유저 = D.USER.유저;
		m_i현재승리자 = D.USER.없음;
		m_b게임진행중 = false;
		m_b총통 = false;
		m_b쓰리뻑 = false;
		m_i나가리횟수 = 0;
		m_i점당판돈 = 10;
		m_l유저머니 = 1000;
		m_l컴머니 = 1000;	    	
		m_l유저복구머니 = 0;
		m_l컴복구머니 = 0;
		m_l게임결과배수 = 0;
		m_l게임결과점수 = 0;
		m_l게임결과총점수 = 0;
		m_l게임결과획득머니 = 0;
		m_b유저승리 = false;
		m_b컴승리 = false;
		m_b유저파산 = false;
		m_b컴파산 = false;						
		m_i보너스피개수 = 2;
		m_b흔들기자동 = false;
		m_b총통배수2배 = false;
    	m_b쪽피뺏기 = true;
		m_b보너스피받기 = true;
		
		// Called after the play options are reset and before the record counters are cleared, so
		// whatever fn_설정로드 changes in this object can still be overwritten by the assignments that
		// follow.
		Setup.GetInstance().fn_설정로드();
		m_i게임수기록 = 0;
		m_i승리기록 = 0;
		m_i패배기록 = 0;
		m_l최고획득금액 = 0;
		m_l최고획득점수 = 0;
		m_b최고획득금액 = false;
		m_b최고획득점수 = false;
		m_i연승기록 = 0;
		m_i연패기록 = 0;
		m_i상대게임수 = 0;
		m_i상대승리 = 0;
		m_i상대패배 = 0;
		m_i상대연승기록 = 0;
		m_i상대연패기록 = 0;
		m_b리더보드보기 = false;
        m_b클라우드세이브로드 = false;    	
		m_b구글로그인 = true;
		m_i앱아이디 = Integer.parseInt(B.앱아이디);
		m_i배경화면 = 1;
		
		m_i컴레벨 = 0;
		m_l최근득실 = 0;
		m_b최근승리 = false;

    	// The reset values are written only if a local load has already happened; otherwise
    	// fn_세이브파일저장 loads the file over them.
    	fn_세이브파일저장();	// 세이브 파일에도 저장
    }	
}
