/*
 * Fetches two remote text settings at startup, a notice and ad settings, and later shows the
 * notice as a dialog. onCreate stores the activity and starts both web requests. Each response is
 * scanned for {tag}value{/tag} pairs by FindKeyValue: the notice strings are kept in fields, and
 * the ad values are pushed into Ads, VideoAds and S.G. fn_공지사항보기 reads those fields, so it can
 * only show something after the notice request has completed, and it shows at most once per
 * instance.
 */
package com.lorderex.Assist;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ace.Framework.Dialog;
import com.ace.Framework.NetworkStatus;
import com.ace.Framework.WebTask;
import com.ace.ads.Ads;
import com.ace.ads.VideoAds;

public class AppSet
{
	/**
	 * Creates the shared instance lazily on the first call and returns that same object
	 * afterwards, so the notice fields and the shown flag persist across callers.
	 */
	public static AppSet GetInstance()
	{
		if(m_instance == null)
			m_instance = new AppSet();
		
		return m_instance;
	}
	static private AppSet m_instance = null;
	
	
	/**
	 * Must run before fn_공지사항보기, which uses m_Activity for the package lookup and for starting the
	 * link activity.
	 */
	public void onCreate(Activity activity)
	{
		m_Activity = activity;
		fn_설정가져오기();
	}
	Activity m_Activity;
	
	
	private void fn_설정가져오기()
	{
		// With no connection nothing is requested, so the notice fields stay null and fn_공지사항보기
		// shows nothing.
		if(NetworkStatus.isConnected(S.MainActivity) == false)
			return;
		
		// Both requests start back to back and complete independently; each callback fills its own
		// fields in whatever order the responses arrive.
		new WebTask(m_Activity).Get(B.공지사항주소, new WebTask.StringListener(){
			@Override
			public void onComplete(String data)
			{
				if(S.U.IsStringEmptyOrNull(data) == false)
				{
					// A missing tag gives null rather than an exception, so the matching field
					// becomes null and fn_공지사항보기 then skips the notice.
					try
					{
						// {노출}{/노출} 값이 1일 때만 작동
						// {버전}{/버전} 현재 앱의 버전코드 이상일때는 공지 안함, 0일때는 무관
						// {제목}{/제목} 창 제목
						// {내용}{/내용} 창 내용
						// {버튼개수}{/버튼개수} 2라면 버튼2, 버튼2링크 를 읽음, 1이라면 버튼1만 읽음
						// {버튼1}{/버튼1} 창 버튼1 
						// {버튼2}{/버튼2} 창 버튼2 
						// {버튼2링크}{/버튼2링크} 창 버튼2 버튼클릭시 접속할 링크
						
						노출 = FindKeyValue(data, "{노출}", "{/노출}");
						버전 = FindKeyValue(data, "{버전}", "{/버전}");
						제목 = FindKeyValue(data, "{제목}", "{/제목}");
						내용 = FindKeyValue(data, "{내용}", "{/내용}");
						버튼개수 = FindKeyValue(data, "{버튼개수}", "{/버튼개수}");
						버튼1 = FindKeyValue(data, "{버튼1}", "{/버튼1}");
						버튼2 = FindKeyValue(data, "{버튼2}", "{/버튼2}");
						버튼2링크 = FindKeyValue(data, "{버튼2링크}", "{/버튼2링크}");
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		});
		
		new WebTask(m_Activity).Get(B.광고설정주소, new WebTask.StringListener(){
			@Override
			public void onComplete(String data)
			{
				if(S.U.IsStringEmptyOrNull(data) == false)
				{
					int i = 0;
					// A missing or non-numeric tag makes Integer.parseInt throw, which ends
					// parsing at that point; if {전면슬롯3} is absent, slots 0 to 2 are updated while
					// slots 3 to 9, the frequency and the fallback keep their earlier values.
					try
					{
						for(; i < 10; ++i)
						{
							// The value is parsed into a local first, so when the interstitial tag
							// fails, slot i of both arrays stays untouched.
							int iNewSlot = FindKeyIntValue(data, String.format("{전면슬롯%d}", i), String.format("{/전면슬롯%d}", i));
							Ads.GetInstance().m_Slot[i] = iNewSlot;
							VideoAds.GetInstance().m_Slot[i] = FindKeyIntValue(data, String.format("{영상슬롯%d}", i), String.format("{/영상슬롯%d}", i));
						}
						
						S.G.m_i광고노출빈도 = FindKeyIntValue(data, "{전면빈도}", "{/전면빈도}");
						
						Ads.카울리실패시광고 = FindKeyIntValue(data, "{2순위}", "{/2순위}");
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	/**
	 * Returns the text between the first key_begin and the next key_end after it, or null if
	 * either marker is missing; for example "a{버전}12{/버전}" gives "12", and an empty body gives "".
	 */
	private String FindKeyValue(String source, String key_begin, String key_end)
	{
		String value = null;
		int pos_begin = -1;
		int pos_end = -1;
		
		pos_begin = source.indexOf(key_begin);
		if(pos_begin != -1)
		{
			// Searching only past the begin marker keeps an end tag that appears earlier in the
			// text from matching.
			pos_end = source.indexOf(key_end, pos_begin + key_begin.length());
			if(pos_end != -1)
				value = source.substring(pos_begin + key_begin.length(), pos_end);
		}
		
		return value;
	}
	
	/**
	 * Throws NumberFormatException when the tag is absent (null) or not a whole number, so callers
	 * depend on their try blocks.
	 */
	private int FindKeyIntValue(String source, String key_begin, String key_end)
	{
		return Integer.parseInt(FindKeyValue(source, key_begin, key_end));
	}

	/**
	 * True means invalid; the range is inclusive, so with min 1 and max 2 the values 0 and 3 give
	 * true, and 1 and 2 give false.
	 */
	private boolean IntValueErrorCheck(int value, int min, int max)
	{
		if(value < min || value > max)
			return true;
		
		return false;
	}
	
	/**
	 * Raw tag text from the notice response, parsed only when the notice is shown.
	 */
	String 노출; // int
	String 버전; // int
	String 제목;
	String 내용;
	String 버튼개수; // int 1 혹은 2
	String 버튼1;
	String 버튼2;
	String 버튼2링크;
	/**
	 * Becomes true only after a dialog is shown, so skipped or failed attempts leave it false and
	 * a later call can try again.
	 */
	boolean m_b공지사항 = false;
	
	/**
	 * Shows the notice only when 노출 parses to 1; 제목, 내용, 버튼개수 and 버튼1 are non-empty; the button
	 * count is 1 or 2; and a two-button notice also has 버튼2 and its link. Any parse or package
	 * lookup failure is caught and leaves the flag false.
	 */
	public void fn_공지사항보기()
	{
		if(m_b공지사항 == false)
		{
			if(S.U.IsStringEmptyOrNull(노출) == false)
			{
				try
				{
					int iOpen = Integer.parseInt(노출);
					
					if(IntValueErrorCheck(iOpen, 0, 1) == false)
					{
						if(iOpen != 0) // 1만 가능
						{
							
							if(S.U.IsStringEmptyOrNull(제목) == false
								&& S.U.IsStringEmptyOrNull(내용) == false
								&& S.U.IsStringEmptyOrNull(버튼개수) == false
								&& S.U.IsStringEmptyOrNull(버튼1) == false)
							{
								// An absent 버전 keeps 0, which skips the version test.
								int iVersion = 0;
								
								if(S.U.IsStringEmptyOrNull(버전) == false)
									iVersion = Integer.parseInt(버전);
								
								int iButton = Integer.parseInt(버튼개수);
								
								if(IntValueErrorCheck(iButton, 1, 2) == false)
								{
									if(iButton != 2 || (S.U.IsStringEmptyOrNull(버튼2) == false && S.U.IsStringEmptyOrNull(버튼2링크) == false))
									{
										boolean bNoticeConfirm = false;
										
										// With 버전 105, an installed versionCode of 104 shows the
										// notice, while 105 or higher does not.
										if(iVersion > 0)
										{
											PackageInfo pi;
											
											pi = m_Activity.getPackageManager().getPackageInfo(m_Activity.getPackageName(), PackageManager.GET_META_DATA);
											
											if(pi.versionCode < iVersion)
												bNoticeConfirm = true;
										}
										else
											bNoticeConfirm = true;
										
										if(bNoticeConfirm)
										{
											if(iButton == 2)
												ShowDialog2();
											else
												ShowDialog1();
											
											m_b공지사항 = true;
										}
									}
								}
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	private void ShowDialog1()
	{
		Dialog.Show(제목, 내용, 버튼1, null);
	}
	
	private void ShowDialog2()
	{
		// Opens 버튼2링크 through an ACTION_VIEW intent started from m_Activity; fn_공지사항보기 has already
		// checked that the link is non-empty.
		DialogInterface.OnClickListener buttonClick = new DialogInterface.OnClickListener(){
		    public void onClick(DialogInterface dialog, int id)
		    {
		    	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(버튼2링크));
				m_Activity.startActivity(intent);
		    }
		};
		
		// 버튼2 is passed before 버튼1; the link listener is the first listener argument and the
		// second is null.
		Dialog.Show(제목, 내용, 버튼2, 버튼1, buttonClick, null);
	}
}
