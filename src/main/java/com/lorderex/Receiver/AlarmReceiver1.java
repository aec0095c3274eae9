/*
 * Broadcast receiver that, on API 16 or above, builds a notification and posts it, with a tap
 * action that opens AppStartActivity. Its ticker and body both show a message formatted from
 * G.GetInstance().fn_컴머니스트링(). The context is handed to AppManager, and fn_세이브파일로드 is called on G
 * with null, before the message is formatted.
 */
package com.lorderex.Receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ace.Manager.AppManager;
import com.ace.cocos2d.R;
import com.lorderex.Activity.AppStartActivity;
import com.lorderex.Assist.G;

public class AlarmReceiver1 extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Notification.Builder.build() exists only from API 16, so older devices receive the
		// broadcast and post nothing.
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN )  /* 개발레벨이 16 이상만 지원 */
		{
			String			sTicker;
			NotificationManager	NotificationService;
			Notification		Note;
			Notification.Builder	NoteBuilder;
			PendingIntent		NoteIntent;
			Intent			Activity;

			/*---------- 메시지 내용 만들고 ----------*/
			AppManager.SetContext( context );
			G.GetInstance().fn_세이브파일로드( null );

			sTicker = String.format( "다음 레벨까지 %s 남았습니다.", G.GetInstance().fn_컴머니스트링() );

			/*---------- 노티제너레이션 ----------*/
			NotificationService = ( NotificationManager ) context.getSystemService( Context.NOTIFICATION_SERVICE );
			Activity = new Intent( context, AppStartActivity.class );
			NoteIntent = PendingIntent.getActivity( context, 0, Activity, 0 );
			NoteBuilder = new Notification.Builder( context );

			/*---------- 빌더 셋업, Ticker가 상태바에 나타나는 메시지입니다 ----------*/
			NoteBuilder.setTicker( sTicker ); 
			NoteBuilder.setSmallIcon( R.drawable.icon );
			NoteBuilder.setContentTitle( context.getString( com.ace.ads.R.string.app_name ) );
			// The same string serves as both the status-bar ticker and the expanded body text.
			NoteBuilder.setContentText( sTicker );
			NoteBuilder.setContentIntent( NoteIntent );
			Note = NoteBuilder.build();
				
			// AlarmReceiver2 also uses notification id 0, so whichever receiver posts later
			// replaces the other's notification.
			NotificationService.notify( 0, Note );
		}
	}
}
