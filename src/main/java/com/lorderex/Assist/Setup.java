/*
 * Shared, serializable holder for five game-rule options. fn_설정로드 copies them from S.G and fn_설정저장
 * copies them back, so edits made here reach S.G only after fn_설정저장 is called.
 */
package com.lorderex.Assist;

import java.io.Serializable;

public final class Setup implements Serializable
{
	private static Setup m_instance = null;
	
	/**
	 * Created lazily; S.G must be assigned before either copy method runs, or the field access
	 * throws.
	 */
	public static Setup GetInstance()
	{
		if(m_instance == null)
			m_instance = new Setup();
		
		return m_instance;
	}
	
	public int m_i보너스피개수;
	public boolean m_b흔들기자동;
	public boolean m_b총통배수2배;
	public boolean m_b쪽피뺏기;
	public boolean m_b보너스피받기;
	
	
	public void fn_설정로드()
	{
		m_i보너스피개수 = S.G.m_i보너스피개수;
		m_b흔들기자동 = S.G.m_b흔들기자동;
		m_b총통배수2배 = S.G.m_b총통배수2배;
		m_b쪽피뺏기 = S.G.m_b쪽피뺏기;
		m_b보너스피받기 = S.G.m_b보너스피받기;
	}
	
	public void fn_설정저장()
	{
		S.G.m_i보너스피개수 = m_i보너스피개수;
		S.G.m_b흔들기자동 = m_b흔들기자동;
		S.G.m_b총통배수2배 = m_b총통배수2배;
		S.G.m_b쪽피뺏기 = m_b쪽피뺏기;
		S.G.m_b보너스피받기 = m_b보너스피받기;
	}
} // End of Setup
