/*
 * Holds one health scheme: its name, its content, and start and end dates stored as long values.
 * It is filled by the full constructor, or left empty by the no-arg one, and afterwards is only
 * read through getters.
 */
package com.zenvira.family.model.impl.healthScheme;

/**
 * 健康方案数据源
 *
 */
public class HealthSchemeInfo {
	
	private int id;
	
	/**
	 * 方案名称
	 */
	private String HealthyName;
	
	/**
	 * 开始日期
	 */
	private long StarDate;
	
	/**
	 * 结束日期
	 */
	private long EndDate;
	
	/**
	 * 方案内容
	 */
	private String HealthyContent;

	public HealthSchemeInfo() {
	}

	public HealthSchemeInfo(int id, String healthyName, long starDate, long endDate, String healthyContent) {
		super();
		this.id = id;
		HealthyName = healthyName;
		StarDate = starDate;
		EndDate = endDate;
		HealthyContent = healthyContent;
	}

	public int getId() {
		return id;
	}

	public String getHealthyName() {
		return HealthyName;
	}

	public long getStarDate() {
		return StarDate;
	}

	public long getEndDate() {
		return EndDate;
	}

	public String getHealthyContent() {
		return HealthyContent;
	}
	
}
