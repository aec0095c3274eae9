/*
 * Schedules and cancels two one-shot wake-up alarms that broadcast to AlarmReceiver1 and
 * AlarmReceiver2, both gated by the AceHelper.m_bMessageAlarm flag.
 */
package com.lorderex.Manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ace.Assist.AceHelper;
import com.lorderex.Receiver.AlarmReceiver1;
import com.lorderex.Receiver.AlarmReceiver2;

import java.util.Calendar;

public class Manager_uc54cub9bc {	
	static public void AlarmRegister(Context context) {
		if(AceHelper.m_bMessageAlarm == false) return;

		// The first receiver fires 7 * 24 = 168 hours after this call and the second 14 * 24 = 336
		// hours after it.
		AddAlarm(context, AlarmReceiver1.class, 7 * 24);
		AddAlarm(context, AlarmReceiver2.class, 14 * 24);
	}
	
	static public void AlarmCancel(Context context) {
		if(AceHelper.m_bMessageAlarm == false) return;

		DelAlarm(context, AlarmReceiver1.class);
		DelAlarm(context, AlarmReceiver2.class);
	}
	
	/**
	 * The alarm is keyed by an explicit intent for the receiver class with request code 0.
	 * Registering again for the same class replaces the earlier alarm instead of adding a second
	 * one.
	 */
	static public void AddAlarm(Context context, Class<?> scoutclass, int hour) {
		// 알람 매니저에 알람을 등록하기 위한 인텐트
		Intent intent = new Intent(context, scoutclass);
		// 지연된 인텐트를 가져오는 펜딩 인텐트
		PendingIntent pendingintent = PendingIntent.getBroadcast(context, 0, intent, 0);

		// AlarmManager 셋팅
		Calendar calendar = Calendar.getInstance();	
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.add(Calendar.HOUR, hour);
		
		AlarmManager alaramManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alaramManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingintent);
	}
	
	static public void DelAlarm(Context context, Class<?> scoutclass) {
		// 등록된 알람과 같은 인텐트
		Intent intent = new Intent(context, scoutclass);
		// 지연된 인텐트를 가져오는 펜딩 인텐트
		PendingIntent pendingintent = PendingIntent.getBroadcast(context, 0, intent, 0);
		
		AlarmManager alaramManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Cancelling works because the intent built above matches the one AddAlarm used, so the
		// same PendingIntent is found.
		alaramManager.cancel(pendingintent);
	}
}
