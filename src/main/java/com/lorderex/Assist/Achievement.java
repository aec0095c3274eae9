/*
 * Tracks fifty numbered achievements, reports them to a game service through S.MainActivity, and
 * keeps a local copy in a preference file. Per-achievement state lives in two arrays indexed by
 * number minus one: m_업적 is read as an unlock flag or a step count, and m_등록 marks an unlock the
 * service accepted. Each fn_업적 method either unlocks on a condition or moves steps toward a
 * target. It marks registration or adds steps only when the service call returns true, so a
 * rejected report is sent again on a later call. Load should run before Save, and
 * SyncAchievementSteps overwrites local state with the service's values once its load completes.
 */
package com.lorderex.Assist;

import com.ace.Framework.TextPref_UTF8;
import com.ace.googleplayservice.CompleteListener;
import com.ace.googleplayservice.GooglePlayGameService;

public class Achievement 
	{
		/**
		 * Load and Save both use this file, and every key in it starts with "am_".
		 */
		public final static String SAVE_FILENAME = "achievement.pref";
		
		/**
		 * GetInstance creates this on first use and then reuses it; the public constructor can
		 * still build separate instances that do not share this state.
		 */
		private static Achievement m_instance = null;
		/**
		 * Load sets this to true before it reads anything; while it is false, Save runs Load
		 * instead of writing.
		 */
		public boolean m_bLoadSaveFile;

		/**
		 * The constructor sizes both arrays from this, so changing it later does not resize them.
		 * Achievement numbers run from 1 to this value.
		 */
		public int		업적수				= 50;
		
	// 기록판정용 변수
		public int[] m_업적;	// 0:비달성 / 1이상:달성 또는 누적 스텝수
		public int[] m_등록;	// 0:미등록 / 1:등록완료

		/**
		 * These counters are advanced by this class itself, in fn_업적20, fn_업적22 and fn_업적28, and
		 * are persisted by Load and Save.
		 */
		public int m_i삼광;
		public int m_i피뺏기;
		public int m_i연속고도리;

		/**
		 * Advanced only by fn_업적35.
		 */
		public int m_i오광;
		/**
		 * These seven record fields are only read here, as step targets, and are loaded and saved;
		 * nothing in this class changes them.
		 */
		public int m_i고도리기록;
		public int m_i홍단기록;
		public int m_i청단기록;
		public int m_i초단기록;
		public int m_i쪽기록;
		public int m_i자뻑기록;
		public int m_i따닥기록;

		public static Achievement GetInstance()
			{
				if(m_instance == null)
					m_instance = new Achievement();
				
				return m_instance;
			}

		/**
		 * Both arrays start all zero, meaning nothing is unlocked or registered, until Load
		 * replaces them from the file.
		 */
		public Achievement()
			{
				m_bLoadSaveFile = false;
			 
				m_업적 = new int[업적수];
				m_등록 = new int[업적수];
			}


		public void Load()
			{
				// The flag is set before reading, so it becomes true even when the file holds no
				// keys, and every later Save writes.
				m_bLoadSaveFile = true;

				TextPref_UTF8 pref = new TextPref_UTF8( SAVE_FILENAME );
				if(pref != null) 
					{
						// Ready comes before the reads and EndReady follows them; each ReadInt
						// passes 0 as its default.
						pref.Ready();

						// Each key is the prefix plus the array index, so am_업적0 holds achievement
						// 1, and the loop length ties the key count to 업적수.
						for(int i=0; i<m_업적.length; i++) m_업적[i] = pref.ReadInt("am_업적" + i, 0);
						for(int i=0; i<m_등록.length; i++) m_등록[i] = pref.ReadInt("am_등록" + i, 0);

						m_i삼광 = pref.ReadInt("am_i삼광", 0);
						m_i피뺏기 = pref.ReadInt("am_i피뺏기", 0);
						m_i연속고도리 = pref.ReadInt("am_i연속고도리", 0);

						m_i오광 = pref.ReadInt("am_i오광", 0);
						m_i고도리기록 = pref.ReadInt("am_i고도리기록", 0);
						m_i홍단기록 = pref.ReadInt("am_i홍단기록", 0);
						m_i청단기록 = pref.ReadInt("am_i청단기록", 0);
						m_i초단기록 = pref.ReadInt("am_i초단기록", 0);
						m_i쪽기록 = pref.ReadInt("am_i쪽기록", 0);
						m_i자뻑기록 = pref.ReadInt("am_i자뻑기록", 0);
						m_i따닥기록 = pref.ReadInt("am_i따닥기록", 0);

						pref.EndReady();
					}
			}

		public void Save()
			{
				// On an instance that has not loaded yet, this call only runs Load and writes
				// nothing. Load replaces the in-memory fields with the stored values, so only
				// later calls write.
				if(!m_bLoadSaveFile) 
					Load();
				else
						{
							TextPref_UTF8 pref = new TextPref_UTF8( SAVE_FILENAME );
							if(pref != null) 
								{
									// ReadyWrite opens the batch and CommitWrite ends it. These
									// keys mirror Load's exactly, so a key renamed in one place
									// must be renamed in the other.
									pref.ReadyWrite();

									for(int i=0; i<m_업적.length; i++) pref.WriteInt("am_업적" + i, m_업적[i]);
									for(int i=0; i<m_등록.length; i++) pref.WriteInt("am_등록" + i, m_등록[i]);

									pref.WriteInt("am_i삼광", m_i삼광);
									pref.WriteInt("am_i피뺏기", m_i피뺏기);
									pref.WriteInt("am_i연속고도리", m_i연속고도리);

									pref.WriteInt("am_i오광", m_i오광);
									pref.WriteInt("am_i고도리기록", m_i고도리기록);
									pref.WriteInt("am_i홍단기록", m_i홍단기록);
									pref.WriteInt("am_i청단기록", m_i청단기록);
									pref.WriteInt("am_i초단기록", m_i초단기록);
									pref.WriteInt("am_i쪽기록", m_i쪽기록);
									pref.WriteInt("am_i자뻑기록", m_i자뻑기록);
									pref.WriteInt("am_i따닥기록", m_i따닥기록);

									pref.CommitWrite();
								}
						}
			}

		/**
		 * Each number from 1 to 50 maps to one fixed service ID. Any other number leaves ID null,
		 * and RegisterUnlock, RegisterStep and SyncAchievementSteps pass that null on to the
		 * service.
		 */
		public String GetAchievementID( int nAchievement )
			{
				String ID = null;

				switch( nAchievement )
					{
						case 1 : ID = "CggIr5mYjlEQAhAE"; break;
						case 2 : ID = "CggIr5mYjlEQAhAF"; break;
						case 3 : ID = "CggIr5mYjlEQAhAG"; break;
						case 4 : ID = "CggIr5mYjlEQAhAH"; break;
						case 5 : ID = "CggIr5mYjlEQAhAI"; break;
						case 6 : ID = "CggIr5mYjlEQAhAJ"; break;
						case 7 : ID = "CggIr5mYjlEQAhAK"; break;
						case 8 : ID = "CggIr5mYjlEQAhAL"; break;
						case 9 : ID = "CggIr5mYjlEQAhAM"; break;
						case 10 : ID = "CggIr5mYjlEQAhAN"; break;
						case 11 : ID = "CggIr5mYjlEQAhAO"; break;
						case 12 : ID = "CggIr5mYjlEQAhAP"; break;
						case 13 : ID = "CggIr5mYjlEQAhAQ"; break;
						case 14 : ID = "CggIr5mYjlEQAhAR"; break;
						case 15 : ID = "CggIr5mYjlEQAhAS"; break;
						case 16 : ID = "CggIr5mYjlEQAhAT"; break;
						case 17 : ID = "CggIr5mYjlEQAhAU"; break;
						case 18 : ID = "CggIr5mYjlEQAhAV"; break;
						case 19 : ID = "CggIr5mYjlEQAhAW"; break;
						case 20 : ID = "CggIr5mYjlEQAhAX"; break;
						case 21 : ID = "CggIr5mYjlEQAhAY"; break;
						case 22 : ID = "CggIr5mYjlEQAhAZ"; break;
						case 23 : ID = "CggIr5mYjlEQAhAa"; break;
						case 24 : ID = "CggIr5mYjlEQAhAb"; break;
						case 25 : ID = "CggIr5mYjlEQAhAc"; break;
						case 26 : ID = "CggIr5mYjlEQAhAd"; break;
						case 27 : ID = "CggIr5mYjlEQAhAe"; break;
						case 28 : ID = "CggIr5mYjlEQAhAf"; break;
						case 29 : ID = "CggIr5mYjlEQAhAg"; break;
						case 30 : ID = "CggIr5mYjlEQAhAh"; break;
						case 31 : ID = "CggIr5mYjlEQAhAi"; break;
						case 32 : ID = "CggIr5mYjlEQAhAj"; break;
						case 33 : ID = "CggIr5mYjlEQAhAk"; break;
						case 34 : ID = "CggIr5mYjlEQAhAl"; break;
						case 35 : ID = "CggIr5mYjlEQAhAm"; break;
						case 36 : ID = "CggIr5mYjlEQAhAn"; break;
						case 37 : ID = "CggIr5mYjlEQAhAo"; break;
						case 38 : ID = "CggIr5mYjlEQAhAp"; break;
						case 39 : ID = "CggIr5mYjlEQAhAq"; break;
						case 40 : ID = "CggIr5mYjlEQAhAr"; break;
						case 41 : ID = "CggIr5mYjlEQAhAs"; break;
						case 42 : ID = "CggIr5mYjlEQAhAt"; break;
						case 43 : ID = "CggIr5mYjlEQAhAu"; break;
						case 44 : ID = "CggIr5mYjlEQAhAv"; break;
						case 45 : ID = "CggIr5mYjlEQAhAw"; break;
						case 46 : ID = "CggIr5mYjlEQAhAx"; break;
						case 47 : ID = "CggIr5mYjlEQAhAy"; break;
						case 48 : ID = "CggIr5mYjlEQAhAz"; break;
						case 49 : ID = "CggIr5mYjlEQAhA0"; break;
						case 50 : ID = "CggIr5mYjlEQAhA1"; break;
					}

				return ID;
			}

		public void SyncAchievementSteps()
			{
				// The listener runs once the service reports its achievements loaded, and the
				// GetCurrent calls are made only inside it.
				GooglePlayGameService.LoadAchievements
								(
									new CompleteListener() 
											{
												@Override
												public void onComplete(  )
													{
														for(int i=1; i<=업적수; i++)
															{
																switch( i )
																	{
																		// These are exactly the numbers whose fn_업적 methods
																		// call 스텝추가. For each of them, the service's step
																		// count replaces m_업적, with the local value passed
																		// as the second argument. A new stepped achievement
																		// must be added here too.
																		case 6 :
																		case 9 :
																		case 13 :
																		case 14 :
																		case 15 :
																		case 17 :
																		case 20 :
																		case 22 :
																		case 23 :
																		case 24 :
																		case 27 :
																		case 29 :
																		case 30 :
																		case 32 :
																		case 33 :
																		case 35 :
																		case 37 :
																		case 38 :
																		case 42 :
																		case 43 :
																		case 45 :
																		case 48 :
																		case 49 : m_업적[i - 1] = GooglePlayGameService.GetCurrentSteps( GetAchievementID(i), m_업적[i - 1] );																	break;

																		// Every other number is treated as an unlock
																		// achievement. Its m_등록 entry goes in as a boolean
																		// and is set back to 1 or 0 from the returned state,
																		// and m_업적 is left unchanged.
																		default : 
																							{
																								boolean bCurrentUnlockState = (m_등록[i-1] > 0);
																										bCurrentUnlockState = GooglePlayGameService.GetCurrentUnlockState( GetAchievementID(i), bCurrentUnlockState );
																								m_등록[i - 1] = bCurrentUnlockState ? 1 : 0;
																							}
																		
																	}
															}
													}
											}
								);
			}

// 업적 처리해주는 부분
		public boolean RegisterUnlock( int Achievement )
			{
				// Callers mark the achievement registered only when this returns true, so false
				// leaves it to be tried again.
				return S.MainActivity.RegisterUnlock( GetAchievementID(Achievement) );
			}
		
		public boolean RegisterStep( int Achievement, int nStep )
			{
				// nStep is an amount to add, not a total; 스텝추가 passes only the difference from the
				// stored count.
				return S.MainActivity.RegisterStep( GetAchievementID(Achievement), nStep );
			}

		/**
		 * Achievement is 1-based, so 0 or a number above 업적수 throws
		 * ArrayIndexOutOfBoundsException. For stepped achievements, any count above zero also
		 * reads as unlocked here.
		 */
		public boolean 언락( int Achievement ) { return m_업적[Achievement - 1] > 0; }
		public void 언락기록( int Achievement ) { m_업적[Achievement - 1] = 1; }

		public boolean 등록( int Achievement ) { return m_등록[Achievement - 1] > 0; }
		public void 등록기록( int Achievement ) { m_등록[Achievement - 1] = 1; }

		public int 스텝( int Achievement ) { return m_업적[Achievement - 1]; }
		/**
		 * Moves a stepped achievement toward nTargetStep, capped at nNeedStep. Example: need 10,
		 * target 12, stored 7. The target is clamped to 10, the difference 3 is sent, and on
		 * success the stored count becomes 10. If the service rejects the step, the count stays 7
		 * and the same 3 is sent on the next call.
		 */
		public void 스텝추가( int Achievement, int nNeedStep, int nTargetStep )
			{
				nTargetStep = (nTargetStep <= nNeedStep) ? nTargetStep : nNeedStep; 

				int nCurrentStep = 스텝( Achievement );
				// A target at or below the stored count sends nothing, so a lower value never
				// reduces progress.
				if( nTargetStep > nCurrentStep )
					{
						int nAddStepValue = nTargetStep - nCurrentStep;
						if( RegisterStep( Achievement, nAddStepValue) )
							m_업적[Achievement - 1] += nAddStepValue;
					}
			}

		/**
		 * Every unlock achievement below follows the same pattern. Once registered, nothing runs.
		 * Otherwise the local unlock is recorded when the condition holds, and then registration
		 * is tried. Because 언락 also sees an unlock recorded by an earlier call, a failed
		 * RegisterUnlock is retried later even when bWin is false.
		 */
		public void fn_업적01_첫승리( boolean bWin )
			{
				int Achievement = 1;
				if( 등록(Achievement) == false )
					{
						if( bWin ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적02_3고승리( boolean bWin, int n나가리고 )
			{
				int Achievement = 2;
				if( 등록(Achievement) == false )
					{
						// This needs a win with n나가리고 of 3 or more; fn_업적12 and fn_업적34 repeat it
						// with 6 and 9.
						if( bWin && n나가리고 >= 3 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적03_레벨업()
			{
				int Achievement = 3;
				if( 등록(Achievement) == false )
					{
						// Any level above 1 unlocks this, read from S.G at call time.
						if( S.G.m_i유저레벨 > 1 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적04_3연승()
			{
				int Achievement = 4;
				if( 등록(Achievement) == false )
					{
						// The test uses the S.G value at call time, so a caller must invoke this
						// while the count is at 3 or more; fn_업적08, 36 and 41 apply the same test
						// with 10, 50 and 100.
						if( S.G.m_i연승기록 >= 3 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적05_3연패()
			{
				int Achievement = 5;
				if( 등록(Achievement) == false )
					{
						if( S.G.m_i연패기록 >= 3 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적06_10레벨()
			{
				int Achievement = 6;
				// Progress follows the level value itself, capped at 10.
				스텝추가( Achievement, 10, S.G.m_i유저레벨 );
			}

		public void fn_업적07_재산100만()
			{
				int Achievement = 7;
				if( 등록(Achievement) == false )
					{
						// The threshold is compared against fn_Get유저머니 at call time; the higher
						// money tiers later in the file follow the same shape.
						if( S.G.fn_Get유저머니() >= 1000000 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적08_10연승()
			{
				int Achievement = 8;
				if( 등록(Achievement) == false )
					{
						if( S.G.m_i연승기록 >= 10 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적09_게임100판()
			{
				int Achievement = 9;
				// Progress follows the S.G game count, capped at 100; fn_업적17 and fn_업적42 use the
				// same count with caps of 1000 and 10000.
				스텝추가( Achievement, 100, S.G.m_i게임수기록 );
			}

		public void fn_업적10_쓰리뻑승리( boolean bWin, boolean b쓰리뻑 )
			{
				int Achievement = 10;
				if( 등록(Achievement) == false )
					{
						if( bWin && b쓰리뻑 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적11_재산1000만()
			{
				int Achievement = 11;
				if( 등록(Achievement) == false )
					{
						if( S.G.fn_Get유저머니() >= 10000000 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적12_6고승리( boolean bWin, int n나가리고 )
			{
				int Achievement = 12;
				if( 등록(Achievement) == false )
					{
						if( bWin && n나가리고 >= 6 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적13_100승( boolean bWin )
			{
				int Achievement = 13;
				// Steps are pushed only after a win, so the win count is synced only then; fn_업적27
				// and fn_업적45 do the same.
				if( bWin )
					스텝추가( Achievement, 100, S.G.m_i승리기록 );
			}

		public void fn_업적14_50레벨()
			{
				int Achievement = 14;
				스텝추가( Achievement, 50, S.G.m_i유저레벨 );
			}

		public void fn_업적15_고도리30회()
			{
				int Achievement = 15;
				// m_i고도리기록 never changes inside this class, so progress moves only when its value
				// has risen between calls.
				스텝추가( Achievement, 30, m_i고도리기록 );
			}

		public void fn_업적16_점수100점( boolean bWin, long nPlayerScore )
			{
				int Achievement = 16;
				if( 등록(Achievement) == false )
					{
						// This needs both a win and a score of at least 100; fn_업적19 and fn_업적47
						// raise the score to 1000 and 10000.
						if( bWin && nPlayerScore >= 100 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적17_게임1000판()
			{
				int Achievement = 17;
				스텝추가( Achievement, 1000, S.G.m_i게임수기록 );
			}

		public void fn_업적18_쪽3번()
			{
				int Achievement = 18;
				if( 등록(Achievement) == false )
					{
						if( S.G.m_i쪽카운트 >= 3 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적19_점수1000점( boolean bWin, long nPlayerScore )
			{
				int Achievement = 19;
				if( 등록(Achievement) == false )
					{
						if( bWin && nPlayerScore >= 1000 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적20_삼광100회()
			{
				int Achievement = 20;
				// Each call counts one occurrence before syncing, so two calls for one event count
				// twice. The counter keeps growing past 100 while the step stays capped.
				m_i삼광++;
				스텝추가( Achievement, 100, m_i삼광 );
			}

		public void fn_업적21_재산1억()
			{
				int Achievement = 21;
				if( 등록(Achievement) == false )
					{
						if( S.G.fn_Get유저머니() >= 100000000 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적22_피100장뺏기( int nCount )
			{
				int Achievement = 22;
				// nCount is added as given, so 0 leaves progress unchanged.
				m_i피뺏기 += nCount;
				스텝추가( Achievement, 100, m_i피뺏기 );
			}

		public void fn_업적23_쪽200회()
			{
				int Achievement = 23;
				스텝추가( Achievement, 200, m_i쪽기록 );
			}

		public void fn_업적24_자뻑50회()
			{
				int Achievement = 24;
				스텝추가( Achievement, 50, m_i자뻑기록 );
			}

		public void fn_업적25_재산10억()
			{
				int Achievement = 25;
				if( 등록(Achievement) == false )
					{
						// 1000000000 still fits in an int. From fn_업적31 on, the thresholds exceed
						// int range and need the L suffix to compile.
						if( S.G.fn_Get유저머니() >= 1000000000 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적26_피5장뺏기()
			{
				int Achievement = 26;
				if( 등록(Achievement) == false )
					{
						if( S.G.m_i피뺏기카운트 >= 5 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적27_1000승( boolean bWin )
			{
				int Achievement = 27;
				if( bWin )
					스텝추가( Achievement, 1000, S.G.m_i승리기록 );
			}

		public void fn_업적28_3판연속고도리( boolean b고도리 )
			{
				int Achievement = 28;
				if( 등록(Achievement) == false )
					{
						// The streak changes only while this achievement is unregistered, and any
						// false resets it. For example, true, true, false, true leaves the streak
						// at 1.
						if( b고도리 )
							m_i연속고도리++;
						else
							m_i연속고도리 = 0;

						if( m_i연속고도리 >= 3 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적29_초단100회()
			{
				int Achievement = 29;
				스텝추가( Achievement, 100, m_i초단기록 );
			}

		public void fn_업적30_따닥100회()
			{
				int Achievement = 30;
				스텝추가( Achievement, 100, m_i따닥기록 );
			}

		public void fn_업적31_재산100억()
			{
				int Achievement = 31;
				if( 등록(Achievement) == false )
					{
						if( S.G.fn_Get유저머니() >= 10000000000L ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적32_홍단100회()
			{
				int Achievement = 32;
				스텝추가( Achievement, 100, m_i홍단기록 );
			}

		public void fn_업적33_100레벨()
			{
				int Achievement = 33;
				스텝추가( Achievement, 100, S.G.m_i유저레벨 );
			}

		public void fn_업적34_9고승리( boolean bWin, int n나가리고 )
			{
				int Achievement = 34;
				if( 등록(Achievement) == false )
					{
						if( bWin && n나가리고 >= 9 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적35_오광50회()
			{
				int Achievement = 35;
				// Like fn_업적20, each call counts one occurrence, and the counter can pass the cap
				// of 50.
				m_i오광++;
				스텝추가( Achievement, 50, m_i오광 );
			}

		public void fn_업적36_50연승()
			{
				int Achievement = 36;
				if( 등록(Achievement) == false )
					{
						if( S.G.m_i연승기록 >= 50 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적37_200레벨()
			{
				int Achievement = 37;
				스텝추가( Achievement, 200, S.G.m_i유저레벨 );
			}

		public void fn_업적38_청단100회()
			{
				int Achievement = 38;
				스텝추가( Achievement, 100, m_i청단기록 );
			}

		public void fn_업적39_홍청초단( boolean b홍, boolean b청, boolean b초 )
			{
				int Achievement = 39;
				if( 등록(Achievement) == false )
					{
						// All three flags must be true in the same call.
						if( b홍 && b청 && b초 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적40_재산1000억()
			{
				int Achievement = 40;
				if( 등록(Achievement) == false )
					{
						if( S.G.fn_Get유저머니() >= 100000000000L ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적41_100연승()
			{
				int Achievement = 41;
				if( 등록(Achievement) == false )
					{
						if( S.G.m_i연승기록 >= 100 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적42_게임10000판()
			{
				int Achievement = 42;
				스텝추가( Achievement, 10000, S.G.m_i게임수기록 );
			}

		public void fn_업적43_300레벨()
			{
				int Achievement = 43;
				스텝추가( Achievement, 300, S.G.m_i유저레벨 );
			}

		public void fn_업적44_재산1조()
			{
				int Achievement = 44;
				if( 등록(Achievement) == false )
					{
						if( S.G.fn_Get유저머니() >= 1000000000000L ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적45_10000승( boolean bWin )
			{
				int Achievement = 45;
				if( bWin )
					스텝추가( Achievement, 10000, S.G.m_i승리기록 );
			}

		public void fn_업적46_재산10조()
			{
				int Achievement = 46;
				if( 등록(Achievement) == false )
					{
						if( S.G.fn_Get유저머니() >= 10000000000000L ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적47_점수10000점( boolean bWin, long nPlayerScore )
			{
				int Achievement = 47;
				if( 등록(Achievement) == false )
					{
						if( bWin && nPlayerScore >= 10000 ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

		public void fn_업적48_500레벨()
			{
				int Achievement = 48;
				스텝추가( Achievement, 500, S.G.m_i유저레벨 );
			}

		public void fn_업적49_게임20000판()
			{
				int Achievement = 49;
				// Steps count half the games, so 20000 games reach the cap of 10000; for example,
				// 5001 games give 2500 by integer division. Zero games are skipped here, and 1
				// game gives a target of 0, which sends nothing.
				if( S.G.m_i게임수기록 != 0 )
					스텝추가( Achievement, 10000, S.G.m_i게임수기록 / 2 );
			}

		public void fn_업적50_재산100조()
			{
				int Achievement = 50;
				if( 등록(Achievement) == false )
					{
						// 100000000000000L is the largest threshold in the file and is also
						// written as a long literal.
						if( S.G.fn_Get유저머니() >= 100000000000000L ) 언락기록(Achievement);

						if( 언락(Achievement) )
							if( RegisterUnlock(Achievement) )
								등록기록(Achievement);
					}
			}

	}
